/*
 * Stand-in for Tuya's group bundle (not served): ConfigBean: the group bundle's configuration (the group guide page address).
 */
package com.tuya.smart.group.mode;

public class ConfigBean {
    private String deviceGroupGuideUrl;

    public String getDeviceGroupGuideUrl() {
        return deviceGroupGuideUrl;
    }

    public void setDeviceGroupGuideUrl(String deviceGroupGuideUrl) {
        this.deviceGroupGuideUrl = deviceGroupGuideUrl;
    }
}
