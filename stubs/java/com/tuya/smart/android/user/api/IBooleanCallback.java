/*
 * Stand-in for Tuya's SDK (not served): result of a user account operation without a value.
 */
package com.tuya.smart.android.user.api;

public interface IBooleanCallback {
    void onSuccess();

    void onError(String code, String error);
}
