/*
 * Sign-in (and first sign-up) with an SMS code: an 11-digit phone number, get-code with a
 * 60-second resend countdown kept in CountDownManager under TAG, a 4-character code and the
 * agreement box. Links lead to password sign-in (SignInActivity), WeChat login and the two
 * agreements. CodeSignInPresenter sends the code and signs in; on success the user is stored
 * (MyApplication.setServerUserInfo: UserInfoUtil and HttpClient's token), the cover is merged in,
 * and the "account.sign_in_up" and "account.launch_root" screens close, starting MainActivity
 * first when this page is alone in its task.
 */
package cn.calrilia.szj.activity.account;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseTextWatcher;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.config.Config;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.manager.login.LifeOneKeyLoginManager;
import cn.calrilia.szj.mvp.server.wifi.contract.CodeSignInContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.CodeSignInPresenter;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.CodeListener;
import cn.calrilia.szj.util.CountDownManager;
import cn.calrilia.szj.util.JumpUtils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 验证码登录
 */
public class VerifySignInActivity extends BaseActivity<CodeSignInContract.Presenter, String> implements CodeSignInContract.View {
    /**
     * Key of this screen's resend countdown in CountDownManager.
     */
    public static final String TAG = "VerifySignInActivity";

    @BindView(R.id.et_verify)
    EditText etSignInVerify;
    @BindView(R.id.line_password)
    TextView linePassword;
    @BindView(R.id.et_phone)
    EditText etSignInPhone;
    @BindView(R.id.line_phone)
    TextView linePhone;
    @BindView(R.id.iv_edit_clear)
    ImageView ivEditClear;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_sign_next)
    TextView tvSignNext;
    @BindView(R.id.iv_verify_clear)
    ImageView ivVerifyClear;
    @BindView(R.id.tv_ps)
    TextView tvPswSignIn;
    @BindView(R.id.tv_wx)
    TextView tvWxSignIn;
    @BindView(R.id.iv_check)
    ImageView iv_check;

    private boolean protocolChecked = false;

    @Override
    protected boolean isStackManaged() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_sign_in;
    }

    @Override
    public CodeSignInContract.Presenter getPresenter() {
        return new CodeSignInPresenter();
    }

    @Override
    protected void initView() {
        ActivityStackUtils.addActivity("account.sign_in_up", this);
        setTitle("");
        setTitleRightImage(R.mipmap.ic_chacha_gray);
        tvSignNext.setText(R.string.login);
        tvSignNext.setEnabled(false);
        tvPswSignIn.setOnClickListener(v -> {
            openActivity(SignInActivity.class);
        });
        tvWxSignIn.setOnClickListener(v -> {
            if (protocolChecked) {
                LifeOneKeyLoginManager.getInstance().loginWechat(this, false);
            } else {
                new CenterToast().show(R.string.refuse_tip);
            }
        });
        setupFocusListeners();
        setupTextWatchers();
        etSignInPhone.requestFocus();
    }

    private void setupFocusListeners() {
        etSignInPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (ivEditClear == null) return;
            ivEditClear.setVisibility(Check.isNotEmpty(etSignInPhone) && hasFocus ? View.VISIBLE : View.GONE);
            linePhone.setBackgroundColor(hasFocus ? Config.Colors.PRIMARY : Config.Colors.LINE_NORMAL);
        });
        etSignInVerify.setOnFocusChangeListener((v, hasFocus) -> {
            if (ivVerifyClear == null) return;
            ivVerifyClear.setVisibility(Check.isNotEmpty(etSignInVerify) && hasFocus ? View.VISIBLE : View.GONE);
            linePassword.setBackgroundColor(hasFocus ? Config.Colors.PRIMARY : Config.Colors.LINE_NORMAL);
        });
    }

    private void setupTextWatchers() {
        etSignInPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                ivEditClear.setVisibility(Check.isNotEmpty(s) && etSignInPhone.hasFocus() ? View.VISIBLE : View.GONE);
                if (!CountDownManager.getInstance().isRunning(TAG)) {
                    setGetCodeActive(s.length() == 11);
                }
                updateNextButtonState();
            }
        });
        etSignInVerify.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                ivVerifyClear.setVisibility(Check.isNotEmpty(s) && etSignInVerify.hasFocus() ? View.VISIBLE : View.GONE);
                updateNextButtonState();
            }
        });
    }

    private void setGetCodeActive(boolean active) {
        tvGetCode.setTextColor(active ? Config.Colors.PRIMARY : ContextCompat.getColor(this, R.color.gray_666));
        tvGetCode.setBackgroundResource(active ? R.drawable.rectf_r2_green : R.drawable.rect_h29_r2_line_f2_trans);
    }

    /**
     * Sign-in is enabled with an 11-digit phone and a 4-character code.
     */
    private void updateNextButtonState() {
        tvSignNext.setEnabled(etSignInPhone.getText().length() == 11 && etSignInVerify.getText().length() == 4);
    }

    /**
     * Runs (or reattaches to) the 60 s countdown; the button shows the seconds left and is
     * enabled again when it ends.
     */
    private void startCountDown() {
        CountDownManager.getInstance().start(TAG, 60000L, 1000L, new CodeListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvGetCode == null) return;
                tvGetCode.setEnabled(false);
                tvGetCode.setText(String.format("%sS后重新获取", Math.round(millisUntilFinished / 1000F)));
                setGetCodeActive(false);
            }

            @Override
            public void onFinish() {
                if (tvGetCode == null) return;
                tvGetCode.setEnabled(true);
                tvGetCode.setText(R.string.get_code);
                setGetCodeActive(etSignInPhone.getText().length() == 11);
            }
        });
    }

    @OnClick(R.id.iv_edit_clear)
    public void onIvEditClearClicked() {
        etSignInPhone.setText("");
    }

    @OnClick(R.id.tv_get_code)
    public void onTvGetCodeClicked() {
        String phone = etSignInPhone.getText().toString();
        if (phone.length() == 11) {
            tvGetCode.setEnabled(false);
            presenter.sendSignInCode(phone);
        } else {
            new CenterToast().show(R.string.input_correct_mobile);
        }
    }

    @OnClick(R.id.tv_sign_next)
    public void onTvSignNextClicked() {
        String phone = etSignInPhone.getText().toString();
        if (phone.length() != 11) {
            new CenterToast().show(R.string.input_correct_mobile);
            return;
        }
        if (etSignInVerify.getText().length() == 0) {
            new CenterToast().show(R.string.input_verify_code_please);
            return;
        }
        if (!protocolChecked) {
            new CenterToast().show(R.string.refuse_tip);
            return;
        }
        showLoading();
        tvSignNext.setEnabled(false);
        presenter.signIn(phone, etSignInVerify.getText().toString());
    }

    @OnClick(R.id.iv_verify_clear)
    public void onViewClicked() {
        etSignInVerify.setText("");
    }

    @OnClick(R.id.iv_check)
    public void toCheck() {
        protocolChecked = !protocolChecked;
        iv_check.setImageDrawable(ContextCompat.getDrawable(this,
                protocolChecked ? R.mipmap.ic_image_checked : R.mipmap.ic_image_uncheck));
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
    public void onCodeSent(String code) {
        ToastUtils.showShort("验证码发送成功");
        startCountDown();
    }

    @Override
    public void onCodeVerified(BaseResponse response) {
        presenter.signIn(etSignInPhone.getText().toString(), etSignInVerify.getText().toString());
    }

    @Override
    public void onSignInSuccess(ServerUserInfo user) {
        if (user == null) {
            hideLoading();
            tvSignNext.setEnabled(true);
            return;
        }
        MyApplication.getInstance().setInBackground(user.isInvitePopUps());
        MyApplication.getInstance().setServerUserInfo(user);
        CountDownManager.getInstance().cancel(TAG);
        presenter.loadUserCover();
    }

    @Override
    public void showUserCover(SUserCover userCover) {
        hideLoading();
        if (userCover == null || userCover.getUser() == null) return;
        ServerUserInfo newUser = userCover.getUser();
        newUser.setToken(HttpClient.getToken());
        newUser.setNodeSize(userCover.getNodeSize());
        newUser.setTbkAppKey(userCover.getTbkAppKey());
        newUser.setTbkAppSecret(userCover.getTbkAppSecret());
        newUser.setTbkCallbackUrl(userCover.getTbkCallbackUrl());
        MyApplication.getInstance().setServerUserInfo(newUser);
        ToastUtils.showShort("登陆成功");
        if (isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
        }
        ActivityStackUtils.finishActivities("account.sign_in_up");
        ActivityStackUtils.finishActivities("account.launch_root");
    }

    @Override
    public void onUserCoverFailed(BaseResponse response) {
        hideLoading();
        tvSignNext.setEnabled(true);
        if (response != null && Check.isNotEmpty((CharSequence) response.getMsg())) {
            ToastUtils.showShort(response.getMsg());
        } else {
            ToastUtils.showShort(R.string.request_failed_retry);
        }
    }

    @Override
    public void onSignInFailed(BaseResponse response) {
        hideLoading();
        tvSignNext.setEnabled(true);
        if (response != null && Check.isNotEmpty((CharSequence) response.getMsg())) {
            ToastUtils.showShort(response.getMsg());
        } else {
            ToastUtils.showShort(R.string.request_failed_retry);
        }
    }

    /**
     * A failed code request enables get-code again at once.
     */
    @Override
    public void showError(BaseResponse response, String msg, int errorCode) {
        super.showError(response, msg, errorCode);
        tvSignNext.setEnabled(true);
        if (!CountDownManager.getInstance().isRunning(TAG)) {
            tvGetCode.setEnabled(true);
            setGetCodeActive(etSignInPhone.getText().length() == 11);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (CountDownManager.getInstance().isRunning(TAG)) {
            startCountDown();
        } else {
            tvGetCode.setEnabled(true);
            tvGetCode.setText(R.string.get_code);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        CountDownManager.getInstance().removeListener(TAG);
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
}
