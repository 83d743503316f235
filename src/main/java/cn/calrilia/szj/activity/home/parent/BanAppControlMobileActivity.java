/*
 * Lists devices that can be added to the restricted set for the current node, loaded ten at a time
 * through the presenter, and lets the user tick devices by MAC address. A resume or a swipe
 * refresh reloads page 1, and scrolling to the end requests the next page. showData merges each
 * page into the apps list that the adapter shares. Pressing start_tv sends the ticked MACs to
 * presenter.blockMobiles. On success, or when nothing is ticked, it opens BanAppListHomeActivity
 * and closes every screen in the "parent.guide" group.
 */
package cn.calrilia.szj.activity.home.parent;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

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
import cn.calrilia.szj.mvp.server.control.contract.BanAppControlMobileContract;
import cn.calrilia.szj.mvp.server.control.presenter.BanAppControlMobilePresenter;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.CenterToast;

import java.util.ArrayList;
import java.util.Iterator;

public class BanAppControlMobileActivity extends BaseActivity<BanAppControlMobilePresenter, BasePageBean<AppBanMobileBean>> implements BanAppControlMobileContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    /**
     * Backing list shared with the adapter; it is changed in place and then notifyDataSetChanged
     * is called, so it must never be replaced with a new list.
     */
    ArrayList<AppBanMobileBean> apps = new ArrayList<>();
    private BanAppControlMobileAdapter adapter;
    /**
     * MACs ticked by the user, in tick order; this is exactly what upLimitList sends.
     */
    private ArrayList<String> selectedMacs = new ArrayList<>();


    /**
     * Number of the page last requested; showData reads it to decide between replacing the list
     * and appending to it.
     */
    private int pageNo = 1;

    /**
     * Resetting pageNo to 1 before the request makes the matching showData clear the old rows
     * instead of appending.
     */
    private void reloadFirstPage() {
        pageNo = 1;
        presenter.loadMobileBanPage(pageNo, 10);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleWithDefaultIcon("添加受限设备");

        // Registering in the "parent.guide" group lets ActivityStackUtils.finishAll close this
        // screen together with the other guide screens.
        ActivityStackUtils.addActivity("parent.guide", this);

        adapter = new BanAppControlMobileAdapter(apps);
        adapter.setEditMode(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(() -> reloadFirstPage());

        // Pre-increment means the request already carries the next page number, e.g. after page 1
        // it asks for page 2 and showData then appends.
        adapter.setOnLoadMoreListener(() -> presenter.loadMobileBanPage(++pageNo, 10), recyclerView);


        adapter.setCheckedChangeListener(new BanAppControlMobileAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }

            @Override
            public void onItemChecked(CheckBox checkBox, boolean isChecked, AppBanMobileBean app) {
                // Ticking adds the MAC and flags every row with that MAC as selected, so rows
                // sharing a MAC stay in step.
                if (isChecked) {
                    selectedMacs.add(app.getMac());
                    for (AppBanMobileBean row : apps) {
                        if (row.getMac().equals(app.getMac())) {
                            row.setSelect(true);
                        }
                    }
                } else {
                    // Removing through the iterator avoids a ConcurrentModificationException and
                    // drops every copy of the MAC, even if it was ticked more than once.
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows fresh data after the user returns from another screen
        // and resets paging to page 1.
        reloadFirstPage();
    }


    @Override
    public void showData(BasePageBean<AppBanMobileBean> page) {
        // Stops the pull-to-refresh spinner whether this response came from a refresh or from a
        // load-more.
        refreshLayout.setRefreshing(false);
        if (pageNo == 1) {
            apps.clear();
        }

        // When page.getPage() is below 10, load-more is ended (e.g. a value of 3 ends it);
        // otherwise the current load-more is completed and stays enabled.
        if (page.getPage() < 10) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
        adapter.setEnableLoadMore(page.getPage() < 10 ? false : true);

        apps.addAll(page.getRecords());

        adapter.notifyDataSetChanged();
        // The empty view reflects the merged list, so it only appears when no page has produced
        // any record.
        emptyRl.setVisibility(apps.size() == 0 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void showError(BaseResponse response, String msg, int code) {
        refreshLayout.setRefreshing(false);
        if (pageNo > 1) {
            pageNo--;
            adapter.loadMoreFail();
        }
        super.showError(response, msg, code);
    }

    @Override
    public void onUnblockResult(int result) {

    }

    @Override
    public void onBlockResult(int result) {
        // Only 0 counts as success; any other value shows a retry toast and keeps the screen and
        // its selection.
        if (result == 0) {
            openActivity(BanAppListHomeActivity.class);
            // The target screen is opened first, then the whole guide group, this screen included,
            // is finished.
            ActivityStackUtils.finishActivities("parent.guide");
        } else {
            new CenterToast().show("设置受限设备失败，请重试");
        }
    }

    @OnClick(R.id.start_tv)
    public void upLimitList(View view) {
        //上传选中设备

        if (selectedMacs.size() > 0) {
            // The request carries the current node id; its outcome comes back through
            // onBlockResult.
            presenter.blockMobiles(selectedMacs, MyApplication.getInstance().getCurrentNodeId());
        } else {
            // With nothing ticked, no request is made and the flow moves straight on as if it had
            // succeeded.
            openActivity(BanAppListHomeActivity.class);
            ActivityStackUtils.finishActivities("parent.guide");
        }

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
