/*
 * Stand-in for Tuya's SDK (not served): why a pairing scan failed.
 */
package com.tuya.smart.activator.core.api.bean;

public class TyActivatorScanFailureBean {
    private final TyActivatorScanType type;
    private final String errorCode;
    private final String errorMsg;

    public TyActivatorScanFailureBean(TyActivatorScanType type, String errorCode, String errorMsg) {
        this.type = type;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public TyActivatorScanType getType() {
        return type;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
