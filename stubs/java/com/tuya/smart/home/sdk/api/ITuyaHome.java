/*
 * Stand-in for Tuya's SDK (not served): ITuyaHome: a home instance's group operations (create
 * groups, list the devices that can join one), answered from the home's data in StandInCloud.
 */
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.StandInGroups;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.builder.GroupCreateBuilder;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.bean.CloudZigbeeGroupCreateBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.sdk.bean.GroupDeviceBean;

import java.util.Collections;
import java.util.List;

public interface ITuyaHome {
    /** The home, or null when it does not exist. */
    HomeBean getHomeBean();

    default void createCommonGroup(GroupCreateBuilder builder, ITuyaResultCallback<Long> callback) {
        HomeBean home = getHomeBean();
        if (home == null || builder == null || isBlank(builder.getName())) {
            fail(callback, home == null);
            return;
        }
        GroupBean group = StandInGroups.createGroup(home, builder.getProductId(), builder.getName(),
                builder.getGroupType(), builder.getCategory(), null, null, false, Collections.emptyList());
        StandInCloud.get().post(() -> callback.onSuccess(group.getId()));
    }

    /** A Zigbee group (type 2) on the gateway parentId, with a new local id there. */
    default void createZigbeeGroup(String productId, String parentId, String name,
                                   ITuyaResultCallback<CloudZigbeeGroupCreateBean> callback) {
        HomeBean home = getHomeBean();
        if (home == null || isBlank(name) || isBlank(parentId)) {
            fail(callback, home == null);
            return;
        }
        GroupBean group = StandInGroups.createGroup(home, productId, name, 2, null, parentId,
                StandInGroups.nextLocalId(parentId), false, Collections.emptyList());
        CloudZigbeeGroupCreateBean bean = new CloudZigbeeGroupCreateBean();
        bean.setGroupId(group.getId());
        bean.setLocalId(group.getLocalId());
        StandInCloud.get().post(() -> callback.onSuccess(bean));
    }

    default void createGroup(String productId, String name, List<String> devIds, ITuyaResultCallback<Long> callback) {
        HomeBean home = getHomeBean();
        if (home == null || isBlank(name)) {
            fail(callback, home == null);
            return;
        }
        GroupBean group = StandInGroups.createGroup(home, productId, name, 0, null, null, null, false, devIds);
        StandInCloud.get().post(() -> callback.onSuccess(group.getId()));
    }

    default void queryZigbeeDeviceListToAddGroup(long groupId, String productId, String parentId,
                                                 ITuyaResultCallback<List<GroupDeviceBean>> callback) {
        HomeBean home = getHomeBean();
        if (home == null) {
            fail(callback, true);
            return;
        }
        List<GroupDeviceBean> list = StandInGroups.candidates(home, groupId, productId, parentId);
        StandInCloud.get().post(() -> callback.onSuccess(list));
    }

    default void queryDeviceListToAddGroup(long groupId, String productId,
                                           ITuyaResultCallback<List<GroupDeviceBean>> callback) {
        queryZigbeeDeviceListToAddGroup(groupId, productId, null, callback);
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static void fail(ITuyaResultCallback<?> callback, boolean noHome) {
        if (noHome) {
            StandInCloud.get().post(() -> callback.onError(StandInCloud.ERR_HOME, "家庭不存在"));
        } else {
            StandInCloud.get().post(() -> callback.onError(StandInCloud.ERR_PARAM, "参数错误"));
        }
    }
}
