/*
 * Stand-in for Tuya's SDK (not served): ITuyaBlueMeshDevice: a mesh network's instance (creates its groups).
 */
package com.tuya.smart.android.blemesh.api;

import com.tuya.smart.sdk.api.bluemesh.IAddGroupCallback;

public interface ITuyaBlueMeshDevice {
    void addGroup(String name, String vendorId, String localId, IAddGroupCallback callback);
}
