/*
 * The sign-in page every "not logged in" branch opens (through LifeOneKeyLoginManager.startLogin):
 * an 11-digit phone number and a password, the agreement box, and links to SMS-code sign-in
 * (VerifySignInActivity), WeChat login, forgotten password and the two agreements. Sign-in goes
 * through PwdSignInPresenter; on success the user is stored (MyApplication.setServerUserInfo keeps
 * it in UserInfoUtil and hands its token to HttpClient), the cover is loaded and merged in, and
 * the "account.sign_in_up" and "account.launch_root" screens close. When this page is the only
 * one left in its task, MainActivity is started first.
 */
package cn.calrilia.szj.activity.account;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.manager.login.LifeOneKeyLoginManager;
import cn.calrilia.szj.mvp.server.wifi.contract.PwdSignInContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.PwdSignInPresenter;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.widget.dialog.TMessageDialog;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 密码登录
 */
public class SignInActivity extends BaseActivity<PwdSignInContract.Presenter, ServerUserInfo> implements PwdSignInContract.View {
    @BindView(R.id.et_sign_in_verify)
    EditText etSignInVerify;
    @BindView(R.id.line_password)
    TextView linePassword;
    @BindView(R.id.et_sign_in_phone)
    EditText etSignInPhone;
    @BindView(R.id.line_phone)
    TextView linePhone;
    @BindView(R.id.tv_sign_next)
    TextView tvSignNext;
    @BindView(R.id.iv_edit_clear)
    ImageView ivEditClear;
    @BindView(R.id.iv_password_eye)
    ImageView ivPasswordEye;
    @BindView(R.id.iv_password_clear)
    ImageView ivPasswordClear;
    @BindView(R.id.tv_ps)
    TextView tv_ps;
    @BindView(R.id.tv_wx)
    TextView tv_wx;
    @BindView(R.id.iv_check)
    ImageView iv_check;

    /**
     * Whether the password shows as plain text; the eye icon flips it.
     */
    private boolean passwordVisible = false;
    /**
     * Agreement box state; sign-in and WeChat login are refused while it is false.
     */
    private boolean protocolChecked = false;

    @Override
    protected boolean isStackManaged() {
        // Registered by hand under "account.sign_in_up" so a successful login closes the group.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public PwdSignInContract.Presenter getPresenter() {
        return new PwdSignInPresenter();
    }

    @Override
    protected void initView() {
        ActivityStackUtils.addActivity("account.sign_in_up", this);
        setTitle("");
        setTitleRightImage(R.mipmap.ic_chacha_gray);
        tvSignNext.setText(R.string.login);
        tvSignNext.setEnabled(false);
        setupFocusListeners();
        setupTextWatchers();
        etSignInPhone.requestFocus();
    }

