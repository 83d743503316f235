/*
 * Stand-in for Tuya's SDK (not served): a failed device pairing.
 */
package com.tuya.smart.activator.core.api.bean;

public class TyDeviceActiveErrorBean {
    private String id;
    private String errCode;
    private String errMsg;
    private TyDeviceActiveModeEnum mode;
    private boolean canRetry;

    public TyDeviceActiveErrorBean(String id, String errCode, String errMsg, TyDeviceActiveModeEnum mode, boolean canRetry) {
        this.id = id;
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.mode = mode;
        this.canRetry = canRetry;
    }

    public String getId() {
        return id;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public TyDeviceActiveModeEnum getMode() {
        return mode;
    }

    public boolean isCanRetry() {
        return canRetry;
    }
}
