/*
 * Shows the device's USB 3.0 power state on one switch and lets the user change it. Each resume
 * first checks, through AutoNetWorkStyleModel, that the firmware reports auto_wantype_support, and
 * closes the screen if it does not. It then reads the USB state: at once if the phone is on the
 * device's network, or after connectDevice stores the device id. A user toggle opens a
 * confirmation dialog; confirming sends setUsb3Mode and reads the state again two minutes later,
 * while cancelling flips the switch back.
 */
package cn.calrilia.szj.activity.toolkit;

import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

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
import cn.calrilia.szj.widget.Dismissable;
import cn.calrilia.szj.widget.dialog.TipsDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.suke.widget.SwitchButton;

public class XiaoKUsb3Ativity extends BaseActivity {

    @BindView(R.id.swb_broadcast)
    SwitchButton swb_broadcast;

    /**
     * Created on the first toggle and reused for every later confirmation; onDestroy dismisses it.
     */
    private TipsDialog tipsDialog;
    LedAndUsbModel ledUsbModel;
    private Context context;
    private final Handler handler = new Handler();
    /**
     * Built in initView but attached only after the first state read in showInAppMessage, so the
     * switch ignores taps until the real state is known.
     */
    SwitchButton.OnCheckedChangeListener checkedListener;

    @Override
    protected void initView() {
        super.initView();
        setTitle("USB 3.0 开关");
        context = this;
        ledUsbModel = new LedAndUsbModel();
        swb_broadcast.setEnableEffect(false);
        // isChecked is the switch position after the user's tap, passed on as 1 (turn on) or 0
        // (turn off).
        checkedListener = (view, isChecked) -> {
            if (isChecked) {
                showUsbWarning(1);
            } else {
                showUsbWarning(0);
            }
        };
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        dismissAll(new Dismissable[]{tipsDialog});
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoading(false);
        AutoNetWorkStyleModel autoNetWorkStyleModel = new AutoNetWorkStyleModel();
        autoNetWorkStyleModel.getWanType(new IModel.AsyncCallBack<BaseResponse<WifiSpeedBean>>() {
            @Override
            public void onSuccess(BaseResponse<WifiSpeedBean> data) {
                // The bound switch is null once unbind has cleared it, so a callback that arrives
                // after that does nothing.
                if (swb_broadcast == null) return;
                // Each of three missing parts is treated as unsupported firmware: the response,
                // its data, or the auto_wantype_support field. In each case a toast asks for an
                // upgrade and the screen closes.
                if (data == null) {
                    new CenterToast().show("请将固件版本升级到最新版本后使用");
                    finish();
                    return;
                }
                if (data.getData() == null) {
                    new CenterToast().show("请将固件版本升级到最新版本后使用");
                    finish();
                    return;
                }
                if (data.getData().getAuto_wantype_support() == null) {
                    new CenterToast().show("请将固件版本升级到最新版本后使用");
                    finish();
                    return;
                }
                // On the device's network the USB state is read right away; otherwise
                // loadDeviceInfo connects first.
                if (NetWorkUtils.isCurrentDeviceConnected()) {
                    showInAppMessage();
                } else {
                    loadDeviceInfo();
                }
            }

            @Override
            public void onError(BaseResponse data, String msg, int code) {
                hideLoading();
                if (swb_broadcast == null) return;
                new CenterToast().show("请将固件版本升级到最新版本后使用");
                finish();
            }
        });
    }

