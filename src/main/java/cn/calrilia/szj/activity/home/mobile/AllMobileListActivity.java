/*
 * Devices connected to a router (the "nodeId" extra), today's first and then the history, loaded
 * twenty a page through NetDeviceListPresenter with pull to refresh and load more. A row opens
 * MobileDetailActivity; a row's remark button renames the device through editDevice, and the list
 * reloads after the edit.
 */
package cn.calrilia.szj.activity.home.mobile;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.MobilePhoneAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.device.NetDeviceBean;
import cn.calrilia.szj.bean.device.NetDeviceListBean;
import cn.calrilia.szj.mvp.server.device.contract.NetDeviceListContract;
import cn.calrilia.szj.mvp.server.device.presenter.NetDeviceListPresenter;
import cn.calrilia.szj.http.ApiCode;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.widget.dialog.TInputDialog;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AllMobileListActivity extends BaseActivity<NetDeviceListContract.Presenter, NetDeviceListBean> implements NetDeviceListContract.View {
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty_view)
    TextView tvEmptyView;

    private final ArrayList<NetDeviceBean> devices = new ArrayList<>();
    private MobilePhoneAdapter adapter;
    private String nodeId;
    private int page = 1;
    private TInputDialog remarkDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_mobile_list;
    }

    @Override
    public NetDeviceListContract.Presenter getPresenter() {
        return new NetDeviceListPresenter();
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
        nodeId = extras == null ? null : extras.getString("nodeId");
        if (Check.isEmpty(nodeId)) {
            nodeId = MyApplication.getInstance().getCurrentNodeId();
        }
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.all_mobile_title);
        adapter = new MobilePhoneAdapter(devices, 8);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("nodeId", nodeId);
            bundle.putSerializable("mobile", devices.get(position));
            openActivityWithBundle(MobileDetailActivity.class, bundle);
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.tv_remark) {
                showRemarkDialog(devices.get(position));
            }
        });
        adapter.setOnLoadMoreListener(() -> presenter.loadDeviceList(nodeId, ++page, PAGE_SIZE), recyclerView);
        refreshLayout.setOnRefreshListener(this::refresh);
        tvEmptyView.setText(R.string.all_mobile_empty);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        page = 1;
        presenter.loadDeviceList(nodeId, page, PAGE_SIZE);
    }

    private void showRemarkDialog(NetDeviceBean device) {
        if (remarkDialog == null) {
            remarkDialog = new TInputDialog(this);
        }
        remarkDialog.setTitleRes(R.string.modify_name);
        remarkDialog.setHintRes(R.string.input_new_name_please);
        remarkDialog.clearInput();
        remarkDialog.setListener(new TInputDialog.InputDialogListener() {
            @Override
            public void onConfirm(String input) {
                dismissAll(remarkDialog);
            }

            @Override
            public void onCancel(String input) {
                if (Check.isEmpty(input)) {
                    ToastUtils.showShort(R.string.device_name_cannot_empty);
                    return;
                }
                dismissAll(remarkDialog);
                showLoading();
                presenter.editDevice(nodeId, device.getMac(), input, 0);
            }
        });
        remarkDialog.show();
    }

    @Override
    public void showData(NetDeviceListBean data) {
        super.showData(data);
        refreshLayout.setRefreshing(false);
        List<NetDeviceBean> pageItems = data == null || data.getPage() == null ? null : data.getPage().getRecords();
        if (page == 1) devices.clear();
        if (pageItems != null) devices.addAll(pageItems);
        adapter.notifyDataSetChanged();
        int total = data == null || data.getPage() == null ? 0 : data.getPage().getTotal();
        boolean isLastPage = pageItems == null || pageItems.isEmpty() || devices.size() >= total;
        adapter.setEnableLoadMore(!isLastPage);
        if (isLastPage) adapter.loadMoreEnd();
        else adapter.loadMoreComplete();
        tvEmptyView.setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDeviceEdited(int code, int isDelete) {
        hideLoading();
        if (code == ApiCode.CODE_ZERO || code == ApiCode.CODE_HTTP_OK) {
            ToastUtils.showShort(R.string.set_option_success);
            refresh();
        } else {
            ToastUtils.showShort(R.string.option_failed);
        }
    }

    @Override
    public void showError(BaseResponse response, String msg, int type) {
        refreshLayout.setRefreshing(false);
        if (page > 1) {
            page--;
            adapter.loadMoreComplete();
        }
        super.showError(response, msg, type);
    }

    @Override
    protected void onDestroy() {
        dismissAll(remarkDialog);
        super.onDestroy();
    }
}
