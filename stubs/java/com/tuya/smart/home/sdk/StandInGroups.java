/*
 * Stand-in for Tuya's SDK (not served): the groups part of the in-memory cloud. Groups live in
 * their home's group list (StandInCloud); a gateway or mesh also keeps its local groups, keyed by
 * mesh id and local id, holding the devices the gateway itself was told to group. Devices join a
 * gateway group only when they belong to that gateway and are online.
 */
package com.tuya.smart.home.sdk;

import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.sdk.bean.GroupDeviceBean;
import com.tuya.smart.sdk.bean.ZigbeeGroupCreateResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class StandInGroups {
    /** Gateway error codes in ZigbeeGroupCreateResultBean: not under this gateway, offline. */
    public static final int ERR_NOT_IN_MESH = 1;
    public static final int ERR_OFFLINE = 2;

    private static final Map<String, Set<String>> LOCAL_GROUPS = new HashMap<>();

    private StandInGroups() {
    }

    private static StandInCloud cloud() {
        return StandInCloud.get();
    }

    public static synchronized HomeBean homeOfGroup(long groupId) {
        for (HomeBean home : cloud().getHomes()) {
            for (GroupBean group : home.getGroupList()) {
                if (group.getId() == groupId) {
                    return home;
                }
            }
        }
        return null;
    }

    public static synchronized GroupBean findGroup(long groupId) {
        HomeBean home = homeOfGroup(groupId);
        if (home == null) {
            return null;
        }
        for (GroupBean group : home.getGroupList()) {
            if (group.getId() == groupId) {
                return group;
            }
        }
        return null;
    }

    /** The cloud group of a mesh with the given local id, or null. */
    public static synchronized GroupBean findLocalGroup(String meshId, String localId) {
        for (HomeBean home : cloud().getHomes()) {
            for (GroupBean group : home.getGroupList()) {
                if (eq(group.getMeshId(), meshId) && eq(group.getLocalId(), localId)) {
                    return group;
                }
            }
        }
        return null;
    }

    /** Creates a group in the home with those of devIds that are in the home. */
    public static synchronized GroupBean createGroup(HomeBean home, String productId, String name, int groupType,
                                                     String category, String meshId, String localId, boolean standard,
                                                     List<String> devIds) {
        GroupBean group = new GroupBean();
        group.setId(cloud().nextId());
        group.setName(name);
        group.setProductId(productId);
        group.setGroupType(groupType);
        group.setCategory(category);
        group.setMeshId(meshId);
        group.setLocalId(localId);
        group.setStandard(standard);
        group.setDisplayOrder(home.getGroupList().size());
        home.getGroupList().add(group);
        setDevices(group.getId(), devIds);
        return group;
    }

    /** Replaces a group's devices with those of devIds that are in its home; false for an unknown group. */
    public static synchronized boolean setDevices(long groupId, List<String> devIds) {
        HomeBean home = homeOfGroup(groupId);
        GroupBean group = findGroup(groupId);
        if (home == null || group == null) {
            return false;
        }
        List<DeviceBean> devices = new ArrayList<>();
        if (devIds != null) {
            for (String devId : new LinkedHashSet<>(devIds)) {
                DeviceBean device = deviceOfHome(home, devId);
                if (device != null) {
                    devices.add(device);
                }
            }
        }
        group.setDeviceBeans(devices);
        return true;
    }

    public static synchronized boolean addDevice(long groupId, String devId) {
        GroupBean group = findGroup(groupId);
        HomeBean home = homeOfGroup(groupId);
        DeviceBean device = home == null ? null : deviceOfHome(home, devId);
        if (group == null || device == null) {
            return false;
        }
        StandInCloud.removeById(group.getDeviceBeans(), devId);
        group.getDeviceBeans().add(device);
        return true;
    }

    public static synchronized boolean removeDevice(long groupId, String devId) {
        GroupBean group = findGroup(groupId);
        if (group == null) {
            return false;
        }
        StandInCloud.removeById(group.getDeviceBeans(), devId);
        return true;
    }

    /**
     * The home's devices that can join a group: of the product (when given) and of the mesh or
     * gateway (when given); those already in the group come checked.
     */
    public static synchronized List<GroupDeviceBean> candidates(HomeBean home, long groupId, String productId, String meshId) {
        GroupBean group = groupId > 0 ? findGroup(groupId) : null;
        List<GroupDeviceBean> list = new ArrayList<>();
        for (DeviceBean device : home.getDeviceList()) {
            if (device.isVirtual()) {
                continue;
            }
            if (productId != null && !productId.isEmpty() && !productId.equals(device.getProductId())) {
                continue;
            }
            if (meshId != null && !meshId.isEmpty() && !meshId.equals(device.getMeshId())) {
                continue;
            }
            GroupDeviceBean bean = new GroupDeviceBean();
            bean.setDeviceBean(device);
            bean.setProductId(device.getProductId());
            bean.setOnline(Boolean.TRUE.equals(device.getIsOnline()));
            bean.setChecked(group != null && contains(group.getDeviceBeans(), device.getDevId()));
            list.add(bean);
        }
        return list;
    }

    /** Every device of the mesh or gateway, across homes. */
    public static synchronized List<DeviceBean> meshDevices(String meshId) {
        List<DeviceBean> list = new ArrayList<>();
        for (HomeBean home : cloud().getHomes()) {
            for (DeviceBean device : home.getDeviceList()) {
                if (meshId != null && meshId.equals(device.getMeshId())) {
                    list.add(device);
                }
            }
        }
        return list;
    }

    /** The home holding a mesh's devices (or the gateway itself), or null. */
    public static synchronized HomeBean homeOfMesh(String meshId) {
        HomeBean home = cloud().findHomeOfDevice(meshId);
        if (home != null) {
            return home;
        }
        List<DeviceBean> devices = meshDevices(meshId);
        return devices.isEmpty() ? null : cloud().findHomeOfDevice(devices.get(0).getDevId());
    }

    /** The first local id ("8001", "8002", ...) no group of the mesh uses yet. */
    public static synchronized String nextLocalId(String meshId) {
        for (int i = 0x8001; ; i++) {
            String localId = String.format(Locale.US, "%04X", i);
            if (findLocalGroup(meshId, localId) == null && !LOCAL_GROUPS.containsKey(meshId + "/" + localId)) {
                return localId;
            }
        }
    }

    /** Tells the gateway to add (or remove) devices to its local group; the result lists the refused ones. */
    public static synchronized ZigbeeGroupCreateResultBean changeLocalGroup(String meshId, String localId, List<String> devIds,
                                                                           boolean add) {
        Set<String> members = LOCAL_GROUPS.computeIfAbsent(meshId + "/" + localId, k -> new LinkedHashSet<>());
        ZigbeeGroupCreateResultBean result = new ZigbeeGroupCreateResultBean();
        if (devIds == null) {
            return result;
        }
        for (String devId : devIds) {
            DeviceBean device = cloud().getDevice(devId);
            int error = 0;
            if (device == null || meshId == null || !meshId.equals(device.getMeshId())) {
                error = ERR_NOT_IN_MESH;
            } else if (!Boolean.TRUE.equals(device.getIsOnline())) {
                error = ERR_OFFLINE;
            }
            if (error != 0) {
                result.getFailure().add(devId);
                result.getErrorCode().put(devId, error);
            } else if (add) {
                members.add(devId);
            } else {
                members.remove(devId);
            }
        }
        return result;
    }

    /** Node ids of the devices in a gateway's local group. */
    public static synchronized List<String> localGroupNodeIds(String meshId, String localId) {
        Set<String> ids = new LinkedHashSet<>();
        Set<String> members = LOCAL_GROUPS.get(meshId + "/" + localId);
        if (members != null) {
            ids.addAll(members);
        }
        GroupBean group = findLocalGroup(meshId, localId);
        if (group != null) {
            for (DeviceBean device : group.getDeviceBeans()) {
                ids.add(device.getDevId());
            }
        }
        List<String> nodeIds = new ArrayList<>();
        for (String devId : ids) {
            DeviceBean device = cloud().getDevice(devId);
            if (device != null && device.getNodeId() != null) {
                nodeIds.add(device.getNodeId());
            }
        }
        return nodeIds;
    }

    private static DeviceBean deviceOfHome(HomeBean home, String devId) {
        for (DeviceBean device : home.getDeviceList()) {
            if (device.getDevId() != null && device.getDevId().equals(devId)) {
                return device;
            }
        }
        return null;
    }

    private static boolean contains(List<DeviceBean> list, String devId) {
        for (DeviceBean device : list) {
            if (eq(device.getDevId(), devId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
