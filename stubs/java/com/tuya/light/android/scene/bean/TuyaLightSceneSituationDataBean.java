/*
 * Stand-in for Tuya's scene bundle (not served): one situation (preset) of a lighting scene function.
 */
package com.tuya.light.android.scene.bean;

public class TuyaLightSceneSituationDataBean implements java.io.Serializable {
    private int situationId;
    private String name;
    private String dpCode;
    private String sceneData;
    private String selectCellBackground;

    public TuyaLightSceneSituationDataBean() {
    }

    public int getSituationId() {
        return situationId;
    }

    public void setSituationId(int situationId) {
        this.situationId = situationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDpCode() {
        return dpCode;
    }

    public void setDpCode(String dpCode) {
        this.dpCode = dpCode;
    }

    public String getSceneData() {
        return sceneData;
    }

    public void setSceneData(String sceneData) {
        this.sceneData = sceneData;
    }

    public String getSelectCellBackground() {
        return selectCellBackground;
    }

    public void setSelectCellBackground(String selectCellBackground) {
        this.selectCellBackground = selectCellBackground;
    }
}
