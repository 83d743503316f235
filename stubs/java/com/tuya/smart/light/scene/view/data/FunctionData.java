/*
 * Stand-in for Tuya's scene bundle (not served): values of one light function in a lighting scene.
 */
package com.tuya.smart.light.scene.view.data;

public class FunctionData implements java.io.Serializable {
    private String name;
    private java.util.Map<String, Object> executorProperty = new java.util.HashMap<>();
    private java.util.Map<String, Object> extraProperty = new java.util.HashMap<>();

    public FunctionData() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public java.util.Map<String, Object> getExecutorProperty() {
        return executorProperty;
    }

    public void setExecutorProperty(java.util.Map<String, Object> executorProperty) {
        this.executorProperty = executorProperty;
    }

    public java.util.Map<String, Object> getExtraProperty() {
        return extraProperty;
    }

    public void setExtraProperty(java.util.Map<String, Object> extraProperty) {
        this.extraProperty = extraProperty;
    }
}
