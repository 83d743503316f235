/*
 * Stand-in for Tuya's SDK (not served): a device found by a pairing scan, with how it was found and how it can be paired.
 */
package com.tuya.smart.activator.core.api.bean;

import java.util.ArrayList;
import java.util.List;

public class TyActivatorScanDeviceBean {
    private String uniqueId;
    private String name;
    private String pid;
    private List<TyActivatorScanType> scanDeviceTypeList = new ArrayList<>();
    private List<TyDeviceActiveModeEnum> supprotActivatorTypeList = new ArrayList<>();

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public List<TyActivatorScanType> getScanDeviceTypeList() {
        return scanDeviceTypeList;
    }

    public List<TyDeviceActiveModeEnum> getSupprotActivatorTypeList() {
        return supprotActivatorTypeList;
    }

    @Override
    public String toString() {
        return "TyActivatorScanDeviceBean{" + uniqueId + ", " + name + ", " + supprotActivatorTypeList + "}";
    }
}
