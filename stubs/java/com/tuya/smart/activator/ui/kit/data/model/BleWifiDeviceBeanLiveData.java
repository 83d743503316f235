/*
 * Stand-in for Tuya's SDK (not served): the last device found by the kit's BleWifi search, observable.
 */
package com.tuya.smart.activator.ui.kit.data.model;

import androidx.lifecycle.MutableLiveData;

import com.tuya.smart.activator.core.api.bean.TyActivatorScanDeviceBean;

public class BleWifiDeviceBeanLiveData extends MutableLiveData<TyActivatorScanDeviceBean> {
    private static final BleWifiDeviceBeanLiveData INSTANCE = new BleWifiDeviceBeanLiveData();

    public static BleWifiDeviceBeanLiveData get() {
        return INSTANCE;
    }

    /** Sets the value from any thread. */
    public void updateValue(TyActivatorScanDeviceBean bean) {
        postValue(bean);
    }
}
