/*
 * Stand-in for Tuya's SDK (not served): pairing error codes.
 */
package com.tuya.smart.activator.core.api.constant;

public enum TyDeviceActiveErrorCode {
    SUB_DEV_OVER_LIMIT("SUB_DEV_OVER_LIMIT"),
    BUSINESS_NETWORK_ERROR("BUSINESS_NETWORK_ERROR"),
    WIFI_PASSWORD_ERROR("WIFI_PASSWORD_ERROR"),
    NOT_FOUND_ROUTER("NOT_FOUND_ROUTER"),
    CANNOT_NOT_CONNECT_ROUTER("CANNOT_NOT_CONNECT_ROUTER");

    private final String errorCode;

    TyDeviceActiveErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
