/*
 * Stand-in for Tuya's SDK (not served): connects to a just-paired Bluetooth device; the stand-in's devices are reachable at once.
 */
package com.tuya.smart.activator.core.api;

import com.tuya.smart.activator.core.api.callback.IbtConnectListener;
import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.sdk.bean.DeviceBean;

public class TyActivatorBtConfig {
    private static final TyActivatorBtConfig INSTANCE = new TyActivatorBtConfig();

    public static TyActivatorBtConfig getInstance() {
        return INSTANCE;
    }

    public void doBTConnect(DeviceBean deviceBean, IbtConnectListener listener) {
        if (listener == null) {
            return;
        }
        StandInCloud cloud = StandInCloud.get();
        if (deviceBean == null || cloud.getDevice(deviceBean.getDevId()) == null) {
            cloud.post(() -> listener.error(StandInCloud.ERR_DEVICE, "设备不存在"));
        } else {
            cloud.post(listener::success);
        }
    }
}
