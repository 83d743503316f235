/*
 * Password sign-in screen: the user types an 11-character phone number and a password, ticks the
 * agreement box, then taps login, which sends both strings to the presenter. A successful sign-in
 * arrives in onSignInSuccess, which stores the user info and asks the presenter for the user
 * cover. showUserCover then copies the token and the cover's settings onto the user, stores it
 * again, and closes the sign-in and launch activity groups. Failures arrive in showError, which
 * re-enables the button and, for two status codes, shows a dialog or a toast. Closing by back or
 * by the title's right image may start one-key login before finishing.
 */
package cn.calrilia.szj.futurelife.activity.login;

import android.app.Dialog;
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

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.account.VerifySignInActivity;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseTextWatcher;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.config.Config;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.manager.login.LifeOneKeyLoginManager;
import cn.calrilia.szj.mvp.server.wifi.contract.PwdSignInContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.PwdSignInPresenter;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.widget.dialog.TMessageDialog;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 密码登录
 */
public class lifeLoginPassWordActivity extends BaseActivity<PwdSignInContract.Presenter, ServerUserInfo> implements PwdSignInContract.View {
    /**
     * Set to this in initView. onBackPressed and onTitleRightClick pass it to the context check
     * and to one-key login.
     */
    private Context context;
    @BindView(R.id.et_sign_in_verify)
    EditText etSignInVerify;
    @BindView(R.id.line_password)
    TextView linePassword;
    @BindView(R.id.et_sign_in_phone)
    EditText etSignInPhone;
    @BindView(R.id.line_phone)
    TextView linePhone;
    @BindView(R.id.tv_sign_next)
    TextView tvSignNext;
    @BindView(R.id.iv_edit_clear)
    ImageView ivEditClear;
    @BindView(R.id.iv_password_eye)
    ImageView ivPasswordEye;
    @BindView(R.id.iv_password_clear)
    ImageView ivPasswordClear;
    @BindView(R.id.iv_check)
    ImageView iv_check;
    /**
     * Whether the password is shown as plain text. It starts false, so the first eye tap reveals
     * the password.
     */
    private boolean isVisible = false;
    /**
     * Agreement checkbox state, flipped by toCheck. A login tap is refused while it is false.
     */
    boolean isSelect;

    @Override
    protected boolean isStackManaged() {
        // initView registers this activity by hand under a group key, and the close paths and
        // showUserCover work with that same key.
        return false;
    }

    @Override
    protected void initView() {
        context = this;
        // removeActivity on close and finishActivities after a successful login use this same key,
        // so all three must match.
        ActivityStackUtils.addActivity("account.sign_in_up", this);
        setTitle("");
        setTitleRightImage(R.mipmap.ic_chacha_gray);
        tvSignNext.setText(R.string.login);

        setupFocusListeners();

        setupTextWatchers();

    }

    /**
     * 焦点监听
     */
    private void setupFocusListeners() {
        etSignInPhone.setOnFocusChangeListener((view, focused) -> {
            // unbind nulls the bound view fields, so a focus change delivered after that would
            // otherwise throw.
            if (ivEditClear == null) return;

            ivEditClear.setVisibility(
                    Check.isNotEmpty(etSignInPhone)
                            && focused
                            ? View.VISIBLE : View.GONE);

            if (focused) {
                // Gaining focus moves the cursor to the end, so typing appends to the existing
                // text.
                etSignInPhone.setSelection(etSignInPhone.getText().length());
                linePhone.setBackgroundColor(Config.Colors.PRIMARY);
            } else
                linePhone.setBackgroundColor(Config.Colors.LINE_NORMAL);

        });

        etSignInVerify.setOnFocusChangeListener((view, focused) -> {
            if (ivPasswordClear == null || ivPasswordEye == null) return;

            // Both password icons follow the same rule as the phone clear icon: they are shown
            // only while the field is focused and non-empty.
            ivPasswordClear.setVisibility(Check.isNotEmpty(etSignInVerify) && focused ? View.VISIBLE : View.GONE);
            ivPasswordEye.setVisibility(Check.isNotEmpty(etSignInVerify) && focused ? View.VISIBLE : View.GONE);

            if (focused) {
                etSignInVerify.setSelection(etSignInVerify.getText().length());
                linePassword.setBackgroundColor(Config.Colors.PRIMARY);
            } else
                linePassword.setBackgroundColor(Config.Colors.LINE_NORMAL);
        });
    }

