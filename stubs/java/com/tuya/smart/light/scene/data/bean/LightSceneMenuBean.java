/*
 * Stand-in for Tuya's scene bundle (not served): one menu row of the lighting scene list.
 */
package com.tuya.smart.light.scene.data.bean;

public class LightSceneMenuBean implements java.io.Serializable {
    private String id;
    private String name;
    private String icon;

    public LightSceneMenuBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
