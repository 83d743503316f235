/*
 * Stand-in for Tuya's scene bundle (not served): one row of the scenesFts scene cache table.
 */
package com.tuya.smart.scene.repository.db;

import java.util.ArrayList;
import java.util.List;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.action.SceneAction;
import com.tuya.smart.scene.model.condition.SceneCondition;
import com.tuya.smart.scene.model.edit.PreCondition;

public class SceneEntity {
    private int rowid;
    private int matchType;
    private String ownerId;
    private String sceneId;
    private String coverIcon;
    private String name;
    private List<SceneCondition> conditions;
    private String displayColor;
    private List<SceneAction> actions;
    private boolean enabled;
    private boolean boundForPanel;
    private boolean stickOnTop;
    private boolean boundForWifiPanel;
    private boolean newLocalScene;
    private boolean isLocalLinkage;
    private String arrowIconUrl;
    private List<PreCondition> preConditions;
    private int panelType;
    private long disableTime;
    private boolean fullData;
    private int index;
    private int outOfWork;

    public SceneEntity(int rowid, int matchType, String ownerId, String sceneId, String coverIcon, String name, List<SceneCondition> conditions, String displayColor, List<SceneAction> actions, boolean enabled, boolean boundForPanel, boolean stickOnTop, boolean boundForWifiPanel, boolean newLocalScene, boolean isLocalLinkage, String arrowIconUrl, List<PreCondition> preConditions, int panelType, long disableTime, boolean fullData, int index, int outOfWork) {
        this.rowid = rowid;
        this.matchType = matchType;
        this.ownerId = ownerId;
        this.sceneId = sceneId;
        this.coverIcon = coverIcon;
        this.name = name;
        this.conditions = conditions;
        this.displayColor = displayColor;
        this.actions = actions;
        this.enabled = enabled;
        this.boundForPanel = boundForPanel;
        this.stickOnTop = stickOnTop;
        this.boundForWifiPanel = boundForWifiPanel;
        this.newLocalScene = newLocalScene;
        this.isLocalLinkage = isLocalLinkage;
        this.arrowIconUrl = arrowIconUrl;
        this.preConditions = preConditions;
        this.panelType = panelType;
        this.disableTime = disableTime;
        this.fullData = fullData;
        this.index = index;
        this.outOfWork = outOfWork;
    }

    public int getRowid() {
        return rowid;
    }

    public int getMatchType() {
        return matchType;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getCoverIcon() {
        return coverIcon;
    }

    public String getName() {
        return name;
    }

    public List<SceneCondition> getConditions() {
        return conditions;
    }

    public String getDisplayColor() {
        return displayColor;
    }

    public List<SceneAction> getActions() {
        return actions;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean getBoundForPanel() {
        return boundForPanel;
    }

    public boolean getStickyOnTop() {
        return stickOnTop;
    }

    public boolean getBoundForWiFiPanel() {
        return boundForWifiPanel;
    }

    public boolean getNewLocalScene() {
        return newLocalScene;
    }

    public boolean getLocalLinkage() {
        return isLocalLinkage;
    }

    public String getArrowIconUrl() {
        return arrowIconUrl;
    }

    public List<PreCondition> getPreConditions() {
        return preConditions;
    }

    public int getPanelType() {
        return panelType;
    }

    public long getDisableTime() {
        return disableTime;
    }

    public boolean getFullData() {
        return fullData;
    }

    public int getIndex() {
        return index;
    }

    public int getOutOfWork() {
        return outOfWork;
    }

    public void setRowid(int rowid) {
        this.rowid = rowid;
    }

    /** Row for a scene of the given owner (home id). */
    public static SceneEntity from(String ownerId, NormalScene scene) {
        return new SceneEntity(0, scene.getMatchType(), ownerId, scene.getId(), scene.getCoverIcon(), scene.getName(),
                scene.getConditions(), scene.getDisplayColor(), scene.getActions(), scene.isEnabled(), false,
                scene.isStickyOnTop(), false, false, false, scene.getArrowIconUrl(), scene.getPreConditions(), 0,
                scene.getDisableTime(), true, scene.getIndex(), scene.getOutOfWork());
    }

    public NormalScene toScene() {
        NormalScene scene = new NormalScene();
        scene.setId(sceneId);
        scene.setName(name);
        scene.setOwnerId(ownerId);
        scene.setCoverIcon(coverIcon);
        scene.setDisplayColor(displayColor);
        scene.setArrowIconUrl(arrowIconUrl);
        scene.setMatchType(matchType);
        scene.setEnabled(enabled);
        scene.setStickyOnTop(stickOnTop);
        scene.setIndex(index);
        scene.setOutOfWork(outOfWork);
        scene.setDisableTime(disableTime);
        if (conditions != null) {
            scene.setConditions(new ArrayList<>(conditions));
        }
        if (actions != null) {
            scene.setActions(new ArrayList<>(actions));
        }
        if (preConditions != null) {
            scene.setPreConditions(new ArrayList<>(preConditions));
        }
        return scene;
    }
}
