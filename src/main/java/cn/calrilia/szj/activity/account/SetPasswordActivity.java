/*
 * Sets the password of the account just signed up (or signed in without one): the password twice,
 * each with a clear icon and a show/hide eye, and a confirm button. The two must match and have at
 * least 4 characters. SetPasswordPresenter sends it (md5) for the signed-in user; on success, or
 * when the user skips with the title's right text, the sign-in screens close.
 */
package cn.calrilia.szj.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.mvp.server.wifi.contract.SetPasswordContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.SetPasswordPresenter;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.Check;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 设置密码
 */
public class SetPasswordActivity extends BaseActivity<SetPasswordContract.Presenter, Object> implements SetPasswordContract.View {
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;
    @BindView(R.id.et_sign_up_password)
    EditText etSignUpPassword;
    @BindView(R.id.iv_password_state)
    ImageView ivPasswordState;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.line_password)
    TextView linePassword;
    @BindView(R.id.line_phone)
    TextView linePhoneNumber;
    @BindView(R.id.iv_password1_clear)
    ImageView ivPassword1Clear;
    @BindView(R.id.iv_password2_eye)
    ImageView ivPassword2Eye;
    @BindView(R.id.iv_password2_clear)
    ImageView ivPassword2Clear;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    private boolean password1Visible = false;
    private boolean password2Visible = false;

    @Override
    protected boolean isStackManaged() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    public SetPasswordContract.Presenter getPresenter() {
        return new SetPasswordPresenter();
    }

    @Override
    protected void initView() {
        ActivityStackUtils.addActivity("account.sign_in_up", this);
        setTitleAndRightText(getString(R.string.set_password), getString(R.string.skip));
        btnConfirm.setEnabled(false);
        Runnable updateConfirm = () -> btnConfirm.setEnabled(Check.isNotEmpty(etSignUpPassword) && Check.isNotEmpty(etPasswordAgain));
        AccountForms.watch(etSignUpPassword, linePhoneNumber, updateConfirm, ivPassword1Clear);
        AccountForms.watch(etPasswordAgain, linePassword, updateConfirm, ivPassword2Clear);
        etSignUpPassword.requestFocus();
    }

    /**
     * The eye of the first password field.
     */
    @OnClick(R.id.iv_password_state)
    public void onIvEditClearClicked() {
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
        showLoading();
        btnConfirm.setEnabled(false);
        presenter.setPassword(etSignUpPassword.getText().toString());
    }

    /**
     * The password was saved.
     */
    @Override
    public void showData(Object data) {
        super.showData(data);
        ToastUtils.showShort(R.string.set_password_success);
        finishSignUp();
    }

    @Override
    public void showError(cn.calrilia.szj.base.BaseResponse response, String msg, int type) {
        super.showError(response, msg, type);
        btnConfirm.setEnabled(true);
    }

    /**
     * 跳过: the account stays without a password.
     */
    @Override
    protected void onTitleRightClick() {
        finishSignUp();
    }

    /**
     * The user is signed in by now: the sign-in screens close, MainActivity opens when nothing
     * is under them.
     */
    private void finishSignUp() {
        AccountForms.closeSignInScreens(this);
    }

    @Override
    protected void onDestroy() {
        ActivityStackUtils.removeActivity("account.sign_in_up", this);
        super.onDestroy();
    }
}
