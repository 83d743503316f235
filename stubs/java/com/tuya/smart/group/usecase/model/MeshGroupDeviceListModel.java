/*
 * Stand-in for Tuya's group bundle (not served): MeshGroupDeviceListModel: mesh group work: a free
 * local id of a mesh, adding then removing devices one by one on a group instance (reporting each
 * step and at the end the failures), and the mesh devices a remote controller can group. After
 * onDestroy no callback runs.
 */
package com.tuya.smart.group.usecase.model;

import com.alibaba.fastjson.JSON;
import com.tuya.group_usecase_api.bean.MeshGroupFailBean;
import com.tuya.smart.android.device.bean.GroupDeviceRespBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.group.usecase.callback.IMeshGetEnableGroupCallback;
import com.tuya.smart.group.usecase.callback.IMeshOperateGroupListener;
import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.StandInGroups;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class MeshGroupDeviceListModel {
    public static final String API_MESH_DEVICES = "tuya.m.device.group.mesh.dev.list";

    protected final StandInCloud cloud = StandInCloud.get();
    protected volatile boolean destroyed;

    public void getEnableGroupId(String meshId, IMeshGetEnableGroupCallback callback) {
        if (meshId == null || meshId.isEmpty()) {
            post(() -> callback.onFail(StandInCloud.ERR_PARAM, "meshId is empty"));
            return;
        }
        String localId = StandInGroups.nextLocalId(meshId);
        post(() -> callback.onSuccess(localId));
    }

    /** Adds then removes the devices one at a time; a missing group fails every device. */
    public void operateDevice(ITuyaGroup group, List<DeviceBean> addBeans, List<DeviceBean> removeBeans,
                              IMeshOperateGroupListener listener) {
        List<DeviceBean> steps = new ArrayList<>();
        List<Boolean> adds = new ArrayList<>();
        if (addBeans != null) {
            for (DeviceBean bean : addBeans) {
                steps.add(bean);
                adds.add(true);
            }
        }
        if (removeBeans != null) {
            for (DeviceBean bean : removeBeans) {
                steps.add(bean);
                adds.add(false);
            }
        }
        next(group, steps, adds, 0, new ArrayList<>(), listener);
    }

    private void next(ITuyaGroup group, List<DeviceBean> steps, List<Boolean> adds, int index,
                      ArrayList<MeshGroupFailBean> failures, IMeshOperateGroupListener listener) {
        if (destroyed) {
            return;
        }
        if (index >= steps.size()) {
            post(() -> listener.operateFinish(failures));
            return;
        }
        DeviceBean bean = steps.get(index);
        boolean add = adds.get(index);
        IResultCallback callback = new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                MeshGroupFailBean fail = new MeshGroupFailBean();
                fail.setDevId(bean == null ? null : bean.getDevId());
                fail.setName(bean == null ? null : bean.getName());
                fail.setAdd(add);
                fail.setErrorCode(code);
                fail.setErrorMsg(error);
                failures.add(fail);
                if (!destroyed) {
                    listener.operateFail(bean, index + 1);
                }
                next(group, steps, adds, index + 1, failures, listener);
            }

            @Override
            public void onSuccess() {
                if (!destroyed) {
                    listener.operateSuccess(bean, index + 1);
                }
                next(group, steps, adds, index + 1, failures, listener);
            }
        };
        if (group == null || bean == null) {
            cloud.post(() -> callback.onError("GROUP_NOT_EXIST", "群组或设备不存在"));
        } else if (add) {
            group.addDevice(bean.getDevId(), callback);
        } else {
            group.removeDevice(bean.getDevId(), callback);
        }
    }

    /**
     * The devices of the mesh (other than the remote devId) a remote controller can group: of a
     * category in codeList or pccList when one is given.
     */
    public void queryMeshDeviceListToAddGroup(long homeId, String devId, String meshId, String categoryCode,
                                              List<String> codeList, List<String> pccList,
                                              Business.ResultListener<ArrayList<GroupDeviceRespBean>> listener) {
        ArrayList<GroupDeviceRespBean> list = new ArrayList<>();
        boolean filter = (codeList != null && !codeList.isEmpty()) || (pccList != null && !pccList.isEmpty());
        for (DeviceBean device : StandInGroups.meshDevices(meshId)) {
            if (device.getDevId().equals(devId) || device.isVirtual()) {
                continue;
            }
            if (filter && !(contains(codeList, device.getCategory()) || contains(pccList, device.getCategory()))) {
                continue;
            }
            GroupDeviceRespBean bean = new GroupDeviceRespBean();
            bean.setDevId(device.getDevId());
            bean.setProductId(device.getProductId());
            bean.setDevOnline(Boolean.TRUE.equals(device.getIsOnline()));
            bean.setGwOnline(true);
            list.add(bean);
        }
        BusinessResponse response = BusinessResponse.success(API_MESH_DEVICES, JSON.toJSONString(list));
        post(() -> listener.onSuccess(response, list, API_MESH_DEVICES));
    }

    public void onDestroy() {
        destroyed = true;
    }

    protected void post(Runnable runnable) {
        cloud.post(() -> {
            if (!destroyed) {
                runnable.run();
            }
        });
    }

    private static boolean contains(List<String> list, String value) {
        return list != null && value != null && list.contains(value);
    }
}
