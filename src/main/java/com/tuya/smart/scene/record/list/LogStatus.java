/*
 * Holds one entry of the scene execution log list. An entry is filled either through setters or
 * from an ExecuteLogItem plus a caller-chosen type. The mapping constructor copies ids and text
 * from the item. It formats the execution time into date, month, day and weekday strings through
 * TimeUtil. It then folds the item's result code into one of three ExecuteStatus values. Until
 * setType is called, an entry built with the no-argument constructor keeps type at -1.
 */
package com.tuya.smart.scene.record.list;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.scene.business.util.TimeUtil;
import com.tuya.smart.scene.model.constant.ExecuteResult;
import com.tuya.smart.scene.model.log.ExecuteLogItem;

public class LogStatus {
    private String date;
    private long execTime;
    private String execResultMsg;
    private int executeResult;
    private String executeMessage;
    private String sceneId;
    private String day;
    private String month;
    private String weekend;
    private String eventId;
    /**
     * -1 is the value for an entry whose type was never set.
     */
    private int type = -1;

    public LogStatus() {}

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public String getEventId() {
        return eventId;
    }

    public String getExecResultMsg() {
        return execResultMsg;
    }

    public long getExecTime() {
        return execTime;
    }

    public String getExecuteMessage() {
        return executeMessage;
    }

    public int getExecuteResult() {
        return executeResult;
    }

    public String getMonth() {
        return month;
    }

    public String getSceneId() {
        return sceneId;
    }

    public int getType() {
        return type;
    }

    public String getWeekend() {
        return weekend;
    }

    public void setDate(String str) {
        this.date = str;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setExecResultMsg(String execResultMsg) {
        this.execResultMsg = execResultMsg;
    }

    public void setExecTime(long execTime) {
        this.execTime = execTime;
    }

    public void setExecuteMessage(String executeMessage) {
        this.executeMessage = executeMessage;
    }

    public void setExecuteResult(int executeResult) {
        this.executeResult = executeResult;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWeekend(String weekend) {
        this.weekend = weekend;
    }

    public LogStatus(ExecuteLogItem executeLogItem, int type) {
        this.sceneId = executeLogItem.getRuleId();
        // executeMessage is filled with the rule name, not with the result message, which goes
        // into execResultMsg.
        this.executeMessage = executeLogItem.getRuleName();
        this.date = TimeUtil.INSTANCE.formatY(MicroContext.getApplication(), executeLogItem.getExecTime());
        this.month = TimeUtil.INSTANCE.format(executeLogItem.getExecTime(), "MM");
        this.day = TimeUtil.INSTANCE.format(executeLogItem.getExecTime(), "dd");
        // The year is formatted separately, while month and day are parsed back from the strings
        // just stored. For example "03" and "07" become 3 and 7, and these go with the year into
        // formatWeekDayString.
        this.weekend = TimeUtil.INSTANCE.formatWeekDayString(Integer.parseInt(TimeUtil.INSTANCE.format(executeLogItem.getExecTime(), "yyyy")), Integer.parseInt(this.month), Integer.parseInt(this.day));
        this.type = type;
        // Both failure and partial success count as failure. Only full success maps to success.
        // Any other result code, including one not listed here, is treated as running.
        if (executeLogItem.getExecResult() == ExecuteResult.EXECUTE_RESULT_FAILURE.getValue() || executeLogItem.getExecResult() == ExecuteResult.EXECUTE_RESULT_PART_SUCCESS.getValue()) {
            this.executeResult = ExecuteStatus.EXECUTE_FAILURE_TYPE.getValue();
        } else if (executeLogItem.getExecResult() == ExecuteResult.EXECUTE_RESULT_SUCCESS.getValue()) {
            this.executeResult = ExecuteStatus.EXECUTE_SUCCESS_TYPE.getValue();
        } else {
            this.executeResult = ExecuteStatus.EXECUTE_RUNNING_TYPE.getValue();
        }
        this.execResultMsg = executeLogItem.getExecResultMsg();
        // The raw timestamp is kept beside the formatted strings, so callers can still order or
        // compare entries by exact time.
        this.execTime = executeLogItem.getExecTime();
        this.eventId = executeLogItem.getEventId();
    }
}
