/*
 * Stand-in for Tuya's scene bundle (not served): what a lighting preview covers: one device, a room, or the whole home.
 */
package com.tuya.light.android.scene.enums;

public enum TuyaLightScenePreviewType {
    Single(0),
    Room(1),
    Home(2);

    private final int value;

    TuyaLightScenePreviewType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
