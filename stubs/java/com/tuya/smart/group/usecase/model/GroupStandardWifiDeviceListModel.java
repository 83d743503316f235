/*
 * Stand-in for Tuya's group bundle (not served): GroupStandardWifiDeviceListModel: standard groups
 * of a home: lists the devices of a product that can join (checked when in the group), creates a
 * standard group and sets its devices, answered from the in-memory cloud. After onDestroy no
 * callback runs.
 */
package com.tuya.smart.group.usecase.model;

import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.StandInGroups;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.sdk.bean.GroupDeviceBean;

import java.util.List;

public class GroupStandardWifiDeviceListModel {
    private final StandInCloud cloud = StandInCloud.get();
    private volatile boolean destroyed;

    public void queryWifiGroupDeviceList(long homeId, String productId, long groupId,
                                         ITuyaResultCallback<List<GroupDeviceBean>> callback) {
        queryStandardGroupDeviceList(homeId, productId, groupId, null, callback);
    }

    /** groupId -1 lists the devices for a new group; meshId, when given, keeps those of that gateway. */
    public void queryStandardGroupDeviceList(long homeId, String productId, long groupId, String meshId,
                                             ITuyaResultCallback<List<GroupDeviceBean>> callback) {
        HomeBean home = cloud.getHome(homeId);
        if (home == null) {
            post(() -> callback.onError(StandInCloud.ERR_HOME, "家庭不存在"));
            return;
        }
        List<GroupDeviceBean> list = StandInGroups.candidates(home, groupId, productId, meshId);
        post(() -> callback.onSuccess(list));
    }

    public void saveDevicesToWifiGroup(long homeId, List<String> devIds, long groupId,
                                       ITuyaResultCallback<Boolean> callback) {
        if (StandInGroups.setDevices(groupId, devIds)) {
            post(() -> callback.onSuccess(true));
        } else {
            post(() -> callback.onError("GROUP_NOT_EXIST", "群组不存在"));
        }
    }

    public void createWifiGroup(long homeId, String name, String productId, List<String> devIds,
                                ITuyaResultCallback<Long> callback) {
        HomeBean home = cloud.getHome(homeId);
        if (home == null) {
            post(() -> callback.onError(StandInCloud.ERR_HOME, "家庭不存在"));
            return;
        }
        if (name == null || name.trim().isEmpty()) {
            post(() -> callback.onError(StandInCloud.ERR_PARAM, "群组名称不能为空"));
            return;
        }
        GroupBean group = StandInGroups.createGroup(home, productId, name, 0, null, null, null, true, devIds);
        post(() -> callback.onSuccess(group.getId()));
    }

    public void onDestroy() {
        destroyed = true;
    }

    private void post(Runnable runnable) {
        cloud.post(() -> {
            if (!destroyed) {
                runnable.run();
            }
        });
    }
}
