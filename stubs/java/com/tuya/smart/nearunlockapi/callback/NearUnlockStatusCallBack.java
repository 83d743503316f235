/*
 * Stand-in for Tuya's SDK (not served): NearUnlockStatusCallBack, the outcome of a near-unlock
 * (lock geofence) operation: success, or an error code and message.
 */
package com.tuya.smart.nearunlockapi.callback;

public interface NearUnlockStatusCallBack {
    void onSuc(boolean result);

    void onFail(int code, String message);
}
