/*
 * Stand-in for Tuya's SDK (not served): a device that could not be paired because a limit was reached.
 */
package com.tuya.smart.activator.core.api.bean;

public class TyDeviceActiveLimitBean {
    private final String uuid;
    private final String errorCode;

    public TyDeviceActiveLimitBean(String uuid, String errorCode) {
        this.uuid = uuid;
        this.errorCode = errorCode;
    }

    public String getUuid() {
        return uuid;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
