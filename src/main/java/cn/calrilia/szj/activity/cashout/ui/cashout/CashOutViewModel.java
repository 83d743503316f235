/*
 * Holds the cash-out state shared by the activity and both fragments as LiveData, and sends three
 * requests through benefitModel: a verification code, a withdrawal and an account bind. Each
 * request shows a loading dialog and builds a JSON body with the user id from UserInfoUtil. Both
 * callbacks dismiss the dialog and show a toast. Results flow back through LiveData: bindSuccess
 * after binding or cancelling, withdrawSuccess after a withdrawal, and codeButtonText with
 * codeButtonEnabled while the resend countdown runs.
 */
package cn.calrilia.szj.activity.cashout.ui.cashout;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.activity.listdata.WithdrawRecordActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.data.source.AppRepository;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.model.BenefitModel;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.util.UserInfoUtil;
import cn.calrilia.szj.util.VerificationCountDownTimer;
import cn.calrilia.szj.widget.dialog.LoadingProgressDialog;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CashOutViewModel extends ViewModel {
    private final AppRepository repository;
    private BenefitModel benefitModel;
    /**
     * Label the code button shows when idle and again after each countdown ends.
     */
    private final String defaultCodeText = "获取验证码";
    //账户绑定
    public final MutableLiveData<String> realName = new MutableLiveData<>();
    public final MutableLiveData<String> aliPayNum = new MutableLiveData<>();
    //提现
    public final MutableLiveData<String> balance = new MutableLiveData<>();
    /**
     * True sends withdrawalType 1 in code and withdrawal requests; false sends 2.
     */
    public final MutableLiveData<Boolean> isWithdrawalTypeOne = new MutableLiveData<>();
    public final MutableLiveData<String> withdrawText = new MutableLiveData<>();

    /**
     * Set true on a successful bind and false by cancelBind; the activity reacts to each value
     * differently.
     */
    public final MutableLiveData<Boolean> bindSuccess = new MutableLiveData<>();
    public final MutableLiveData<Boolean> toggle = new MutableLiveData<>();
    public final MutableLiveData<String> codeButtonText = new MutableLiveData<>(defaultCodeText);
    /**
     * The countdown clears this on each tick and restores it on finish, so the bound button state
     * follows the timer.
     */
    public final MutableLiveData<Boolean> codeButtonEnabled = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> withdrawSuccess = new MutableLiveData<>();


    public CashOutViewModel(AppRepository repository) {
        this.repository = repository;
        benefitModel = new BenefitModel();
    }

    public void openWithdrawRecord(View view) {
        Intent intent = new Intent(view.getContext(), WithdrawRecordActivity.class);
        view.getContext().startActivity(intent);
    }

    private void startCountdown() {
        createCountdown(60 * 1000);
    }

    /**
     * Created lazily on the first successful code request and reused afterwards; cancelCountdown
     * drops it so the next request builds a new one.
     */
    private VerificationCountDownTimer countDownTimer;

    public void sendVerificationCode(View view) {
        LoadingProgressDialog.show(view.getContext());
        JSONObject obj = new JSONObject();
        try {
            obj.putOpt("userId", UserInfoUtil.getUserInfo().getId());
            obj.putOpt("type", 6);

            // isWithdrawalTypeOne must already hold a value here; the activity seeds it from
            // KEY_FROM on normal entry.
            if (!isWithdrawalTypeOne.getValue()) {
                obj.putOpt("withdrawalType", 2);
            } else {
                obj.putOpt("withdrawalType", 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        benefitModel.sendVerifyCode(RequestBodyUtils.toRequestBody(obj), new IModel.AsyncCallBack<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                LoadingProgressDialog.dismiss();
                ToastUtils.showShort(baseResponse.getMsg());
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the button enabled.
                if (countDownTimer == null) startCountdown();
                countDownTimer.startTimer(true);
            }

            @Override
            public void onError(BaseResponse response, String msg, int code) {
                LoadingProgressDialog.dismiss();
                ToastUtils.showShort(msg);
            }
        });
    }

    public void cancelBind(View view) {
        bindSuccess.setValue(false);
    }

    public void submitWithdrawal(View view, String price, String userCode) {
        // Checks only for emptiness; the amount is sent as the typed string with no range check
        // here.
        if (TextUtils.isEmpty(price) || TextUtils.isEmpty(userCode)) {
            ToastUtils.showShort("金额和验证码不能为空");
            return;
        }


        LoadingProgressDialog.show(view.getContext());
        JSONObject obj = new JSONObject();
        try {
            obj.putOpt("userId", UserInfoUtil.getUserInfo().getId());
            obj.putOpt("userPrice", price);
            obj.putOpt("userCode", userCode);
            if (!isWithdrawalTypeOne.getValue()) {
                obj.putOpt("withdrawalType", 2);
            } else {
                obj.putOpt("withdrawalType", 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        benefitModel.withdraw(RequestBodyUtils.toRequestBody(obj), new IModel.AsyncCallBack<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                LoadingProgressDialog.dismiss();
                ToastUtils.showShort(baseResponse.getMsg());
                // Toggle the value so observers are notified on every success
                Boolean s = withdrawSuccess.getValue() != null ? withdrawSuccess.getValue() : true;
                // First success: the value is null, s becomes true, so false is set; the next
                // success reads false and sets true.
                withdrawSuccess.setValue(!s);
            }

            @Override
            public void onError(BaseResponse response, String msg, int code) {
                LoadingProgressDialog.dismiss();
                ToastUtils.showShort(msg);
            }
        });
    }


    private void createCountdown(long time) {
        // Ticks every 1000 ms, and onTick shows whole seconds left: for example, 59500 ms
        // remaining gives "59s".
        countDownTimer = new VerificationCountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                codeButtonEnabled.setValue(false);
                codeButtonText.setValue(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                codeButtonEnabled.setValue(true);
                codeButtonText.setValue(defaultCodeText);
                // Only a countdown of another length is replaced by a fresh 60-second one;
                // startCountdown always passes 60 * 1000, so that timer is kept and restarted on
                // the next request.
                if (time != 60 * 1000) {
                    createCountdown(60 * 1000);
                }
            }
        };
    }


    public void bindAccount(View view, String aliPayNum, String realName) {
        // All spaces are removed before validation, so input made only of spaces counts as empty.
        String account = aliPayNum.replaceAll(" ", "");
        String userName = realName.replaceAll(" ", "");
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(userName)) {
            ToastUtils.showShort("请填写信息");
            return;
        }

        LoadingProgressDialog.show(view.getContext());
        JSONObject obj = new JSONObject();
        try {
            obj.putOpt("userId", UserInfoUtil.getUserInfo().getId());
            obj.putOpt("userAlipay", account);
            obj.putOpt("userRealName", userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        benefitModel.bindAlipay(RequestBodyUtils.toRequestBody(obj), new IModel.AsyncCallBack<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                LoadingProgressDialog.dismiss();
                ToastUtils.showShort("绑定成功");
                // Writes the new account into the agent message held by MyApplication, the same
                // source CashOutActivity checks when choosing a screen.
                MyApplication.getInstance().getAgentMessage().getResultUser().setRealName(userName);
                MyApplication.getInstance().getAgentMessage().getResultUser().setAliPayNum(account);
                CashOutViewModel.this.aliPayNum.setValue(account);
                CashOutViewModel.this.realName.setValue(userName);
                // Set last, after the account LiveData, so the activity's observer reads the new
                // values when building its result.
                bindSuccess.setValue(true);
            }

            @Override
            public void onError(BaseResponse response, String msg, int code) {
                LoadingProgressDialog.dismiss();
                ToastUtils.showShort(msg);
            }
        });
    }


    /**
     * Called from CashOutFragment.onDestroyView; does nothing when no timer exists.
     */
    void cancelCountdown() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
            codeButtonEnabled.setValue(true);
            codeButtonText.setValue(defaultCodeText);
        }
    }
}
