/*
 * Lets the user rename the device's WiFi network and set its password, then hands over to sign-in.
 * Confirm validates the fields, asks for confirmation in a reusable dialog and passes the
 * presenter the SSID from NetWorkUtils.getRawSsid with the new name and password; onDataLoaded or
 * showError ends the loading state. After success, with location permission granted and a network
 * reachable, the "wifi.first_bind" group is finished and SignInActivity opened. Otherwise a tips
 * dialog sends the user to WiFi settings, and onResume completes the hand-over once they return
 * connected.
 */
package cn.calrilia.szj.activity.start;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.account.SignInActivity;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.manager.XiaoKSettingsManager;
import cn.calrilia.szj.mvp.local.contract.ModifyWifiInfoContract;
import cn.calrilia.szj.mvp.local.presenter.ModifyWifiInfoPresenter;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.NetWorkUtils;
import cn.calrilia.szj.widget.dialog.TMessageDialog;
import cn.calrilia.szj.widget.dialog.TipsDialog;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

@Deprecated
public class FirstModifyNodeInfoActivity extends BaseActivity<ModifyWifiInfoContract.Presenter, Object> implements ModifyWifiInfoContract.View {
    /**
     * Toggled by the eye icon; the password starts hidden.
     */
    private boolean passwordVisible = false;
    @BindView(R.id.et_wifi_name)
    EditText etWifiName;
    @BindView(R.id.tv_line_name)
    TextView tvLineName;
    @BindView(R.id.et_wifi_password)
    EditText etWifiPassword;
    @BindView(R.id.tv_line_password)
    TextView tvLinePassword;
    @BindView(R.id.iv_password_eye)
    ImageView ivPasswordEye;
    private TMessageDialog messageDialog;

    /**
     * The name is required; the password may be left empty, but a non-empty one needs at least 8
     * characters.
     */
    private boolean checkInput() {
        if (!Check.isNotEmpty(etWifiName)) {
            ToastUtils.showShort(R.string.input_wifi_name_please);
            return false;
        }
        if (Check.isNotEmpty(etWifiPassword) && etWifiPassword.getText().length() < 8) {
            ToastUtils.showShort(R.string.input_wifi_passowrd_please);
            return false;
        }
        return true;
    }


    /**
     * Built once and reused; onBtnConfirmClicked replaces its click listener on every press.
     */
    private void createModifyDialog() {
        if (messageDialog == null) {
            messageDialog = new TMessageDialog(this)
                    .showLeftRightButtons()
                    .setTitleRes(R.string.online_tips)
                    .setContentRes(R.string.modify_wifi_tips)
                    .setLeftTextRes(R.string.cancel)
                    .setRightTextRes(R.string.confirm);
        }
    }

    private void initFocusListeners() {
        etWifiName.setOnFocusChangeListener((v, hasFocus) -> {

        });
        etWifiPassword.setOnFocusChangeListener((v, hasFocus) -> {
        });
    }

    private TipsDialog tipsDialog;

    /**
     * The content text captures the WiFi name when the dialog is first built; later calls reuse
     * that text.
     */
    private void showSuccessTipsDialog() {
        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(this)
                    .setIconVisible(false)
                    .setTitleRes(R.string.set_option_success)
                    .setContentText(String.format("配置成功，设备正在重启，请前往WiFi设置连接您的WiFi\n%s", etWifiName.getText().toString()))
                    .selectRightButton()
                    .setRightButtonRes(R.string.confirm)
                    .setClickListener(new TipsDialog.DoClickListener() {
                        @Override
                        public void onRightClick(TextView view) {
                            NetWorkUtils.openWifiSettings(FirstModifyNodeInfoActivity.this);
                        }
                    });
        }
        tipsDialog.showDialog();
    }

    @Override
    protected void closeActivity() {
        ActivityStackUtils.removeActivity("wifi.first_bind", this);
        finish();
    }

    @Override
    protected void initView() {
        super.initView();
        setWhiteStatusBarLight();
        setTitleResAndRight(R.string.setting, R.string.skip, false);
        initFocusListeners();


    }


    @Override
    public ModifyWifiInfoContract.Presenter getPresenter() {
        return new ModifyWifiInfoPresenter();
    }

    @OnClick(R.id.btn_confirm)
    public void onBtnConfirmClicked() {
        if (checkInput()) {
            createModifyDialog();
            messageDialog.setClickListener(new TMessageDialog.DoClickListener() {
                @Override
                public void onLeftClick(View view) {
                    dismissAll(messageDialog);
                }

                @Override
                public void onRightClick(View view) {
                    String pwd = etWifiPassword.getText().toString();
                    // Second check at send time: a non-empty password is rejected unless it passes
                    // Check.isLongerThan with 7 and fails it with 20, keeping its length between
                    // those bounds as that helper measures them.
                    if (Check.isNotEmpty(etWifiPassword) && (!Check.isLongerThan(pwd, 7) || Check.isLongerThan(pwd, 20))) {
                        ToastUtils.showShort(R.string.input_wifi_passowrd_please);
                        return;
                    }
                    presenter.modifyWifiInfo(NetWorkUtils.getRawSsid(MyApplication.getInstance()),
                            etWifiName.getText().toString(), pwd);

                    // The dialog closes, and loading shows until onDataLoaded or showError hides
                    // it.
                    dismissAll(messageDialog);
                    showLoading();
                }
            }).showDialog();
        }
    }


    @Override
    public void onDataLoaded(Object serverData) {
        hideLoading();
        // Location permission is requested before connectivity is checked; if it is denied,
        // nothing further happens and the user stays on this screen.
        PermissionUtils.permission("LOCATION")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        if (NetWorkUtils.isNetworkAvailable(FirstModifyNodeInfoActivity.this)) {
                            // Marks the account as having one node before leaving for sign-in.
                            MyApplication.getInstance().getServerUserInfo().setNodeSize(1);
                            ActivityStackUtils.finishActivities("wifi.first_bind");
                            openActivity(SignInActivity.class);
                        } else {
                            showSuccessTipsDialog();
                        }
                    }

                    @Override
                    public void onDenied() {
                    }
                }).request();

    }

    /**
     * Only the loading state is cleared here; the result code goes to XiaoKSettingsManager with no
     * callback.
     */
    @Override
    public void showError(BaseResponse baseResponse, String errorMsg, int code) {
        hideLoading();
        XiaoKSettingsManager.getInstance().handleResultCode(code, null);

    }


    @OnClick(R.id.iv_password_eye)
    public void onIvPasswordEyeClicked() {
        passwordVisible = !passwordVisible;
        if (passwordVisible) {
            ivPasswordEye.setImageResource(R.mipmap.ic_edit_eye_open_gray);
            etWifiPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            ivPasswordEye.setImageResource(R.mipmap.ic_edit_eye_close_gray);
            etWifiPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Swapping the transformation method moves the cursor, so it is put back at the end of the
        // text.
        etWifiPassword.setSelection(etWifiPassword.getText().length());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers a return from WiFi settings with the tips dialog still open: if a network is now
        // available, it runs the same hand-over as the granted path in onDataLoaded.
        if (tipsDialog != null && tipsDialog.isShowing()) {
            if (NetWorkUtils.isNetworkAvailable(this)) {
                dismissAll(tipsDialog);
                MyApplication.getInstance().getServerUserInfo().setNodeSize(1);
                ActivityStackUtils.finishActivities("wifi.first_bind");
                openActivity(SignInActivity.class);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_first_modify_node_inf;
    }
}
