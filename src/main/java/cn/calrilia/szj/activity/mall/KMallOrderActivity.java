/*
 * Shows the order list fragment on its own under a fixed title. It forwards the intent's showType
 * (0 when absent) and marks the fragment with showTypeAct 1 in its arguments. commitNow attaches
 * the fragment before initView returns.
 */
package cn.calrilia.szj.activity.mall;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.mall.fragment.KMallOrderFragment;
import cn.calrilia.szj.base.BaseActivity;

public class KMallOrderActivity extends BaseActivity {

    private int showType;

    @Override
    protected void initView() {
        super.initView();

        setTitleWithDefaultIcon("我的订单");

        showType = getIntent().getIntExtra("showType", 0);

        Fragment fragment = new KMallOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("showTypeAct", 1);

        bundle.putInt("showType", showType);
        fragment.setArguments(bundle);

        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kmall_order;
    }
}
