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
import cn.calrilia.szj.mvp.server.wifi.contract.CodeSignInContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.CodeSignInPresenter;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.Check;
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
    private GetCodeButton getCode;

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
        getCode = new GetCodeButton(this, TAG, tvGetCode, etSignInPhone, true);
        AccountForms.watch(etSignInPhone, linePhone, this::updateNextButtonState, ivEditClear);
        AccountForms.watch(etSignInVerify, linePassword, this::updateNextButtonState, ivVerifyClear);
        etSignInPhone.requestFocus();
    }

    /**
     * Sign-in is enabled with an 11-digit phone and a 4-character code.
     */
    private void updateNextButtonState() {
        tvSignNext.setEnabled(etSignInPhone.getText().length() == 11 && etSignInVerify.getText().length() == 4);
    }

    @OnClick(R.id.iv_edit_clear)
    public void onIvEditClearClicked() {
        etSignInPhone.setText("");
    }

    @OnClick(R.id.tv_get_code)
    public void onTvGetCodeClicked() {
        getCode.request(phone -> presenter.sendSignInCode(phone));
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
        getCode.start();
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
        AccountForms.finishSignIn(this, userCover);
    }

    @Override
    public void onUserCoverFailed(BaseResponse response) {
        onSignInFailed(response);
    }

    @Override
    public void onSignInFailed(BaseResponse response) {
        hideLoading();
        tvSignNext.setEnabled(true);
        if (response != null && Check.isNotEmpty(response.getMsg())) {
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
        getCode.onFailed();
        getCode.refresh();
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
