/*
 * Shows and toggles the router LED through a switch and an icon. On each resume it first fetches
 * speed data and closes the screen with a firmware-upgrade toast when that data lacks
 * auto_wantype_support. Otherwise it reads the LED state directly if the current device is
 * connected, or connects through XiaoKSettingsManager first and stores the returned id. The switch
 * listener is built in initView but attached only after a real state has been applied. Every
 * callback returns early once the bound views read null.
 */
package cn.calrilia.szj.activity.toolkit;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.bean.wifiCheck.WifiSpeedBean;
import cn.calrilia.szj.manager.XiaoKSettingsManager;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.model.AutoNetWorkStyleModel;
import cn.calrilia.szj.mvp.local.model.LedAndUsbModel;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.NetWorkUtils;

import com.suke.widget.SwitchButton;

public class XiaoKLedActivity extends BaseActivity {

    /**
     * Filled by XiaoKLedActivity_ViewBinding and set back to null by its unbind; the callbacks
     * test these fields to stop work after the views are released.
     */
    @BindView(R.id.swb_broadcast)
    SwitchButton swb_broadcast;
    @BindView(R.id.iv_led)
    ImageView iv_led;
    /**
     * Holds this activity as the Context for loading drawables inside the anonymous callbacks.
     */
    Context context;

    LedAndUsbModel ledUsbModel;

    @Override
    protected void initView() {
        super.initView();
        context = this;
        setTitleWithDefaultIcon("路由器LED灯开关");
        ledUsbModel = new LedAndUsbModel();
        // The icon starts as on until getLedInfo reports the real state.
        iv_led.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_xiaok_led_light_on));
        swb_broadcast.setEnableEffect(false);
        // Checked sends LED state 1 and unchecked sends 0; on success the icon follows the new
        // state, and on failure the switch is flipped back.
        checkedChangeListener = (button, isChecked) -> {
            showLoading();
            if (isChecked) {
                ledUsbModel.setLedState(1, new IModel.AsyncCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse res) {
                        hideLoading();
                        if (iv_led == null) return;
                        iv_led.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_xiaok_led_light_on));
                    }

                    @Override
                    public void onError(BaseResponse res, String errMsg, int errCode) {
                        hideLoading();
                        if (iv_led == null) return;
                        // Revert the switch without triggering the listener again
                        swb_broadcast.setOnCheckedChangeListener(null);
                        swb_broadcast.setChecked(false);
                        swb_broadcast.setOnCheckedChangeListener(checkedChangeListener);
                    }
                });

            } else {
                ledUsbModel.setLedState(0, new IModel.AsyncCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse res) {
                        hideLoading();
                        if (iv_led == null) return;
                        iv_led.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_xiaok_led_light_off));
                    }

                    @Override
                    public void onError(BaseResponse res, String errMsg, int errCode) {
                        hideLoading();
                        if (iv_led == null) return;
                        // Restores the checked state when turning the LED off failed.
                        swb_broadcast.setOnCheckedChangeListener(null);
                        swb_broadcast.setChecked(true);
                        swb_broadcast.setOnCheckedChangeListener(checkedChangeListener);
                    }
                });

            }

        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoading(false);
        new AutoNetWorkStyleModel().getWanType(new IModel.AsyncCallBack<BaseResponse<WifiSpeedBean>>() {
            @Override
            public void onSuccess(BaseResponse<WifiSpeedBean> res) {
                if (swb_broadcast == null) return;
                // A null response, null data or a null auto_wantype_support each end the screen
                // with the upgrade toast, so such a device never reaches the LED controls.
                if (res == null) {
                    new CenterToast().show("请将固件版本升级到最新版本后使用");
                    finish();
                    return;
                }
                if (res.getData() == null) {
                    new CenterToast().show("请将固件版本升级到最新版本后使用");
                    finish();
                    return;
                }
                if (res.getData().getAuto_wantype_support() == null) {
                    new CenterToast().show("请将固件版本升级到最新版本后使用");
                    finish();
                    return;
                }
                // When connected, the LED state is read now; otherwise the device is connected
                // first, which stores its id before the same read.
                if (NetWorkUtils.isCurrentDeviceConnected()) {
                    showInAppMessage();
                } else {
                    loadDeviceInfo();
                }
            }

            @Override
            public void onError(BaseResponse res, String errMsg, int errCode) {
                // Every fetch error, whatever its code, is treated as unsupported firmware.
                hideLoading();
                if (swb_broadcast == null) return;
                new CenterToast().show("请将固件版本升级到最新版本后使用");
                finish();
            }
        });

    }

    /**
     * Kept in a field so it can be detached and reattached around programmatic setChecked calls;
     * in this class it is attached only after a state read or a revert.
     */
    SwitchButton.OnCheckedChangeListener checkedChangeListener;

    private void showInAppMessage() {
        showLoading();
        ledUsbModel.getLedInfo(new IModel.AsyncCallBack<BaseResponse<WifiSpeedBean>>() {
            @Override
            public void onSuccess(BaseResponse<WifiSpeedBean> res) {
                hideLoading();
                if (iv_led == null) return;
                // A null response or null data changes nothing and leaves the default on icon.
                if (res != null) {
                    if (res.getData() != null) {
                        // Only 0 means off; any other value, for example 2, shows the switch
                        // checked with the light-on icon.
                        if (res.getData().getOn() == 0) {
                            // Detached while syncing so that applying the device's state does not
                            // send it back through setLedState.
                            swb_broadcast.setOnCheckedChangeListener(null);
                            swb_broadcast.setChecked(false);
                            iv_led.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_xiaok_led_light_off));
                            swb_broadcast.setOnCheckedChangeListener(checkedChangeListener);
                        } else {
                            swb_broadcast.setOnCheckedChangeListener(null);
                            swb_broadcast.setChecked(true);
                            iv_led.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_xiaok_led_light_on));
                            swb_broadcast.setOnCheckedChangeListener(checkedChangeListener);
                        }
                    }
                }

            }

            @Override
            public void onError(BaseResponse res, String errMsg, int errCode) {
                hideLoading();
                if (iv_led == null) return;
                // A failure to read the LED state also closes the screen with the upgrade toast.
                new CenterToast().show("请将固件版本升级到最新版本后使用");
                finish();
            }
        });
    }

    private void loadDeviceInfo() {
        XiaoKSettingsManager.getInstance().connectDevice(new IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>>() {
            @Override
            public void onSuccess(BaseResponse<WifiDeviceInfo> res) {
                // A missing or empty id ends the screen with the wifi-only message and no LED read.
                if (res == null || res.getData() == null || !Check.isNotEmpty(res.getData().getId())) {
                    hideLoading();
                    new CenterToast().show(R.string.only_in_wifi_allow);
                    finish();
                    return;
                }

                XiaoKSettingsManager.getInstance().getDeviceInfo().setId(res.getData().getId());
                // Connection is checked again after connecting; if it is still absent, the screen
                // closes with the wifi-only message.
                if (!NetWorkUtils.isCurrentDeviceConnected()) {
                    new CenterToast().show(R.string.only_in_wifi_allow);
                    finish();
                    return;
                }
                showInAppMessage();
            }

            @Override
            public void onError(BaseResponse res, String errMsg, int errCode) {
                // A connect error ends the screen with the same wifi-only message.
                new CenterToast().show(R.string.only_in_wifi_allow);
                finish();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_xiaok_led;
    }
}
