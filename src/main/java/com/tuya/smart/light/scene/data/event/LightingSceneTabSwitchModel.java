/*
 * Carries a scene tab switch: a manual flag fixed at construction, plus a room id and a schedule
 * flag set later through setters, all three also public fields.
 */
package com.tuya.smart.light.scene.data.event;

public class LightingSceneTabSwitchModel {

    public boolean isManaul;
    public String roomId;
    public boolean isSchedule;

    public LightingSceneTabSwitchModel( boolean manual) {
        this.isManaul = manual;
    }


    public boolean isSchedule() {
        return isSchedule;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setSchedule(boolean schedule) {
        isSchedule = schedule;
    }
}
