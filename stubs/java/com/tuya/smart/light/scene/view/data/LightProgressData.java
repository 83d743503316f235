/*
 * Stand-in for Tuya's scene bundle (not served): one light on a brightness range panel: progress and weight.
 */
package com.tuya.smart.light.scene.view.data;

public class LightProgressData implements java.io.Serializable {
    private String deviceId;
    private int progress;
    private boolean isSecondary;
    public float weight;

    public LightProgressData() {
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isSecondary() {
        return isSecondary;
    }

    public void setSecondary(boolean isSecondary) {
        this.isSecondary = isSecondary;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    /** Progress from a drag, rounded to whole steps. */
    public void setProgress(float progress) {
        this.progress = Math.round(progress);
    }
}
