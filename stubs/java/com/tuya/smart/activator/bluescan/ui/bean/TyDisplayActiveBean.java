/*
 * Stand-in for Tuya's SDK (not served): a row of the Bluetooth scan list: the found device, its list position and pairing state.
 */
package com.tuya.smart.activator.bluescan.ui.bean;

import com.tuya.smart.activator.bluescan.api.bean.TyDeviceStateEnum;
import com.tuya.smart.activator.core.api.bean.TyActivatorScanDeviceBean;
import com.tuya.smart.activator.core.api.bean.TyActivatorScanType;
import com.tuya.smart.activator.core.api.bean.TyDeviceActiveModeEnum;

public class TyDisplayActiveBean {
    private final TyActivatorScanDeviceBean scanDeviceBean;
    private TyDeviceStateEnum deviceState = TyDeviceStateEnum.DEVICE_ADD_STATE;
    private int positionInList;
    private int process;
    private String errorMsg;

    public TyDisplayActiveBean(TyActivatorScanDeviceBean scanDeviceBean) {
        this.scanDeviceBean = scanDeviceBean;
    }

    public TyActivatorScanDeviceBean getScanDeviceBean() {
        return scanDeviceBean;
    }

    public String getUniqueId() {
        return scanDeviceBean.getUniqueId();
    }

    public String getDeviceName() {
        return scanDeviceBean.getName();
    }

    public TyDeviceStateEnum getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(TyDeviceStateEnum deviceState) {
        this.deviceState = deviceState;
    }

    public int getPositionInList() {
        return positionInList;
    }

    public void setPositionInList(int positionInList) {
        this.positionInList = positionInList;
    }

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public boolean isSupport(TyDeviceActiveModeEnum mode) {
        return scanDeviceBean.getSupprotActivatorTypeList().contains(mode);
    }

    public boolean isNeedWifiDevice() {
        return isSupport(TyDeviceActiveModeEnum.BLE_WIFI) || isSupport(TyDeviceActiveModeEnum.BLE_WIFI_BLE_FIRST)
                || isSupport(TyDeviceActiveModeEnum.EZ);
    }

    public boolean isBlueToothTypeDevice() {
        return scanDeviceBean.getScanDeviceTypeList().contains(TyActivatorScanType.BLUETOOTH);
    }

    public boolean isSigMeshSubOrMeshSubOrMeshGW() {
        return isSupport(TyDeviceActiveModeEnum.SIGMESH_SUB) || isSupport(TyDeviceActiveModeEnum.MESH_SUB)
                || isSupport(TyDeviceActiveModeEnum.MESH_GW);
    }

    /** Rows waiting to be added or retried can be paired. */
    public boolean isActivatable() {
        return deviceState == TyDeviceStateEnum.DEVICE_ADD_STATE || deviceState == TyDeviceStateEnum.DEVICE_RETRY_STATE;
    }

    public boolean isAddible() {
        return deviceState == TyDeviceStateEnum.DEVICE_ADD_STATE;
    }
}
