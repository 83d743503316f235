/*
 * Stand-in for Tuya's SDK (not served): one group's instance, for Wi-Fi, Zigbee and mesh groups
 * alike. A cloud group is addressed by its id; a local mesh group (id 0) by its mesh and local id,
 * and its changes reach the cloud group of that mesh and local id when there is one. Answers are
 * posted like the SDK's.
 */
package com.tuya.smart.home.sdk;

import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshGroup;
import com.tuya.smart.android.blemesh.callback.ILocalQueryGroupDevCallback;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaWifiGroup;
import com.tuya.smart.sdk.api.ITuyaZigbeeGroup;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.sdk.bean.ZigbeeGroupCreateResultBean;

import java.util.Collections;
import java.util.List;

public class StandInGroup implements ITuyaWifiGroup, ITuyaZigbeeGroup, ITuyaBlueMeshGroup {
    public static final String ERR_GROUP = "GROUP_NOT_EXIST";

    private final StandInCloud cloud = StandInCloud.get();
    private final long groupId;
    private final String meshId;
    private final String localId;

    public StandInGroup(long groupId) {
        this(groupId, null, null);
    }

    public StandInGroup(long groupId, String meshId, String localId) {
        this.groupId = groupId;
        this.meshId = meshId;
        this.localId = localId;
    }

    /** The cloud group this instance works on, or 0 when there is none. */
    private long cloudId() {
        if (groupId > 0) {
            return groupId;
        }
        GroupBean group = StandInGroups.findLocalGroup(meshId, localId);
        return group == null ? 0 : group.getId();
    }

    @Override
    public void updateDeviceList(List<String> devIds, IResultCallback callback) {
        if (StandInGroups.setDevices(cloudId(), devIds)) {
            cloud.post(callback::onSuccess);
        } else {
            cloud.post(() -> callback.onError(ERR_GROUP, "群组不存在"));
        }
    }

    @Override
    public void updateGroupDeviceList(long homeId, List<String> devIds, IResultCallback callback) {
        updateDeviceList(devIds, callback);
    }

    @Override
    public void addDevice(String devId, IResultCallback callback) {
        if (groupId <= 0 && meshId != null) {
            ZigbeeGroupCreateResultBean result = StandInGroups.changeLocalGroup(meshId, localId, Collections.singletonList(devId), true);
            if (!result.getFailure().isEmpty()) {
                cloud.post(() -> callback.onError(StandInCloud.ERR_DEVICE, "设备无法加入分组"));
                return;
            }
            long id = cloudId();
            if (id > 0) {
                StandInGroups.addDevice(id, devId);
            }
            cloud.post(callback::onSuccess);
        } else if (StandInGroups.addDevice(groupId, devId)) {
            cloud.post(callback::onSuccess);
        } else {
            cloud.post(() -> callback.onError(StandInCloud.ERR_DEVICE, "设备或群组不存在"));
        }
    }

    @Override
    public void removeDevice(String devId, IResultCallback callback) {
        if (groupId <= 0 && meshId != null) {
            StandInGroups.changeLocalGroup(meshId, localId, Collections.singletonList(devId), false);
        }
        long id = cloudId();
        if (id > 0 && !StandInGroups.removeDevice(id, devId)) {
            cloud.post(() -> callback.onError(ERR_GROUP, "群组不存在"));
            return;
        }
        cloud.post(callback::onSuccess);
    }

    @Override
    public void addDeviceToGroup(String meshId, List<String> devIds, String localId,
                                 ITuyaResultCallback<ZigbeeGroupCreateResultBean> callback) {
        ZigbeeGroupCreateResultBean result = StandInGroups.changeLocalGroup(meshId, localId, devIds, true);
        cloud.post(() -> callback.onSuccess(result));
    }

    @Override
    public void delDeviceToGroup(String meshId, List<String> devIds, String localId,
                                 ITuyaResultCallback<ZigbeeGroupCreateResultBean> callback) {
        ZigbeeGroupCreateResultBean result = StandInGroups.changeLocalGroup(meshId, localId, devIds, false);
        cloud.post(() -> callback.onSuccess(result));
    }

    @Override
    public void queryDeviceInGroupByLocal(ILocalQueryGroupDevCallback callback) {
        String mesh = meshId;
        String local = localId;
        if (mesh == null) {
            GroupBean group = StandInGroups.findGroup(groupId);
            if (group == null) {
                cloud.post(() -> callback.onError(ERR_GROUP, "群组不存在"));
                return;
            }
            mesh = group.getMeshId();
            local = group.getLocalId();
        }
        List<String> nodeIds = StandInGroups.localGroupNodeIds(mesh, local);
        cloud.post(() -> callback.onSuccess(nodeIds));
    }
}
