/*
 * Stand-in for Tuya's scene bundle (not served): kinds of lighting scenes.
 */
package com.tuya.light.android.scene.enums;

public enum TuyaLightSceneType {
    Custom(0),
    AllOn(1),
    AllOff(2);

    private final int value;

    TuyaLightSceneType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
