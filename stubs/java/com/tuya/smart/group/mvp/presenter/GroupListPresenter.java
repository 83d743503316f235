/*
 * Stand-in for Tuya's group bundle (not served): GroupListPresenter: loads the devices of a new
 * group (no "groupId" extra) or of an existing one into the screen, checked ones as added; on
 * confirm creates the group with the added devices (named by the "groupName" extra, else after the
 * first device) or saves the changes, then closes the screen with RESULT_OK and the group id.
 */
package com.tuya.smart.group.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tuya.group_usecase_api.bean.GroupDeviceDetailBean;
import com.tuya.group_usecase_api.builder.GroupBuilder;
import com.tuya.group_usecase_api.core.GroupType;
import com.tuya.group_usecase_api.core.model.IGroupModel;
import com.tuya.group_usecase_api.core.result.CommonGroupResult;
import com.tuya.group_usecase_api.core.result.IGroupResult;
import com.tuya.group_usecase_api.core.result.MeshGroupResult;
import com.tuya.group_usecase_api.core.result.ProcessGroupResult;
import com.tuya.group_usecase_api.core.result.ZigbeeGroupResult;
import com.tuya.smart.group.mvp.contract.present.IGroupListPresenter;
import com.tuya.smart.group.mvp.contract.view.IGroupListView;
import com.tuya.smart.group.usecase.groupmodel.GroupModelFactory;
import com.tuya.smart.group.usecase.groupmodel.model.proxy.GroupModelProxy;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class GroupListPresenter implements IGroupListPresenter {
    private final Context context;
    private final IGroupListView view;
    private final GroupBuilder builder = new GroupBuilder();
    private final IGroupModel model;
    private final boolean editing;
    private boolean destroyed;

    public GroupListPresenter(Context context, IGroupListView view, GroupType type, Bundle extras) {
        this.context = context;
        this.view = view;
        builder.setDevId(extras.getString("devId"));
        builder.setGroupId(extras.getLong("groupId", -1L));
        builder.setMeshId(extras.getString("meshId"));
        builder.setProductId(extras.getString("extra_product_id"));
        builder.setGroupName(extras.getString("groupName"));
        builder.setLocalId(extras.getString("localId"));
        builder.setVendorId(extras.getString("vendorId"));
        builder.setCategoryCode(extras.getString("categoryCode"));
        builder.setMeshType(extras.getString("meshType"));
        builder.setCodeList(extras.getStringArrayList("codeList"));
        builder.setPccList(extras.getStringArrayList("pccList"));
        editing = builder.getGroupId() > 0;
        model = new GroupModelProxy(GroupModelFactory.INSTANCE.generate(type, builder), type, builder);
        view.setGroupTitle(editing ? "编辑群组" : "创建群组");
        load();
    }

    private void load() {
        view.loadStart();
        ITuyaDataCallback<List<GroupDeviceDetailBean>> callback = new ITuyaDataCallback<List<GroupDeviceDetailBean>>() {
            @Override
            public void onSuccess(List<GroupDeviceDetailBean> result) {
                if (destroyed) {
                    return;
                }
                List<GroupDeviceDetailBean> added = new ArrayList<>();
                List<GroupDeviceDetailBean> notAdded = new ArrayList<>();
                if (result != null) {
                    for (GroupDeviceDetailBean bean : result) {
                        (bean.isChecked() ? added : notAdded).add(bean);
                    }
                }
                view.updateAddDeviceList(added, notAdded);
                view.loadFinish();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                if (destroyed) {
                    return;
                }
                view.loadFinish();
                toast(errorMessage);
            }
        };
        if (editing) {
            model.queryDevicesByGroup(callback);
        } else {
            model.queryDevices(callback);
        }
    }

    @Override
    public void doConfirm() {
        List<DeviceBean> selected = new ArrayList<>();
        for (GroupDeviceDetailBean bean : view.getAddedDeviceList()) {
            if (bean.getDeviceBean() != null) {
                selected.add(bean.getDeviceBean());
            }
        }
        builder.setAllSelectedBeans(selected);
        ITuyaDataCallback<IGroupResult> callback = new ITuyaDataCallback<IGroupResult>() {
            @Override
            public void onSuccess(IGroupResult result) {
                if (destroyed) {
                    return;
                }
                // Step-by-step progress; the save ends with a MeshGroupResult. Only an empty save
                // (nothing changed) ends with a ProcessGroupResult.
                if (result instanceof ProcessGroupResult && ((ProcessGroupResult) result).getTotal() > 0) {
                    return;
                }
                view.loadFinish();
                finish(groupIdOf(result));
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                if (destroyed) {
                    return;
                }
                view.loadFinish();
                toast(errorMessage);
            }
        };
        view.loadStart();
        if (editing) {
            model.saveGroup(callback);
        } else {
            if (builder.getGroupName() == null || builder.getGroupName().trim().isEmpty()) {
                String first = selected.isEmpty() ? null : selected.get(0).getName();
                builder.setGroupName(first == null ? "新建群组" : first + "群组");
            }
            model.createGroup(callback);
        }
    }

    private long groupIdOf(IGroupResult result) {
        if (result instanceof CommonGroupResult) {
            return ((CommonGroupResult) result).getGroupId();
        }
        if (result instanceof MeshGroupResult) {
            return ((MeshGroupResult) result).getGroupId();
        }
        if (result instanceof ZigbeeGroupResult && ((ZigbeeGroupResult) result).getGroupId() > 0) {
            return ((ZigbeeGroupResult) result).getGroupId();
        }
        return builder.getGroupId();
    }

    private void finish(long groupId) {
        if (context instanceof Activity) {
            Intent data = new Intent();
            data.putExtra("groupId", groupId);
            ((Activity) context).setResult(Activity.RESULT_OK, data);
            ((Activity) context).finish();
        }
    }

    private void toast(String message) {
        if (message != null && !message.isEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        model.onDestroy();
    }
}
