/*
 * Stand-in for Tuya's SDK (not served): the mesh, group, user and home-cache plugins the group
 * bundle looks up by interface, answered from the in-memory cloud. The group cache puts a created
 * group into the current home (or updates it when already there); rooms come from the home's rooms.
 */
package com.tuya.smart.home.sdk;

import com.tuya.sdk.user.api.ITuyaUserAggregationPlugin;
import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshDevice;
import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshGroup;
import com.tuya.smart.android.blemesh.builder.MeshLocalGroupBuilder;
import com.tuya.smart.businessinject.api.cache.ITYRelationCacheByGid;
import com.tuya.smart.commonbiz.relation.api.RelationService;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.interior.api.ITuyaBlueMeshPlugin;
import com.tuya.smart.interior.api.ITuyaGroupPlugin;
import com.tuya.smart.interior.api.IUserDomainPlugin;
import com.tuya.smart.interior.device.ITuyaGroupCache;
import com.tuya.smart.interior.device.bean.GroupRespBean;
import com.tuya.smart.sdk.api.bluemesh.ISigMeshManager;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StandInGroupPlugins implements ITuyaBlueMeshPlugin, ITuyaGroupPlugin, ITuyaUserAggregationPlugin,
        ITYRelationCacheByGid, ITuyaGroupCache, ISigMeshManager, IUserDomainPlugin {
    private final StandInCloud cloud = StandInCloud.get();

    @Override
    public ISigMeshManager getSigMeshInstance() {
        return this;
    }

    @Override
    public ITuyaBlueMeshDevice newBlueMeshDeviceInstance(String meshId) {
        return new StandInMeshDevice(meshId);
    }

    @Override
    public ITuyaBlueMeshDevice newSigMeshDeviceInstance(String meshId) {
        return new StandInMeshDevice(meshId);
    }

    @Override
    public ITuyaBlueMeshGroup newBlueMeshLocalGroupInstance(String localId, String meshId, String vendorId) {
        return new StandInGroup(0, meshId, localId);
    }

    @Override
    public ITuyaBlueMeshGroup newBlueMeshLocalGroupInstance(MeshLocalGroupBuilder builder) {
        return new StandInGroup(0, builder.getMeshId(), builder.getLocalId());
    }

    @Override
    public ITuyaBlueMeshGroup newBlueMeshGroupInstance(long groupId) {
        return new StandInGroup(groupId);
    }

    @Override
    public ITuyaBlueMeshGroup newSigMeshGroupInstance(long groupId) {
        return new StandInGroup(groupId);
    }

    @Override
    public ITuyaGroupCache getGroupCacheInstance() {
        return this;
    }

    @Override
    public IUserDomainPlugin getUserDomainManager() {
        return this;
    }

    @Override
    public List<DeviceBean> getDeviceListByGid(long gid) {
        HomeBean home = cloud.getHome(gid);
        return home == null ? null : new ArrayList<>(home.getDeviceList());
    }

    @Override
    public SubSpace getSubSpaceByDevice(long gid, String devId) {
        HomeBean home = cloud.getHome(gid);
        if (home == null) {
            return null;
        }
        for (RoomBean room : home.getRooms()) {
            for (DeviceBean device : room.getDeviceList()) {
                if (device.getDevId() != null && device.getDevId().equals(devId)) {
                    return new SubSpace(room.getRoomId(), room.getName());
                }
            }
        }
        return null;
    }

    @Override
    public void addGroup(GroupRespBean resp) {
        if (resp == null) {
            return;
        }
        synchronized (StandInGroups.class) {
            GroupBean group = StandInGroups.findGroup(resp.getId());
            if (group == null) {
                long homeId = new RelationService().getCurrentGid();
                HomeBean home = cloud.getHome(homeId);
                if (home == null) {
                    return;
                }
                group = new GroupBean();
                group.setId(resp.getId());
                home.getGroupList().add(group);
            }
            group.setName(resp.getName());
            group.setProductId(resp.getProductId());
            group.setLocalId(resp.getLocalId());
            group.setMeshId(resp.getMeshId());
        }
    }
}
