/*
 * Stand-in for Tuya's scene bundle (not served): effective-period precondition of a scene (condType "timeCheck" plus its expr).
 */
package com.tuya.smart.scene.model.edit;

public class PreCondition implements java.io.Serializable {
    private String id;
    private String condType = "timeCheck";
    private PreConditionExpr expr = new PreConditionExpr();

    public PreCondition() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCondType() {
        return condType;
    }

    public void setCondType(String condType) {
        this.condType = condType;
    }

    public PreConditionExpr getExpr() {
        return expr;
    }

    public void setExpr(PreConditionExpr expr) {
        this.expr = expr;
    }
}
