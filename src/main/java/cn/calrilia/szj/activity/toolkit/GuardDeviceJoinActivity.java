/*
 * Shows the devices attached to the current node in a paged, pull-to-refresh list, and lets the
 * user switch a block flag for each device. initView wires the adapter and listeners and then
 * requests page 1 through the presenter. The presenter replies through showData,
 * onUpdateMobileSuccess, onUpdateMobileFailed or showError. The shared page counter decides whether a reply
 * replaces mobileList or extends it.
 */
package cn.calrilia.szj.activity.toolkit;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.GuardJoinDeviceAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.MobileListBean;
import cn.calrilia.szj.mvp.server.wifi.contract.NodeMobileContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.NodeMobilePresenter;
import cn.calrilia.szj.util.Check;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collection;

public class GuardDeviceJoinActivity extends BaseActivity<NodeMobileContract.Presenter, MobileListBean> implements NodeMobileContract.View {
    @BindView(R.id.rv_guard_device_list)
    RecyclerView rvGuardDeviceList;
    @BindView(R.id.tv_empty_view)
    TextView tvEmptyView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private GuardJoinDeviceAdapter adapter;
    /**
     * The same instance is handed to the adapter's constructor and to setNewData, and
     * notifyDataSetChanged follows each clear and addAll.
     */
    private ArrayList<MobileListBean.MobileBean> mobileList=new ArrayList<>();
    /**
     * This is a 1-based page number for the latest request: refresh resets it to 1 and each
     * load-more request raises it by one first.
     */
    private int page=1;

    private void refresh() {
        page=1;
        presenter.loadMobileList(MyApplication.getInstance().getCurrentNodeId(),page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guard_device_join;
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.toolkit_guard_join_net);
        adapter=new GuardJoinDeviceAdapter(mobileList);
        rvGuardDeviceList.setLayoutManager(new LinearLayoutManager(this));
        rvGuardDeviceList.setAdapter(adapter);
        // The item's flag changes locally before the server call; if that call fails,
        // onUpdateMobileFailed reloads from page 1 so the list shows the stored state again.
        adapter.setCheckedListener(new GuardJoinDeviceAdapter.OnCheckedChangeListener() {
            @Override
            public void onSwitchChanged(com.suke.widget.SwitchButton view, boolean isChecked, MobileListBean.MobileBean item) {
            item.setIsBlock(isChecked?1:0);
            presenter.updateMobileInfo(MyApplication.getInstance().getCurrentNodeId(),item.getMac(),item.getNote(),isChecked?1:0);
        }});
        showLoading();
        refresh();
        refreshLayout.setOnRefreshListener(this::refresh);
        // Pre-incrementing asks for the next page, for example 2 right after page 1, and since
        // page is then no longer 1, the reply is appended instead of replacing the list.
        adapter.setOnLoadMoreListener(() -> presenter.loadMobileList(
                MyApplication.getInstance().getCurrentNodeId(), ++page),
                rvGuardDeviceList);
    }

    @Override
    public void showData(MobileListBean mobileListBean) {
        hideLoading();
        refreshLayout.setRefreshing(false);
        // When the reply carries no items, the else branch ends load more, and for page 1 it also
        // clears the list and shows the empty view.
        if (Check.isNotEmpty(mobileListBean.getPage())) {
            // Only page 1 replaces the list. Example: with total 25 and pages adding 10, 10 and 5
            // items, the size reaches 25 >= 25, so load more is switched off and ended.
            if (page == 1) mobileList.clear();
            mobileList.addAll(mobileListBean.getPage());
            adapter.notifyDataSetChanged();
            boolean isLastPage = mobileList.size() >= mobileListBean.getTotal();
            adapter.setEnableLoadMore(!isLastPage);
            if (isLastPage) adapter.loadMoreEnd();
            else adapter.setNewData(mobileList);
            tvEmptyView.setText("暂无设备");
            tvEmptyView.setVisibility(Check.isEmpty((Collection<?>) mobileList) ? View.VISIBLE : View.GONE);
        }
        else {
            if (page == 1) mobileList.clear();
            adapter.notifyDataSetChanged();
            adapter.loadMoreEnd();
            tvEmptyView.setText("暂无设备");
            tvEmptyView.setVisibility(Check.isEmpty((Collection<?>) mobileList) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onUpdateMobileFailed() {
        // Reloading from page 1 replaces the block flag that was set locally in the checked
        // listener.
        ToastUtils.showShort(R.string.option_failed);
        refresh();
    }

    @Override
    public void onUpdateMobileSuccess() {
        ToastUtils.showShort(R.string.set_option_success);
    }

    @Override
    public NodeMobileContract.Presenter getPresenter() {
        return new NodeMobilePresenter();
    }

    @Override
    public void showError(BaseResponse response, String msg, int errorCode) {
        // The refresh spinner is stopped on errors as well; otherwise a failed pull-to-refresh
        // would keep showing as busy.
        refreshLayout.setRefreshing(false);
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
        super.showError(response,msg,errorCode);
    }
}
