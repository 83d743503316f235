/*
 * Stand-in for Tuya's scene bundle (not served): a function a light offers for scenes.
 */
package com.tuya.light.android.scene.bean;

public class TuyaLightSceneFunctionBean implements java.io.Serializable {
    private String code;
    private String name;
    private String dpCode;
    private java.util.Map<String, Object> executorProperty = new java.util.HashMap<>();

    public TuyaLightSceneFunctionBean() {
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

    public String getDpCode() {
        return dpCode;
    }

    public void setDpCode(String dpCode) {
        this.dpCode = dpCode;
    }

    public java.util.Map<String, Object> getExecutorProperty() {
        return executorProperty;
    }

    public void setExecutorProperty(java.util.Map<String, Object> executorProperty) {
        this.executorProperty = executorProperty;
    }
}
