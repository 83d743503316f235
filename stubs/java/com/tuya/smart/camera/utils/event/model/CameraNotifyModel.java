/*
 * Stand-in for Tuya's SDK (not served): CameraNotifyModel, a camera notification posted on the
 * SDK's event bus: what it is about (action: SD card or sleep), the step (subAction: format
 * result or format progress), a status (1 success, 2 failure), the error code and message, an
 * extra value (such as the format progress) and the identity hash of the object that asked for it.
 */
package com.tuya.smart.camera.utils.event.model;

public class CameraNotifyModel {
    public enum ACTION {
        SDCARD,
        SLEEP
    }

    public enum SUB_ACTION {
        FORMAT,
        PROGRESS
    }

    private final ACTION action;
    private final SUB_ACTION subAction;
    private final int status;
    private final String errorCode;
    private final String errorMsg;
    private final Object obj;
    private final int hashCode;

    public CameraNotifyModel(ACTION action, SUB_ACTION subAction, int status, String errorCode, String errorMsg,
                             Object obj, int hashCode) {
        this.action = action;
        this.subAction = subAction;
        this.status = status;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.obj = obj;
        this.hashCode = hashCode;
    }

    public ACTION getAction() {
        return action;
    }

    public SUB_ACTION getSubAction() {
        return subAction;
    }

    public int getStatus() {
        return status;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Object getObj() {
        return obj;
    }

    public int getHashCode() {
        return hashCode;
    }
}
