/*
 * Stand-in for Tuya's SDK (not served): collects the devices paired (and the ones that failed) in one pairing run, and hands the
 * paired ones to the bundle's listener for the result page.
 */
package com.tuya.smart.activator.ui.kit.utils;

import com.tuya.smart.activator.config.api.TuyaDeviceActivatorManager;
import com.tuya.smart.activator.core.api.bean.TyDeviceActiveLimitBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class BindDeviceManager {
    private static final BindDeviceManager INSTANCE = new BindDeviceManager();

    private final List<DeviceBean> devList = new ArrayList<>();
    private final List<TyDeviceActiveLimitBean> failureList = new ArrayList<>();

    public static BindDeviceManager getInstance() {
        return INSTANCE;
    }

    public synchronized void configDevSuccess(DeviceBean deviceBean) {
        if (deviceBean != null) {
            devList.add(deviceBean);
        }
    }

    public synchronized void configDevFailure(TyDeviceActiveLimitBean bean) {
        if (bean != null) {
            failureList.add(bean);
        }
    }

    public synchronized List<DeviceBean> getDevList() {
        return new ArrayList<>(devList);
    }

    public synchronized List<TyDeviceActiveLimitBean> getFailureList() {
        return new ArrayList<>(failureList);
    }

    /** Reports the paired devices to the bundle listener before the result page opens. */
    public synchronized void setDataToBindDeviceSuccessPage() {
        for (DeviceBean device : devList) {
            TuyaDeviceActivatorManager.notifyDeviceAdded(device.getDevId());
        }
    }

    public synchronized void onDestroy() {
        devList.clear();
        failureList.clear();
    }
}
