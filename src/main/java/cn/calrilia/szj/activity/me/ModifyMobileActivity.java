/*
 * Last step of changing the bound mobile number, after MobileVerifyActivity confirmed the current
 * one: the new number, get-code (type 2, 60-second countdown through CountUtil as on the
 * verification screen) and the code. Complete sends number and code to the server's reset-mobile
 * call through ModifyUserMobilePresenter; on success the stored user takes the new number and the
 * "user.modify_user_mobile" screens close.
 */
package cn.calrilia.szj.activity.me;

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

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.Disposable;

/**
 * 更换手机号
 */
public class ModifyMobileActivity extends BaseActivity<ModifyUserMobileContract.Presenter, String> implements ModifyUserMobileContract.View {
    @BindView(R.id.et_new_mobile)
    EditText etNewMobile;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_get_verify_code)
    TextView tvGetVerifyCode;
    @BindView(R.id.tv_complete)
    TextView tvComplete;

    private Disposable countDisposable;
    /**
     * The number the code was sent to and the new number once it is saved.
     */
    private String newMobile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_mobile;
    }

    @Override
    public ModifyUserMobileContract.Presenter getPresenter() {
        return new ModifyUserMobilePresenter();
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.modify_mobile);
        ActivityStackUtils.addActivity("user.modify_user_mobile", this);
    }

    private void startCountDown() {
        tvGetVerifyCode.setEnabled(false);
        CountUtil.countDown(60, new CountObserver() {
            @Override
            public void onNext(Long secondsLeft) {
                if (tvGetVerifyCode == null) return;
                if (secondsLeft <= 0) {
                    tvGetVerifyCode.setText(R.string.get_code);
                } else {
                    tvGetVerifyCode.setText(String.format("%sS后重新获取", secondsLeft));
                }
            }

            @Override
            public void onComplete() {
                if (tvGetVerifyCode == null) return;
                tvGetVerifyCode.setEnabled(true);
                tvGetVerifyCode.setText(R.string.get_code);
            }

            @Override
            public void onSubscribe(Disposable d) {
                countDisposable = d;
            }
        });
    }

    @OnClick(R.id.tv_get_verify_code)
    public void onTvGetVerifyCodeClicked() {
        String mobile = etNewMobile.getText().toString().trim();
        if (mobile.length() != 11) {
            ToastUtils.showShort(R.string.input_correct_mobile);
            return;
        }
        ServerUserInfo userInfo = MyApplication.getInstance().getServerUserInfo();
        if (userInfo != null && mobile.equals(userInfo.getMobile())) {
            ToastUtils.showShort(R.string.mobile_same_as_old);
            return;
        }
        newMobile = mobile;
        presenter.sendMobileCode(mobile);
    }

    @OnClick(R.id.tv_complete)
    public void onTvCompleteClicked() {
        String mobile = etNewMobile.getText().toString().trim();
        if (mobile.length() != 11) {
            ToastUtils.showShort(R.string.input_correct_mobile);
            return;
        }
        if (Check.isEmpty(etVerifyCode.getText())) {
            ToastUtils.showShort(R.string.input_verify_code_please);
            return;
        }
        newMobile = mobile;
        showLoading();
        presenter.bindMobile(mobile, etVerifyCode.getText().toString().trim());
    }

    @Override
    public void showSentCode(String code) {
        ToastUtils.showShort(R.string.verify_code_send_success);
        startCountDown();
    }

    @Override
    public void showVerifyPassed() {
    }

    @Override
    public void showVerifyError(BaseResponse baseResponse) {
        hideLoading();
        if (baseResponse != null && Check.isNotEmpty(baseResponse.getMsg())) {
            ToastUtils.showShort(baseResponse.getMsg());
        }
    }

    @Override
    public void showBindSuccess() {
        hideLoading();
        ServerUserInfo userInfo = MyApplication.getInstance().getServerUserInfo();
        if (userInfo != null) {
            userInfo.setMobile(newMobile);
            MyApplication.getInstance().setServerUserInfo(userInfo);
        }
        ToastUtils.showShort(R.string.modify_success);
        ActivityStackUtils.finishActivities("user.modify_user_mobile");
    }

    @Override
    public void showBindError(String msg) {
        hideLoading();
        ToastUtils.showShort(Check.isNotEmpty(msg) ? msg : getString(R.string.request_failed_retry));
    }

    @Override
    protected void onDestroy() {
        disposeAll(countDisposable);
        ActivityStackUtils.removeActivity("user.modify_user_mobile", this);
        super.onDestroy();
    }
}
