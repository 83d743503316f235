/*
 * Stand-in for Tuya's scene bundle (not served): one action of a lighting scene.
 */
package com.tuya.light.android.scene.bean;

public class TuyaLightSceneActionBean implements java.io.Serializable {
    private String id;
    private String entityId;
    private String entityName;
    private String actionExecutor;
    private java.util.Map<String, Object> executorProperty = new java.util.HashMap<>();
    private java.util.Map<String, Object> extraProperty = new java.util.HashMap<>();

    public TuyaLightSceneActionBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getActionExecutor() {
        return actionExecutor;
    }

    public void setActionExecutor(String actionExecutor) {
        this.actionExecutor = actionExecutor;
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
