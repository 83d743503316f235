/*
 * Stand-in for Tuya's scene bundle (not served): repeat modes of a timer, as seven-day loop strings (Sunday first).
 */
package com.tuya.smart.scene.model.constant;

public enum TimerType {
    MODE_REPEAT_ONCE("0000000"),
    MODE_REPEAT_EVERYDAY("1111111"),
    MODE_REPEAT_WEEKDAY("0111110"),
    MODE_REPEAT_WEEKEND("1000001");

    private final String type;

    TimerType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
