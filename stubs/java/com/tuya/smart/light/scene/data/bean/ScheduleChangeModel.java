/*
 * Stand-in for Tuya's scene bundle (not served): event that a lighting schedule changed.
 */
package com.tuya.smart.light.scene.data.bean;

public class ScheduleChangeModel implements java.io.Serializable {
    private String code;
    private boolean bind;

    public ScheduleChangeModel() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }
}
