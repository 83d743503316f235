/*
 * Stand-in for Tuya's SDK (not served): ITuyaDataCallback: result of an operation, the value or an error code and message.
 */
package com.tuya.smart.sdk.api;

public interface ITuyaDataCallback<T> {
    void onSuccess(T result);

    void onError(String errorCode, String errorMessage);
}
