/*
 * Broadband dial-up step of the first setup flow. The account and password must both be filled;
 * confirming sends them to the router (pppoe/set) and goes on to the Wi-Fi name and password
 * screen. The eye icon shows or hides the password, and the bottom button dials customer service.
 * The screen joins the "wifi.first_bind" group.
 */
package cn.calrilia.szj.activity.bindap.settings;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.ArrayMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.model.WiFiSettingProxyModel;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.RequestBodyUtils;

import com.blankj.utilcode.util.ToastUtils;

public class DialUpOnlineActivity extends BaseActivity {
    EditText etNetAccount;
    EditText etNetPassowrd;
    ImageView ivPasswordRyr;
    TextView btnDialUpConfirm;
    LinearLayout mRootView;
    TextView btn_bottom;

    private final WiFiSettingProxyModel settingProxyModel = new WiFiSettingProxyModel();
    private boolean passwordShown = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dial_up_online;
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.pppoe);
        ActivityStackUtils.addActivity("wifi.first_bind", this);
        etNetPassowrd.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    public void onIvPasswordRyrClicked() {
        passwordShown = !passwordShown;
        etNetPassowrd.setTransformationMethod(passwordShown
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        etNetPassowrd.setSelection(etNetPassowrd.getText().length());
        ivPasswordRyr.setSelected(passwordShown);
    }

    public void onBtnDialUpConfirmClicked() {
        String account = etNetAccount.getText().toString().trim();
        String password = etNetPassowrd.getText().toString().trim();
        if (Check.isEmpty(account)) {
            ToastUtils.showShort(R.string.input_broadband_account);
            return;
        }
        if (Check.isEmpty(password)) {
            ToastUtils.showShort(R.string.input_broadband_password);
            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("name", account);
        params.put("passwd", password);
        showLoading();
        settingProxyModel.dialUp(RequestBodyUtils.toRequestBody(params), new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                hideLoading();
                openActivity(ModifyWifiInfoActivity.class);
            }

            @Override
            public void onError(BaseResponse response, String msg, int type) {
                showError(response, msg, type);
            }
        });
    }

    public void showTel() {
        JumpUtils.callPhone(this, "4000000000");
    }

    @Override
    protected void onDestroy() {
        ActivityStackUtils.removeActivity("wifi.first_bind", this);
        super.onDestroy();
    }
}
