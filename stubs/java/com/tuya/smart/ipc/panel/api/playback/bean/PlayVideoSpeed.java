/*
 * Stand-in for Tuya's SDK (not served): PlayVideoSpeed, the playback speed the device was asked for
 * (0.5x, 1x, 1.5x or 2x) and whether it accepted it.
 */
package com.tuya.smart.ipc.panel.api.playback.bean;

public class PlayVideoSpeed {
    public enum Speed {
        TY_SPEED_05TIMES,
        TY_SPEED_10TIMES,
        TY_SPEED_15TIMES,
        TY_SPEED_20TIMES
    }

    private final boolean success;
    private final Speed speed;

    public PlayVideoSpeed(boolean success, Speed speed) {
        this.success = success;
        this.speed = speed;
    }

    public boolean isSuccess() {
        return success;
    }

    public Speed getSpeed() {
        return speed;
    }
}
