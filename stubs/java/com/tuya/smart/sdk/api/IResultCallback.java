/*
 * Stand-in for Tuya's SDK (not served): result of a cloud or device operation without a value.
 */
package com.tuya.smart.sdk.api;

public interface IResultCallback {
    void onError(String code, String error);

    void onSuccess();
}
