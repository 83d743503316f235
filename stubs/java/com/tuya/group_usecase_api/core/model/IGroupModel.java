/*
 * Stand-in for Tuya's group bundle (not served): IGroupModel: lists devices for a new or an existing group, creates and saves groups.
 */
package com.tuya.group_usecase_api.core.model;

import com.tuya.group_usecase_api.bean.GroupDeviceDetailBean;
import com.tuya.group_usecase_api.core.result.IGroupResult;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

import java.util.List;

public interface IGroupModel {
    void queryDevices(ITuyaDataCallback<List<GroupDeviceDetailBean>> callback);

    void queryDevicesByGroup(ITuyaDataCallback<List<GroupDeviceDetailBean>> callback);

    void createGroup(ITuyaDataCallback<IGroupResult> callback);

    void saveGroup(ITuyaDataCallback<IGroupResult> callback);

    void onDestroy();
}
