/*
 * Stand-in for Tuya's SDK (not served): BusinessInjectManager: gives the bundles the device core
 * cache (devices, groups and their devices, group instances) read from the in-memory cloud.
 */
package com.tuya.smart.businessinject;

import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.StandInGroup;
import com.tuya.smart.home.sdk.StandInGroups;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;

public class BusinessInjectManager {
    private static final BusinessInjectManager INSTANCE = new BusinessInjectManager();
    private final DeviceCoreCache deviceCoreCache = new DeviceCoreCache();

    public static BusinessInjectManager getInstance() {
        return INSTANCE;
    }

    public DeviceCoreCache getDeviceCoreCache() {
        return deviceCoreCache;
    }

    /** Devices and groups as the cloud holds them. */
    public static class DeviceCoreCache {
        public DeviceBean getDeviceBean(String devId) {
            return StandInCloud.get().getDevice(devId);
        }

        public GroupBean getGroupBean(long groupId) {
            return StandInGroups.findGroup(groupId);
        }

        /** A copy of the group's devices, or null for an unknown group. */
        public List<DeviceBean> getGroupDeviceList(long groupId) {
            GroupBean group = StandInGroups.findGroup(groupId);
            return group == null ? null : new ArrayList<>(group.getDeviceBeans());
        }

        public ITuyaGroup getTuyaGroup(long groupId) {
            return new StandInGroup(groupId);
        }
    }
}
