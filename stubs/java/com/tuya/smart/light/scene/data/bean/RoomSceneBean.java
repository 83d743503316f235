/*
 * Stand-in for Tuya's scene bundle (not served): the lighting scenes of one room.
 */
package com.tuya.smart.light.scene.data.bean;

import com.tuya.smart.home.sdk.bean.RoomBean;

public class RoomSceneBean implements java.io.Serializable {
    private RoomBean roomBean;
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
}
