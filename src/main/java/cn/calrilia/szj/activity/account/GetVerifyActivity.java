/*
 * Changing the password of the signed-in account (from the account page's "修改密码" row): the
 * account's phone number is filled in, an SMS code (type 3, through GetVerifyPresenter) is
 * requested with a 60-second resend countdown (CountDownManager, key TAG), and next hands number
 * and code to ForgetPwdSetActivity, which sets the new password.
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
import cn.calrilia.szj.mvp.server.wifi.contract.GetVerifyContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.GetVerifyPresenter;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.Check;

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

    private GetCodeButton getCode;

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
        if (userInfo != null && Check.isNotEmpty(userInfo.getMobile())) {
            etSignUpPhone.setText(userInfo.getMobile());
        }
        getCode = new GetCodeButton(this, TAG, tvGetCode, etSignUpPhone, false);
        Runnable updateNext = () -> tvSignNext.setEnabled(etSignUpPhone.getText().length() == 11 && Check.isNotEmpty(etSignUpVerify));
        AccountForms.watch(etSignUpPhone, linePhone, updateNext, ivEditClear);
        AccountForms.watch(etSignUpVerify, linePassword, updateNext);
        tvSignNext.setEnabled(false);
        etSignUpVerify.requestFocus();
    }

    @OnClick(R.id.iv_edit_clear)
    public void onIvEditClearClicked() {
        etSignUpPhone.setText("");
    }

    @OnClick(R.id.tv_get_code)
    public void onTvGetCodeClicked() {
        getCode.request(phone -> presenter.requestVerifyCode(3, phone));
    }

    @OnClick(R.id.tv_sign_next)
    public void onTvSignNextClicked() {
        AccountForms.openPasswordReset(this, etSignUpPhone, etSignUpVerify);
    }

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
