/*
 * Members of one router's family (the node id comes in the "nodeId" extra). The list is loaded
 * through FamilyMemberPresenter and reloaded by pull-to-refresh and after every change. The
 * bottom button asks for a member name and adds it (POST /user/node/family/join); when the
 * signed-in user is the family admin (role 0), other members show a delete icon that removes
 * them.
 */
package cn.calrilia.szj.activity.home;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.FamilyMemberAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.FamilyMemberBean;
import cn.calrilia.szj.bean.FamilyMemberCover;
import cn.calrilia.szj.mvp.server.wifi.contract.FamilyMemberContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.FamilyMemberPresenter;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.widget.dialog.TInputDialog;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭成员
 */
public class FamilyMemberActivity extends BaseActivity<FamilyMemberContract.Presenter, FamilyMemberCover> implements FamilyMemberContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView rvFamilyList;
    @BindView(R.id.tv_bottom_button)
    TextView tvAddFamilyMember;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private String nodeId;
    private final List<FamilyMemberBean> members = new ArrayList<>();
    private FamilyMemberAdapter adapter;
    private TInputDialog inputDialog;

    @Override
    public void handleIntentExtras(Bundle extras) {
        nodeId = extras != null ? extras.getString("nodeId", "") : "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_family_member;
    }

    @Override
    public FamilyMemberContract.Presenter getPresenter() {
        return new FamilyMemberPresenter();
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.family_member);
        tvAddFamilyMember.setText(R.string.add_family_member);
        adapter = new FamilyMemberAdapter(members, 1);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.iv_member_delete && position < members.size()) {
                showLoading();
                presenter.removeFamilyMember(nodeId, members.get(position).getUserId());
            }
        });
        rvFamilyList.setLayoutManager(new LinearLayoutManager(this));
        rvFamilyList.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(() -> presenter.loadFamilyMembers(nodeId));
    }

    @Override
    protected void initData() {
        refreshLayout.setRefreshing(true);
        presenter.loadFamilyMembers(nodeId);
    }

    @Override
    public void showData(FamilyMemberCover cover) {
        super.showData(cover);
        refreshLayout.setRefreshing(false);
        members.clear();
        if (cover != null && cover.getPage() != null) {
            members.addAll(cover.getPage());
        }
        // The signed-in user's own row tells whether it may delete others.
        long myId = MyApplication.getInstance().getServerUserInfo().getId();
        int myRole = 1;
        for (FamilyMemberBean member : members) {
            if (member.getUserId() == myId) {
                myRole = member.getRole();
            }
        }
        adapter.setAdminMode(myRole);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(BaseResponse response, String msg, int type) {
        super.showError(response, msg, type);
        refreshLayout.setRefreshing(false);
    }

    @OnClick(R.id.tv_bottom_button)
    public void onAddFamilyMemberClicked() {
        if (inputDialog == null) {
            inputDialog = new TInputDialog(this);
            inputDialog.setTitleRes(R.string.add_family_member);
            inputDialog.setHintRes(R.string.input_member_name);
            inputDialog.setListener(new TInputDialog.InputDialogListener() {
                @Override
                public void onCancel(String inputData) {
                    if (Check.isEmpty(inputData)) {
                        ToastUtils.showShort(R.string.input_member_name);
                        return;
                    }
                    inputDialog.dismiss();
                    showLoading();
                    presenter.updateMemberName(nodeId, inputData.trim());
                }

                @Override
                public void onConfirm(String inputData) {
                    inputDialog.dismiss();
                }
            });
        }
        inputDialog.clearInput();
        inputDialog.show();
    }

    @Override
    public void onMemberRemoved(BaseResponse baseResponse) {
        hideLoading();
        ToastUtils.showShort(R.string.delete_success);
        presenter.loadFamilyMembers(nodeId);
    }

    @Override
    public void onMemberNameUpdated(BaseResponse baseResponse) {
        hideLoading();
        ToastUtils.showShort(R.string.add_success);
        presenter.loadFamilyMembers(nodeId);
    }
}
