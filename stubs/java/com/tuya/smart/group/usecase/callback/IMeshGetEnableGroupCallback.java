/*
 * Stand-in for Tuya's group bundle (not served): IMeshGetEnableGroupCallback: a free local group id of a mesh.
 */
package com.tuya.smart.group.usecase.callback;

public interface IMeshGetEnableGroupCallback {
    void onSuccess(String localId);

    void onFail(String errorCode, String error);
}
