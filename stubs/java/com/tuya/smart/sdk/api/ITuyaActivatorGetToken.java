/*
 * Stand-in for Tuya's SDK (not served): answers a pairing token request.
 */
package com.tuya.smart.sdk.api;

public interface ITuyaActivatorGetToken {
    void onSuccess(String token);

    void onFailure(String errorCode, String errorMsg);
}
