/*
 * Stand-in for Tuya's scene bundle (not served): result of a lighting preview: actions that failed.
 */
package com.tuya.light.android.scene.bean;

public class TuyaLightScenePreviewResultBean implements java.io.Serializable {
    private java.util.List<Object> failActions = new java.util.ArrayList<>();

    public TuyaLightScenePreviewResultBean() {
    }

    public java.util.List<Object> getFailActions() {
        return failActions;
    }

    public void setFailActions(java.util.List<Object> failActions) {
        this.failActions = failActions;
    }
}
