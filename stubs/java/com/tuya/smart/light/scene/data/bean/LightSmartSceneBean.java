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
    private java.util.List<Object> conditions = new java.util.ArrayList<>();
    private String background;
    private boolean boundForPanel;
    private boolean brightVisiable;
    private boolean boundForWiFiPanel;
    private long disableTime;
    private boolean enabled = true;
    private boolean localLinkage;
    private String coverColor;
    private String coverIcon;
    private int star;
    private String recommandDes;
    private int brightPercent;
    private int matchType;
    private boolean cached;
    private int panelType;
    private boolean newLocalScene;
    private boolean top;

    public LightSmartSceneBean() {
    }

    /** Wraps a scene from the lighting scene manager: its id, texts, room, type, order and actions. */
    public LightSmartSceneBean(com.tuya.light.android.scene.bean.TuyaLightSceneBean sceneBean) {
        this.id = sceneBean.getSceneId();
        this.code = sceneBean.getCode();
        this.name = sceneBean.getName();
        this.icon = sceneBean.getIcon();
        this.clickIcon = sceneBean.getClickIcon();
        this.parentRegionId = sceneBean.getParentRegionId();
        this.sceneType = sceneBean.getSceneType();
        this.sort = sceneBean.getDisplayOrder();
        if (sceneBean.getActions() != null) {
            this.actions = new java.util.ArrayList<>(sceneBean.getActions());
        }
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

    public java.util.List<Object> getConditions() {
        return conditions;
    }

    public void setConditions(java.util.List<Object> conditions) {
        this.conditions = conditions;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public boolean isBoundForPanel() {
        return boundForPanel;
    }

    public void setBoundForPanel(boolean boundForPanel) {
        this.boundForPanel = boundForPanel;
    }

    public boolean isBrightVisiable() {
        return brightVisiable;
    }

    public void setBrightVisiable(boolean brightVisiable) {
        this.brightVisiable = brightVisiable;
    }

    public boolean isBoundForWiFiPanel() {
        return boundForWiFiPanel;
    }

    public void setBoundForWiFiPanel(boolean boundForWiFiPanel) {
        this.boundForWiFiPanel = boundForWiFiPanel;
    }

    public long getDisableTime() {
        return disableTime;
    }

    public void setDisableTime(long disableTime) {
        this.disableTime = disableTime;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isLocalLinkage() {
        return localLinkage;
    }

    public void setLocalLinkage(boolean localLinkage) {
        this.localLinkage = localLinkage;
    }

    public String getCoverColor() {
        return coverColor;
    }

    public void setCoverColor(String coverColor) {
        this.coverColor = coverColor;
    }

    public String getCoverIcon() {
        return coverIcon;
    }

    public void setCoverIcon(String coverIcon) {
        this.coverIcon = coverIcon;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getRecommandDes() {
        return recommandDes;
    }

    public void setRecommandDes(String recommandDes) {
        this.recommandDes = recommandDes;
    }

    public int getBrightPercent() {
        return brightPercent;
    }

    public void setBrightPercent(int brightPercent) {
        this.brightPercent = brightPercent;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public boolean isCached() {
        return cached;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public int getPanelType() {
        return panelType;
    }

    public void setPanelType(int panelType) {
        this.panelType = panelType;
    }

    public boolean isNewLocalScene() {
        return newLocalScene;
    }

    public void setNewLocalScene(boolean newLocalScene) {
        this.newLocalScene = newLocalScene;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
