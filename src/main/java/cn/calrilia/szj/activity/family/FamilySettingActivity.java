/*
 * Shows one family's settings: a member list under a header with name, room-count, room-management
 * and member-settings rows, plus invite and delete actions. `initView` reads the family id and
 * inflates the header. Every `onResume` then calls `refresh`, which asks the presenter for the
 * family info. The presenter answers through `showData`, which fills the list, builds the
 * adapter on the first answer and rewires every header row for the caller's role. Deleting goes
 * through a confirm dialog, then `presenter.deleteFamily`, then `onDeleteSuccess`, which closes
 * the screen.
 */
package cn.calrilia.szj.activity.family;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.room.RoomListActivity;
import cn.calrilia.szj.adapter.family.FamilySettingAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.bean.family.FamilyInfoBean;
import cn.calrilia.szj.bean.home.FamilyMemberBean;
import cn.calrilia.szj.mvp.server.family.contract.FamilySettingContract;
import cn.calrilia.szj.mvp.server.family.presenter.FamilySettingPresenter;
import cn.calrilia.szj.util.UMShareUtils;
import cn.calrilia.szj.util.ViewUtils;
import cn.calrilia.szj.widget.dialog.TInputDialog;
import cn.calrilia.szj.widget.dialog.TMessageDialog;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;

public class FamilySettingActivity extends BaseActivity<FamilySettingPresenter, FamilyInfoBean> implements FamilySettingContract.View {
    @BindView(R.id.settingRy)
    RecyclerView settingRy;
    @BindView(R.id.deleteTv)
    TextView deleteTv;
    @BindView(R.id.bottomTv)
    TextView bottomTv;
    @BindView(R.id.bottom)
    View bottom;
    /**
     * The header rows and text views below are not bound by annotation; `initHeaderViews` looks
     * them up inside `headerView`, so they stay null until `initView` has run.
     */
    RelativeLayout familyNameRl;
    RelativeLayout familyAddressRl;
    RelativeLayout familyRoomManageRl;
    RelativeLayout memberSettingRl;
    TextView familyNameTv;
    TextView familyRoomTv;
    RelativeLayout roomManageRl;

    private FamilySettingAdapter adapter;
    LinearLayout headerView;
    /**
     * Read once from the intent extra "family_id" and passed to every presenter call, so a null
     * here reaches `loadFamilyInfo`, `deleteFamily` and `updateFamilyName` unchanged.
     */
    String familyId;
    /**
     * Kept as one list object for the whole screen: each load clears and refills it instead of
     * assigning a new list, and the adapter is built from this same object.
     */
    ArrayList<FamilyMemberBean> memberList = new ArrayList<>();

    /**
     * Created on the first tap on the name row and reused afterwards; it is dismissed on refresh
     * and on destroy.
     */
    TInputDialog inputDialog;
    private TMessageDialog messageDialog;

    /**
     * Builds the delete confirmation only once. Later calls reuse it and show it only if it is not
     * already on screen, so repeated taps never stack dialogs.
     */
    private void showInAppMessage() {
        if (messageDialog == null) {
            messageDialog = new TMessageDialog(this);
            messageDialog
                    .showLeftRightButtons()
                    .setTitle("确定删除家庭?")
                    .setContent("家庭删除后，所有成员会被删除、数据会被清空、已添加的设备会被解绑和重置")
                    .setLeftText("取消")
                    .setRightButton("删除家庭", ContextCompat.getColor(this, R.color.white), null, R.drawable.btn_right_rbr8_fe7f40_ff3e3f)
                    .setClickListener(new TMessageDialog.DoClickListener() {
                        @Override
                        public void onLeftClick(Dialog dialog, View view) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onRightClick(Dialog dialog, View view) {
                            // Only requests deletion; the screen closes in `onDeleteSuccess` once
                            // the presenter reports success.
                            presenter.deleteFamily(familyId);
                            dialog.dismiss();
                        }
                    }).showDialog();
        } else if (!messageDialog.isShowing()) {
            messageDialog.showDialog();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleRes(R.string.family_setting_title);
        Intent intent = getIntent();
        // Must be set before `onResume` triggers the first `refresh`, which sends this id to the
        // presenter.
        familyId = intent.getStringExtra("family_id");
        setDefaultStatusBar();
        initHeaderViews();
    }

    private void initHeaderViews() {
        // Inflated with no parent because it is later handed to the adapter as a list header in
        // `showData` rather than attached here.
        View header = LayoutInflater.from(this).inflate(R.layout.header_family_setting, null, false);
        headerView = (LinearLayout) header;
        familyNameRl = headerView.findViewById(R.id.family_name_rl);
        familyAddressRl = headerView.findViewById(R.id.family_address_rl);
        familyRoomManageRl = headerView.findViewById(R.id.family_room_manage_rl);
        memberSettingRl = headerView.findViewById(R.id.set_member_rl);
        familyNameTv = headerView.findViewById(R.id.familyNameTv);
        familyRoomTv = headerView.findViewById(R.id.familyRoomTv);
        roomManageRl = headerView.findViewById(R.id.family_room_manage_rl);
    }

    @Override
    protected void onDestroy() {
        // Dismisses both dialogs before the activity goes away.
        dismissAll(messageDialog, inputDialog);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so changes made in the room list or member
        // settings screens show up when the user comes back.
        refresh();
    }

    @Override
    public void refresh() {
        // Any open rename or delete dialog is closed first, so it cannot act on stale family data
        // while the reload is in flight.
        dismissAll(inputDialog, messageDialog);
        presenter.loadFamilyInfo(familyId);
        // The adapter is null until the first `showData`, so the first refresh only sends
        // the request.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDeleteSuccess() {
        finish();
    }

    @Override
    public FamilySettingPresenter getPresenter() {
        // Returns a new presenter instance on each call.
        return new FamilySettingPresenter();
    }

    /**
     * Null until the first family info arrives; the share button ignores taps until then.
     */
    String inviteCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_family_setting;
    }

