/*
 * Stand-in for Tuya's scene bundle (not served): the lighting scenes of one room.
 */
package com.tuya.smart.light.scene.data.bean;

import com.tuya.smart.home.sdk.bean.RoomBean;

public class RoomSceneBean implements java.io.Serializable {
    private RoomBean roomBean;
    private String onCode;
    private String offCode;
    private java.util.List<LightSmartSceneBean> smartSceneBean = new java.util.ArrayList<>();

    public RoomSceneBean() {
    }

    public RoomBean getRoomBean() {
        return roomBean;
    }

    public void setRoomBean(RoomBean roomBean) {
        this.roomBean = roomBean;
    }

    public java.util.List<LightSmartSceneBean> getSmartSceneBean() {
        return smartSceneBean;
    }

    public void setSmartSceneBean(java.util.List<LightSmartSceneBean> smartSceneBean) {
        this.smartSceneBean = smartSceneBean;
    }

    /** Code of the room's all-on scene. */
    public String getOnCode() {
        return onCode;
    }

    public void setOnCode(String onCode) {
        this.onCode = onCode;
    }

    /** Code of the room's all-off scene. */
    public String getOffCode() {
        return offCode;
    }

    public void setOffCode(String offCode) {
        this.offCode = offCode;
    }
}
