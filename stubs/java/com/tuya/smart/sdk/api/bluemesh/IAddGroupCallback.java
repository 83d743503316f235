/*
 * Stand-in for Tuya's SDK (not served): IAddGroupCallback: result of creating a mesh group (its cloud id).
 */
package com.tuya.smart.sdk.api.bluemesh;

public interface IAddGroupCallback {
    void onSuccess(long groupId);

    void onError(String errorCode, String error);
}
