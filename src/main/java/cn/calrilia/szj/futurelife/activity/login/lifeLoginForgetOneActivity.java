/*
 * Runs the first step of password recovery: the user types a phone number, ticks the agreement
 * icon and presses next. On a click, the number must be 11 characters long and the agreement must
 * be ticked. If the same number was used last time and a countdown under
 * "lifeLoginForgetTowActivity" is still running, step two opens directly. Otherwise
 * GetVerifyServerModel checks whether the number is registered, and only a registered number leads
 * to a presenter code request. showData then opens step two with the number and a same_mobile
 * flag, and records the number in lastMobile.
 */
package cn.calrilia.szj.futurelife.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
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
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.CountDownManager;

import com.blankj.utilcode.util.ToastUtils;

//第一步，获取验证码
public class lifeLoginForgetOneActivity extends BaseActivity<GetVerifyContract.Presenter, String> implements GetVerifyContract.View {
    @BindView(R.id.tv_sign_next)
    TextView tvSignNext;
    @BindView(R.id.et_sign_in_phone)
    EditText etSignInPhone;
    @BindView(R.id.line_phone)
    TextView linePhone;
    @BindView(R.id.iv_edit_clear)
    ImageView ivEditClear;
    @BindView(R.id.iv_check)
    ImageView iv_check;
    /**
     * Number that last had a code sent. It starts empty. It is compared with the current input to
     * set the same_mobile extra and to decide whether a new code is needed.
     */
    private String lastMobile = "";
    GetVerifyServerModel verifyModel = new GetVerifyServerModel();
    private Context context;
    /**
     * Agreement tick state, false until toCheck flips it. While it is false, pressing next only
     * shows a tip.
     */
    boolean agreeChecked;

    /**
     * Asks the server whether the typed number is registered. A true result requests a code
     * through the presenter with the fixed type argument 3. A false result shows a not-registered
     * toast. A null response or null data does nothing.
     */
    private void showInAppMessage() {
        verifyModel.checkMobileRegistered(etSignInPhone.getText().toString(), new IModel.AsyncCallBack<BaseResponse<Boolean>>() {
            @Override
            public void onSuccess(BaseResponse<Boolean> response) {
                // The callback can arrive after unbind has set the bound views to null, so it
                // stops here instead of reading the field.
                if (etSignInPhone == null) {
                    return;
                }
                if (response != null && response.getData() != null) {
                    if (response.getData()) {
                        presenter.requestVerifyCode(3, etSignInPhone.getText().toString());
                    } else {
                        new CenterToast().show("该手机号未注册");
                    }
                }
            }

            @Override
            public void onError(BaseResponse response, String errorMessage, int errorCode) {
                new CenterToast().show(errorMessage);
            }
        });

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
        // Registers under the same group key as step two, whose success path passes that key to
        // finishActivities.
        ActivityStackUtils.addActivity("account.forget_password", this);
        setTitle("");
        setTitleRightImage(R.mipmap.ic_chacha_gray);
        tvSignNext.setText(R.string.next_step);

        setupPhoneFocusListener();
        setupPhoneTextWatcher();
    }

    /**
     * 手机号焦点监听
     */
    private void setupPhoneFocusListener() {
        etSignInPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (ivEditClear == null) {
                return;
            }
            // The clear icon shows only while the field both holds text and has focus.
            ivEditClear.setVisibility(Check.isNotEmpty(etSignInPhone) && hasFocus ? View.VISIBLE : View.GONE);
            if (hasFocus) {
                // On gaining focus, the cursor moves after the last character.
                etSignInPhone.setSelection(etSignInPhone.getText().length());
                linePhone.setBackgroundColor(Config.Colors.PRIMARY);
            } else {
                linePhone.setBackgroundColor(Config.Colors.LINE_NORMAL);
            }
        });
    }

    /**
     * 手机号输入监听
     */
    private void setupPhoneTextWatcher() {
        etSignInPhone.requestFocus();
        etSignInPhone.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                ivEditClear.setVisibility(Check.isNotEmpty(s) && etSignInPhone.hasFocus() ? View.VISIBLE : View.GONE);
                updateNextButtonState();
            }
        });
    }

    /**
     * 更新下一步按钮状态
     */
    private void updateNextButtonState() {
        // Any non-empty input enables next; the 11-character check waits until the click.
        tvSignNext.setEnabled(etSignInPhone.getText().length() >= 1);
    }

    @Override
    public void showData(String data) {
        ToastUtils.showShort("验证码发送成功");
        Bundle bundle = new Bundle();
        bundle.putString("mobile", etSignInPhone.getText().toString());
        // same_mobile is true only when this number also received the previous code. Example: the
        // first send compares "" with the typed number, giving false, so step two starts a fresh
        // countdown.
        bundle.putBoolean("same_mobile", lastMobile.equals(etSignInPhone.getText().toString()));
        lastMobile = etSignInPhone.getText().toString();
        openActivityWithBundle(lifeLoginForgetTowActivity.class, bundle);
    }

    @OnClick(R.id.iv_edit_clear)
    public void onIvClearClick() {
        etSignInPhone.setText("");
    }

    @OnClick(R.id.tv_sign_next)
    public void onTvGetCodeClicked() {
        // Length is the only format check, so any 11 characters pass.
        if (etSignInPhone.getText().length() == 11) {
            if (!agreeChecked) {
                new CenterToast().show(R.string.refuse_tip);
                return;
            }
            // For a repeated number whose step-two countdown is still running, step two opens
            // without a new request. In that case same_mobile is always true and lastMobile keeps
            // its value. Otherwise a new code is requested.
            if (lastMobile.equals(etSignInPhone.getText().toString())) {
                if (CountDownManager.getInstance().isRunning("lifeLoginForgetTowActivity")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mobile", etSignInPhone.getText().toString());
                    bundle.putBoolean("same_mobile", lastMobile.equals(etSignInPhone.getText().toString()));
                    lastMobile = etSignInPhone.getText().toString();
                    openActivityWithBundle(lifeLoginForgetTowActivity.class, bundle);
                } else {
                    showInAppMessage();
                }
            } else {
                showInAppMessage();
            }
        } else {
            new CenterToast().show(R.string.input_correct_mobile);
        }
    }

    /**
     * Flips agreeChecked and swaps the icon to match the new state.
     */
    @OnClick(R.id.iv_check)
    public void toCheck() {
        if (agreeChecked) {
            agreeChecked = false;
            iv_check.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_image_uncheck));
        } else {
            agreeChecked = true;
            iv_check.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_image_checked));
        }
    }

    @Override
    public GetVerifyContract.Presenter getPresenter() {
        return new GetVerifyPresenter();
    }

    @Override
    public void showError(BaseResponse errorResponse, String errorMessage, int errorCode) {
        super.showError(errorResponse, errorMessage, errorCode);
        // After the base class handles the error, its message is also shown as a short toast.
        ToastUtils.showShort(errorMessage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_life_login_forget_one;
    }
}
