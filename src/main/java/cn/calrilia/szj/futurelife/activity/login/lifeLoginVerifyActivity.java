/*
 * Drives the SMS-code sign-in screen. The user types an 11-digit phone number, taps get-code to
 * have the presenter send a code, enters a 4-character code and, once the protocol checkbox is
 * ticked, signs in. Focus and text listeners keep the clear icons, underline colours and button
 * states in step with the input. A CountDownManager entry keyed by TAG runs a 60-second resend
 * countdown whose listener is detached in onPause and attached again in onResume. Presenter
 * callbacks then store the user, merge in the cover data and close the registered login
 * activities, and leaving by back or the title icon may reopen the one-key login page.
 */
package cn.calrilia.szj.futurelife.activity.login;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseTextWatcher;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.config.Config;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.manager.login.LifeOneKeyLoginManager;
import cn.calrilia.szj.mvp.server.wifi.contract.CodeSignInContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.CodeSignInPresenter;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.CodeListener;
import cn.calrilia.szj.util.CountDownManager;
import cn.calrilia.szj.util.JumpUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMShareAPI;

public class lifeLoginVerifyActivity extends BaseActivity<CodeSignInContract.Presenter, String> implements
        CodeSignInContract.View {

    /**
     * Key for this screen's countdown in CountDownManager; onResume checks it so a countdown that
     * is still running gets its label updates back instead of the button being reset.
     */
    public static final String TAG = "lifeLoginVerifyActivity";

    @BindView(R.id.et_verify)
    EditText etSignInVerify;
    @BindView(R.id.line_password)
    TextView linePassword;
    @BindView(R.id.et_phone)
    EditText etSignInPhone;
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
    @BindView(R.id.tv_ps)
    TextView tvPswSignIn;
    @BindView(R.id.iv_check)
    ImageView iv_check;
    /**
     * Starts false for each new activity, so the user must tick the checkbox via toCheck before
     * onTvSignNextClicked will request sign-in.
     */
    boolean protocolChecked;

    /**
     * Set to this in initView; listeners and callbacks use it for colour lookups, the one-key
     * login check and the cast to Activity for the protocol links.
     */
    Context context;

    UMShareAPI shareApi;

    /**
     * Asks CountDownManager to run the TAG countdown for 60000 ms in 1000 ms steps; each tick
     * keeps get-code disabled, greyed and showing the remaining seconds, and the finish callback
     * restores it.
     */
    private void showInAppMessage() {

        CountDownManager.getInstance().start(TAG, 60000L, 1000L, new CodeListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvGetCode.isEnabled()) tvGetCode.setEnabled(false);
                // Seconds are rounded, not truncated: 59400 ms left shows 59 and 500 ms shows 1,
                // so the label never shows a fraction.
                tvGetCode.setText(String.format("%sS后重新获取", Math.round(millisUntilFinished / 1000F)));
                tvGetCode.setTextColor(ContextCompat.getColor(context, R.color.gray_666));
                tvGetCode.setBackgroundResource(R.drawable.rect_h29_r2_line_f2_trans);
            }

            @Override
            public void onFinish() {
                tvGetCode.setText(R.string.get_code);
                // Get-code is enabled again whatever the phone length, as onResume does; it turns
                // green only for an 11-character number, and the phone watcher recolours it later.
                tvGetCode.setEnabled(true);
                if (etSignInPhone.getText().length() == 11) {
                    tvGetCode.setBackgroundResource(R.drawable.rectf_r2_green);
                }
                tvGetCode.setTextColor(Config.Colors.PRIMARY);
            }
        });
    }

    /**
     * When one-key login is supported and the family-loaded flag is unset, the one-key page is
     * opened first; the flag is then always cleared, and this screen leaves the
     * "account.sign_in_up" group before finishing.
     */
    @Override
    protected void onTitleRightClick() {
        super.onTitleRightClick();
        if (Check.isValidContext(context) && !MyApplication.getInstance().isFamilyLoaded()) {
            LifeOneKeyLoginManager.getInstance().startLogin(context);
        }
        MyApplication.getInstance().setFamilyLoaded(false);
        ActivityStackUtils.removeActivity("account.sign_in_up", this);
        finish();
    }

    @Override
    protected void initView() {
        // Registers this activity under "account.sign_in_up" so onLoginSuccess can close the whole
        // group with finishAll and the exit paths can remove it.
        ActivityStackUtils.addActivity("account.sign_in_up", this);
        setTitle("");
        setTitleRightImage(R.mipmap.ic_chacha_gray);
        setupFocusListeners();
        // The watchers added here read context only when text changes, which happens after context
        // is assigned below.
        setupTextWatchers();
        context = this;
        shareApi = UMShareAPI.get(this);
        tvPswSignIn.setOnClickListener(view -> openActivity(lifeLoginPassWordActivity.class));
        // Hides the password-login link in exactly the case where leaving this screen reopens the
        // one-key page, and shows it otherwise.
        if (Check.isValidContext(context) && !MyApplication.getInstance().isFamilyLoaded()) tvPswSignIn.setVisibility(View.GONE);
        else tvPswSignIn.setVisibility(View.VISIBLE);
    }

    // ==================== 私有方法 ====================

    private void setupFocusListeners() {
        // The phone field starts focused and its underline is coloured here directly, because the
        // focus listener registered just below is not yet attached for this first focus.
        etSignInPhone.requestFocus();
        linePhone.setBackgroundColor(Config.Colors.PRIMARY);

        etSignInPhone.setOnFocusChangeListener((v, hasFocus) -> {
            // unbind sets these bound fields to null, so a late focus event returns early instead
            // of throwing.
            if (ivEditClear == null || etSignInPhone == null || linePhone == null) return;
            // The clear icon shows only while the field has both text and focus.
            ivEditClear.setVisibility(Check.isNotEmpty(etSignInPhone) && hasFocus ? View.VISIBLE : View.GONE);
            if (hasFocus) {
                // Puts the cursor after the existing text whenever the field gains focus.
                etSignInPhone.setSelection(etSignInPhone.getText().length());
                linePhone.setBackgroundColor(Config.Colors.PRIMARY);
            } else linePhone.setBackgroundColor(Config.Colors.LINE_NORMAL);
        });

        etSignInVerify.setOnFocusChangeListener((v, hasFocus) -> {
            if (ivVerifyClear == null || etSignInVerify == null || linePassword == null) return;
            ivVerifyClear.setVisibility(Check.isNotEmpty(etSignInVerify) && hasFocus ? View.VISIBLE : View.GONE);
            if (hasFocus) {
                etSignInVerify.setSelection(etSignInVerify.getText().length());
                linePassword.setBackgroundColor(Config.Colors.PRIMARY);
            } else linePassword.setBackgroundColor(Config.Colors.LINE_NORMAL);
        });
    }

    private void setupTextWatchers() {
        etSignInPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                ivEditClear.setVisibility(Check.isNotEmpty(s) && etSignInPhone.hasFocus() ? View.VISIBLE : View.GONE);
                // An 11-character number highlights get-code only while no countdown is running;
                // the enabled state is not changed here. The next button is recomputed only in
                // this branch, so other phone edits leave it as the code watcher last set it.
                if (s.length() == 11 && !CountDownManager.getInstance().isRunning(TAG)) {
                    tvGetCode.setTextColor(Config.Colors.PRIMARY);
                    tvGetCode.setBackgroundResource(R.drawable.rectf_r2_green);
                    updateNextButtonState();
                } else {
                    tvGetCode.setTextColor(ContextCompat.getColor(context, R.color.gray_666));
                    tvGetCode.setBackgroundResource(R.drawable.rect_h29_r2_line_f2_trans);
                }
            }
        });

        etSignInVerify.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                ivVerifyClear.setVisibility(Check.isNotEmpty(s) && etSignInVerify.hasFocus() ? View.VISIBLE : View.GONE);
                updateNextButtonState();
            }
        });
    }

    /**
     * Enables next when the phone field is non-empty and the code has exactly 4 characters; for
     * example, a 5-character phone and code 1234 enable it, leaving the 11-character check to
     * onTvSignNextClicked.
     */
    private void updateNextButtonState() {
        int phoneLength = etSignInPhone.getText().length();
        int verifyLength = etSignInVerify.getText().length();
        tvSignNext.setEnabled(phoneLength >= 1 && verifyLength == 4);
    }

    /**
     * Copies the HttpClient token and the cover's node size and Tbk values onto the cover's user,
     * stores that user, hides loading, then finishes every activity in the "account.sign_in_up"
     * and "account.launch_root" groups. A null cover does nothing, and loading stays shown.
     */
    @Override
    public void showUserCover(SUserCover userCover) {
        if (userCover != null) {
            final ServerUserInfo newUser = userCover.getUser();
            newUser.setToken(HttpClient.getToken());
            newUser.setNodeSize(userCover.getNodeSize());
            newUser.setTbkAppKey(userCover.getTbkAppKey());
            newUser.setTbkAppSecret(userCover.getTbkAppSecret());
            newUser.setTbkCallbackUrl(userCover.getTbkCallbackUrl());
            MyApplication.getInstance().setServerUserInfo(newUser);
            hideLoading();
            ToastUtils.showShort("登陆成功");
            ActivityStackUtils.finishActivities("account.sign_in_up");
            ActivityStackUtils.finishActivities("account.launch_root");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_life_login_verify;
    }

    @Override
    public CodeSignInContract.Presenter getPresenter() {
        // Builds a new CodeSignInPresenter on every call.
        return new CodeSignInPresenter();
    }

    /**
     * With no response, only a generic retry toast is shown. Otherwise the error goes to
     * BaseActivity's showError, not the override below, and the server message is toasted, or the
     * generic text when that message is empty.
     */
    @Override
    public void onUserCoverFailed(BaseResponse response) {
        if (response == null)
            ToastUtils.showShort(R.string.request_failed_retry);
        else {
            super.showError(response, response.getMsg(), response.getCode());
            if (Check.isNotEmpty(response.getMsg()))
                ToastUtils.showShort(response.getMsg());
            else
                ToastUtils.showShort(R.string.request_failed_retry);
        }
    }

    /**
     * Enables next again and recolours get-code as available; get-code's enabled state is left
     * unchanged.
     */
    @Override
    public void showError(BaseResponse response, String msg, int errorCode) {
        tvSignNext.setEnabled(true);
        tvGetCode.setTextColor(Config.Colors.PRIMARY);
        tvGetCode.setBackgroundResource(R.drawable.rectf_r2_green);
        new CenterToast().show(msg);
    }

    /**
     * Disables and greys get-code at once, then starts the countdown whose finish callback
     * re-enables it.
     */
    @Override
    public void onCodeSent(String code) {
        tvGetCode.setEnabled(false);
        tvGetCode.setTextColor(ContextCompat.getColor(context, R.color.gray_666));
        tvGetCode.setBackgroundResource(R.drawable.rect_h29_r2_line_f2_trans);
        ToastUtils.showShort("验证码发送成功");
        showInAppMessage();
    }

    /**
     * Stores the user, feeding its isInvitePopUps value to setInBackground, cancels the resend
     * countdown so later resumes reset get-code, then asks the presenter to load the user cover.
     */
    @Override
    public void onSignInSuccess(ServerUserInfo user) {
        //登录成功
        MyApplication.getInstance().setInBackground(user.isInvitePopUps());
        MyApplication.getInstance().setServerUserInfo(user);
        CountDownManager.getInstance().cancel(TAG);

        presenter.loadUserCover();
    }

    @Override
    public void onCodeVerified(BaseResponse response) {
        // Repeats sign-in with the current field contents; the response argument is not used.
        presenter.signIn(etSignInPhone.getText().toString(), etSignInVerify.getText().toString());
    }

    @Override
    public void onSignInFailed(BaseResponse response) {
        // A null response is ignored, leaving loading and the next button as they were.
        if (response != null) {
            tvSignNext.setEnabled(true);
            hideLoading();
            ToastUtils.showShort(response.getMsg());
        }
    }

    @OnClick(R.id.iv_edit_clear)
    public void onIvEditClearClicked() {
        etSignInPhone.setText("");
    }

    @OnClick(R.id.tv_get_code)
    public void onTvGetCodeClicked() {
        int length = etSignInPhone.getText().length();
        // Only an exact 11-character number is sent; any other length shows a centre toast.
        if (length == 11)
            presenter.sendSignInCode(etSignInPhone.getText().toString());
        else new CenterToast().show("手机号码有误");
    }

    @OnClick(R.id.tv_sign_next)
    public void onTvSignNextClicked() {
        int length = etSignInPhone.getText().length();
        // The checks run in order: the phone must be 11 characters, then the protocol must be
        // ticked. Only then is loading shown and sign-in requested, with a different centre toast
        // for each failure.
        if (length == 11) {
            if (protocolChecked) {
                showLoading();
                presenter.signIn(etSignInPhone.getText().toString(), etSignInVerify.getText().toString());
            } else new CenterToast().show(R.string.refuse_tip);

        } else new CenterToast().show(R.string.input_correct_mobile);
    }

    @OnClick(R.id.iv_verify_clear)
    public void onViewClicked() {
        etSignInVerify.setText("");
    }

    @Override
    protected void onDestroy() {
        ActivityStackUtils.removeActivity("account.sign_in_up", this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A running countdown has its listener attached again through showInAppMessage, since
        // onPause removed it. Otherwise get-code is enabled with its default text whatever the
        // phone length.
        if (CountDownManager.getInstance().isRunning(TAG))
            showInAppMessage();
        else {
            tvGetCode.setEnabled(true);
            tvGetCode.setText(R.string.get_code);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Detaches only this screen's TAG listener while paused; onResume attaches it again if the
        // countdown is still running.
        CountDownManager.getInstance().removeListener(TAG);
    }

    @OnClick(R.id.iv_check)
    public void toCheck() {
        // Flips the protocol flag and swaps the checkbox image to match, so the image always
        // mirrors protocolChecked.
        if (protocolChecked) {
            protocolChecked = false;
            iv_check.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_image_uncheck));
        } else {
            protocolChecked = true;
            iv_check.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_image_checked));
        }
    }

    @OnClick(R.id.tv_user_protocol)
    public void onTvUserProtocolClicked() {
        // The cast holds because initView sets context to this activity.
        JumpUtils.openWebSite((Activity) context, "https://api.app.example/h5/#/UserAgreement");
    }

    @OnClick(R.id.tv_private_protocol)
    public void onTvPrivateProtocolClicked() {
        JumpUtils.openWebSite((Activity) context, "https://api.app.example/h5/#/PrivacyAgreement");
    }

    /**
     * Same exit path as onTitleRightClick, run after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (Check.isValidContext(context) && !MyApplication.getInstance().isFamilyLoaded()) {
            LifeOneKeyLoginManager.getInstance().startLogin(context);
        }
        MyApplication.getInstance().setFamilyLoaded(false);
        ActivityStackUtils.removeActivity("account.sign_in_up", this);
        finish();
    }
}
