/*
 * Stand-in for Tuya's SDK (not served): a gateway offered for pairing sub-devices, with its room.
 */
package com.tuya.smart.activator.ui.kit.bean;

public class DeviceGatewayBean {
    private String devId;
    private String devName;
    private String devIcon;
    private Boolean online;
    private long roomId;
    private String roomName;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getDevIcon() {
        return devIcon;
    }

    public void setDevIcon(String devIcon) {
        this.devIcon = devIcon;
    }

    public boolean isOnline() {
        return Boolean.TRUE.equals(online);
    }

    public void setOnline(Boolean online) {
        this.online = online;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
