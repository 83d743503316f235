/*
 * Stand-in for Tuya's group bundle (not served): ZigbeeControllerGroupModel: a Zigbee remote
 * controller's group: adds or removes devices on the gateway's local group, keeps in memory which
 * devices each remote controls, and lists the gateway's devices it can control (checked when
 * controlled, online only while the gateway is). After onDestroy no callback runs.
 */
package com.tuya.smart.group.usecase.model;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.device.bean.GroupDeviceRespBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.StandInGroups;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.ZigbeeGroupCreateResultBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ZigbeeControllerGroupModel {
    public static final String API_SAVE = "tuya.m.device.remote.control.group.save";
    public static final String API_LIST = "tuya.m.device.remote.control.dev.list";
    private static final Map<String, List<String>> CONTROLLED = new ConcurrentHashMap<>();

    private final StandInCloud cloud = StandInCloud.get();
    private volatile boolean destroyed;

    public void addGateWayZigbeeGroup(String meshId, String localId, List<String> devIds,
                                      ITuyaResultCallback<ZigbeeGroupCreateResultBean> callback) {
        ZigbeeGroupCreateResultBean result = StandInGroups.changeLocalGroup(meshId, localId, devIds, true);
        post(() -> callback.onSuccess(result));
    }

    public void delGateWayZigbeeGroup(String meshId, String localId, List<String> devIds,
                                      ITuyaResultCallback<ZigbeeGroupCreateResultBean> callback) {
        ZigbeeGroupCreateResultBean result = StandInGroups.changeLocalGroup(meshId, localId, devIds, false);
        post(() -> callback.onSuccess(result));
    }

    public void saveZigbeeDeviceListToGroup(long relationId, String devId, List<String> devIds, String categoryCode,
                                            Business.ResultListener<Boolean> listener) {
        if (devId == null || cloud.getDevice(devId) == null) {
            BusinessResponse response = BusinessResponse.failure(API_SAVE, StandInCloud.ERR_DEVICE, "设备不存在");
            post(() -> listener.onFailure(response, false, API_SAVE));
            return;
        }
        CONTROLLED.put(devId, new ArrayList<>(devIds == null ? new ArrayList<>() : devIds));
        BusinessResponse response = BusinessResponse.success(API_SAVE, "true");
        post(() -> listener.onSuccess(response, true, API_SAVE));
    }

    public void queryZigbeeDeviceListToAddGroup(long relationId, String devId, String meshId, String categoryCode,
                                                List<String> codeList,
                                                Business.ResultListener<ArrayList<GroupDeviceRespBean>> listener) {
        DeviceBean gateway = cloud.getDevice(meshId);
        boolean gwOnline = gateway == null || Boolean.TRUE.equals(gateway.getIsOnline());
        List<String> controlled = CONTROLLED.get(devId);
        ArrayList<GroupDeviceRespBean> list = new ArrayList<>();
        for (DeviceBean device : StandInGroups.meshDevices(meshId)) {
            if (device.isVirtual()) {
                continue;
            }
            GroupDeviceRespBean bean = new GroupDeviceRespBean();
            bean.setDevId(device.getDevId());
            bean.setProductId(device.getProductId());
            bean.setDevOnline(Boolean.TRUE.equals(device.getIsOnline()));
            bean.setGwOnline(gwOnline);
            bean.setChecked(controlled != null && controlled.contains(device.getDevId()));
            list.add(bean);
        }
        BusinessResponse response = BusinessResponse.success(API_LIST, JSON.toJSONString(list));
        post(() -> listener.onSuccess(response, list, API_LIST));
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
