/*
 * Stand-in for Tuya's SDK (not served): what a light scene preview shows: the actions, the room,
 * the preview type and, for a brightness preview, the old and new percent. The actions are the
 * light scene SDK's action beans.
 */
package com.tuya.smart.home.sdk.bean.scene;

import java.util.List;

public class LightingScenePreviewBean {
    @SuppressWarnings("rawtypes")
    private List actions;
    private String parentRegionId;
    private int type;
    private int originPercent;
    private int targetPercent;

    @SuppressWarnings("rawtypes")
    public List getActions() {
        return actions;
    }

    @SuppressWarnings("rawtypes")
    public void setActions(List actions) {
        this.actions = actions;
    }

    public String getParentRegionId() {
        return parentRegionId;
    }

    public void setParentRegionId(String parentRegionId) {
        this.parentRegionId = parentRegionId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOriginPercent() {
        return originPercent;
    }

    public void setOriginPercent(int originPercent) {
        this.originPercent = originPercent;
    }

    public int getTargetPercent() {
        return targetPercent;
    }

    public void setTargetPercent(int targetPercent) {
        this.targetPercent = targetPercent;
    }
}
