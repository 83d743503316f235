/*
 * Last step of the first setup flow: the new router's Wi-Fi name and password. The name is
 * prefilled with the Wi-Fi the phone is on; confirming checks that the name is not empty and the
 * password has at least 8 characters, then sends both through ModifyWifiInfoPresenter (ssid/set).
 * On success, or when the user skips (tv_pass), KProSuccessActivity opens for the router and the
 * whole "wifi.first_bind" flow closes.
 */
package cn.calrilia.szj.activity.bindap.settings;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.manager.XiaoKSettingsManager;
import cn.calrilia.szj.mvp.local.contract.ModifyWifiInfoContract;
import cn.calrilia.szj.mvp.local.presenter.ModifyWifiInfoPresenter;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.Check;

import com.blankj.utilcode.util.ToastUtils;
import com.tuya.smart.android.common.utils.WiFiUtil;

public class ModifyWifiInfoActivity extends BaseActivity<ModifyWifiInfoContract.Presenter, Object> implements ModifyWifiInfoContract.View {
    EditText etWifiName;
    EditText etWifiPassword;
    ImageView ivPasswordEye;

    private String originSsid;
    private boolean passwordShown = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_wifi_info;
    }

    @Override
    public ModifyWifiInfoContract.Presenter getPresenter() {
        return new ModifyWifiInfoPresenter();
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.modify_wifi_title);
        ActivityStackUtils.addActivity("wifi.first_bind", this);
        originSsid = WiFiUtil.getCurrentSSID(this);
        if (originSsid == null) originSsid = "";
        etWifiName.setText(originSsid.replace("\"", ""));
        etWifiPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    public void onIvPasswordEyeClicked() {
        passwordShown = !passwordShown;
        etWifiPassword.setTransformationMethod(passwordShown
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        etWifiPassword.setSelection(etWifiPassword.getText().length());
        ivPasswordEye.setSelected(passwordShown);
    }

    public void onBtnConfirmClicked() {
        String ssid = etWifiName.getText().toString().trim();
        String password = etWifiPassword.getText().toString().trim();
        if (Check.isEmpty(ssid)) {
            ToastUtils.showShort(R.string.input_wifi_name_please);
            return;
        }
        if (password.length() < 8) {
            ToastUtils.showShort(R.string.wifi_password_too_short);
            return;
        }
        showLoading();
        presenter.modifyWifiInfo(originSsid, ssid, password);
    }

    @Override
    public void onDataLoaded(Object serverData) {
        hideLoading();
        ToastUtils.showShort(R.string.modify_wifi_tips);
        toPass();
    }

    public void toPass() {
        WifiDeviceInfo deviceInfo = XiaoKSettingsManager.getInstance().getDeviceInfo();
        Intent intent = new Intent(this, KProSuccessActivity.class);
        intent.putExtra("nodeId", deviceInfo == null ? null : deviceInfo.getId());
        startActivity(intent);
        ActivityStackUtils.finishActivities("wifi.first_bind");
    }

    @Override
    protected void onDestroy() {
        ActivityStackUtils.removeActivity("wifi.first_bind", this);
        super.onDestroy();
    }
}
