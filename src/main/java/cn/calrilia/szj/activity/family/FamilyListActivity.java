/*
 * Lists the user's families, opens a family's settings, and creates or joins families, reloading
 * the list after each change. Opening a family without a Tuya home first gets a device token and
 * binds a Tuya home on the server before FamilySettingActivity starts. The token comes from the
 * cache, from the current Tuya user, or from a login-or-register. Creating uses the same token
 * chain and the presenter, whose outcome returns through showErrorCode. Joining goes through
 * UnbindHomeModel.unbindNode. familyList is shared by reference with the adapter and refilled in
 * place by showData.
 */
package cn.calrilia.szj.activity.family;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.family.FamilyListAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.home.FamilyBean;
import cn.calrilia.szj.bean.home.FamilyHomeBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.family.contract.FamilyListContract;
import cn.calrilia.szj.mvp.server.family.presenter.FamilyListPresenter;
import cn.calrilia.szj.mvp.server.home.model.UnbindHomeModel;
import cn.calrilia.szj.mvp.server.wifi.model.MainModel;
import cn.calrilia.szj.widget.Dismissable;
import cn.calrilia.szj.widget.dialog.TInputDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.wrapper.api.TuyaWrapper;

import java.util.ArrayList;

/**
 * 家庭列表界面
 */
public class FamilyListActivity extends BaseActivity<FamilyListPresenter, FamilyHomeBean> implements FamilyListContract.View {

    /**
     * Built in initView over familyList and keeps that same list, so the list is mutated in place,
     * never reassigned.
     */
    private FamilyListAdapter adapter;

    @BindView(R.id.family_list_ry)
    RecyclerView familyRy;

    /**
     * Password for the Tuya login-or-register when creating a family; reset on every resume and
     * set again from the family-list response.
     */
    private String tuyaPassword;

    /**
     * Both input dialogs are created on first click and reused; opening one closes the other.
     */
    private TInputDialog newFamilyDialog;

    private TInputDialog oldFamilyDialog;