    /**
     * Mirrors the read state on the switch: usb 0 unchecks it and any other value checks it. A
     * null response or null data leaves the switch as it is; an error closes the screen.
     */
    private void showInAppMessage() {
        ledUsbModel.getUsbInfo(new IModel.AsyncCallBack<BaseResponse<WifiSpeedBean>>() {
            @Override
            public void onSuccess(BaseResponse<WifiSpeedBean> data) {
                hideLoading();
                if (swb_broadcast == null) return;
                if (tipsDialog != null)
                    tipsDialog.dismiss();
                if (data != null) {
                    if (data.getData() != null) {
                        if (data.getData().getUsb() == 0) {
                            // Detaching first keeps setChecked from firing the listener and
                            // reopening the confirmation dialog.
                            swb_broadcast.setOnCheckedChangeListener(null);
                            swb_broadcast.setChecked(false);
                            swb_broadcast.setOnCheckedChangeListener(checkedListener);
                        } else {
                            swb_broadcast.setOnCheckedChangeListener(null);
                            swb_broadcast.setChecked(true);
                            swb_broadcast.setOnCheckedChangeListener(checkedListener);
                        }
                    }
                }
            }

            @Override
            public void onError(BaseResponse data, String msg, int code) {
                hideLoading();
                if (swb_broadcast == null) return;
                new CenterToast().show("请将固件版本升级到最新版本后使用");
                finish();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiaok_usb;
    }

    /**
     * 关闭或打开USB3.0供电
     *
     * @param data 1打开，其他关闭
     */
    private void setUsbState(int data) {
        // On success only the switch is set; the loading view stays up until the two-minute check
        // in showUsbWarning hides it. On error the actual state is read back instead.
        ledUsbModel.setUsb3Mode(data, new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (swb_broadcast == null) return;
                swb_broadcast.setOnCheckedChangeListener(null);
                if (data == 1)
                    swb_broadcast.setChecked(true);
                else swb_broadcast.setChecked(false);
                swb_broadcast.setOnCheckedChangeListener(checkedListener);
            }

            @Override
            public void onError(BaseResponse response, String msg, int code) {
                hideLoading();
                if (swb_broadcast == null) return;
                showInAppMessage();
            }
        });
    }

    /**
     * 获取设备信息
     */
    private void loadDeviceInfo() {
        // Continues only with a non-empty id, which it stores on the shared device info. It then
        // reads the state if the phone is connected, or shows a toast and finishes if not. Null
        // data or an empty id stops here silently; an error closes the screen.
        XiaoKSettingsManager.getInstance().connectDevice(new IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>>() {
            @Override
            public void onSuccess(BaseResponse<WifiDeviceInfo> data) {
                if (data != null) {
                    if (data.getData() == null) {
                        return;
                    }
                    String wifiId = data.getData().getId();
                    if (Check.isNotEmpty(wifiId)) {
                        XiaoKSettingsManager.getInstance().getDeviceInfo().setId(wifiId);
                        if (tipsDialog != null)
                            tipsDialog.dismiss();
                        if (NetWorkUtils.isCurrentDeviceConnected())
                            showInAppMessage();
                        else {
                            new CenterToast().show(R.string.only_in_wifi_allow);
                            finish();
                        }
                    }
                }

            }

            @Override
            public void onError(BaseResponse data, String msg, int code) {
                new CenterToast().show(R.string.only_in_wifi_allow);
                finish();
            }
        });
    }

    /**
     * 关闭或打开USB3.0供电前的确认弹框 0关闭 1打开 两分钟后检查当前usb状态
     */
    private void showUsbWarning(int data) {
        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(this);
        }
        tipsDialog.setIconResource(R.mipmap.ic_tips_warnning)
                .setTitleRes(R.string.tips).setContentRes(R.string.wifi_took_usb_tip).
                setClickListener(new TipsDialog.DoClickListener() {
                    @Override
                    public void onLeftClick(TextView btn) {
                        // Cancel: the switch has already moved, so it is put back. If data is 1 it
                        // was turned on and returns to off; if data is 0 it returns to on.
                        dismissAll(new Dismissable[]{tipsDialog});
                        if (data == 1) {
                            swb_broadcast.setOnCheckedChangeListener(null);
                            swb_broadcast.setChecked(false);
                            swb_broadcast.setOnCheckedChangeListener(checkedListener);
                        } else {
                            swb_broadcast.setOnCheckedChangeListener(null);
                            swb_broadcast.setChecked(true);
                            swb_broadcast.setOnCheckedChangeListener(checkedListener);
                        }
                    }

                    @Override
                    public void onRightClick(TextView btn) {
                        // Confirm works only while on the device's network. The change is sent,
                        // and 120000 ms later the state is read again if the phone is still
                        // connected; otherwise the user is sent to Wi-Fi settings.
                        if (NetWorkUtils.isCurrentDeviceConnected()) {
                            showLoadingResCancelable(R.string.restart_tips, false);
                            setUsbState(data);
                            handler.postDelayed(() -> {
                                hideLoading();
                                if (NetWorkUtils.isCurrentDeviceConnected()) {
                                    showInAppMessage();
                                } else {
                                    new CenterToast().show(R.string.return_wifi);
                                    NetWorkUtils.openWifiSettings(context);
                                    hideLoading();
                                }
                            }, 120000);
                        } else {
                            // Nothing is sent here, and the switch keeps the user's new position.
                            ToastUtils.showShort(R.string.reset_node_tips);
                        }
                    }
                });
        tipsDialog.showDialog();
    }
}
