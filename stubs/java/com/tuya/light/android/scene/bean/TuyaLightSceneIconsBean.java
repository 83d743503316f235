/*
 * Stand-in for Tuya's scene bundle (not served): icons lighting scenes can wear.
 */
package com.tuya.light.android.scene.bean;

public class TuyaLightSceneIconsBean implements java.io.Serializable {
    private java.util.List<String> defaultList = new java.util.ArrayList<>();
    private java.util.List<String> clickList = new java.util.ArrayList<>();

    public TuyaLightSceneIconsBean() {
    }

    /** Icons shown for scenes at rest. */
    public java.util.List<String> getDefaultList() {
        return defaultList;
    }

    public void setDefaultList(java.util.List<String> defaultList) {
        this.defaultList = defaultList;
    }

    /** Icons shown for a scene while it is tapped. */
    public java.util.List<String> getClickList() {
        return clickList;
    }

    public void setClickList(java.util.List<String> clickList) {
        this.clickList = clickList;
    }
}