    private void setupFocusListeners() {
        etSignInPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (ivEditClear == null) return;
            AccountForms.onFocus(etSignInPhone, hasFocus, linePhone, ivEditClear);
            if (hasFocus) etSignInPhone.setSelection(etSignInPhone.getText().length());
        });
        etSignInVerify.setOnFocusChangeListener((v, hasFocus) -> {
            if (ivPasswordClear == null) return;
            AccountForms.onFocus(etSignInVerify, hasFocus, linePassword, ivPasswordClear, ivPasswordEye);
            if (hasFocus) etSignInVerify.setSelection(etSignInVerify.getText().length());
        });
    }

    private void setupTextWatchers() {
        AccountForms.watchText(etSignInPhone, this::updateSignNextState, ivEditClear);
        AccountForms.watchText(etSignInVerify, this::updateSignNextState, ivPasswordClear, ivPasswordEye);
    }

    /**
     * Login is enabled once the phone has 11 characters and a password was typed.
     */
    private void updateSignNextState() {
        tvSignNext.setEnabled(etSignInPhone.getText().length() == 11 && etSignInVerify.getText().length() >= 1);
    }

    @OnClick(R.id.tv_sign_next)
    public void onTvSignNextClicked() {
        String phone = etSignInPhone.getText().toString();
        String password = etSignInVerify.getText().toString();
        if (phone.length() != 11) {
            new CenterToast().show(R.string.input_correct_mobile);
            return;
        }
        if (password.length() < 4) {
            new CenterToast().show(R.string.password_length_error);
            return;
        }
        if (!protocolChecked) {
            new CenterToast().show(R.string.refuse_tip);
            return;
        }
        showLoading();
        tvSignNext.setEnabled(false);
        presenter.signIn(phone, password);
    }

    @OnClick(R.id.iv_edit_clear)
    public void onIvClearClick() {
        etSignInPhone.setText("");
    }

    @OnClick(R.id.iv_password_eye)
    public void onIvPasswordEyeClicked() {
        passwordVisible = AccountForms.showPassword(etSignInVerify, ivPasswordEye, !passwordVisible);
    }

    @OnClick(R.id.iv_password_clear)
    public void onIvPasswordClearClicked() {
        etSignInVerify.setText("");
    }

    /**
     * 验证码登录
     */
    @OnClick(R.id.tv_ps)
    public void onTvVerify() {
        openActivity(VerifySignInActivity.class);
    }

    /**
     * 微信登录: the agreement must be ticked first, as on the WeChat login page.
     */
    @OnClick(R.id.tv_wx)
    public void onTvWx() {
        if (protocolChecked) {
            LifeOneKeyLoginManager.getInstance().loginWechat(this, false);
        } else {
            new CenterToast().show(R.string.refuse_tip);
        }
    }

    @OnClick(R.id.iv_check)
    public void toCheck() {
        protocolChecked = !protocolChecked;
        iv_check.setImageDrawable(ContextCompat.getDrawable(this,
                protocolChecked ? R.mipmap.ic_image_checked : R.mipmap.ic_image_uncheck));
    }

    @OnClick(R.id.tv_forget_password)
    public void onTvForgetPasswordClicked() {
        openActivity(ForgetPwdCodeActivity.class);
    }

    @OnClick(R.id.tv_user_protocol)
    public void onTvUserProtocolClicked() {
        JumpUtils.openWebSite(this, "https://api.app.example/h5/#/UserAgreement");
    }

    @OnClick(R.id.tv_private_protocol)
    public void onTvPrivateProtocolClicked() {
        JumpUtils.openWebSite(this, "https://api.app.example/h5/#/PrivacyAgreement");
    }

    @Override
    public void onSignInSuccess(ServerUserInfo userInfo) {
        MyApplication.getInstance().setInBackground(userInfo.isInvitePopUps());
        MyApplication.getInstance().setServerUserInfo(userInfo);
        presenter.loadUserCover();
    }

    /**
     * Copies the token and the cover's settings onto the cover's user, stores it, and closes the
     * sign-in screens; with nothing under them, MainActivity opens.
     */
    @Override
    public void showUserCover(SUserCover userCover) {
        hideLoading();
        AccountForms.finishSignIn(this, userCover);
    }

    @Override
    public void showError(BaseResponse response, String msg, int status) {
        super.showError(response, msg, status);
        tvSignNext.setEnabled(true);
        switch (status) {
            case 4:
                showAccountNotFoundDialog();
                break;
            case 8:
                ToastUtils.showShort(R.string.password_error_retry);
                break;
        }
    }

    /**
     * An unknown number is offered sign-up by SMS code.
     */
    private void showAccountNotFoundDialog() {
        TMessageDialog dialog = new TMessageDialog(this);
        dialog.showLeftRightButtons();
        dialog.setTitleRes(R.string.tips);
        dialog.setContentRes(R.string.mobile_not_sign_up);
        dialog.setLeftTextRes(R.string.cancel);
        dialog.setRightTextRes(R.string.sign_up_now);
        dialog.setClickListener(new TMessageDialog.DoClickListener() {
            @Override
            public void onLeftClick(Dialog d, View v) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(Dialog d, View v) {
                dialog.dismiss();
                openActivity(SignUpActivity.class);
            }
        });
        dialog.show();
    }

    @Override
    protected void onTitleRightClick() {
        closeSignIn();
    }

    @Override
    public void onBackPressed() {
        closeSignIn();
    }

    private void closeSignIn() {
        MyApplication.getInstance().setFamilyLoaded(false);
        ActivityStackUtils.removeActivity("account.sign_in_up", this);
        closeActivity();
    }

    @Override
    protected void onDestroy() {
        ActivityStackUtils.removeActivity("account.sign_in_up", this);
        super.onDestroy();
    }
}
