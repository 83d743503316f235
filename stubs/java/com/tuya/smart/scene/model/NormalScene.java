/*
 * Stand-in for Tuya's scene bundle (not served): a scene (tap-to-run when it has no conditions, automation otherwise) kept in memory.
 */
package com.tuya.smart.scene.model;

import com.tuya.smart.scene.model.action.SceneAction;
import com.tuya.smart.scene.model.condition.SceneCondition;
import com.tuya.smart.scene.model.edit.PreCondition;

public class NormalScene implements java.io.Serializable {
    private String id;
    private String name;
    private String ownerId;
    private String coverIcon;
    private String displayColor;
    private String arrowIconUrl;
    private int matchType = 1;
    private boolean enabled = true;
    private boolean stickyOnTop;
    private int index;
    private int outOfWork;
    private long disableTime;
    private java.util.List<SceneCondition> conditions = new java.util.ArrayList<>();
    private java.util.List<SceneAction> actions = new java.util.ArrayList<>();
    private java.util.List<PreCondition> preConditions = new java.util.ArrayList<>();

    public NormalScene() {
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

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getCoverIcon() {
        return coverIcon;
    }

    public void setCoverIcon(String coverIcon) {
        this.coverIcon = coverIcon;
    }

    public String getDisplayColor() {
        return displayColor;
    }

    public void setDisplayColor(String displayColor) {
        this.displayColor = displayColor;
    }

    public String getArrowIconUrl() {
        return arrowIconUrl;
    }

    public void setArrowIconUrl(String arrowIconUrl) {
        this.arrowIconUrl = arrowIconUrl;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isStickyOnTop() {
        return stickyOnTop;
    }

    public void setStickyOnTop(boolean stickyOnTop) {
        this.stickyOnTop = stickyOnTop;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getOutOfWork() {
        return outOfWork;
    }

    public void setOutOfWork(int outOfWork) {
        this.outOfWork = outOfWork;
    }

    public long getDisableTime() {
        return disableTime;
    }

    public void setDisableTime(long disableTime) {
        this.disableTime = disableTime;
    }

    public java.util.List<SceneCondition> getConditions() {
        return conditions;
    }

    public void setConditions(java.util.List<SceneCondition> conditions) {
        this.conditions = conditions;
    }

    public java.util.List<SceneAction> getActions() {
        return actions;
    }

    public void setActions(java.util.List<SceneAction> actions) {
        this.actions = actions;
    }

    public java.util.List<PreCondition> getPreConditions() {
        return preConditions;
    }

    public void setPreConditions(java.util.List<PreCondition> preConditions) {
        this.preConditions = preConditions;
    }

    /** A scene without conditions runs by tapping it (manual); otherwise it is an automation. */
    public boolean isManual() {
        return conditions == null || conditions.isEmpty();
    }

    /** Copy that holds its own condition, action and precondition lists. */
    public NormalScene copy() {
        NormalScene s = new NormalScene();
        s.id = id;
        s.name = name;
        s.ownerId = ownerId;
        s.coverIcon = coverIcon;
        s.displayColor = displayColor;
        s.arrowIconUrl = arrowIconUrl;
        s.matchType = matchType;
        s.enabled = enabled;
        s.stickyOnTop = stickyOnTop;
        s.index = index;
        s.outOfWork = outOfWork;
        s.disableTime = disableTime;
        s.conditions = new java.util.ArrayList<>(conditions == null ? java.util.Collections.<SceneCondition>emptyList() : conditions);
        s.actions = new java.util.ArrayList<>(actions == null ? java.util.Collections.<SceneAction>emptyList() : actions);
        s.preConditions = new java.util.ArrayList<>(preConditions == null ? java.util.Collections.<PreCondition>emptyList() : preConditions);
        return s;
    }

    @Override
    public String toString() {
        return name;
    }
}
