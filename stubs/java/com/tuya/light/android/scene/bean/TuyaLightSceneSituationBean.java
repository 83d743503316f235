/*
 * Stand-in for Tuya's scene bundle (not served): situations of one data point.
 */
package com.tuya.light.android.scene.bean;

public class TuyaLightSceneSituationBean implements java.io.Serializable {
    private String dpCode;
    private java.util.List<TuyaLightSceneSituationDataBean> data = new java.util.ArrayList<>();

    public TuyaLightSceneSituationBean() {
    }

    public String getDpCode() {
        return dpCode;
    }

    public void setDpCode(String dpCode) {
        this.dpCode = dpCode;
    }

    public java.util.List<TuyaLightSceneSituationDataBean> getData() {
        return data;
    }

    public void setData(java.util.List<TuyaLightSceneSituationDataBean> data) {
        this.data = data;
    }
}
