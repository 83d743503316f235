/*
 * Runs the second step of password recovery, using the mobile and same_mobile extras sent by step
 * one. The user types the code and a new password twice, then submits. onResume drives a 60-second
 * resend countdown in CountDownManager under TAG. It starts a fresh countdown when same_mobile is
 * false; otherwise it re-attaches to a running one or re-enables resend. onPause detaches the
 * listener. Submitting checks length, equality and a non-empty code, then sends the number, an MD5
 * digest of the password and the code to resetPassword. On success it cancels the countdown and
 * finishes every activity registered under "account.forget_password".
 */
package cn.calrilia.szj.futurelife.activity.login;

import android.content.Context;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseTextWatcher;
import cn.calrilia.szj.config.Config;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.GetVerifyContract;
import cn.calrilia.szj.mvp.server.wifi.model.GetVerifyServerModel;
import cn.calrilia.szj.mvp.server.wifi.presenter.GetVerifyPresenter;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.CodeListener;
import cn.calrilia.szj.util.CountDownManager;
import cn.calrilia.szj.util.SecurityUtils;

import com.blankj.utilcode.util.ToastUtils;

//第二步，输入新密码
public class lifeLoginForgetTowActivity extends BaseActivity<GetVerifyContract.Presenter, String> implements GetVerifyContract.View {
    /**
     * Key for this screen's countdown. Step one checks the same literal string to decide whether
     * to skip a new request.
     */
    public static final String TAG = "lifeLoginForgetTowActivity";
    @BindView(R.id.tv_sign_next)
    TextView tvSignNext;
    @BindView(R.id.line_password)
    TextView linePassword;
    @BindView(R.id.iv_password_eye)
    ImageView ivPasswordEye;
    @BindView(R.id.iv_password_clear)
    ImageView ivPasswordClear;
    @BindView(R.id.line_password_2)
    TextView linePassword2;
    @BindView(R.id.iv_password_eye_2)
    ImageView ivPasswordEye2;
    @BindView(R.id.iv_password_clear_2)
    ImageView ivPasswordClear2;
    @BindView(R.id.et_sign_in_password)
    EditText etSignInPassword;
    @BindView(R.id.et_sign_in_password_2)
    EditText etSignInPassword2;
    @BindView(R.id.et_verify)
    EditText etSignInVerify;
    @BindView(R.id.line_verify)
    TextView lineVerify;
    @BindView(R.id.iv_verify_clear)
    ImageView ivVerifyClear;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    /**
     * True while the first password field shows plain text; its eye icon toggles it.
     */
    private boolean password1Visible = false;
    private boolean password2Visible = false;
    /**
     * Starts from the extra and becomes true after the first onResume, so later resumes do not
     * restart the countdown.
     */
    private boolean sameMobile = false;
    private GetVerifyServerModel verifyModel = new GetVerifyServerModel();
    private String mobile;
    private Context context;