    /**
     * 输入监听
     */
    private void setupTextWatchers() {
        // Gives the phone field its initial focus; this runs after setupFocusListeners, so the
        // focus listener is already in place.
        etSignInPhone.requestFocus();

        etSignInPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The icon is rechecked here as well, because the focus listener runs only when
                // focus moves, not when the user types or clears text.
                ivEditClear.setVisibility(Check.isNotEmpty(editable) && etSignInPhone.hasFocus() ? View.VISIBLE : View.GONE);
                // Every edit in either field recomputes whether the login button is enabled.
                updateSignNextState();
            }
        });

        etSignInVerify.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                ivPasswordClear.setVisibility(Check.isNotEmpty(editable) && etSignInVerify.hasFocus() ? View.VISIBLE : View.GONE);
                ivPasswordEye.setVisibility(Check.isNotEmpty(editable) && etSignInVerify.hasFocus() ? View.VISIBLE : View.GONE);

                updateSignNextState();
            }
        });
    }

    @OnClick(R.id.iv_edit_clear)
    public void onIvClearClick() {
        // Setting empty text fires the watcher, which hides this icon and disables the login
        // button, because the phone length is now 0, not 11.
        etSignInPhone.setText("");
    }

    @OnClick(R.id.iv_password_eye)
    public void onIvPasswordEyeClicked() {
        // Toggles between HideReturnsTransformationMethod, which shows the characters, and
        // PasswordTransformationMethod, which masks them, and swaps the eye icon to match.
        isVisible = !isVisible;
        if (isVisible) {
            ivPasswordEye.setImageResource(R.mipmap.ic_life_edit_eye_open);
            etSignInVerify.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            ivPasswordEye.setImageResource(R.mipmap.ic_life_edit_eye_close);
            etSignInVerify.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of the text after the display mode changes.
        etSignInVerify.setSelection(etSignInVerify.getText().length());
    }

    @OnClick(R.id.iv_password_clear)
    public void onIvPasswordClearClicked() {
        // As with the phone field, clearing here fires the watcher, which hides both password
        // icons and disables login.
        etSignInVerify.setText("");
    }

    @OnClick(R.id.tv_sign_next)
    public void onTvSignNextClicked() {

        // The agreement box must be ticked; otherwise a toast is shown and nothing is sent.
        if (isSelect) {
            showLoading();
            presenter.signIn(etSignInPhone.getText().toString(), etSignInVerify.getText().toString());
            // Disabled while the request runs so it cannot be sent twice; showError turns it back
            // on.
            tvSignNext.setEnabled(false);
        } else
            new CenterToast().show(R.string.refuse_tip);
    }

    @OnClick(R.id.iv_check)
    public void toCheck() {
        if (isSelect) {
            isSelect =false;
            iv_check.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_image_uncheck));
        }else {
            isSelect =true;
            iv_check.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_image_checked));
        }

    }

    /**
     * 忘记密码
     */
    @OnClick(R.id.tv_forget_password)
    public void onTvForgetPasswordClicked() {
        openActivity(lifeLoginForgetOneActivity.class);
    }

    @OnClick(R.id.tv_user_protocol)
    public void onTvUserProtocolClicked() {
        JumpUtils.openWebSite(this, "https://api.app.example/h5/#/UserAgreement");
    }

    @OnClick(R.id.tv_private_protocol)
    public void onTvPrivateProtocolClicked() {
        JumpUtils.openWebSite(this, "https://api.app.example/h5/#/PrivacyAgreement");
    }

    /**
     * 根据手机、密码输入框的文本长度
     * 切换登录按钮的状态
     */
    private void updateSignNextState() {
        // Only lengths are checked, not the characters. For example, "12345678901" (11 characters)
        // with password "a" enables the button, while a 10-character phone number or an empty
        // password disables it.
        tvSignNext.setEnabled(
                etSignInPhone.getText().length() == 11
                        && etSignInVerify.getText().length() >= 1);
    }

    @Override
    public PwdSignInContract.Presenter getPresenter() {
        // Returns a new PwdSignInPresenter each time it is called.
        return new PwdSignInPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_life_login_password;
    }

    @Override
    public void showUserCover(SUserCover userCover) {
        // Nothing happens for a null cover.
        if (userCover != null) {
            ServerUserInfo userInfo = userCover.getUser();
            // The token comes from HttpClient, not from the cover. The node size and tbk settings
            // are copied onto the user before it replaces the info stored in onSignInSuccess.
            userInfo.setToken(HttpClient.getToken());
            userInfo.setNodeSize(userCover.getNodeSize());
            userInfo.setTbkAppKey(userCover.getTbkAppKey());
            userInfo.setTbkAppSecret(userCover.getTbkAppSecret());
            userInfo.setTbkCallbackUrl(userCover.getTbkCallbackUrl());
            MyApplication.getInstance().setServerUserInfo(userInfo);
            hideLoading();
            ToastUtils.showShort("登陆成功");

            // Closes every activity registered under the sign-in key, this one included, then the
            // launch root group.
            ActivityStackUtils.finishActivities("account.sign_in_up");
            ActivityStackUtils.finishActivities("account.launch_root");
        }
    }

    @Override
    public void onSignInSuccess(ServerUserInfo userInfo) {
        Tog.debug("OkHttp", userInfo);
        // Stores the user here so later code already has it; loadUserCover then leads to
        // showUserCover, which stores it again with more fields.
        MyApplication.getInstance().setInBackground(userInfo.isInvitePopUps());

        MyApplication.getInstance().setServerUserInfo(userInfo);
        presenter.loadUserCover();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // One-key login starts only when the context is still valid and the family data was not
        // loaded. The flag is then reset to false whichever branch ran.
        if (Check.isValidContext(context) && !MyApplication.getInstance().isFamilyLoaded()) {
            LifeOneKeyLoginManager.getInstance().startLogin(context);
        }
        MyApplication.getInstance().setFamilyLoaded(false);
        ActivityStackUtils.removeActivity("account.sign_in_up", this);
        finish();
    }

    @Override
    protected void onTitleRightClick() {
        // Same close sequence as onBackPressed, triggered by the title bar's right image set in
        // initView.
        super.onTitleRightClick();
        if (Check.isValidContext(context) && !MyApplication.getInstance().isFamilyLoaded()) {
            LifeOneKeyLoginManager.getInstance().startLogin(context);
        }
        MyApplication.getInstance().setFamilyLoaded(false);
        ActivityStackUtils.removeActivity("account.sign_in_up", this);
        finish();
    }


    @Override
    public void showError(BaseResponse response, String msg, int status) {
        super.showError(response, msg, status);
        // Re-enables the login button that onTvSignNextClicked disabled, so the user can retry
        // after any error.
        tvSignNext.setEnabled(true);

        // Statuses other than 4 and 8 get only the base handling above.
        switch (status) {
            case 4:
                showAccountNotFoundDialog();
                break;
            case 8:
                ToastUtils.showShort(R.string.password_error_retry);
                break;
        }
    }

    private void showAccountNotFoundDialog() {
        new TMessageDialog(lifeLoginPassWordActivity.this)
                .showLeftRightButtons()
                .setTitleRes(R.string.tips)
                .setContentRes(R.string.mobile_not_sign_up)
                .setLeftTextRes(R.string.cancel)
                .setRightTextRes(R.string.sign_up_now)
                .setClickListener(new TMessageDialog.DoClickListener() {
                    @Override
                    public void onLeftClick(Dialog dialog, View v) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick(Dialog dialog, View v) {
                        // Confirming dismisses the dialog, opens VerifySignInActivity and finishes
                        // this screen; cancelling only dismisses.
                        dialog.dismiss();
                        openActivity(VerifySignInActivity.class);
                        finish();
                    }
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        ActivityStackUtils.removeActivity("account.sign_in_up", this);
        super.onDestroy();
    }

}
