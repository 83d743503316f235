/*
 * Shows a family's admins and ordinary members in one list, with a header row for each group.
 * Members can be moved between the groups locally, and the moves are sent as permission requests
 * on save. Loaded members are split into adminList and memberList, and each group's first row is
 * marked as a header, or a placeholder is added when the group is empty. Both groups are joined
 * into displayList, which the adapter shows. Adapter clicks change a member's role and queue its
 * id in adminIds or memberIds, and showInAppMessage then rebuilds the groups from the roles.
 * Leaving with queued ids asks whether to save first.
 */
package cn.calrilia.szj.activity.family;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.family.FamilyMemberSettingAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.bean.family.FamilyMangerBean;
import cn.calrilia.szj.bean.home.FamilyMemberBean;
import cn.calrilia.szj.mvp.server.family.contract.FamilyMemberSettingContract;
import cn.calrilia.szj.mvp.server.family.model.FamilySettingModel;
import cn.calrilia.szj.mvp.server.family.presenter.FamilyMemberSettingPresenter;
import cn.calrilia.szj.widget.dialog.CommonDialog;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * 成员设置界面
 */
public class FamilyMemberSettingActivity extends BaseActivity<FamilyMemberSettingPresenter, FamilyMangerBean> implements FamilyMemberSettingContract.View {

    @BindView(R.id.memberRy)
    RecyclerView memberRy;

    @BindView(R.id.saveTv)
    TextView saveTv;

    /**
     * Rows the adapter shows: the admin group, then the member group, each starting with a header
     * row.
     */
    private ArrayList<FamilyMemberBean> displayList = new ArrayList<>();

    private ArrayList<FamilyMemberBean> adminList = new ArrayList<>();

    private ArrayList<FamilyMemberBean> memberList = new ArrayList<>();

    private FamilyMemberSettingAdapter adapter;

    /**
     * Ids queued for promotion to admin or for moving to ordinary member; removePendingId keeps
     * each id in at most one of the two lists.
     */
    private ArrayList<Integer> adminIds = new ArrayList<>();

    private ArrayList<Integer> memberIds = new ArrayList<>();

    private int familyId;

    private String inviteCode;

    private CommonDialog dialog;

