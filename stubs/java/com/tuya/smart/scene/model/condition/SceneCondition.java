/*
 * Stand-in for Tuya's scene bundle (not served): one condition of a scene (device, weather, timer, geofence ...).
 */
package com.tuya.smart.scene.model.condition;

public class SceneCondition implements java.io.Serializable {
    private String id;
    private int entityType;
    private String entityId;
    private String entitySubIds;
    private String entityName;
    private String iconUrl;
    private Object expr;
    private String exprDisplay;
    private int condType = 1;
    private java.util.Map<String, Object> extraInfo;

    public SceneCondition() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getEntityType() {
        return entityType;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getEntitySubIds() {
        return entitySubIds;
    }

    public void setEntitySubIds(String entitySubIds) {
        this.entitySubIds = entitySubIds;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Object getExpr() {
        return expr;
    }

    public void setExpr(Object expr) {
        this.expr = expr;
    }

    public String getExprDisplay() {
        return exprDisplay;
    }

    public void setExprDisplay(String exprDisplay) {
        this.exprDisplay = exprDisplay;
    }

    public int getCondType() {
        return condType;
    }

    public void setCondType(int condType) {
        this.condType = condType;
    }

    public java.util.Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(java.util.Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }
}
