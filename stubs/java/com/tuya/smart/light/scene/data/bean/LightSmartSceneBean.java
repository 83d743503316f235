/*
 * Stand-in for Tuya's scene bundle (not served): a lighting scene as the lighting screens show it.
 */
package com.tuya.smart.light.scene.data.bean;

import com.tuya.light.android.scene.bean.TuyaLightSceneActionBean;

public class LightSmartSceneBean implements java.io.Serializable {
    private String id;
    private String code;
    private String name;
    private String icon;
    private String clickIcon;
    private String parentRegionId;
    private int sceneType;
    private int sort;
    private java.util.List<TuyaLightSceneActionBean> actions = new java.util.ArrayList<>();

    public LightSmartSceneBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getClickIcon() {
        return clickIcon;
    }

    public void setClickIcon(String clickIcon) {
        this.clickIcon = clickIcon;
    }

    public String getParentRegionId() {
        return parentRegionId;
    }

    public void setParentRegionId(String parentRegionId) {
        this.parentRegionId = parentRegionId;
    }

    public int getSceneType() {
        return sceneType;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public java.util.List<TuyaLightSceneActionBean> getActions() {
        return actions;
    }

    public void setActions(java.util.List<TuyaLightSceneActionBean> actions) {
        this.actions = actions;
    }
}
