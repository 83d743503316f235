/*
 * Stand-in for Tuya's SDK (not served): the last device found by the kit's Ez search, observable.
 */
package com.tuya.smart.activator.ui.kit.data.model;

import androidx.lifecycle.MutableLiveData;

import com.tuya.smart.activator.core.api.bean.TyActivatorScanDeviceBean;

public class EzDeviceBeanLiveData extends MutableLiveData<TyActivatorScanDeviceBean> {
    private static final EzDeviceBeanLiveData INSTANCE = new EzDeviceBeanLiveData();

    public static EzDeviceBeanLiveData get() {
        return INSTANCE;
    }

    /** Sets the value from any thread. */
    public void updateValue(TyActivatorScanDeviceBean bean) {
        postValue(bean);
    }
}
