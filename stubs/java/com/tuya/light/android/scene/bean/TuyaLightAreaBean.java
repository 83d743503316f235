/*
 * Stand-in for Tuya's scene bundle (not served): an area (room) with its lights.
 */
package com.tuya.light.android.scene.bean;

import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

public class TuyaLightAreaBean implements java.io.Serializable {
    private long roomId;
    private String name;
    private boolean checked;
    private int displayOrder;
    private java.util.List<DeviceBean> deviceList = new java.util.ArrayList<>();
    private java.util.List<GroupBean> groupList = new java.util.ArrayList<>();

    public TuyaLightAreaBean() {
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public java.util.List<DeviceBean> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(java.util.List<DeviceBean> deviceList) {
        this.deviceList = deviceList;
    }

    public java.util.List<GroupBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(java.util.List<GroupBean> groupList) {
        this.groupList = groupList;
    }

    /** Area of a room of the home, without its lights yet. */
    public TuyaLightAreaBean(RoomBean room) {
        this.roomId = room.getRoomId();
        this.name = room.getName();
    }
}
