/*
 * Sign-up with an SMS code: an 11-digit phone number, get-code with a 60-second resend countdown
 * (CountDownManager, key TAG) and the code. SignUpVerifyPresenter sends the code and signs the
 * number up; the new user is stored (MyApplication.setServerUserInfo keeps it in UserInfoUtil and
 * gives its token to HttpClient) and SetPasswordActivity follows so the account gets a password.
 */
package cn.calrilia.szj.activity.account;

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
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseTextWatcher;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.config.Config;
import cn.calrilia.szj.mvp.server.wifi.contract.SignUpVerifyContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.SignUpVerifyPresenter;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.CodeListener;
import cn.calrilia.szj.util.CountDownManager;
import cn.calrilia.szj.util.JumpUtils;

import com.blankj.utilcode.util.ToastUtils;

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
        etSignUpPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (ivEditClear == null) return;
            ivEditClear.setVisibility(Check.isNotEmpty(etSignUpPhone) && hasFocus ? View.VISIBLE : View.GONE);
            linePhoneNumber.setBackgroundColor(hasFocus ? Config.Colors.PRIMARY : Config.Colors.LINE_NORMAL);
        });
        etSignUpCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (ivVerifyClear == null) return;
            ivVerifyClear.setVisibility(Check.isNotEmpty(etSignUpCode) && hasFocus ? View.VISIBLE : View.GONE);
            linePassword.setBackgroundColor(hasFocus ? Config.Colors.PRIMARY : Config.Colors.LINE_NORMAL);
        });
        etSignUpPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                ivEditClear.setVisibility(Check.isNotEmpty(s) && etSignUpPhone.hasFocus() ? View.VISIBLE : View.GONE);
                if (!CountDownManager.getInstance().isRunning(TAG)) {
                    setGetCodeActive(s.length() == 11);
                }
                updateNextButtonState();
            }
        });
        etSignUpCode.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                ivVerifyClear.setVisibility(Check.isNotEmpty(s) && etSignUpCode.hasFocus() ? View.VISIBLE : View.GONE);
                updateNextButtonState();
            }
        });
        etSignUpPhone.requestFocus();
    }

    private void setGetCodeActive(boolean active) {
        tvGetCode.setTextColor(active ? Config.Colors.PRIMARY : ContextCompat.getColor(this, R.color.gray_666));
        tvGetCode.setBackgroundResource(active ? R.drawable.rectf_r2_green : R.drawable.rect_h29_r2_line_f2_trans);
    }

    private void updateNextButtonState() {
        tvSignNext.setEnabled(etSignUpPhone.getText().length() == 11 && etSignUpCode.getText().length() >= 1);
    }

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
                setGetCodeActive(etSignUpPhone.getText().length() == 11);
            }
        });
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
        String phone = etSignUpPhone.getText().toString();
        if (phone.length() != 11) {
            new CenterToast().show(R.string.input_correct_mobile);
            return;
        }
        tvGetCode.setEnabled(false);
        presenter.sendVerifyCode(phone);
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
        ToastUtils.showShort(R.string.verify_code_send_success);
        startCountDown();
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
        if (!CountDownManager.getInstance().isRunning(TAG)) {
            tvGetCode.setEnabled(true);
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
    protected void onDestroy() {
        ActivityStackUtils.removeActivity("account.sign_in_up", this);
        super.onDestroy();
    }
}