    @Override
    protected void closeActivity() {
        // Queued changes turn back navigation into a dialog: left discards and finishes, right
        // saves. The dialog is built once and shown again only if it is not already showing.
        if (memberIds.size() > 0 || adminIds.size() > 0) {
            if (dialog == null) {
                dialog = new CommonDialog(this);
                dialog.setTitle("是否取消保存设置");
                dialog.setTitleSize(13);
                dialog.setRightText("保存");
                dialog.setListener(new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onLeftClick() {
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onRightClick() {
                        dialog.dismiss();
                        saveChanges();
                    }
                });
                dialog.show();
            } else if (!dialog.isShowing()) {
                dialog.show();
            }
        } else {
            super.closeActivity();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_family_member_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleRes(R.string.family_member_setting_title);
        inviteCode = getIntent().getStringExtra("inviteCode");
        // Defaults to 0 when the extra is missing; it is passed to the presenter as a string.
        familyId = getIntent().getIntExtra("family_id", 0);
        initAdapter();
        presenter.loadFamilyMember(familyId + "");
    }

    @Override
    public FamilyMemberSettingPresenter getPresenter() {
        return new FamilyMemberSettingPresenter();
    }

    @Override
    public void showData(FamilyMangerBean bean) {
        // The save button is hidden when the family has neither admins nor members.
        boolean memberEmpty = bean.getAdminList().size() + bean.getMemberList().size() == 0;
        if (memberEmpty) {
            saveTv.setVisibility(View.GONE);
        } else {
            saveTv.setVisibility(View.VISIBLE);
        }
        adminIds.clear();
        memberIds.clear();
        if (bean.getAdminList().size() > 0) {
            adminList.addAll(bean.getAdminList());
            // The first real row of each group carries the header text. An empty group gets a
            // placeholder row flagged empty, so its header still shows.
            adminList.get(0).setIsDiyFirst(1);
            adminList.get(0).setDiyFirstTv("管理员");
        } else {
            FamilyMemberBean empty = new FamilyMemberBean();
            empty.setDiyFirstTv("管理员");
            empty.setIsDiyFirst(1);
            empty.setEmpty(true);
            adminList.add(empty);
        }
        displayList.addAll(adminList);
        if (bean.getMemberList().size() > 0) {
            memberList.addAll(bean.getMemberList());
            memberList.get(0).setIsDiyFirst(1);
            memberList.get(0).setDiyFirstTv("普通成员");
        } else {
            FamilyMemberBean empty = new FamilyMemberBean();
            empty.setDiyFirstTv("普通成员");
            empty.setIsDiyFirst(1);
            empty.setEmpty(true);
            memberList.add(empty);
        }
        displayList.addAll(memberList);
        adapter.notifyDataSetChanged();
        // Here role 2 means admin and 1 means ordinary member, matching the split in
        // showInAppMessage. Example: moving id 7, queued earlier as admin, to member removes 7
        // from adminIds and adds it to memberIds. Its role becomes 1, and the regroup moves its
        // row to the member section.
        adapter.setSubClickListener(new FamilyMemberSettingAdapter.OnSubClickListener() {
            @Override
            public void onDeleteMember(int id, int pos) {
                removePendingId(id);
                memberIds.add(id);
                FamilyMemberBean member = displayList.get(pos);
                member.setRole(1);
                showInAppMessage();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onAddMember(int id, int pos) {
                removePendingId(id);
                adminIds.add(id);
                FamilyMemberBean member = displayList.get(pos);
                member.setRole(2);
                showInAppMessage();
                adapter.notifyDataSetChanged();
            }
        });
        // When nothing is queued, save just closes the screen.
        saveTv.setOnClickListener(v -> {
            if (adminIds.size() + memberIds.size() > 0) {
                saveChanges();
            } else {
                finish();
            }
        });
    }

    /**
     * 刷新展示集合
     */
    private void showInAppMessage() {
        adminList.clear();
        memberList.clear();
        // Header and empty flags are cleared on every row, and rows without a positive id (the
        // placeholders) are dropped. Role 2 rows go to admins and all others to members, then the
        // headers are marked again as in showData.
        for (int i = 0; i < displayList.size(); i++) {
            displayList.get(i).setIsDiyFirst(0);
            displayList.get(i).setEmpty(false);
            if (displayList.get(i).getId() > 0) {
                if (displayList.get(i).getRole() == 2) {
                    adminList.add(displayList.get(i));
                } else {
                    memberList.add(displayList.get(i));
                }
            }
        }
        displayList.clear();
        if (adminList.size() > 0) {
            adminList.get(0).setIsDiyFirst(1);
            adminList.get(0).setDiyFirstTv("管理员");
        } else {
            FamilyMemberBean empty = new FamilyMemberBean();
            empty.setDiyFirstTv("管理员");
            empty.setIsDiyFirst(1);
            empty.setEmpty(true);
            adminList.add(empty);
        }
        displayList.addAll(adminList);
        if (memberList.size() > 0) {
            memberList.get(0).setIsDiyFirst(1);
            memberList.get(0).setDiyFirstTv("普通成员");
        } else {
            FamilyMemberBean empty = new FamilyMemberBean();
            empty.setDiyFirstTv("普通成员");
            empty.setIsDiyFirst(1);
            empty.setEmpty(true);
            memberList.add(empty);
        }
        displayList.addAll(memberList);
    }

    /**
     * 保存更改
     */
    private void saveChanges() {
        showLoading();
        // tmps holds the admin ids first, then the member ids, so index i below adminIds.size() is
        // a promotion (flag 1) and the rest use flag 0. Example: adminIds [3] and memberIds [5, 8]
        // give requests (3,1), (5,0), (8,0).
        ArrayList<Integer> tmps = new ArrayList<>();
        tmps.addAll(adminIds);
        tmps.addAll(memberIds);
        Observable[] requests = new Observable[adminIds.size() + memberIds.size()];
        if (tmps.size() > 0) {
            for (int i = 0; i < tmps.size(); i++) {
                requests[i] = i < adminIds.size() ? new FamilySettingModel().buildPermissionRequest(adminIds.get(i), 1) : new FamilySettingModel().buildPermissionRequest(tmps.get(i), 0);
            }
        }
        // The requests are subscribed on the IO scheduler. mergeArrayDelayError reports an error
        // only after all requests end, so the success toast and finish need every request to
        // complete. An empty array completes at once.
        Observable.mergeArrayDelayError(requests).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onError(@NonNull Throwable e) {
                hideLoading();
                ToastUtils.showLong("管理员设置失败");
            }

            @Override
            public void onComplete() {
                hideLoading();
                ToastUtils.showLong("设置完成");
                finish();
            }

            @Override
            public void onNext(@NonNull Object o) {
            }
        });
    }

    private void initAdapter() {
        // The adapter keeps displayList itself, so that list is refilled in place and followed by
        // notifyDataSetChanged.
        adapter = new FamilyMemberSettingAdapter(displayList, inviteCode);
        memberRy.setLayoutManager(new LinearLayoutManager(this));
        memberRy.setAdapter(adapter);
    }

    /**
     * 移除待提交Id
     *
     * @param pendingId
     */
    private void removePendingId(int pendingId) {
        // Removes every occurrence of the id from both queues, so toggling a member back and forth
        // leaves only the latest move queued.
        ListIterator<Integer> iterator = memberIds.listIterator();
        while (iterator.hasNext()) {
            int t = iterator.next();
            if (pendingId == t) {
                iterator.remove();
            }
        }
        iterator = adminIds.listIterator();
        while (iterator.hasNext()) {
            int t = iterator.next();
            if (pendingId == t) {
                iterator.remove();
            }
        }
    }
}
