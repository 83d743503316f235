/*
 * The withdrawal screen. It shows the balance passed in through the intent, and on each resume it
 * shows the bound Alipay account and name from the shared agent message, sending the user to
 * BindAccountActivity when no account is bound. Getting a code calls
 * BenefitModel.sendWithdrawCode; when that succeeds, a countdown timer disables the code button
 * and shows the seconds left. Submitting sends the amount and code through BenefitModel.withdraw.
 * Both requests carry a withdrawalType taken from the field of the same name, and the timer is
 * cancelled in onDestroy.
 */
package cn.calrilia.szj.futurelife.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.listdata.WithdrawRecordActivity;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.AgentMessageBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.model.BenefitModel;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.util.UserInfoUtil;
import cn.calrilia.szj.util.VerificationCountDownTimer;
import cn.calrilia.szj.widget.NoDoubleClickTextView;
import cn.calrilia.szj.widget.dialog.LoadingProgressDialog;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现
 */

public class lifeCashOutActivity extends BaseActivity {
    public static final String EXTRA_BALANCE = "balance";
    @BindView(R.id.tv_prompt)
    TextView tv_prompt;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.et_money)
    TextView et_money;
    @BindView(R.id.et_code)
    TextView et_code;
    @BindView(R.id.tv_get_code)
    NoDoubleClickTextView tv_get_code;
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    private BenefitModel benefitModel;
    /**
     * Raw string from the EXTRA_BALANCE extra, used only to build the prompt; it may be null when
     * the extra is absent.
     */
    String balance;
    /**
     * Filled in onResume from the shared agent message, so the values shown always reflect the
     * latest bind.
     */
    String realName = "";
    String aliPayNum = "";


    /**
     * Null until the first code send succeeds, and set back to null by cancelCountDown.
     */
    private VerificationCountDownTimer countDownTimer;
    /**
     * Never assigned in this class, so it stays at its default of 0 unless set from elsewhere in
     * the package; 0 is sent as withdrawalType 1 and any other value as 2.
     */
    int withdrawalType ;


    @Override
    public int getLayoutId() {
        return R.layout.activity_life_cash_out;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleAndRightText("提现", "提现记录");
        balance = getIntent().getStringExtra(EXTRA_BALANCE);

        // The prompt is the usable-balance label, then the balance, then the yuan unit. For
        // example, balance "12.50" shows the label, 12.50 and the unit, and a missing balance
        // shows 0.00.
        tv_prompt.setText(getResources().getText(R.string.usable_balance) + (Check.isEmpty(balance) ? "0.00" : balance)
                + getResources().getString(R.string.yuan));

        benefitModel = new BenefitModel();
        initMoneyInput();

        tv_get_code.setEnabled(true);
        tv_get_code.setText(getCodeText);
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer before teardown keeps onTick and onFinish from touching views of a
        // destroyed activity.
        cancelCountDown();
        super.onDestroy();
    }

    @Override
    protected void onTitleRightClick() {
        super.onTitleRightClick();
        openActivity(WithdrawRecordActivity.class);
    }

    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void startCountDown() {
        // One full cycle is 60000 ms, ticking each second.
        startTimer(60000);
    }

    private final String getCodeText = "获取验证码";
    public final MutableLiveData<String> getCodeTextLive = new MutableLiveData<String>(getCodeText);

    // Digits only, and no leading zero
    private void initMoneyInput() {

        // Accepts digits only, so no decimal point can be typed and the amount is always a whole
        // number.
        et_money.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        et_money.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // A lone "0" is kept; "05" becomes "5". Calling replace fires this watcher again,
                // so "007" drops one zero per pass until it reaches "7".
                if (s.toString().length() > 1 && str.startsWith("0")) {
                    s.replace(0, 1, "");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        AgentMessageBean bean = MyApplication.getInstance().getAgentMessage();
        // Both a missing agent message and an empty Alipay number send the user to bind first.
        // This screen finishes, so it is not resumed when binding completes. The code assumes
        // getResultUser is non-null whenever the bean exists.
        if (bean == null || TextUtils.isEmpty(bean.getResultUser().getAliPayNum())) {
            openActivity(BindAccountActivity.class);
            finish();
            return;
        }
        aliPayNum = bean.getResultUser().getAliPayNum();
        tv_account.setText(aliPayNum);
        realName = bean.getResultUser().getRealName();
        tv_name.setText(realName);
        // Text from the server takes priority; the fixed tip is used only when none is given.
        if (!TextUtils.isEmpty(bean.getResultUser().getWithdrawText())) {
            tv_tip.setText(bean.getResultUser().getWithdrawText());
        } else {
            tv_tip.setText("每月25~30日为提现日,申请后收益将在两个工作日到账");
        }
    }

    @OnClick(R.id.tv_revise)
    public void revise(View view) {
        // This screen is not finished here, so when the user comes back, onResume reloads the
        // account and name that BindAccountActivity stored.
        openActivity(BindAccountActivity.class);
    }

    @OnClick(R.id.button3)
    public void submitCash(View view) {
        // Only emptiness is checked here; the amount is not compared with the balance on this
        // side, and any further checks are left to the server.
        if (TextUtils.isEmpty(et_money.getText()) || TextUtils.isEmpty(et_code.getText())) {
            ToastUtils.showShort("金额和验证码不能为空");
            return;
        }
        LoadingProgressDialog.show(view.getContext());
        JSONObject object = new JSONObject();
        try {
            object.putOpt("userId", UserInfoUtil.getUserInfo().getId());
            object.putOpt("userPrice", et_money.getText());
            // The code is sent as typed, together with the same withdrawalType mapping used when
            // the code was requested.
            object.putOpt("userCode", et_code.getText());
            if (withdrawalType!=0){
                object.putOpt("withdrawalType", 2);
            }else {
                object.putOpt("withdrawalType", 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        benefitModel.withdraw(RequestBodyUtils.toRequestBody(object), new IModel.AsyncCallBack<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                LoadingProgressDialog.dismiss();
                // On success the server's own message is shown, since the result may need wording
                // from the server, and the screen closes.
                ToastUtils.showShort(response.getMsg());
                finish();
            }

            @Override
            public void onError(BaseResponse response, String errorMsg, int errorCode) {
                LoadingProgressDialog.dismiss();
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    @OnClick(R.id.tv_get_code)
    public void getVerificationCode(View view) {

        LoadingProgressDialog.show(view.getContext());
        JSONObject object = new JSONObject();
        try {
            object.putOpt("userId", UserInfoUtil.getUserInfo().getId());
            // The fixed type value 6 goes to the server with the user id and the withdrawalType
            // mapping.
            object.putOpt("type", 6);
            if (withdrawalType!=0){
                object.putOpt("withdrawalType", 2);
            }else {
                object.putOpt("withdrawalType", 1);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        benefitModel.sendVerifyCode(RequestBodyUtils.toRequestBody(object), new IModel.AsyncCallBack<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                LoadingProgressDialog.dismiss();
                ToastUtils.showShort("发送成功");
                // The timer is created only on the first successful send and reused afterwards;
                // startTimer(true) is then called on it each time.
                if (countDownTimer == null)
                    startCountDown();
                countDownTimer.startTimer(true);
            }

            @Override
            public void onError(BaseResponse response, String errorMsg, int errorCode) {
                LoadingProgressDialog.dismiss();
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * Replaces countDownTimer with a new timer of the given length that ticks every 1000 ms; it
     * does not start that timer.
     */
    private void startTimer(long duration) {
        countDownTimer = new VerificationCountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Guards against callbacks that arrive after unbinding has set the view to null.
                if (tv_get_code != null) {

                    tv_get_code.setEnabled(false);
                    // Shows whole seconds left; for example, 59400 ms shows "59s" because of
                    // integer division.
                    tv_get_code.setText((millisUntilFinished / 1000) + "s");
                }
            }

            @Override
            public void onFinish() {
                if (tv_get_code != null) {
                    tv_get_code.setEnabled(true);

                    tv_get_code.setText(getCodeText);
                }
                // A timer of any other length is followed by a fresh 60000 ms timer, so later
                // sends run a full one-minute cycle.
                if (duration != 60000) {
                    lifeCashOutActivity.this.startTimer(60000);
                }
            }
        };
    }
}
