/*
 * Changing the password of the signed-in account (from the account page's "修改密码" row): the
 * account's phone number is filled in, an SMS code (type 3, through GetVerifyPresenter) is
 * requested with a 60-second resend countdown (CountDownManager, key TAG), and next hands number
 * and code to ForgetPwdSetActivity, which sets the new password.
 */
package cn.calrilia.szj.activity.account;

import android.os.Bundle;
import android.text.Editable;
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
import cn.calrilia.szj.base.BaseTextWatcher;
import cn.calrilia.szj.bean.ServerUserInfo;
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
 * 修改密码：获取验证码
 */
public class GetVerifyActivity extends BaseActivity<GetVerifyContract.Presenter, String> implements GetVerifyContract.View {
    public static final String TAG = "GetVerifyActivity";

    @BindView(R.id.et_verify)
    EditText etSignUpVerify;
    @BindView(R.id.line_password)
    TextView linePassword;
    @BindView(R.id.et_phone)
    EditText etSignUpPhone;
    @BindView(R.id.line_phone)
    TextView linePhone;
    @BindView(R.id.iv_edit_clear)
    ImageView ivEditClear;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_sign_next)
    TextView tvSignNext;

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_verify;
    }

    @Override
    public GetVerifyContract.Presenter getPresenter() {
        return new GetVerifyPresenter();
    }

    @Override
    protected void initView() {
        ActivityStackUtils.addActivity("account.forget_password", this);
        setTitleRes(R.string.modify_password);
        tvSignNext.setText(R.string.next_step);
        ServerUserInfo userInfo = MyApplication.getInstance().getServerUserInfo();
        if (userInfo != null && Check.isNotEmpty((CharSequence) userInfo.getMobile())) {
            etSignUpPhone.setText(userInfo.getMobile());
        }
        etSignUpPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (ivEditClear == null) return;
            ivEditClear.setVisibility(Check.isNotEmpty(etSignUpPhone) && hasFocus ? View.VISIBLE : View.GONE);
            linePhone.setBackgroundColor(hasFocus ? Config.Colors.PRIMARY : Config.Colors.LINE_NORMAL);
        });
        etSignUpVerify.setOnFocusChangeListener((v, hasFocus) -> {
            if (linePassword == null) return;
            linePassword.setBackgroundColor(hasFocus ? Config.Colors.PRIMARY : Config.Colors.LINE_NORMAL);
        });
        BaseTextWatcher watcher = new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                ivEditClear.setVisibility(Check.isNotEmpty(etSignUpPhone) && etSignUpPhone.hasFocus() ? View.VISIBLE : View.GONE);
                tvSignNext.setEnabled(etSignUpPhone.getText().length() == 11 && Check.isNotEmpty(etSignUpVerify));
            }
        };
        etSignUpPhone.addTextChangedListener(watcher);
        etSignUpVerify.addTextChangedListener(watcher);
        tvSignNext.setEnabled(false);
        etSignUpVerify.requestFocus();
    }

    private void startCountDown() {
        CountDownManager.getInstance().start(TAG, 60000L, 1000L, new CodeListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvGetCode == null) return;
                tvGetCode.setEnabled(false);
                tvGetCode.setText(String.format("%sS后重新获取", Math.round(millisUntilFinished / 1000F)));
            }

            @Override
            public void onFinish() {
                if (tvGetCode == null) return;
                tvGetCode.setEnabled(true);
                tvGetCode.setText(R.string.get_code);
            }
        });
    }

    @OnClick(R.id.iv_edit_clear)
    public void onIvEditClearClicked() {
        etSignUpPhone.setText("");
    }

    @OnClick(R.id.tv_get_code)
    public void onTvGetCodeClicked() {
        String phone = etSignUpPhone.getText().toString();
        if (phone.length() != 11) {
            new CenterToast().show(R.string.input_correct_mobile);
            return;
        }
        tvGetCode.setEnabled(false);
        presenter.requestVerifyCode(3, phone);
    }

    @OnClick(R.id.tv_sign_next)
    public void onTvSignNextClicked() {
        String phone = etSignUpPhone.getText().toString();
        if (phone.length() != 11) {
            new CenterToast().show(R.string.input_correct_mobile);
            return;
        }
        if (Check.isEmpty(etSignUpVerify.getText())) {
            ToastUtils.showShort(R.string.input_verify_code_please);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("mobile", phone);
        bundle.putString("code", etSignUpVerify.getText().toString());
        openActivityWithBundle(ForgetPwdSetActivity.class, bundle);
    }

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