    @OnClick(R.id.deleteTv)
    public void deleteOnClick() {
        showInAppMessage();
    }

    @OnClick(R.id.bottom)
    public void bottomOnClick() {
        if (inviteCode == null) {
            return;
        }
        // The invite code is placed into both the share text and the share link through
        // `String.format`.
        UMShareUtils.shareResImageWeb(this, "邀请家庭成员",
                String.format("快来加入我的数字家家庭吧，家庭码：%s", inviteCode),
                String.format("https://api.app.example/h5/inviteCode.html?inviteCode=%s", inviteCode),
                R.mipmap.ic_launcher,
                null);
    }

    @Override
    public void showData(FamilyInfoBean bean) {
        // Refills in place so the existing adapter, built from this same list, is notified instead
        // of replaced.
        memberList.clear();
        memberList.addAll(bean.getMemberList());
        // Only the first load creates the adapter, attaches the header and sets the layout
        // manager; later loads just pass the current role to `setDeleteMode`.
        if (adapter == null) {
            adapter = new FamilySettingAdapter(memberList, bean.getRole());
            adapter.addHeaderView(headerView);
            settingRy.setLayoutManager(new LinearLayoutManager(this));
            settingRy.setAdapter(adapter);
        } else {
            adapter.setDeleteMode(bean.getRole());
        }
        //当正常进入时，1是普通成员，0是管理员
        bottomTv.setText("邀请成员");
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        familyNameTv.setText(bean.getFamilyName());
        ViewUtils.setGradientText(familyRoomTv, bean.getRoomNumber() + "",
                ContextCompat.getColor(this, R.color.colorPrimary), ContextCompat.getColor(this, R.color._56a0fa));
        // The listeners here are set again on every load, so each one captures the latest `bean`
        // and replaces the one from the previous load.
        familyNameRl.setOnClickListener(view -> {
            // Only role 1 is refused here; any other role value may rename. The member settings
            // row further down is stricter and admits only role 0.
            if (bean.getRole() == 1) {
                ToastUtils.showLong(R.string.role_no_power);
            } else {
                if (inputDialog == null) {
                    inputDialog = new TInputDialog(this);
                }
                inputDialog.setTitle("修改家庭名称");
                inputDialog.clearInput();
                inputDialog.setInputText(bean.getFamilyName());
                inputDialog.setListener(new TInputDialog.InputDialogListener() {
                    @Override
                    public void onConfirm(String s) {
                        dismissAll(inputDialog);
                    }

                    @Override
                    public void onCancel(String inputText) {
                        // Trims the input before both the empty check and the update, so "  Home "
                        // is sent as "Home" and a blank entry only shows a toast.
                        if (inputText.trim().length() > 0) {
                            presenter.updateFamilyName(familyId, inputText.trim());
                        } else {
                            ToastUtils.showLong("请输入家庭名称");
                        }
                    }
                });
                inputDialog.show();
            }
        });
        familyRoomManageRl.setOnClickListener(view -> {
            if (bean.getRole() == 1) {
                ToastUtils.showLong(R.string.role_no_power);
            } else {
                Intent intent = new Intent(this, RoomListActivity.class);
                intent.putExtra("tuyahomeId", Long.valueOf(bean.getTuyaHomeId()));
                startActivity(intent);
            }
        });
        // Stored in a field so the share button and the member settings screen both use the value
        // from the latest load.
        inviteCode = bean.getInviteCode();
        memberSettingRl.setOnClickListener(view -> {
            if (bean.getRole() == 0) {
                Intent intent = new Intent(this, FamilyMemberSettingActivity.class);
                intent.putExtra("family_id", bean.getFamilyId());
                intent.putExtra("inviteCode", inviteCode);
                startActivity(intent);
            } else {
                ToastUtils.showLong(R.string.role_no_power);
            }
        });

        // The delete button needs two things: more than one family, and role 0. For example,
        // rootFamilyNum 1 hides it even for role 0, and rootFamilyNum 3 with role 1 also hides it.
        if (bean.getRootFamilyNum() > 1) {
            if (bean.getRole() == 0) {
                deleteTv.setVisibility(View.VISIBLE);
            } else {
                deleteTv.setVisibility(View.GONE);
            }
        } else {
            deleteTv.setVisibility(View.GONE);
        }
    }
}
