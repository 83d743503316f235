/*
 * Stand-in for Tuya's group bundle (not served): GroupDeviceDetailBean: a device as a group screen lists it (checked, online, home and room, sort type).
 */
package com.tuya.group_usecase_api.bean;

import com.tuya.smart.sdk.bean.DeviceBean;

public class GroupDeviceDetailBean {
    private DeviceBean deviceBean;
    private boolean checked;
    private String productId;
    private boolean online;
    private String belongHomeName;
    private String belongRoomName;
    private int type;

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getBelongHomeName() {
        return belongHomeName;
    }

    public void setBelongHomeName(String belongHomeName) {
        this.belongHomeName = belongHomeName;
    }

    public String getBelongRoomName() {
        return belongRoomName;
    }

    public void setBelongRoomName(String belongRoomName) {
        this.belongRoomName = belongRoomName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** The device's id, or null without a device. */
    public String getDevId() {
        return deviceBean == null ? null : deviceBean.getDevId();
    }
}
