/*
 * Stand-in for Tuya's scene bundle (not served): one kind of condition a scene can start from (weather type, timer, device ...).
 */
package com.tuya.smart.scene.model.condition;

public class ConditionItem implements java.io.Serializable {
    private String type;
    private String name;
    private int entityType;
    private java.util.List<String> options = new java.util.ArrayList<>();

    public ConditionItem() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getEntityType() {
        return entityType;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    public java.util.List<String> getOptions() {
        return options;
    }

    public void setOptions(java.util.List<String> options) {
        this.options = options;
    }

    public ConditionItem(String type, String name, int entityType, java.util.List<String> options) {
        this.type = type;
        this.name = name;
        this.entityType = entityType;
        this.options = new java.util.ArrayList<>(options);
    }

    @Override
    public String toString() {
        return name;
    }
}
