/*
 * Stand-in for Tuya's SDK (not served): ITuyaBlueMeshGroup: a mesh group instance (cloud or local on the mesh).
 */
package com.tuya.smart.android.blemesh.api;

import com.tuya.smart.android.blemesh.callback.ILocalQueryGroupDevCallback;
import com.tuya.smart.sdk.api.ITuyaGroup;

public interface ITuyaBlueMeshGroup extends ITuyaGroup {
    void queryDeviceInGroupByLocal(ILocalQueryGroupDevCallback callback);
}
