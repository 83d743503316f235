/*
 * Stand-in for Tuya's scene bundle (not served): result callback of the lighting scene SDK.
 */
package com.tuya.light.android.callback;

public interface ITuyaLightResultCallback<T> {

    void onSuccess(T result);

    void onFailure(String errorCode, String errorMessage);
}
