/*
 * Screen for binding a phone number by SMS code. Text watchers and focus listeners keep the clear
 * icons, underline colours and the enabled state of the get-code and next buttons in step with
 * what is typed. A 60-second countdown, keyed by TAG in CountDownManager, throttles code requests;
 * it is paused in onPause and reattached in onResume. On next, the phone and code go to the
 * presenter's bindAccount. Back and close either finish or reopen one-key login, depending on the
 * isHiddenBack extra.
 */
package cn.calrilia.szj.activity.account;

import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseTextWatcher;
import cn.calrilia.szj.config.Config;
import cn.calrilia.szj.manager.login.LifeOneKeyLoginManager;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.account.contract.AccountContract;
import cn.calrilia.szj.mvp.server.account.presenter.BindWxOrMobilePresenter;
import cn.calrilia.szj.mvp.server.wifi.model.ModifyUserMobileModel;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.CodeListener;
import cn.calrilia.szj.util.CountDownManager;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.util.RequestBodyUtils;

import com.blankj.utilcode.util.ToastUtils;

public class BindMobileActivity extends BaseActivity<AccountContract.BindPresenter, String> implements AccountContract.BindView {

    /**
     * Also the key for this screen's countdown in CountDownManager, so start, pause, cancel and
     * isRunning all refer to the same timer.
     */
    public static final String TAG = "BindMobileActivity";
    @BindView(R.id.et_phone)
    EditText etSignInPhone;
    @BindView(R.id.et_verify)
    EditText etSignInVerify;
    @BindView(R.id.tv_sign_next)
    TextView tv_sign_next;
    @BindView(R.id.iv_edit_clear)
    ImageView ivEditClear;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.iv_verify_clear)
    ImageView ivVerifyClear;
    @BindView(R.id.line_phone)
    TextView linePhone;
    @BindView(R.id.line_password)
    TextView linePassword;
    //跑马灯
    @BindView(R.id.tv_marquee)
    TextView tvMarquee;
    @BindView(R.id.tv_sign_out)
    TextView tvSignOut;
    /**
     * Read from the "status" extra, default 0. Zero picks the plain titled layout; any other value
     * enables the skip or sign-out variants in initView.
     */
    private int status;
    private boolean isHiddenBack;  //是否隐藏左上角返回按钮

    /**
     * 开始获取验证码的倒计时
     */
    private void showInAppMessage() {
        // Counts down 60000 ms in 1000 ms ticks. For example, 59600 ms left gives 59.6, which
        // rounds to 60 and is shown as "60S后重新获取".
        CountDownManager.getInstance().start(TAG, 60000L, 1000L, new CodeListener() {
            @Override
            public void onTick(long aLong) {
                if (tvGetCode.isEnabled())
                    tvGetCode.setEnabled(false);
                tvGetCode.setText(String.format("%sS后重新获取", Math.round((float) aLong / 1000)));
                tvGetCode.setTextColor(Config.Colors.DISABLED);
                tvGetCode.setBackgroundResource(R.drawable.rect_h29_r2_line_f2_trans);
            }

            @Override
            public void onFinish() {
                tvGetCode.setText(R.string.get_code);
                // The button is clickable again whatever the phone length, as onResume does; it turns
                // green only for an 11-character number, and the phone watcher recolours it later.
                tvGetCode.setEnabled(true);
                if (etSignInPhone.getText().length() == 11) {
                    tvGetCode.setBackgroundResource(R.drawable.rectf_r2_green);
                }
                tvGetCode.setTextColor(Config.Colors.PRIMARY);
            }
        });
    }

    private void setupFocusListeners() {
        //初始化获取焦点
        etSignInPhone.requestFocus();
        linePhone.setBackgroundColor(Config.Colors.PRIMARY);
        etSignInPhone.setOnFocusChangeListener((view, hasFocus) -> {
            // The listener can outlive the bindings, so it returns quietly if any view has already
            // been cleared.
            if (ivEditClear == null || etSignInPhone == null || linePhone == null) {
                return;
            }
            boolean visible = Check.isNotEmpty(etSignInPhone) && hasFocus;
            ivEditClear.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (hasFocus) {
                // Moves the cursor to the end of the existing text when the field gains focus.
                etSignInPhone.setSelection(etSignInPhone.getText().length());
                linePhone.setBackgroundColor(Config.Colors.PRIMARY);
            } else {
                linePhone.setBackgroundColor(Config.Colors.LINE_NORMAL);
            }
        });

        etSignInVerify.setOnFocusChangeListener((view, hasFocus) -> {
            if (ivVerifyClear == null || etSignInVerify == null || linePassword == null) {
                return;
            }
            boolean visible = Check.isNotEmpty(etSignInVerify) && hasFocus;
            ivVerifyClear.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (hasFocus) {
                etSignInVerify.setSelection(etSignInVerify.getText().length());
                // 设置线的颜色
                linePassword.setBackgroundColor(Config.Colors.PRIMARY);
            } else {
                linePassword.setBackgroundColor(Config.Colors.LINE_NORMAL);
            }
        });
    }

    private void setupTextWatchers() {
        etSignInPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                ivEditClear.setVisibility(Check.isNotEmpty(s) && etSignInPhone.hasFocus() ? View.VISIBLE : View.GONE);
                // Highlighting requires exactly 11 characters and no countdown running under TAG.
                // During a countdown the button stays grey even with a full number.
                if (s.length() == 11 && !CountDownManager.getInstance().isRunning(TAG)) {
                    tvGetCode.setTextColor(Config.Colors.PRIMARY);
                    tvGetCode.setBackgroundResource(R.drawable.rectf_r2_green);
                    // The next button is re-evaluated from this watcher only in the 11-character
                    // case.
                    updateNextButton();
                } else {
                    tvGetCode.setTextColor(Config.Colors.DISABLED);
                    tvGetCode.setBackgroundResource(R.drawable.rect_h29_r2_line_f2_trans);
                }
            }
        });

        etSignInVerify.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                ivVerifyClear.setVisibility(Check.isNotEmpty(s) && etSignInVerify.hasFocus() ? View.VISIBLE : View.GONE);
                updateNextButton();
            }
        });
    }

    private void setupHints() {
        SpannableString ss;
        // 新建一个属性对象,设置文字的大小
        ss = new SpannableString("请输入手机号");
        // The true flag makes the span size dp-based. The span covers the whole hint text, from 0
        // to its length.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(DensityUtil.getTextSize(this, 16.0F), true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        etSignInPhone.setHint(ss);

        // 新建一个属性对象,设置文字的大小
        ss = new SpannableString("请输入验证码");
        ass = new AbsoluteSizeSpan(DensityUtil.getTextSize(this, 16.0F), true);
        // 附加属性到文本
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置hint
        etSignInVerify.setHint(ss);
    }

    private void setupMarquee() {
        tvMarquee.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tvMarquee.setSingleLine(true);
        // A MARQUEE ellipsis scrolls only while the view is selected, which is why this runs on
        // each resume.
        tvMarquee.setSelected(true);
        tvMarquee.setFocusable(true);
        tvMarquee.setFocusableInTouchMode(true);
    }

    private void updateNextButton() {
        // Both conditions must hold. For example, an 11-digit phone with a 3-character code leaves
        // next disabled; a fourth character enables it.
        boolean enabled = etSignInPhone.getText().length() == 11 &&
                etSignInVerify.getText().length() == 4;
        tv_sign_next.setEnabled(enabled);
    }

    @Override
    protected void closeActivity() {
        // With isHiddenBack set, the one-key login state is reset and the login flow reopens
        // instead of simply closing, the same as onBackPressed.
        if (isHiddenBack) {
            LifeOneKeyLoginManager.getInstance().reset();
            LifeOneKeyLoginManager.getInstance().startLogin(this);
        } else {
            finish();
        }
    }

    @Override
    protected void onTitleRightClick() {
        super.onTitleRightClick();
        // The right title action is the "跳过" (skip) text set in initView; it just finishes.
        finish();
    }

    @Override
    protected void initView() {
        super.initView();
        // Registers under "account.sign_in_up", the same key that DeleteWxActivity uses.
        ActivityStackUtils.addActivity("account.sign_in_up", this);
        status = getIntent().getIntExtra("status", 0);
        isHiddenBack = getIntent().getBooleanExtra("isHiddenBack", false);
        // Title choice: status 0 gives the default icon. A non-zero status with isHiddenBack gives
        // the default icon when Check.isValid passes; otherwise it gives a plain title and shows
        // the sign-out view. A non-zero status without isHiddenBack gives a plain title with a
        // skip action.
        if (status == 0) {
            setTitleWithDefaultIcon("绑定手机号码");
        } else {
            if (isHiddenBack) {
                if (Check.isValidContext(this)) {
                    setTitleWithDefaultIcon("绑定手机号码");
                } else {
                    setTitle("绑定手机号码");
                    tvSignOut.setVisibility(View.VISIBLE);
                }
            } else {
                setTitle("绑定手机号码");
                setTitleRightText("跳过", R.color.text_b6c0cb);
            }
        }

        setupHints();
        setupFocusListeners();
        setupTextWatchers();
    }

    @Override
    public void onBackPressed() {
        if (isHiddenBack) {
            LifeOneKeyLoginManager.getInstance().reset();
            LifeOneKeyLoginManager.getInstance().startLogin(this);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled before the superclass teardown so no further ticks reach this screen's views.
        CountDownManager.getInstance().cancel(TAG);
        ActivityStackUtils.removeActivity("account.sign_in_up", this);
        super.onDestroy();
    }

    @OnClick(R.id.iv_edit_clear)
    public void onIvEditClearClicked() {
        etSignInPhone.setText("");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Detaches the listener rather than cancelling, so isRunning(TAG) can still report the timer when the screen
        // returns.
        CountDownManager.getInstance().removeListener(TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupMarquee();
        // If no countdown is running, the button is enabled and reset to its default text whatever
        // the phone field holds.
        if (CountDownManager.getInstance().isRunning(TAG)) {
            //获取验证码之后，切换和应用再进来，刷新显示
            showInAppMessage();
        } else {
            tvGetCode.setEnabled(true);
            tvGetCode.setText(R.string.get_code);
        }
    }

    @OnClick(R.id.tv_get_code)
    public void onTvGetCodeClicked() {
        // Does nothing unless the phone has exactly 11 characters. The request sends type 5, and
        // the countdown starts only after a successful response. An error shows the server message
        // and leaves the button usable.
        if (etSignInPhone.getText().length() == 11) {
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("mobile", etSignInPhone.getText().toString());
            params.put("type", 5);
            new ModifyUserMobileModel().requestVerifyCode(RequestBodyUtils.toRequestBody(params), new IModel.AsyncCallBack<BaseResponse<String>>() {
                @Override
                public void onSuccess(BaseResponse<String> data) {
                    showInAppMessage();
                }

                @Override
                public void onError(BaseResponse response, String message, int code) {
                    ToastUtils.showLong(message);
                }
            });
        }
    }

    @OnClick(R.id.iv_verify_clear)
    public void onViewClicked() {
        etSignInVerify.setText("");
    }

    @Override
    public AccountContract.BindPresenter getPresenter() {
        // Returns a new presenter on every call.
        return new BindWxOrMobilePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_mobile;
    }

    @OnClick(R.id.tv_sign_out)
    public void outLogin(View view) {
        // Signs out: clears the session, finishes the tracked screens and opens the bank screen.
        ActivityStackUtils.logoutFromApp();
    }

    @OnClick(R.id.tv_sign_next)
    public void toBind(View view) {
        // The loading indicator appears before the request. bindAccount receives the phone, the
        // code and the literal 1, with the other arguments null.
        showLoading();
        presenter.bindAccount(null, etSignInPhone.getText().toString(), null, null, null, etSignInVerify.getText().toString(), 1, null);
    }
}
