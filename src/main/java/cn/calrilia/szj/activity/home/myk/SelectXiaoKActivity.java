/*
 * Lets the user choose which device is active. It loads the device list page by page, makes sure
 * one entry is marked as selected, and on a tap asks the presenter to switch to that node. When
 * the switch succeeds, onNodeSelected returns position, name and nodeId with RESULT_OK and
 * closes the screen. If the upload manager's wait queue is not empty, a confirm dialog must be
 * accepted before the switch. selectedPosition carries the tapped row from the click to the
 * success callback.
 */
package cn.calrilia.szj.activity.home.myk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.ChooseXiaoKAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.home.NewNodeInfoBean;
import cn.calrilia.szj.bean.home.NewNodeInfoListBean;
import cn.calrilia.szj.config.Config;
import cn.calrilia.szj.manager.FileUpload2Manager;
import cn.calrilia.szj.mvp.server.wifi.contract.SelectXiaoKContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.SelectXiaoKPresenter;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.widget.dialog.CommonDialog;
import cn.calrilia.szj.widget.divider.RecyclerViewDividerItemDecoration;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectXiaoKActivity extends BaseActivity<SelectXiaoKContract.Presenter, NewNodeInfoListBean>
        implements SelectXiaoKContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private ChooseXiaoKAdapter adapter;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty_view)
    TextView emptyView;
    /**
     * Only ever set to 1 here; refresh resets it before loading.
     */
    private int page = 1;
    List<NewNodeInfoBean> nodes = new ArrayList<>();
    /**
     * Starts from the "position" extra, is overwritten on every tap, and is read in
     * onNodeSelected.
     */
    int selectedPosition;

    /**
     * Changes the given list in place: if no entry has isSelect 1, the first one is set to 1. For
     * example, flags [0,0,0] become [1,0,0] while [0,1,0] stay as they are. It is applied to each
     * loaded page separately, not to the whole nodes list. When Check.isNotEmpty reports false,
     * the list is returned untouched.
     */
    private List<NewNodeInfoBean> ensureOneSelected(ArrayList<NewNodeInfoBean> nodeList) {
        if (!Check.isNotEmpty(nodeList)) return nodeList;
        //没有选中项时默认选中第一个
        for (int i = 0; i < nodeList.size(); i++) {
            if (nodeList.get(i).getIsSelect() == 1) {
                return nodeList;
            }
        }
        nodeList.get(0).setIsSelect(1);
        return nodeList;
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.switch_xiaok);

        presenter.loadNodeList(page);

        adapter = new ChooseXiaoKAdapter(nodes);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.addItemDecoration(new RecyclerViewDividerItemDecoration(Config.Colors.DIVIDER, 1, DensityUtil.dp2px(this, 18F), 0));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, itemView, position) -> {
            if (!FileUpload2Manager.getInstance().getWaitQueue().isEmpty()){
                CommonDialog dialog = new CommonDialog(this);
                dialog.setTitle("相册有未完成的备份任务，更换设备会导致任务清除。\n确定要放弃本次备份任务？");
                dialog.setTitleSize(13);
                dialog.setRightText("更换设备");
                dialog.setListener(new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onLeftClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        dialog.dismiss();
                        // The position is stored before the request so the success callback reads
                        // the same row that was tapped.
                        selectedPosition = position;
                        showLoading(R.string.change_node_ing);
                        presenter.selectNode(nodes.get(position).getNodeId());
                    }
                });
                dialog.show();
                // Returning here makes the switch wait for the dialog's right button instead of
                // also running the direct path below.
                return;
            }
            selectedPosition = position;
            showLoading(R.string.change_node_ing);
            presenter.selectNode(nodes.get(position).getNodeId());
        });

        refreshLayout.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Going back to page 1 makes showData clear the list before adding, so a pull replaces
        // rows rather than appending.
        page = 1;
        presenter.loadNodeList(page);
    }

    @Override
    public void onNodeSelected(BaseResponse response) {
        hideLoading();
        // The toast and the result extras read nodes at selectedPosition, so they describe the
        // chosen node only if the list has not been reloaded between the tap and the reply.
        ToastUtils.showShort(String.format("已切换至%s", nodes.get(selectedPosition).getNodeName()));
        Intent intent = new Intent();
        intent.putExtra("position", selectedPosition);
        intent.putExtra("name", nodes.get(selectedPosition).getNodeName());
        intent.putExtra("nodeId", nodes.get(selectedPosition).getNodeId());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public SelectXiaoKContract.Presenter getPresenter() {
        return new SelectXiaoKPresenter();
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
        if (extras != null) {
            // Falls back to 0 when the extra is absent.
            selectedPosition = extras.getInt("position", 0);
        }
    }

    @Override
    public void showData(NewNodeInfoListBean nodeInfoListBean) {
        refreshLayout.setRefreshing(false);
        adapter.loadMoreComplete();
        // Page 1 replaces the current rows; any later page is appended to them.
        if (page == 1) {
            nodes.clear();
        }

        // A page shorter than 10 is treated as the last one. For example, 7 items end loading more
        // and disable it, while exactly 10 keep loading more enabled.
        if (nodeInfoListBean.getNodeList() != null && nodeInfoListBean.getNodeList().size() < 10) {
            adapter.loadMoreEnd(true);
        }
        //用于开启上拉加载
        //当返回的数据小于10条，则认为没有更多数据，false
        //当返回的数据是10条，则认为有更多数据，true
        adapter.setEnableLoadMore(nodeInfoListBean.getNodeList() != null && nodeInfoListBean.getNodeList().size() >= 10);

        if (nodeInfoListBean.getNodeList() != null) {
            nodes.addAll(ensureOneSelected(nodeInfoListBean.getNodeList()));
        }
        adapter.notifyDataSetChanged();

        // Checked after adding, so the empty view shows only when the combined list has no rows.
        emptyView.setVisibility(nodes.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(BaseResponse error, String info, int code) {
        refreshLayout.setRefreshing(false);
        super.showError(error, info, code);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_title_recyclerview;
    }
}
