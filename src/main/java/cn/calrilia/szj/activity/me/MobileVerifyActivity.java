/*
 * Screen that confirms the user's current mobile number with a verification code and then moves on
 * to ModifyMobileActivity. The stored number comes from MyApplication's user info. Requesting a
 * code and submitting it both go through the presenter, which reports back via onVerifyCodeSent,
 * onUserCleared or the error callbacks. A successful send starts a 60-second countdown on the
 * request button; its subscription is kept in mDisposable and disposed in onDestroy.
 */
package cn.calrilia.szj.activity.me;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.mvp.server.wifi.contract.ModifyUserMobileContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.ModifyUserMobilePresenter;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.CountObserver;
import cn.calrilia.szj.util.CountUtil;
import cn.calrilia.szj.util.Tog;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.Disposable;

/**
 * 手机号验证
 */
public class MobileVerifyActivity extends BaseActivity<ModifyUserMobileContract.Presenter, String> implements ModifyUserMobileContract.View {
    @BindView(R.id.tv_origin_mobile)
    TextView tvOriginMobile;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_get_verify_code)
    TextView tvGetVerifyCode;
    @BindView(R.id.tv_nextstep)
    TextView tvNextstep;

    /**
     * Subscription of the running countdown; only the latest one is kept.
     */
    private Disposable mDisposable;
    /**
     * Disables the request button and starts the countdown. The button stays disabled until
     * onComplete enables it again, so no other code can be requested in the meantime.
     */
    private void showInAppMessage() {
        tvGetVerifyCode.setEnabled(false);
        CountUtil.countDown(60, new CountObserver() {
            @Override
            public void onNext(Long aLong) {
                // unbind sets this field to null, so ticks that arrive after the views are
                // released return early.
                if (tvGetVerifyCode == null) {
                    return;
                }
                // A value of 0 or below shows the default label; otherwise a value such as 42 is
                // formatted into the remaining-seconds text.
                if (aLong <= 0) {
                    tvGetVerifyCode.setText(R.string.get_code);
                } else {
                    tvGetVerifyCode.setText(String.format("%sS后重新获取", aLong));
                }
            }

            @Override
            public void onComplete() {
                if (tvGetVerifyCode == null) {
                    return;
                }
                tvGetVerifyCode.setEnabled(true);
                tvGetVerifyCode.setText(R.string.get_code);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Kept so that onDestroy can stop the countdown; an earlier countdown is stopped.
                if (mDisposable != null && !mDisposable.isDisposed()) {
                    mDisposable.dispose();
                }
                mDisposable = d;
            }
        });
    }

    @Override
    public void showBindError(String s) {
        ToastUtils.showLong(s);
    }

    @Override
    public void showVerifyPassed() {

    }

    @Override
    protected void initView() {
        setTitleRes(R.string.verify_mobile_number);
        ServerUserInfo serverUserInfo = MyApplication.getInstance().getServerUserInfo();
        ActivityStackUtils.addActivity("user.modify_user_mobile", this);
        // The current number is shown only when user info exists; otherwise the field keeps its
        // layout text.
        if (serverUserInfo != null) {
            tvOriginMobile.setText(serverUserInfo.getMobile());
        }
    }

    @Override
    public void showSentCode(String result) {
        ToastUtils.showShort(R.string.verify_code_send_success);
        //触发60S验证码计时器
        //一旦上一次获取验证码成功，反复点击也无法反复获取新的验证码
        showInAppMessage();
    }

    @Override
    public void showVerifyError(BaseResponse baseResponse) {
        // Blank server messages are skipped, so no empty toast appears.
        if (Check.isNotEmpty(baseResponse.getMsg())) {
            ToastUtils.showShort(baseResponse.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops the countdown ticks once the screen is destroyed.
        disposeAll(mDisposable);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mobile_verify;
    }

    @OnClick(R.id.tv_get_verify_code)
    public void onTvGetVerifyCodeClicked() {
        String mobile;
        ServerUserInfo serverUserInfo = MyApplication.getInstance().getServerUserInfo();
        // Without user info, an empty string is passed to the presenter.
        mobile = serverUserInfo != null ? serverUserInfo.getMobile() : "";
        presenter.sendVerifyCode(mobile);
    }

    @OnClick(R.id.tv_nextstep)
    public void onTvNextstepClicked() {
        // An empty code field stops the submission with a toast.
        if(TextUtils.isEmpty(etVerifyCode.getText().toString())){
            ToastUtils.showShort(R.string.get_code_please);
            return;
        }

        if (TextUtils.isEmpty(etVerifyCode.getText().toString())) {
            ToastUtils.showShort(R.string.input_verify_code_please);
            return;
        }
        // Sends the number shown on screen, not the one in the user info, together with the
        // entered code.
        presenter.bindMobile(tvOriginMobile.getText().toString(),etVerifyCode.getText().toString());
    }

    @Override
    public void showBindSuccess() {
        // The presenter's showBindSuccess callback leads on to ModifyMobileActivity.
        Tog.debug("OkHttp - clearUserInfo");
        openActivity(ModifyMobileActivity.class);
    }

    @Override
    public ModifyUserMobileContract.Presenter getPresenter() {
        return new ModifyUserMobilePresenter();
    }

    @Override
    public void showError(BaseResponse baseResponse, String msg, int errorCode) {
        // Runs the base error handling first and then also shows the message as a toast.
        super.showError(baseResponse, msg, errorCode);
        ToastUtils.showShort(msg);
    }
}
