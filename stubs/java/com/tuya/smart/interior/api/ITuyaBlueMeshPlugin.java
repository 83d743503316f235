/*
 * Stand-in for Tuya's SDK (not served): ITuyaBlueMeshPlugin: the mesh plugin (mesh network and mesh group instances).
 */
package com.tuya.smart.interior.api;

import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshDevice;
import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshGroup;
import com.tuya.smart.android.blemesh.builder.MeshLocalGroupBuilder;
import com.tuya.smart.sdk.api.bluemesh.ISigMeshManager;

public interface ITuyaBlueMeshPlugin {
    ISigMeshManager getSigMeshInstance();

    ITuyaBlueMeshDevice newBlueMeshDeviceInstance(String meshId);

    ITuyaBlueMeshDevice newSigMeshDeviceInstance(String meshId);

    ITuyaBlueMeshGroup newBlueMeshLocalGroupInstance(String localId, String meshId, String vendorId);

    ITuyaBlueMeshGroup newBlueMeshLocalGroupInstance(MeshLocalGroupBuilder builder);

    ITuyaBlueMeshGroup newBlueMeshGroupInstance(long groupId);

    ITuyaBlueMeshGroup newSigMeshGroupInstance(long groupId);
}
