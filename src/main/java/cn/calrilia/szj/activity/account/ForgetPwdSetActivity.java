/*
 * Second step of resetting a password: the new password twice (clear icons, show/hide eyes). The
 * "mobile" and "code" extras come from ForgetPwdCodeActivity or GetVerifyActivity. Both passwords
 * must have at least 4 characters and match; ForgetPasswordPresenter then resets the password
 * (md5) with the number and code. On success a toast shows and the "account.forget_password"
 * screens close, leaving the sign-in page (or the account page) below.
 */
package cn.calrilia.szj.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.server.wifi.contract.ForgetPasswordContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.ForgetPasswordPresenter;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.Check;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 忘记密码：设置新密码
 */
public class ForgetPwdSetActivity extends BaseActivity<ForgetPasswordContract.Presenter, BaseResponse> implements ForgetPasswordContract.View {
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;
    @BindView(R.id.line_password)
    TextView linePassword;
    @BindView(R.id.et_sign_up_password)
    EditText etSignUpPassword;
    @BindView(R.id.line_phone)
    TextView linePhone;
    @BindView(R.id.iv_password_state)
    ImageView ivPasswordState;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.iv_password1_clear)
    ImageView ivPassword1Clear;
    @BindView(R.id.iv_password2_eye)
    ImageView ivPassword2Eye;
    @BindView(R.id.iv_password2_clear)
    ImageView ivPassword2Clear;

    private String mobile = "";
    private String code = "";
    private boolean password1Visible = false;
    private boolean password2Visible = false;

    @Override
    public void handleIntentExtras(Bundle extras) {
        if (extras != null) {
            mobile = extras.getString("mobile", "");
            code = extras.getString("code", "");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd_set;
    }

    @Override
    public ForgetPasswordContract.Presenter getPresenter() {
        return new ForgetPasswordPresenter();
    }

    @Override
    protected void initView() {
        ActivityStackUtils.addActivity("account.forget_password", this);
        setTitleRes(R.string.set_new_password);
        btnConfirm.setEnabled(false);
        Runnable updateConfirm = () -> btnConfirm.setEnabled(Check.isNotEmpty(etSignUpPassword) && Check.isNotEmpty(etPasswordAgain));
        AccountForms.watch(etSignUpPassword, linePhone, updateConfirm, ivPassword1Clear);
        AccountForms.watch(etPasswordAgain, linePassword, updateConfirm, ivPassword2Clear);
        etSignUpPassword.requestFocus();
    }

    @OnClick(R.id.iv_password_state)
    public void onIvPasswordStateClicked() {
        password1Visible = AccountForms.showPassword(etSignUpPassword, ivPasswordState, !password1Visible);
    }

    @OnClick(R.id.iv_password2_eye)
    public void onIvPassword2EyeClicked() {
        password2Visible = AccountForms.showPassword(etPasswordAgain, ivPassword2Eye, !password2Visible);
    }

    @OnClick(R.id.iv_password1_clear)
    public void onIvPassword1ClearClicked() {
        etSignUpPassword.setText("");
    }

    @OnClick(R.id.iv_password2_clear)
    public void onIvPassword2ClearClicked() {
        etPasswordAgain.setText("");
    }

    @OnClick(R.id.btn_confirm)
    public void onBtnConfirmClicked() {
        if (!AccountForms.checkNewPassword(etSignUpPassword, etPasswordAgain)) {
            return;
        }
        if (Check.isEmpty(code)) {
            ToastUtils.showShort(R.string.verify_code_input_error);
            return;
        }
        showLoading();
        btnConfirm.setEnabled(false);
        presenter.resetPassword(mobile, code, etSignUpPassword.getText().toString());
    }

    /**
     * The password was reset.
     */
    @Override
    public void onPasswordReset(BaseResponse response) {
        hideLoading();
        ToastUtils.showShort(R.string.find_password_success);
        ActivityStackUtils.finishActivities("account.forget_password");
    }

    @Override
    public void showError(BaseResponse response, String msg, int type) {
        super.showError(response, msg, type);
        btnConfirm.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        ActivityStackUtils.removeActivity("account.forget_password", this);
        super.onDestroy();
    }
}
