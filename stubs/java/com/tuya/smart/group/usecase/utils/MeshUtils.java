/*
 * Stand-in for Tuya's group bundle (not served): MeshUtils: a mesh device's main vendor id (its
 * category, a four-hex-digit code, e.g. "1011"), and the mesh devices a remote controller can
 * group, checked when their node id is in the controller's local group, with the current home's
 * name and each device's room.
 */
package com.tuya.smart.group.usecase.utils;

import com.tuya.group_usecase_api.bean.GroupDeviceDetailBean;
import com.tuya.smart.businessinject.api.cache.ITYRelationCacheByGid;
import com.tuya.smart.commonbiz.relation.api.RelationService;
import com.tuya.smart.home.sdk.StandInGroupPlugins;
import com.tuya.smart.home.sdk.StandInGroups;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class MeshUtils {
    /** The category when it is a code of at least four hex digits, else "". */
    public static String getDeviceMainVenderId(String category) {
        if (category == null || category.length() < 4 || !category.matches("[0-9a-fA-F]+")) {
            return "";
        }
        return category;
    }

    /** Null without a mesh id. */
    public static List<GroupDeviceDetailBean> getRemoteControlList(String meshId, String vendorId, List<String> nodeList) {
        if (meshId == null || meshId.isEmpty()) {
            return null;
        }
        RelationService relation = new RelationService();
        long homeId = relation.getCurrentGid();
        StandInGroupPlugins cache = new StandInGroupPlugins();
        List<GroupDeviceDetailBean> list = new ArrayList<>();
        for (DeviceBean device : StandInGroups.meshDevices(meshId)) {
            if (device.isVirtual()) {
                continue;
            }
            GroupDeviceDetailBean bean = new GroupDeviceDetailBean();
            bean.setDeviceBean(device);
            bean.setProductId(device.getProductId());
            bean.setOnline(Boolean.TRUE.equals(device.getIsOnline()));
            bean.setChecked(nodeList != null && device.getNodeId() != null && nodeList.contains(device.getNodeId()));
            bean.setBelongHomeName(relation.getCurrentName() == null ? "" : relation.getCurrentName());
            ITYRelationCacheByGid.SubSpace room = cache.getSubSpaceByDevice(homeId, device.getDevId());
            bean.setBelongRoomName(room == null || room.getSpaceName() == null ? "" : room.getSpaceName());
            list.add(bean);
        }
        return list;
    }
}
