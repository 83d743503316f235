/*
 * Shows the user's devices in a pull-to-refresh list and reloads it every time the screen resumes.
 * Reloads go through the presenter, which calls back into showNodeList. showNodeList refills the
 * shared nodes list, shows or hides the empty view, and stores the count in the application's user
 * info. Tapping a row opens MyDeviceInfoActivity for that nodeId. Tapping a row's child view calls
 * selectXiaoK and closes the screen once that succeeds. When the intent carries a fromView extra,
 * a refresh calls removeNode with it instead of loadNodeList.
 */
package cn.calrilia.szj.activity.home.myk;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.zxing.ScanQRCodeActivity;
import cn.calrilia.szj.adapter.MyDeviceAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.home.NewNodeInfoBean;
import cn.calrilia.szj.bean.home.NewNodeInfoListBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.MyNodeContract;
import cn.calrilia.szj.mvp.server.wifi.model.SelectXiaoKModel;
import cn.calrilia.szj.mvp.server.wifi.presenter.MyNodePresenter;

import java.util.ArrayList;

/**
 * 我的K设备列表
 */
public class MyDeviceListActivity
        extends BaseActivity<MyNodeContract.Presenter, NewNodeInfoListBean>
        implements MyNodeContract.View {


    @BindView(R.id.tv_empty_view)
    TextView emptyView;
    @BindView(R.id.recycler_view)
    RecyclerView rvDeviceList;

    private MyDeviceAdapter adapter;
    /**
     * The adapter gets this same list object at construction, so whatever is written here and
     * followed by notifyDataSetChanged is what it draws. The click listeners also index into this
     * list by adapter position.
     */
    ArrayList<NewNodeInfoBean> nodes = new ArrayList<>();

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Read once in initView and never changed afterwards; a non-null value switches every refresh
     * from loading the list to removeNode.
     */
    private String fromView;


    @Override
    public MyNodeContract.Presenter getPresenter() {
        return new MyNodePresenter();
    }

    @Override
    protected void closeActivity() {
        super.closeActivity();

    }

    /**
     * This is only reachable when initView gave the title a right-hand text, which happens only
     * when the selected tab is 0; it opens the scanner with type 0.
     */
    @Override
    protected void onTitleRightClick() {
        Intent intent = new Intent(this, ScanQRCodeActivity.class);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    @Override
    protected void initView() {
        if (MyApplication.getInstance().getSelectedTab() == 0) {
            setTitleAndRightTextRes(R.string.my_xiaok_all, R.string.append);
        } else {
            setTitleRes(R.string.my_xiaok_all);
        }

        fromView = getIntent().getStringExtra("fromView");


        adapter = new MyDeviceAdapter(nodes);

        rvDeviceList.setLayoutManager(new LinearLayoutManager(this));
        rvDeviceList.setAdapter(adapter);

        // A pull and every onResume both end up in refresh, so returning from the detail or
        // scanner screen reloads the list as well.
        refreshLayout.setOnRefreshListener(this::refresh);

        adapter.setOnItemClickListener((adapter, itemView, position) -> {
            Intent intent = new Intent(this, MyDeviceInfoActivity.class);
            // The position is valid only while nodes and the adapter stay in step; showNodeList
            // keeps them in step by calling notifyDataSetChanged right after it changes nodes.
            intent.putExtra("nodeId", nodes.get(position).getNodeId());
            startActivity(intent);
        });



        adapter.setOnItemChildClickListener((adapter, itemView, position) -> {
            new SelectXiaoKModel().selectXiaoK(nodes.get(position).getNodeId(), new IModel.AsyncCallBack<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    // Only when the tapped child is a CheckBox is it ticked, the selected tab
                    // reset to 0 and the push content cleared; the screen finishes on success
                    // whatever the view type.
                    if (itemView instanceof CheckBox){
                        ((CheckBox) itemView).setChecked(true);
                        MyApplication.getInstance().setSelectedTab(0);
                        MyApplication.getInstance().setPushContent(null);
                    }
                    finish();
                }

                @Override
                public void onError(BaseResponse response, String info, int code) {
                    Toast.makeText(MyDeviceListActivity.this, info, Toast.LENGTH_SHORT).show();
                }
            });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }


    /**
     * 刷新数据
     */
    private void refresh() {
        if (fromView != null) {
            presenter.loadNodeListByUser(fromView);
        } else {
            presenter.loadNodeList();
        }

    }

    @Override
    public void showData(NewNodeInfoListBean nodeInfoList) {
        refreshLayout.setRefreshing(false);
        // A null result only stops the spinner and leaves the previous list and empty view as they
        // were.
        if (nodeInfoList == null) return;
        // Clearing first makes each load replace the list rather than append to it, so repeated
        // refreshes never duplicate rows.
        nodes.clear();
        ArrayList<NewNodeInfoBean> nodeList = nodeInfoList.getNodeList();
        if (nodeList != null) {
            nodes.addAll(nodeList);
        }

        if (nodes.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // Called after the empty-view check so the adapter redraws from the list it has just been
        // given.
        adapter.notifyDataSetChanged();
        //更新本地user的nodeSize
        MyApplication.getInstance().getServerUserInfo().setNodeSize(nodes.size());
    }

    @Override
    public void showUnbindResult(int code, String msg) {

    }

    @Override
    public void showRenameResult(int code, String msg) {

    }

    @Override
    public void showUpgradeResult(int code, String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_title_recyclerview;
    }
}
