/*
 * Stand-in for Tuya's scene bundle (not served): the expression of an effective-period precondition.
 */
package com.tuya.smart.scene.model.edit;

public class PreConditionExpr implements java.io.Serializable {
    private String timeInterval = "allDay";
    private String start = "00:00";
    private String end = "23:59";
    private String loops = "1111111";
    private String timeZoneId = java.util.TimeZone.getDefault().getID();
    private String cityId = "";
    private String cityName = "";

    public PreConditionExpr() {
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getLoops() {
        return loops;
    }

    public void setLoops(String loops) {
        this.loops = loops;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
