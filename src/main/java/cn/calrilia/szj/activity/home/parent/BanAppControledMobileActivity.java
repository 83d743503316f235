/*
 * Shows the devices that are already restricted for the current node, fetched as a single list
 * straight from BanAppControlMobileModel rather than through paging. The right title action
 * appears only when that list is non-empty. Its first tap switches the adapter to edit mode, and
 * later taps send the ticked MACs to presenter.unblockMobiles; a result of 0 closes the screen.
 * start_tv opens BanAppControlMobileActivity to add devices, and onResume refetches the list so
 * that changes made there show up here.
 */
package cn.calrilia.szj.activity.home.parent;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.BanAppControlMobileAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.control.AppBanMobileBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.control.contract.BanAppControlMobileContract;
import cn.calrilia.szj.mvp.server.control.model.BanAppControlMobileModel;
import cn.calrilia.szj.mvp.server.control.presenter.BanAppControlMobilePresenter;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.CenterToast;

import java.util.ArrayList;
import java.util.Iterator;

public class BanAppControledMobileActivity extends BaseActivity<BanAppControlMobilePresenter, BasePageBean<AppBanMobileBean>> implements BanAppControlMobileContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    @BindView(R.id.start_tv)
    TextView start_tv;
    @BindView(R.id.add_cl)
    ConstraintLayout add_cl;

    /**
     * Backing list shared with the adapter; it is cleared and refilled in place on each fetch.
     */
    ArrayList<AppBanMobileBean> apps = new ArrayList<>();
    private BanAppControlMobileAdapter adapter;
    /**
     * MACs ticked while in edit mode, sent as a batch to unblockMobiles.
     */
    private ArrayList<String> selectedMacs = new ArrayList<>();
    /**
     * Holds the activity so that the anonymous fetch callback can resolve colour resources.
     */
    private Context context;
    /**
     * 0 while only viewing; set to 1 by the first right-title tap and never reset here, so every
     * later tap submits.
     */
    private int editState;

    /**
     * Fetches the full list for the current node id in one call; paging and pull-to-refresh are
     * not used on this screen.
     */
    private void showInAppMessage() {
        new BanAppControlMobileModel().fetchMobileBanList(MyApplication.getInstance().getCurrentNodeId(), new IModel.AsyncCallBack<BaseResponse<java.util.ArrayList<AppBanMobileBean>>>() {

            @Override
            public void onSuccess(BaseResponse<java.util.ArrayList<AppBanMobileBean>> response) {
                // Views are set to null when bindings are cleared, so a response that arrives
                // after the screen is gone returns here instead of touching dead views.
                if (recyclerView == null) return;
                apps.clear();
                apps.addAll(response.getData());
                adapter.notifyDataSetChanged();
                emptyRl.setVisibility(apps.size() == 0 ? View.VISIBLE : View.GONE);
                // With no devices there is nothing to act on, so the right title action is hidden.
                if (apps.size() == 0) {
                    hideTitleRight();
                } else {
                    if (editState == 0) {
                        setTitleRightText("移除", ContextCompat.getColor(context, R.color._FA5151));
                    } else {
                        setTitleRightText("保存", ContextCompat.getColor(context, R.color._23DABE));
                    }

                }
            }

            @Override
            public void onError(BaseResponse response, String msg, int status) {
                if (recyclerView == null) return;
                new CenterToast().show(msg);

            }
        });
    }

    @Override
    protected void onTitleRightClick() {
        super.onTitleRightClick();
        // first tap switches to edit mode, second tap submits the selection
        if (editState == 0) {
            setTitleRightText("保存", ContextCompat.getColor(this, R.color._23DABE));
            // Hides the add area while editing, so the user cannot leave for the add screen
            // mid-selection.
            add_cl.setVisibility(View.GONE);
            editState = 1;
            adapter.setEditMode(true);
            adapter.notifyDataSetChanged();
        } else {
            // Submitting with nothing ticked just closes the screen without any request.
            if (selectedMacs.size() == 0) {
                finish();
            } else {
                // The outcome of this call arrives in onUnblockResult.
                presenter.unblockMobiles(selectedMacs, MyApplication.getInstance().getCurrentNodeId());
            }
        }
    }

    @Override
    public void onUnblockResult(int result) {
        // Only 0 closes the screen; any other value shows a toast and keeps the selection so the
        // user can tap again.
        if (result == 0) {
            finish();
        } else {
            new CenterToast().show("设置受限设备失败，请重试");
        }
    }

    @Override
    public void onBlockResult(int result) {

    }

    @Override
    protected void initView() {
        super.initView();
        setTitleWithDefaultIcon("受限设备");

        // Joins the "parent.guide" group, so BanAppControlMobileActivity's finishAll also closes
        // this screen.
        ActivityStackUtils.addActivity("parent.guide", this);

        adapter = new BanAppControlMobileAdapter(apps);
        // Rows start without selection controls until the right title action switches edit mode
        // on.
        adapter.setEditMode(false);
        context = this;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is disabled and load-more is marked complete once, because the whole
        // list arrives in one response.
        refreshLayout.setEnabled(false);
        adapter.loadMoreComplete();
        adapter.setCheckedChangeListener(new BanAppControlMobileAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }

            @Override
            public void onItemChecked(CheckBox checkBox, boolean isChecked, AppBanMobileBean app) {
                // Same selection bookkeeping as the add screen: ticking records the MAC and flags
                // every row with it, and unticking removes every copy.
                if (isChecked) {
                    selectedMacs.add(app.getMac());
                    for (AppBanMobileBean row : apps) {
                        if (row.getMac().equals(app.getMac())) {
                            row.setSelect(true);
                        }
                    }
                } else {
                    for (Iterator<String> it = selectedMacs.iterator(); it.hasNext(); ) {
                        String str = it.next();
                        if (str.equals(app.getMac())) {
                            it.remove();
                        }
                    }
                    for (AppBanMobileBean row : apps) {
                        if (row.getMac().equals(app.getMac())) {
                            row.setSelect(false);
                        }
                    }
                }
            }
        });
        start_tv.setText("添加受限设备");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on resume makes devices changed on the add screen appear when the user comes
        // back.
        showInAppMessage();
    }


    @OnClick(R.id.start_tv)
    public void toUnLimitList(View view) {
        // Opens the add screen while this one stays on the back stack.
        openActivity(BanAppControlMobileActivity.class);
    }

    @Override
    public BanAppControlMobilePresenter getPresenter() {
        return new BanAppControlMobilePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ban_app_control_mobile;
    }


}
