/*
 * Internet time control rules of the current router. The list is loaded through
 * TimeControlPresenter on every resume and by pulling down; a row's edit icon opens
 * NewEditTimeActivity with the rule, its delete icon asks and then removes the rule, and
 * tv_add_ban_app_plan opens NewEditTimeActivity for a new rule.
 */
package cn.calrilia.szj.activity.home.parent;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.BanTimeAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.TimeControlbean;
import cn.calrilia.szj.mvp.server.wifi.contract.TimeControlContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.TimeControlPresenter;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.widget.dialog.TMessageDialog;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;

public class TimeControlListActivity extends BaseActivity<TimeControlContract.Presenter, TimeControlbean> implements TimeControlContract.View {
    TextView tvTips;
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    TextView tvAddTimeControl;

    private final ArrayList<TimeControlbean.TimeControl> timeControls = new ArrayList<>();
    private BanTimeAdapter adapter;
    private TMessageDialog deleteDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_time_control_list;
    }

    @Override
    public TimeControlContract.Presenter getPresenter() {
        return new TimeControlPresenter();
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.time_control_title);
        adapter = new BanTimeAdapter(timeControls);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            TimeControlbean.TimeControl item = timeControls.get(position);
            if (view.getId() == R.id.iv_ban_plan_edit) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("timeControl", item);
                openActivityWithBundle(NewEditTimeActivity.class, bundle);
            } else if (view.getId() == R.id.iv_ban_plan_delete) {
                confirmDelete(item);
            }
        });
        refreshLayout.setOnRefreshListener(this::refresh);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        presenter.requestTimeControl(MyApplication.getInstance().getCurrentNodeId());
    }

    private void confirmDelete(TimeControlbean.TimeControl item) {
        dismissAll(deleteDialog);
        deleteDialog = new TMessageDialog(this)
                .showLeftRightButtons()
                .setTitleRes(R.string.time_control_delete)
                .setContent(item.getName())
                .setLeftTextRes(R.string.cancel)
                .setRightTextRes(R.string.confirm)
                .setClickListener(new TMessageDialog.DoClickListener() {
                    @Override
                    public void onLeftClick(View view) {
                        dismissAll(deleteDialog);
                    }

                    @Override
                    public void onRightClick(View view) {
                        dismissAll(deleteDialog);
                        showLoading();
                        presenter.removeTimeControl(MyApplication.getInstance().getCurrentNodeId(), item.getId());
                    }
                });
        deleteDialog.showDialog();
    }

    public void onTvAddNewTCClick() {
        openActivity(NewEditTimeActivity.class);
    }

    @Override
    public void showData(TimeControlbean data) {
        super.showData(data);
        refreshLayout.setRefreshing(false);
        timeControls.clear();
        if (data != null && data.getPage() != null) {
            timeControls.addAll(data.getPage());
        }
        adapter.notifyDataSetChanged();
        tvTips.setText(Check.isEmpty(timeControls) ? R.string.time_control_empty : R.string.time_control_tips);
    }

    /**
     * The name TimeControlPresenter delivers the loaded rules under.
     */
    @Override
    public void showTimeControl(TimeControlbean data) {
        showData(data);
    }

    @Override
    public void showUpdateResult(BaseResponse baseResponse) {
        hideLoading();
    }

    @Override
    public void showDeleteResult(BaseResponse baseResponse) {
        hideLoading();
        if (Check.isSuccess(baseResponse)) {
            ToastUtils.showShort(R.string.delete_success);
            refresh();
        } else {
            ToastUtils.showShort(baseResponse != null && Check.isNotEmpty(baseResponse.getMsg()) ? baseResponse.getMsg() : getString(R.string.option_failed));
        }
    }

    @Override
    public void showError(BaseResponse response, String msg, int type) {
        refreshLayout.setRefreshing(false);
        super.showError(response, msg, type);
    }
}
