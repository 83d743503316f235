/*
 * Sign-up with an SMS code: an 11-digit phone number, get-code with a 60-second resend countdown
 * (CountDownManager, key TAG) and the code. SignUpVerifyPresenter sends the code and signs the
 * number up; the new user is stored (MyApplication.setServerUserInfo keeps it in UserInfoUtil and
 * gives its token to HttpClient) and SetPasswordActivity follows so the account gets a password.
 */
package cn.calrilia.szj.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.mvp.server.wifi.contract.SignUpVerifyContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.SignUpVerifyPresenter;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.CountDownManager;
import cn.calrilia.szj.util.JumpUtils;

/**
 * 注册
 */
public class SignUpActivity extends BaseActivity<SignUpVerifyContract.Presenter, String> implements SignUpVerifyContract.View {
    public static final String TAG = "SignUpActivity";

    @BindView(R.id.et_verify)
    EditText etSignUpCode;
    @BindView(R.id.line_password)
    TextView linePassword;
    @BindView(R.id.et_phone)
    EditText etSignUpPhone;
    @BindView(R.id.line_phone)
    TextView linePhoneNumber;
    @BindView(R.id.iv_edit_clear)
    ImageView ivEditClear;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_sign_next)
    TextView tvSignNext;
    @BindView(R.id.iv_verify_clear)
    ImageView ivVerifyClear;

    private GetCodeButton getCode;

    @Override
    protected boolean isStackManaged() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    @Override
    public SignUpVerifyContract.Presenter getPresenter() {
        return new SignUpVerifyPresenter();
    }

    @Override
    protected void initView() {
        ActivityStackUtils.addActivity("account.sign_in_up", this);
        setTitleRes(R.string.sign_up);
        tvSignNext.setText(R.string.next_step);
        tvSignNext.setEnabled(false);
        getCode = new GetCodeButton(this, TAG, tvGetCode, etSignUpPhone, true);
        AccountForms.watch(etSignUpPhone, linePhoneNumber, this::updateNextButtonState, ivEditClear);
        AccountForms.watch(etSignUpCode, linePassword, this::updateNextButtonState, ivVerifyClear);
        etSignUpPhone.requestFocus();
    }

    private void updateNextButtonState() {
        tvSignNext.setEnabled(etSignUpPhone.getText().length() == 11 && etSignUpCode.getText().length() >= 1);
    }

    @OnClick(R.id.iv_edit_clear)
    public void onIvEditClearClicked() {
        etSignUpPhone.setText("");
    }

    @OnClick(R.id.iv_verify_clear)
    public void onIvVerifyClearClicked() {
        etSignUpCode.setText("");
    }

    @OnClick(R.id.tv_get_code)
    public void onTvGetCodeClicked() {
        getCode.request(phone -> presenter.sendVerifyCode(phone));
    }

    @OnClick(R.id.tv_sign_next)
    public void onTvSignNextClicked() {
        String phone = etSignUpPhone.getText().toString();
        if (phone.length() != 11) {
            new CenterToast().show(R.string.input_correct_mobile);
            return;
        }
        if (etSignUpCode.getText().length() == 0) {
            new CenterToast().show(R.string.input_verify_code_please);
            return;
        }
        showLoading();
        tvSignNext.setEnabled(false);
        presenter.signUp(phone, etSignUpCode.getText().toString());
    }

    @OnClick(R.id.tv_user_protocol)
    public void onTvUserProtocolClicked() {
        JumpUtils.openWebSite(this, "https://api.app.example/h5/#/UserAgreement");
    }

    @OnClick(R.id.tv_private_protocol)
    public void onTvPrivateProtocolClicked() {
        JumpUtils.openWebSite(this, "https://api.app.example/h5/#/PrivacyAgreement");
    }

    /**
     * The code was sent: the countdown starts.
     */
    @Override
    public void onVerifyCodeSent(String data) {
        super.showData(data);
        getCode.onSent();
    }

    /**
     * Signed up: the user (with its token) is stored and the password is set next.
     */
    @Override
    public void onSignUpSuccess(ServerUserInfo userInfo) {
        hideLoading();
        tvSignNext.setEnabled(true);
        if (userInfo == null) return;
        MyApplication.getInstance().setServerUserInfo(userInfo);
        CountDownManager.getInstance().cancel(TAG);
        openActivity(SetPasswordActivity.class);
    }

    @Override
    public void showError(BaseResponse response, String msg, int errorCode) {
        super.showError(response, msg, errorCode);
        tvSignNext.setEnabled(true);
        getCode.onFailed();
    }

    @Override
    protected void onDestroy() {
        ActivityStackUtils.removeActivity("account.sign_in_up", this);
        super.onDestroy();
    }
}