    private ArrayList<FamilyBean> familyList = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        setTitleRes(R.string.home_unbind_manage);
        setDefaultStatusBar();
        familyRy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FamilyListAdapter(familyList);
        familyRy.setAdapter(adapter);
        // position indexes familyList directly, which holds because the adapter shows exactly that
        // list.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            enterFamily(familyList.get(position));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up changes made on the settings screen; the password is
        // refilled by showData when the reload returns.
        presenter.getFamilyList();
        tuyaPassword = "";
    }

    @Override
    public void showErrorCode(int msg) {
        // 0 means the family was added: the create dialog closes and the list reloads. Any other
        // code only shows a failure toast and leaves the dialog open.
        if (msg == 0) {
            dismissAll(new Dismissable[]{newFamilyDialog});
            presenter.getFamilyList();
        } else {
            ToastUtils.showLong("添加失败");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.family_list_activity;
    }

    @Override
    public FamilyListPresenter getPresenter() {
        return new FamilyListPresenter();
    }

    /**
     * 进入家庭设置
     *
     * @param family
     */
    private void enterFamily(FamilyBean family) {
        // A family with no Tuya home id needs a home bound on the server first, which requires a
        // device token; a family that already has one goes straight to the settings screen.
        if (family.getTuyaHomeId() == null) {
            if (MyApplication.getInstance().getDeviceToken() == null) {
                if (TuyaHomeSdk.getUserInstance().getUser() != null) {
                    MyApplication.getInstance().setDeviceToken(TuyaHomeSdk.getUserInstance().getUser().getUid());
                    openFamilySettings(family);
                } else {
                    // No cached token and no current Tuya user: log in or register with country
                    // code "86" and the user alias, then cache the returned uid. The error
                    // callback does nothing, so no screen opens.
                    TuyaHomeSdk.getUserInstance().loginOrRegisterWithUid("86", MyApplication.getInstance().getUserAlias(), tuyaPassword, new ILoginCallback() {
                        @Override
                        public void onSuccess(User user) {
                            TuyaWrapper.onLogin();
                            MyApplication.getInstance().setDeviceToken(user.getUid());
                            openFamilySettings(family);
                        }

                        @Override
                        public void onError(String code, String error) {

                        }
                    });
                }
            } else {
                openFamilySettings(family);
            }
        } else {
            Intent intent = new Intent(this, FamilySettingActivity.class);
            intent.putExtra("family_id", "" + family.getFamilyId());
            startActivity(intent);
        }
    }

    private void openFamilySettings(FamilyBean family) {
        // Binds a Tuya home to the family on the server with the cached device token. The settings
        // screen opens only on success, and failures show the server message.
        new MainModel().bindTuyaUid("" + family.getFamilyId(), MyApplication.getInstance().getDeviceToken(), new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                Intent intent = new Intent(FamilyListActivity.this, FamilySettingActivity.class);
                intent.putExtra("family_id", "" + family.getFamilyId());
                startActivity(intent);
            }

            @Override
            public void onError(BaseResponse response, String msg, int code) {
                ToastUtils.showLong(msg);
            }
        });
    }

    /**
     * 添加新家庭
     */
    @OnClick(R.id.addNewTv)
    public void addNew() {
        // Closes the join dialog first so the two input dialogs never overlap.
        if (oldFamilyDialog != null && oldFamilyDialog.isShowing()) {
            oldFamilyDialog.dismiss();
        }
        if (newFamilyDialog == null) {
            newFamilyDialog = new TInputDialog(this);
            newFamilyDialog.setTitle("添加新家庭");
            newFamilyDialog.setHint("请输入家庭名称");
            newFamilyDialog.setListener(new TInputDialog.InputDialogListener() {
                @Override
                public void onConfirm(String input) {
                    // In this dialog onConfirm only closes it; the add request is sent from the
                    // onCancel callback below.
                    dismissAll(new Dismissable[]{newFamilyDialog});
                }

                @Override
                public void onCancel(String input) {
                    // Token lookup runs in the same order as in enterFamily: cached token, then
                    // the current Tuya user's uid, then login-or-register with tuyaPassword. Each
                    // path ends in presenter.addFamily, whose result comes back through
                    // showErrorCode.
                    if (MyApplication.getInstance().getDeviceToken() != null) {
                        presenter.addFamily(input, MyApplication.getInstance().getDeviceToken());
                    } else if (TuyaHomeSdk.getUserInstance().getUser() != null) {
                        MyApplication.getInstance().setDeviceToken(TuyaHomeSdk.getUserInstance().getUser().getUid());
                        presenter.addFamily(input, MyApplication.getInstance().getDeviceToken());
                    } else {
                        TuyaHomeSdk.getUserInstance().loginOrRegisterWithUid("86", MyApplication.getInstance().getUserAlias(), tuyaPassword, new ILoginCallback() {
                            @Override
                            public void onSuccess(User user) {
                                TuyaWrapper.onLogin();
                                MyApplication.getInstance().setDeviceToken(user.getUid());
                                presenter.addFamily(input, MyApplication.getInstance().getDeviceToken());
                            }

                            @Override
                            public void onError(String code, String error) {
                                ToastUtils.showLong("添加失败");
                            }
                        });
                    }
                }
            });
        }
        // Input is cleared on every open because the dialog instance is reused.
        newFamilyDialog.clearInput();
        newFamilyDialog.show();
    }

    @OnClick(R.id.addOldTv)
    public void addOld() {
        if (newFamilyDialog != null && newFamilyDialog.isShowing()) {
            newFamilyDialog.dismiss();
        }
        if (oldFamilyDialog == null) {
            oldFamilyDialog = new TInputDialog(this);
            oldFamilyDialog.setTitleRes(R.string.input_family_code_into_family);
            oldFamilyDialog.setListener(new TInputDialog.InputDialogListener() {
                @Override
                public void onConfirm(String input) {
                    dismissAll(new Dismissable[]{oldFamilyDialog});
                }

                @Override
                public void onCancel(String input) {
                    // The family code is trimmed before sending. On success the list reloads and
                    // the dialog closes; on failure the server message is toasted and the dialog
                    // stays open.
                    new UnbindHomeModel().unbindNode(input.trim(), new IModel.AsyncCallBack<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            presenter.getFamilyList();
                            dismissAll(new Dismissable[]{oldFamilyDialog});
                        }

                        @Override
                        public void onError(BaseResponse response, String msg, int code) {
                            ToastUtils.showLong(msg);
                        }
                    });
                }
            });
        }
        oldFamilyDialog.clearInput();
        oldFamilyDialog.show();
    }

    @Override
    public void showData(FamilyHomeBean bean) {
        // A null list leaves the current rows as they are; the password is updated either way.
        if (bean.getFamilyList() != null) {
            familyList.clear();
            familyList.addAll(bean.getFamilyList());
            adapter.notifyDataSetChanged();
        }
        tuyaPassword = bean.getTuyaPasswd();
    }
}
