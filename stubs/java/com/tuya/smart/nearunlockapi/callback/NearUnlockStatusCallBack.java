/*
 * Stand-in for Tuya's SDK (not served): NearUnlockStatusCallBack.
 */
package com.tuya.smart.nearunlockapi.callback;

public interface NearUnlockStatusCallBack {
}
