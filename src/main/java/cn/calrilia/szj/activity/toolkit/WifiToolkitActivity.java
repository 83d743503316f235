/*
 * Wi-Fi toolkit hub of the current router. It shows the router's SSID and whether a Wi-Fi password
 * is set (read locally through ssid/get), changes the password (ssid/set), restarts or resets the
 * router after a confirmation, and opens the tool screens: guard join, online setting, LED, USB 3.0,
 * EasyMesh and channel. The LED and USB rows show only when the "led_flag" and "usb_flag" extras
 * allow them. The screen joins the "application.wifi_toolkit" group, so a restart closes the
 * toolkit screens together.
 */
package cn.calrilia.szj.activity.toolkit;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.toolkit.channel.WifiChannelActivity;
import cn.calrilia.szj.activity.toolkit.mesh.MeshUtilsActivity;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.bean.WifiSSIDBean;
import cn.calrilia.szj.manager.XiaoKSettingsManager;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.model.WiFiSettingProxyModel;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.widget.dialog.TInputDialog;
import cn.calrilia.szj.widget.dialog.TMessageDialog;

import com.blankj.utilcode.util.ToastUtils;

public class WifiToolkitActivity extends BaseActivity {
    TextView tvSSID;
    TextView tvPASSWORD;
    TextView tvSettingWifiPassword;
    TextView tvGuardJoinNet;
    TextView tvOnlineSetting;
    TextView tvRestartDevice;
    TextView tvResetDevice;
    TextView tvLed;
    TextView tvUsb;
    TextView tvMesh;
    TextView tv_channel;

    private final WiFiSettingProxyModel settingProxyModel = new WiFiSettingProxyModel();
    private boolean usbFlag;
    private boolean ledFlag;
    /**
     * The SSID last read from the router; sent as ssid0 and ssid when only the password changes.
     */
    private String currentSsid;
    private TInputDialog passwordDialog;
    private TMessageDialog confirmDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wifi_toolkit;
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
        if (extras != null) {
            usbFlag = extras.getBoolean("usb_flag", false);
            ledFlag = extras.getBoolean("led_flag", false);
        }
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.toolkit_title);
        ActivityStackUtils.addActivity("application.wifi_toolkit", this);
        tvLed.setVisibility(ledFlag ? View.VISIBLE : View.GONE);
        tvUsb.setVisibility(usbFlag ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        // The hub leads to the router's tools: it logs in to the router first (the tool screens use
        // the same session), then reads the SSID.
        XiaoKSettingsManager.getInstance().connectDevice(new IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>>() {
            @Override
            public void onSuccess(BaseResponse<WifiDeviceInfo> response) {
                loadSsid();
            }

            @Override
            public void onError(BaseResponse response, String msg, int type) {
                if (tvSSID != null) tvSSID.setText(R.string.toolkit_unknown);
            }
        });
    }

    private void loadSsid() {
        settingProxyModel.getWifiSsid(new IModel.AsyncCallBack<BaseResponse<WifiSSIDBean>>() {
            @Override
            public void onSuccess(BaseResponse<WifiSSIDBean> response) {
                if (tvSSID == null || response == null || response.getData() == null) return;
                WifiSSIDBean bean = response.getData();
                currentSsid = bean.getSsid();
                tvSSID.setText(Check.isEmpty(currentSsid) ? getString(R.string.toolkit_unknown) : currentSsid);
                tvPASSWORD.setText(Check.isEmpty(bean.getPasswd()) ? R.string.toolkit_no_password : R.string.toolkit_has_password);
            }

            @Override
            public void onError(BaseResponse response, String msg, int type) {
                if (tvSSID != null) tvSSID.setText(R.string.toolkit_unknown);
            }
        });
    }

    public void onTvSettingWifiPasswordClicked() {
        if (passwordDialog == null) {
            passwordDialog = new TInputDialog(this);
        }
        passwordDialog.setTitleRes(R.string.toolkit_wifi_password);
        passwordDialog.setHintRes(R.string.input_wifi_passowrd_please);
        passwordDialog.clearInput();
        passwordDialog.setListener(new TInputDialog.InputDialogListener() {
            @Override
            public void onConfirm(String input) {
                dismissAll(passwordDialog);
            }

            @Override
            public void onCancel(String input) {
                // As on the router detail screen, the submitting button of TInputDialog reports
                // through onCancel.
                if (input == null || input.length() < 8) {
                    ToastUtils.showShort(R.string.wifi_password_too_short);
                    return;
                }
                dismissAll(passwordDialog);
                submitPassword(input);
            }
        });
        passwordDialog.show();
    }

    private void submitPassword(String password) {
        if (Check.isEmpty(currentSsid)) {
            ToastUtils.showShort(R.string.toolkit_ssid_unknown);
            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("ssid0", currentSsid);
        params.put("ssid", currentSsid);
        params.put("passwd", password);
        showLoading();
        settingProxyModel.setWifiInfo(RequestBodyUtils.toRequestBody(params), new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                hideLoading();
                ToastUtils.showShort(R.string.set_option_success);
                loadSsid();
            }

            @Override
            public void onError(BaseResponse response, String msg, int type) {
                showError(response, msg, type);
            }
        });
    }

    public void onTvGuardJoinNetClicked() {
        openActivity(GuardDeviceJoinActivity.class);
    }

    public void onTvOnlineSettingClicked() {
        openActivity(OnlineSettingActivity.class);
    }

    public void onTvRestartDeviceClicked() {
        showConfirm(R.string.restart_tips, true);
    }

    public void onTvResetDeviceClicked() {
        showConfirm(R.string.reset_node_tips, false);
    }

    /**
     * Asks before a restart (restart true) or a reset; the right button sends the request.
     */
    private void showConfirm(int contentRes, boolean restart) {
        dismissAll(confirmDialog);
        confirmDialog = new TMessageDialog(this)
                .showLeftRightButtons()
                .setTitleRes(restart ? R.string.toolkit_restart : R.string.toolkit_reset)
                .setContentRes(contentRes)
                .setLeftTextRes(R.string.cancel)
                .setRightTextRes(R.string.confirm)
                .setClickListener(new TMessageDialog.DoClickListener() {
                    @Override
                    public void onLeftClick(View view) {
                        dismissAll(confirmDialog);
                    }

                    @Override
                    public void onRightClick(View view) {
                        dismissAll(confirmDialog);
                        if (restart) {
                            settingProxyModel.rebootDevice(restartCallback(R.string.tips_device_restart));
                        } else {
                            settingProxyModel.resetWifi(restartCallback(R.string.toolkit_reset_ing));
                        }
                    }
                });
        confirmDialog.showDialog();
    }

    private IModel.AsyncCallBack<BaseResponse> restartCallback(int messageRes) {
        showLoading();
        return new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                hideLoading();
                ToastUtils.showLong(messageRes);
                // The router goes away while it restarts, so every toolkit screen is closed.
                ActivityStackUtils.finishActivities("application.wifi_toolkit");
            }

            @Override
            public void onError(BaseResponse response, String msg, int type) {
                showError(response, msg, type);
            }
        };
    }

    public void toLed() {
        openActivity(XiaoKLedActivity.class);
    }

    public void toUsb() {
        openActivity(XiaoKUsb3Ativity.class);
    }

    public void onTvMesh() {
        openActivity(MeshUtilsActivity.class);
    }

    public void channel() {
        openActivity(WifiChannelActivity.class);
    }

    @Override
    protected void onDestroy() {
        dismissAll(passwordDialog, confirmDialog);
        ActivityStackUtils.removeActivity("application.wifi_toolkit", this);
        super.onDestroy();
    }
}
