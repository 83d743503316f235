/*
 * Stand-in for Tuya's SDK (not served): a mesh network's instance. addGroup creates a mesh group
 * (type 1) in the home of the mesh with the given local id, its category set to the vendor id.
 */
package com.tuya.smart.home.sdk;

import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshDevice;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.api.bluemesh.IAddGroupCallback;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.Collections;

public class StandInMeshDevice implements ITuyaBlueMeshDevice {
    private final StandInCloud cloud = StandInCloud.get();
    private final String meshId;

    public StandInMeshDevice(String meshId) {
        this.meshId = meshId;
    }

    @Override
    public void addGroup(String name, String vendorId, String localId, IAddGroupCallback callback) {
        HomeBean home = StandInGroups.homeOfMesh(meshId);
        if (home == null) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_DEVICE, "网络不存在"));
            return;
        }
        if (name == null || name.trim().isEmpty() || localId == null || localId.isEmpty()) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_PARAM, "名称或本地 ID 为空"));
            return;
        }
        GroupBean group = StandInGroups.createGroup(home, null, name, 1, vendorId, meshId, localId, false,
                Collections.emptyList());
        cloud.post(() -> callback.onSuccess(group.getId()));
    }
}
