/*
 * Stand-in for Tuya's scene bundle (not served): icons lighting scenes can wear.
 */
package com.tuya.light.android.scene.bean;

public class TuyaLightSceneIconsBean implements java.io.Serializable {
    private java.util.List<String> icons = new java.util.ArrayList<>();
    private java.util.List<String> defaultBgs = new java.util.ArrayList<>();

    public TuyaLightSceneIconsBean() {
    }

    public java.util.List<String> getIcons() {
        return icons;
    }

    public void setIcons(java.util.List<String> icons) {
        this.icons = icons;
    }

    public java.util.List<String> getDefaultBgs() {
        return defaultBgs;
    }

    public void setDefaultBgs(java.util.List<String> defaultBgs) {
        this.defaultBgs = defaultBgs;
    }
}
