/*
 * Stand-in for Tuya's SDK (not served): the auto-scan screen's state: found devices, search/Bluetooth/Wi-Fi states, the chosen
 * gateway and the gateway limit and stop flags.
 */
package com.tuya.smart.activator.ui.kit.data.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tuya.smart.activator.core.api.bean.TyActivatorScanDeviceBean;

import java.util.List;

public class AutoScanViewModel extends ViewModel {
    private final MutableLiveData<List<TyActivatorScanDeviceBean>> scanDevList = new MutableLiveData<>();
    private final MutableLiveData<Integer> searchState = new MutableLiveData<>();
    private final MutableLiveData<Integer> bluetoothState = new MutableLiveData<>();
    private final MutableLiveData<Integer> wifiState = new MutableLiveData<>();
    private final MutableLiveData<String> curGateWayId = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isGwSubOverLimit = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isNeedStopScan = new MutableLiveData<>();

    public MutableLiveData<List<TyActivatorScanDeviceBean>> getScanDevList() {
        return scanDevList;
    }

    public MutableLiveData<Integer> getSearchState() {
        return searchState;
    }

    public MutableLiveData<Integer> getBluetoothState() {
        return bluetoothState;
    }

    public MutableLiveData<Integer> getWifiState() {
        return wifiState;
    }

    public MutableLiveData<String> getCurGateWayId() {
        return curGateWayId;
    }

    public MutableLiveData<Boolean> getIsGwSubOverLimit() {
        return isGwSubOverLimit;
    }

    public MutableLiveData<Boolean> getIsNeedStopScan() {
        return isNeedStopScan;
    }
}
