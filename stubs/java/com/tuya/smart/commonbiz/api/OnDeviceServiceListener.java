/*
 * Stand-in for Tuya's SDK (not served): told when devices or groups of the current home are added, removed or renamed, and when shares change.
 */
package com.tuya.smart.commonbiz.api;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.List;

public interface OnDeviceServiceListener {
    void onDevicesAdd(List<String> devIds, boolean flag);

    void onDeviceRemoved(String devId);

    void onDeviceNameChanged(String devId, String name);

    void onGroupDissolved(long groupId);

    void onGroupAdd(long groupId);

    void onGroupNameChanged(long groupId, String groupName);

    void onShareDeviceChanged(List<DeviceBean> sharedDevices);

    void onShareGroupChanged(List<GroupBean> sharedGroups);

    void onShareFamilyRemoved();
}
