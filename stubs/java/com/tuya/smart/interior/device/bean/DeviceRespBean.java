/*
 * Stand-in for Tuya's SDK (not served): the raw cloud record of a device with its meta map.
 */
package com.tuya.smart.interior.device.bean;

import java.util.HashMap;
import java.util.Map;

public class DeviceRespBean {
    private String devId;
    private String name;
    private Map<String, Object> meta = new HashMap<>();

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Map<String, Object> getMeta() {
        return meta;
    }

    public void setMeta(Map<String, Object> meta) {
        this.meta = meta;
    }
}
