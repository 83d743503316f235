/*
 * Stand-in for Tuya's scene bundle (not served): a lighting scene.
 */
package com.tuya.light.android.scene.bean;

public class TuyaLightSceneBean implements java.io.Serializable {
    private String sceneId;
    private String code;
    private String name;
    private String icon;
    private String clickIcon;
    private String parentRegionId;
    private int sceneType;
    private int sort;
    private int displayOrder;
    private String ownerId;
    private String actualRuleId;
    private java.util.List<TuyaLightSceneActionBean> actions = new java.util.ArrayList<>();

    public TuyaLightSceneBean() {
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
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

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public java.util.List<TuyaLightSceneActionBean> getActions() {
        return actions;
    }

    public void setActions(java.util.List<TuyaLightSceneActionBean> actions) {
        this.actions = actions;
    }

    /** The home id, as text, the scene belongs to. */
    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /** The id of the rule the scene runs as. */
    public String getActualRuleId() {
        return actualRuleId;
    }

    public void setActualRuleId(String actualRuleId) {
        this.actualRuleId = actualRuleId;
    }
}
