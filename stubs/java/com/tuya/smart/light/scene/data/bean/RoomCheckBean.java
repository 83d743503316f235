/*
 * Stand-in for Tuya's scene bundle (not served): an area that can be ticked for a lighting scene.
 */
package com.tuya.smart.light.scene.data.bean;

import com.tuya.light.android.scene.bean.TuyaLightAreaBean;

public class RoomCheckBean implements java.io.Serializable {
    private TuyaLightAreaBean roomBean;
    private boolean checked;

    public RoomCheckBean() {
    }

    public TuyaLightAreaBean getRoomBean() {
        return roomBean;
    }

    public void setRoomBean(TuyaLightAreaBean roomBean) {
        this.roomBean = roomBean;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public RoomCheckBean(TuyaLightAreaBean roomBean) {
        this.roomBean = roomBean;
    }
}
