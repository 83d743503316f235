/*
 * Stand-in for Tuya's SDK (not served): AccessoryBean, an accessory (fitting) attached to a device:
 * its own device id when it has one, else its key, and its business type.
 */
package com.tuya.smart.panel.base.accessory.bean;

public class AccessoryBean {
    private String devId;
    private String key;
    private int bizType;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }
}
