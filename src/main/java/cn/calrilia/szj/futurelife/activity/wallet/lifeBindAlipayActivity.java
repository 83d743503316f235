/*
 * Binds a payout account to the user after phone verification. getCode asks the server for a
 * verification code and, on success, starts a 60-second countdown that disables tv_get_code.
 * submitBind checks the name, account and code fields, saves the name and account with spaces
 * removed, and opens a confirmation dialog. The dialog's right button calls bindAlipayAccount,
 * which sends those saved values with the code and the stored mobile number. On success it opens
 * the withdraw screen and finishes this one.
 */
package cn.calrilia.szj.futurelife.activity.wallet;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseTextWatcher;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.model.BenefitModel;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.NumberUtil;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.util.UserInfoUtil;
import cn.calrilia.szj.util.VerificationCountDownTimer;
import cn.calrilia.szj.widget.NoDoubleClickTextView;
import cn.calrilia.szj.widget.dialog.CommonDialog;
import cn.calrilia.szj.widget.dialog.LoadingProgressDialog;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class lifeBindAlipayActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.iv_name_clear)
    ImageView iv_name_clear;
    @BindView(R.id.et_account)
    EditText et_account;
    @BindView(R.id.iv_account_clear)
    ImageView iv_account_clear;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_bind_now)
    TextView tv_bind_now;
    @BindView(R.id.tv_get_code)
    NoDoubleClickTextView tv_get_code;
    private VerificationCountDownTimer countDownTimer;

    private BenefitModel benefitModel = new BenefitModel();

    @Override
    public int getLayoutId() {
        return R.layout.activity_life_bind_alipay;
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    CommonDialog dialog;

    /**
     * Only creates the 60000 ms countdown. The caller starts it.
     */
    private void showInAppMessage() {
        createCountDown(60000);
    }

    /**
     * Label that tv_get_code shows again when a countdown finishes.
     */
    private final String getCodeLabel = "获取验证码";
    public final MutableLiveData<String> getCodeLabelData = new MutableLiveData<>(getCodeLabel);

    /**
     * Set by submitBind with spaces removed and read by bindAlipayAccount, so the dialog path
     * always sends the values as checked on submit.
     */
    String alipayAccount = "";
    String realName = "";

    /**
     * Each clear icon shows only while its field has text and focus. It is re-evaluated only after
     * a text change, not on a focus change alone.
     */
    private void initTextWatchers() {
        et_name.requestFocus();
        /*при вводе в EditText проверяет hasFocus и дает понять отобразить кнопку очистить или нет*/
        et_name.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                iv_name_clear.setVisibility(Check.isNotEmpty(s) && et_name.hasFocus() ? View.VISIBLE : View.GONE);
            }
        });
        et_account.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                iv_account_clear.setVisibility(Check.isNotEmpty(s) && et_account.hasFocus() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Runs only from the dialog's confirm button, after submitBind has filled alipayAccount and
     * realName. The loading dialog is dismissed on both success and error.
     */
    private void bindAlipayAccount() {
        LoadingProgressDialog.show(lifeBindAlipayActivity.this);

        // 提交数据
        JSONObject param = new JSONObject();
        try {
            param.putOpt("userAlipay", alipayAccount);
            param.putOpt("userRealName", realName);
            param.putOpt("vcode", et_code.getText().toString());
            // The mobile number comes from the stored user info, the same number shown masked in
            // tv_mobile.
            param.putOpt("mobile", UserInfoUtil.getUserInfo().getMobile());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        benefitModel.bindAlipay(RequestBodyUtils.toRequestBody(param), new IModel.AsyncCallBack<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> data) {
                LoadingProgressDialog.dismiss();
                ToastUtils.showShort("绑定成功");
                openActivity(lifeWithdrawActivity.class);
                // The activity finishes after opening the withdraw screen, so Back does not return
                // to this form.
                finish();
            }

            @Override
            public void onError(BaseResponse error, String message, int code) {
                LoadingProgressDialog.dismiss();
                ToastUtils.showShort(message);
            }
        });
    }

    @OnClick(R.id.iv_account_clear)
    public void clearAccount(View v) {
        et_account.setText("");
    }
    @OnClick(R.id.iv_name_clear)
    public void clearName(View v) {
        et_name.setText("");
    }

    // 获取code
    @OnClick(R.id.tv_get_code)
    public void getCode(View v) {
        LoadingProgressDialog.show(v.getContext());

        // 获取验证码
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("userId", UserInfoUtil.getUserInfo().getId());
            jsonObject.putOpt("type", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        benefitModel.sendVerifyCode(RequestBodyUtils.toRequestBody(jsonObject), new IModel.AsyncCallBack<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> data) {
                LoadingProgressDialog.dismiss();

                ToastUtils.showShort("发送成功");
                // The timer is created on the first successful send and reused, so each later
                // successful send restarts the same 60-second countdown.
                if (countDownTimer == null) {
                    showInAppMessage();
                }
                countDownTimer.startTimer(true);
            }

            @Override
            public void onError(BaseResponse error, String message, int code) {
                LoadingProgressDialog.dismiss();

                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleWithDefaultIcon("绑定支付宝");
        initTextWatchers();

        // Shows the account's phone number masked, as the number the code is sent to.
        tv_mobile.setText(NumberUtil.maskPhone(UserInfoUtil.getUserInfo().getMobile()));

        dialog = new CommonDialog(lifeBindAlipayActivity.this);
        dialog.setTitle("请根据页面提示确认您填写了正确的姓名和\n支付宝账号信息，如错误则提现无法成功");
        dialog.setRightText("确定");
        dialog.setLeftText("取消");
        dialog.setListener(new CommonDialog.CommonDialogListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                dialog.dismiss();
                // 绑定
                bindAlipayAccount();
            }
        });
    }

    @OnClick(R.id.tv_bind_now)
    public void submitBind(View v) {
        // 检查数据是否合法
        alipayAccount = et_account.getText().toString().replaceAll(" ", "");
        realName = et_name.getText().toString().replaceAll(" ", "");

        if(TextUtils.isEmpty(alipayAccount) || TextUtils.isEmpty(realName)) {
            ToastUtils.showShort("请输入真实姓名和支付宝账号");
            return;
        }
        // Only emptiness is checked for the code. It is sent unchanged, spaces included.
        if(TextUtils.isEmpty(et_code.getText())) {
            ToastUtils.showShort("请输入验证码");
            return;
        }

        // 确认弹框
        if(dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    // 验证码倒计时
    private void createCountDown(long time) {
        // Ticks every 1000 ms. Each tick disables the button and shows the remaining whole
        // seconds, for example 59500 ms left shows "59s".
        countDownTimer = new VerificationCountDownTimer(time, 1000) {
            @Override
            public void onFinish() {
                // The binding nulls tv_get_code on unbind, so a tick or finish after the screen's
                // views are released changes nothing.
                if (tv_get_code != null) {
                    tv_get_code.setEnabled(true);
                    tv_get_code.setText(getCodeLabel);
                }
                // A timer made with any other duration replaces itself with a fresh 60000 ms one
                // when it finishes. Every call shown here passes 60000, so nothing is recreated.
                if(time != 60000) {
                    createCountDown(60000);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (tv_get_code != null) {
                    tv_get_code.setEnabled(false);
                    tv_get_code.setText(millisUntilFinished / 1000 + "s");
                }
            }
        };
    }
}
