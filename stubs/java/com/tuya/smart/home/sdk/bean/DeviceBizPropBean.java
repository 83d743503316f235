/*
 * Stand-in for Tuya's SDK (not served): DeviceBizPropBean: business properties of a device (its beacon category).
 */
package com.tuya.smart.home.sdk.bean;

public class DeviceBizPropBean {
    private String devId;
    private String beaconCategory;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getBeaconCategory() {
        return beaconCategory;
    }

    public void setBeaconCategory(String beaconCategory) {
        this.beaconCategory = beaconCategory;
    }
}
