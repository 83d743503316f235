/*
 * First step of resetting a forgotten password: the phone number and an SMS code (type 3, sent by
 * GetVerifyPresenter) with a 60-second resend countdown kept in CountDownManager under TAG. Next
 * hands the number and the code to ForgetPwdSetActivity, where the new password is entered; both
 * screens sit in the "account.forget_password" group, which closes once the password is reset.
 * The one-key login area and the agreement row of this layout are not used here and stay hidden.
 */
package cn.calrilia.szj.activity.account;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseTextWatcher;
import cn.calrilia.szj.config.Config;
import cn.calrilia.szj.mvp.server.wifi.contract.GetVerifyContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.GetVerifyPresenter;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.CodeListener;
import cn.calrilia.szj.util.CountDownManager;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 忘记密码：验证手机号
 */
public class ForgetPwdCodeActivity extends BaseActivity<GetVerifyContract.Presenter, String> implements GetVerifyContract.View {
    public static final String TAG = "ForgetPwdCodeActivity";

    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.line_password)
    TextView linePassword;
    @BindView(R.id.et_phone)
    EditText etPhone;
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
    @BindView(R.id.umeng_layout)
    View umeng_login_other;
    @BindView(R.id.logo_layout)
    View logo_layout;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_agreement)
    LinearLayout tv_agreement;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd_code;
    }

    @Override
    public GetVerifyContract.Presenter getPresenter() {
        return new GetVerifyPresenter();
    }

    @Override
    protected void initView() {
        ActivityStackUtils.addActivity("account.forget_password", this);
        setTitleRes(R.string.forget_password);
        umeng_login_other.setVisibility(View.GONE);
        tv_agreement.setVisibility(View.GONE);
        tv_tip.setText(R.string.forget_password_tip);
        tvSignNext.setText(R.string.next_step);
        tvSignNext.setEnabled(false);
        etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (ivEditClear == null) return;
            ivEditClear.setVisibility(Check.isNotEmpty(etPhone) && hasFocus ? View.VISIBLE : View.GONE);
            linePhone.setBackgroundColor(hasFocus ? Config.Colors.PRIMARY : Config.Colors.LINE_NORMAL);
        });
        etVerify.setOnFocusChangeListener((v, hasFocus) -> {
            if (ivVerifyClear == null) return;
            ivVerifyClear.setVisibility(Check.isNotEmpty(etVerify) && hasFocus ? View.VISIBLE : View.GONE);
            linePassword.setBackgroundColor(hasFocus ? Config.Colors.PRIMARY : Config.Colors.LINE_NORMAL);
        });
        etPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                ivEditClear.setVisibility(Check.isNotEmpty(s) && etPhone.hasFocus() ? View.VISIBLE : View.GONE);
                if (!CountDownManager.getInstance().isRunning(TAG)) {
                    setGetCodeActive(s.length() == 11);
                }
                updateNextButtonState();
            }
        });
        etVerify.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                ivVerifyClear.setVisibility(Check.isNotEmpty(s) && etVerify.hasFocus() ? View.VISIBLE : View.GONE);
                updateNextButtonState();
            }
        });
        etPhone.requestFocus();
    }

    private void setGetCodeActive(boolean active) {
        tvGetCode.setTextColor(active ? Config.Colors.PRIMARY : ContextCompat.getColor(this, R.color.gray_666));
        tvGetCode.setBackgroundResource(active ? R.drawable.rectf_r2_green : R.drawable.rect_h29_r2_line_f2_trans);
    }

    private void updateNextButtonState() {
        tvSignNext.setEnabled(etPhone.getText().length() == 11 && etVerify.getText().length() >= 1);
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
                setGetCodeActive(etPhone.getText().length() == 11);
            }
        });
    }

    @OnClick(R.id.iv_edit_clear)
    public void onIvEditClearClicked() {
        etPhone.setText("");
    }

    @OnClick(R.id.iv_verify_clear)
    public void onViewClicked() {
        etVerify.setText("");
    }

    @OnClick(R.id.tv_get_code)
    public void onTvGetCodeClicked() {
        String phone = etPhone.getText().toString();
        if (phone.length() != 11) {
            new CenterToast().show(R.string.input_correct_mobile);
            return;
        }
        tvGetCode.setEnabled(false);
        presenter.requestVerifyCode(3, phone);
    }

    @OnClick(R.id.tv_sign_next)
    public void onTvSignNextClicked() {
        String phone = etPhone.getText().toString();
        if (phone.length() != 11) {
            new CenterToast().show(R.string.input_correct_mobile);
            return;
        }
        if (Check.isEmpty(etVerify.getText())) {
            ToastUtils.showShort(R.string.input_verify_code_please);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("mobile", phone);
        bundle.putString("code", etVerify.getText().toString());
        openActivityWithBundle(ForgetPwdSetActivity.class, bundle);
    }

    /**
     * The code was sent.
     */
    @Override
    public void showData(String data) {
        super.showData(data);
        ToastUtils.showShort(R.string.verify_code_send_success);
        startCountDown();
    }

    @Override
    public void showError(BaseResponse response, String msg, int type) {
        super.showError(response, msg, type);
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
        ActivityStackUtils.removeActivity("account.forget_password", this);
        super.onDestroy();
    }
}