    /**
     * Gives CountDownManager a 60000 ms countdown with 1000 ms ticks under TAG. Its listener keeps
     * the resend button disabled and grey while ticking and restores the button's label and colour
     * when done.
     */
    private void showInAppMessage() {
        CountDownManager.getInstance().start(TAG, 60000, 1000,
                new CodeListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Disables the button on the first tick only; later ticks skip the call.
                        if (tvGetCode.isEnabled()) {
                            tvGetCode.setEnabled(false);
                        }
                        // Rounds the remaining time to whole seconds. Example: 59400 ms gives
                        // 59.4, shown as 59, and 59600 ms gives 60.
                        tvGetCode.setText(String.format("%sS后重新获取", Math.round(millisUntilFinished / 1000f)));
                        tvGetCode.setTextColor(ContextCompat.getColor(context, R.color.gray_666));
                        tvGetCode.setBackgroundResource(R.drawable.rect_h29_r2_line_f2_trans);
                    }

                    @Override
                    public void onFinish() {
                        tvGetCode.setText(R.string.get_code);
                        // After the countdown, the button is re-enabled only for an 11-character
                        // mobile. Otherwise it shows the label but stays disabled.
                        if (mobile.length() == 11) {
                            tvGetCode.setEnabled(true);
                            tvGetCode.setBackgroundResource(R.drawable.rectf_r2_green);
                        }
                        tvGetCode.setTextColor(Config.Colors.PRIMARY);
                    }
                });
    }

    /**
     * Called only from onResume when same_mobile is false. It puts the button in its waiting look,
     * shows the sent toast, then starts the countdown.
     */
    private void initCodeState(){
        tvGetCode.setEnabled(false);
        tvGetCode.setTextColor(ContextCompat.getColor(context, R.color.gray_666));
        tvGetCode.setBackgroundResource(R.drawable.rect_h29_r2_line_f2_trans);
        ToastUtils.showShort("验证码发送成功");
        showInAppMessage();
    }

    @Override
    protected void onTitleRightClick() {
        super.onTitleRightClick();
        finish();
    }

    @Override
    protected void initView() {
        super.initView();
        context = this;
        // Same group key as step one, so the success path's finishActivities call covers both
        // steps.
        ActivityStackUtils.addActivity("account.forget_password", this);
        setTitle("");
        setTitleRightImage(R.mipmap.ic_chacha_gray);
        tvSignNext.setText(R.string.next_step);

        // mobile is taken from the extra as given; later code checks only its length.
        mobile = getIntent().getStringExtra("mobile");
        sameMobile = getIntent().getBooleanExtra("same_mobile", false);

        setupTextWatchers();
        updateNextButtonState();
    }

    /**
     * 设置输入框焦点监听
     */
    private void setupTextWatchers() {
        // 验证码焦点监听
        etSignInVerify.setOnFocusChangeListener((v, hasFocus) -> {
            // The listener can fire after unbind has nulled the bound views, so it returns early.
            if (ivVerifyClear == null) {
                return;
            }
            ivVerifyClear.setVisibility(Check.isNotEmpty(etSignInVerify) && hasFocus ? View.VISIBLE : View.GONE);
            if (hasFocus) {
                etSignInVerify.setSelection(etSignInVerify.getText().length());
                lineVerify.setBackgroundColor(Config.Colors.PRIMARY);
            } else {
                lineVerify.setBackgroundColor(Config.Colors.LINE_NORMAL);
            }
        });

        // 密码焦点监听
        etSignInPassword.setOnFocusChangeListener((v, hasFocus) -> {
            if (ivPasswordClear == null) {
                return;
            }
            // Each password's clear and eye icons appear only when that field has text and focus.
            ivPasswordClear.setVisibility(Check.isNotEmpty(etSignInPassword) && hasFocus ? View.VISIBLE : View.GONE);
            ivPasswordEye.setVisibility(Check.isNotEmpty(etSignInPassword) && hasFocus ? View.VISIBLE : View.GONE);
            if (hasFocus) {
                etSignInPassword.setSelection(etSignInPassword.getText().length());
                linePassword.setBackgroundColor(Config.Colors.PRIMARY);
            } else {
                linePassword.setBackgroundColor(Config.Colors.LINE_NORMAL);
            }
        });

        // 密码2焦点监听
        etSignInPassword2.setOnFocusChangeListener((v, hasFocus) -> {
            if (ivPasswordClear2 == null) {
                return;
            }
            ivPasswordClear2.setVisibility(Check.isNotEmpty(etSignInPassword2) && hasFocus ? View.VISIBLE : View.GONE);
            ivPasswordEye2.setVisibility(Check.isNotEmpty(etSignInPassword2) && hasFocus ? View.VISIBLE : View.GONE);
            if (hasFocus) {
                etSignInPassword2.setSelection(etSignInPassword2.getText().length());
                linePassword2.setBackgroundColor(Config.Colors.PRIMARY);
            } else {
                linePassword2.setBackgroundColor(Config.Colors.LINE_NORMAL);
            }
        });
    }

    /**
     * 设置输入框文本监听
     */
    private void updateNextButtonState() {
        // Called once from initView. It focuses the code field and adds three text watchers, and
        // each watcher recomputes the submit state through updateNextButtonState2 after every
        // edit.
        etSignInVerify.requestFocus();
        etSignInVerify.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                ivVerifyClear.setVisibility(Check.isNotEmpty(s) && etSignInVerify.hasFocus() ? View.VISIBLE : View.GONE);
                updateNextButtonState2();
            }
        });
        etSignInPassword.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                ivPasswordClear.setVisibility(Check.isNotEmpty(s) && etSignInPassword.hasFocus() ? View.VISIBLE : View.GONE);
                ivPasswordEye.setVisibility(Check.isNotEmpty(s) && etSignInPassword.hasFocus() ? View.VISIBLE : View.GONE);
                updateNextButtonState2();
            }
        });

        etSignInPassword2.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                ivPasswordClear2.setVisibility(Check.isNotEmpty(s) && etSignInPassword2.hasFocus() ? View.VISIBLE : View.GONE);
                ivPasswordEye2.setVisibility(Check.isNotEmpty(s) && etSignInPassword2.hasFocus() ? View.VISIBLE : View.GONE);
                updateNextButtonState2();
            }
        });
    }

    private void updateNextButtonState2() {
        // Submit is enabled once all three fields hold at least one character. The 4-character
        // minimum and the match check wait until the click.
        tvSignNext.setEnabled(Check.isNotEmpty(etSignInVerify.getText()) && etSignInPassword.getText().length() >= 1 && etSignInPassword2.getText().length() >= 1);
    }

    /**
     * After a resend requested from tv_get_code, the countdown starts again under TAG.
     */
    @Override
    public void showData(String data) {
        super.showData(data);
        showInAppMessage();
    }


    @OnClick(R.id.iv_password_clear)
    public void onIvPassword1ClearClicked() {
        etSignInPassword.setText("");
    }

    /**
     * Handles the second field's eye icon. It toggles password2Visible, switches between plain
     * text and masking, then puts the cursor back after the last character.
     */
    @OnClick(R.id.iv_password_eye_2)
    public void onIvPassword1EyeClicked() {
        password2Visible = !password2Visible;
        if (password2Visible) {
            ivPasswordEye2.setImageResource(R.mipmap.ic_life_edit_eye_open);
            etSignInPassword2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            ivPasswordEye2.setImageResource(R.mipmap.ic_life_edit_eye_close);
            etSignInPassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        etSignInPassword2.setSelection(etSignInPassword2.getText().length());
    }

    @OnClick(R.id.iv_password_clear_2)
    public void onIvPassword2ClearClicked() {
        etSignInPassword2.setText("");
    }

    /**
     * Handles the first field's eye icon with the same steps, using password1Visible.
     */
    @OnClick(R.id.iv_password_eye)
    public void onIvPassword2EyeClicked() {
        password1Visible = !password1Visible;
        if (password1Visible) {
            ivPasswordEye.setImageResource(R.mipmap.ic_life_edit_eye_open);
            etSignInPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            ivPasswordEye.setImageResource(R.mipmap.ic_life_edit_eye_close);
            etSignInPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        etSignInPassword.setSelection(etSignInPassword.getText().length());
    }

    @OnClick(R.id.tv_get_code)
    public void onTvGetCodeClicked() {
        // Resends only when the mobile has 11 characters; any other length makes the click do
        // nothing.
        if (mobile.length() == 11)
            presenter.requestVerifyCode(3, mobile);
    }

    @Override
    public GetVerifyContract.Presenter getPresenter() {
        return new GetVerifyPresenter();
    }

    @OnClick(R.id.tv_sign_next)
    public void onBtnConfirmClicked() {
        // Example: "abcd" in both fields passes this check, while "abc" in either field shows the
        // length error.
        if (etSignInPassword.getText().length() >= 4 && etSignInPassword2.getText().length() >= 4) {
            if (!Check.isEqual(etSignInPassword, etSignInPassword2)) {
                ToastUtils.showShort(R.string.password_not_equal);
                return;
            }
            if (Check.isEmpty(etSignInVerify.getText())) {
                ToastUtils.showShort(R.string.verify_code_input_error);
                return;
            }
            // Only the MD5 digest of the first password is sent, together with mobile and the code
            // as typed.
            verifyModel.resetPassword(mobile, SecurityUtils.md5(etSignInPassword.getText().toString()),
                    etSignInVerify.getText().toString(), new IModel.AsyncCallBack<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            // Cancels this screen's countdown before finishing both steps, so a
                            // later step one will not find it running.
                            CountDownManager.getInstance().cancel(TAG);
                            ToastUtils.showShort(R.string.find_password_success);
                            ActivityStackUtils.finishActivities("account.forget_password");
                        }

                        @Override
                        public void onError(BaseResponse response, String errorMessage, int errorCode) {
                            // Re-enables submit, which was disabled when the request was sent, so
                            // the user can retry.
                            tvSignNext.setEnabled(true);
                            ToastUtils.showShort(errorMessage);
                        }
                    });
            // Disables submit while the request is outstanding, to block repeat submissions.
            tvSignNext.setEnabled(false);
        } else {
            ToastUtils.showShort(R.string.password_length_error);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes this screen's listener under TAG so no ticks reach it while paused.
        CountDownManager.getInstance().removeListener(TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // New number: clearAll drops every countdown, including one left from an earlier number,
        // before a fresh one starts.
        if (!sameMobile) {
            CountDownManager.getInstance().clearAll();
            initCodeState();
            sameMobile = true;
        } else {
            // Same number: a running countdown gets a new listener via showInAppMessage; otherwise
            // resend is enabled with its normal label.
            if (CountDownManager.getInstance().isRunning(TAG)) {
                showInAppMessage();
            } else {
                tvGetCode.setEnabled(true);
                tvGetCode.setText(R.string.get_code);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_life_login_forget_two;
    }
}
