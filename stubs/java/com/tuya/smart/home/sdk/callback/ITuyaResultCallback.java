/*
 * Stand-in for Tuya's SDK (not served): answers an operation with a typed result.
 */
package com.tuya.smart.home.sdk.callback;

public interface ITuyaResultCallback<T> {
    void onSuccess(T result);

    void onError(String errorCode, String errorMessage);
}
