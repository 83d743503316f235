/*
 * First step of resetting a forgotten password: the phone number and an SMS code (type 3, sent by
 * GetVerifyPresenter) with a 60-second resend countdown kept in CountDownManager under TAG. Next
 * hands the number and the code to ForgetPwdSetActivity, where the new password is entered; both
 * screens sit in the "account.forget_password" group, which closes once the password is reset.
 * The one-key login area and the agreement row of this layout are not used here and stay hidden.
 */
package cn.calrilia.szj.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.server.wifi.contract.GetVerifyContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.GetVerifyPresenter;
import cn.calrilia.szj.util.ActivityStackUtils;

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

    private GetCodeButton getCode;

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
        getCode = new GetCodeButton(this, TAG, tvGetCode, etPhone, true);
        AccountForms.watch(etPhone, linePhone, this::updateNextButtonState, ivEditClear);
        AccountForms.watch(etVerify, linePassword, this::updateNextButtonState, ivVerifyClear);
        etPhone.requestFocus();
    }

    private void updateNextButtonState() {
        tvSignNext.setEnabled(etPhone.getText().length() == 11 && etVerify.getText().length() >= 1);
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
        getCode.request(phone -> presenter.requestVerifyCode(3, phone));
    }

    @OnClick(R.id.tv_sign_next)
    public void onTvSignNextClicked() {
        AccountForms.openPasswordReset(this, etPhone, etVerify);
    }

    /**
     * The code was sent.
     */
    @Override
    public void showData(String data) {
        super.showData(data);
        getCode.onSent();
    }

    @Override
    public void showError(BaseResponse response, String msg, int type) {
        super.showError(response, msg, type);
        getCode.onFailed();
    }

    @Override
    protected void onDestroy() {
        ActivityStackUtils.removeActivity("account.forget_password", this);
        super.onDestroy();
    }
}
