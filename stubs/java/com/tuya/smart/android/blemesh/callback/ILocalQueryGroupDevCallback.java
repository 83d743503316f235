/*
 * Stand-in for Tuya's SDK (not served): ILocalQueryGroupDevCallback: the node ids of a local mesh group's devices.
 */
package com.tuya.smart.android.blemesh.callback;

import java.util.List;

public interface ILocalQueryGroupDevCallback {
    void onSuccess(List<String> nodeIds);

    void onError(String errorCode, String errorMsg);
}
