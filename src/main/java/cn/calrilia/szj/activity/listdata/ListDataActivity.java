/*
 * Hosts one list fragment, chosen by the int extra under CODE.EXTRA_CODE, below a header bound to
 * the shared ListViewModel. The chosen fragment is created with its newInstance method and placed
 * in R.id.container. Some codes also give the view model a title or labels before the fragment
 * starts. The CODE and KEYS interfaces hold the values callers must put in the launching intent.
 */
package cn.calrilia.szj.activity.listdata;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import cn.calrilia.szj.R;
import cn.calrilia.szj.ViewModelFactory;
import cn.calrilia.szj.activity.listdata.ui.list.BenefitListFragment;
import cn.calrilia.szj.activity.listdata.ui.list.DeviceDetailListFragment;
import cn.calrilia.szj.activity.listdata.ui.list.FlowListFragment;
import cn.calrilia.szj.activity.listdata.ui.list.FollowRebateListFragment;
import cn.calrilia.szj.activity.listdata.ui.list.ListViewModel;
import cn.calrilia.szj.activity.listdata.ui.list.SettleListFragment;
import cn.calrilia.szj.activity.listdata.ui.list.SignAreaListFragment;
import cn.calrilia.szj.base.BaseAppCompatActivity;
import cn.calrilia.szj.base.StatisticsBaseFragment;
import cn.calrilia.szj.databinding.ListActivityBinding;

import java.util.ArrayList;

/**
 * 清单页面架构Activity
 */

public class ListDataActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private ListActivityBinding binding;
    private ListViewModel viewModel;

    @Override
    public void onClick(View v) {
        // Set as the layout's click listener, so every click that reaches it closes the activity.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.list_activity);
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        // Activity-scoped, so fragments that ask the provider with this activity get the same
        // ListViewModel.
        viewModel = new ViewModelProvider(this, factory).get(ListViewModel.class);
        binding.setViewModel(viewModel);
        binding.setOnClickListener(this);
        binding.setLifecycleOwner(this);

        // On recreation the fragment manager restores the fragment itself, so a fragment is only
        // added on first launch.
        if (savedInstanceState == null) {

            StatisticsBaseFragment listFragment;
            // A missing extra gives 0, which, like any unknown code, reaches the default branch
            // and shows the flow list.
            int code = getIntent().getIntExtra(CODE.EXTRA_CODE, 0);
            switch (code) {
                case CODE.BENEFIT:
                    listFragment = BenefitListFragment.newInstance();
                    break;
                case CODE.SETTLE:
                    listFragment = SettleListFragment.newInstance();
                    break;
                case CODE.DEVICE_DETAIL:
                    listFragment = DeviceDetailListFragment.newInstance();
                    viewModel.title.setValue("设备详情");
                    break;
                case CODE.FOLLOW_REBATE:
                    listFragment = FollowRebateListFragment.newInstance();
                    break;
                case CODE.SIGN_AREA:
                    listFragment = SignAreaListFragment.newInstance();
                    ArrayList<String> areas = getIntent().getStringArrayListExtra(KEYS.SIGN_AREA_KEY);
                    // Labels are set only for a non-empty list, so a missing or empty extra leaves
                    // the model's current labels.
                    if (areas != null && !areas.isEmpty()) {
                        viewModel.labels.setValue(areas);
                    }
                    break;
                case CODE.FLOW:
                default:
                    listFragment = FlowListFragment.newInstance();
                    break;
            }
            // commitNow runs the transaction at once, so the fragment is attached before onCreate
            // returns.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, listFragment)
                    .commitNow();
        }
    }

    /**
     * 清单类型
     */
    public interface CODE {
        /**
         * Intent extra key that carries the list type.
         */
        String EXTRA_CODE = "CODE";
        /** 流水 */
        int FLOW = 1;
        /** 权益 */
        int BENEFIT = 2;
        /** 结算 */
        int SETTLE = 3;
        /** 设备详情 */
        int DEVICE_DETAIL = 4;
        /** 跟单返现 */
        int FOLLOW_REBATE = 5;
        /**
         * Callers choosing this code also pass the label list under KEYS.SIGN_AREA_KEY.
         */
        int SIGN_AREA = 6;
    }

    /**
     * 传参KEY
     */
    public interface KEYS {
        /**
         * Key of the string list extra that is read for SIGN_AREA.
         */
        String SIGN_AREA_KEY = "signareakey";
    }

}
