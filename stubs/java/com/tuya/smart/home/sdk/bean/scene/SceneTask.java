/*
 * Stand-in for Tuya's SDK (not served): a scene action. For a device action, entityId is the
 * device id and executorProperty holds the data points to set when the scene runs.
 */
package com.tuya.smart.home.sdk.bean.scene;

import java.util.LinkedHashMap;
import java.util.Map;

public class SceneTask {
    private String id;
    private String entityId;
    private String entityName;
    private String actionExecutor = "dpIssue";
    private String devIcon;
    private Map<String, Object> executorProperty = new LinkedHashMap<>();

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

    public String getDevIcon() {
        return devIcon;
    }

    public void setDevIcon(String devIcon) {
        this.devIcon = devIcon;
    }

    public Map<String, Object> getExecutorProperty() {
        return executorProperty;
    }

    public void setExecutorProperty(Map<String, Object> executorProperty) {
        this.executorProperty = executorProperty;
    }
}
