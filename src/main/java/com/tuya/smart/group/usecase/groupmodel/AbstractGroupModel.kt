/*
 * Base for group models that keeps the callback each operation registers, so results that arrive
 * later can be delivered and all four references dropped together when the model is destroyed.
 */
package com.tuya.smart.group.usecase.groupmodel

import com.tuya.group_usecase_api.bean.GroupDeviceDetailBean
import com.tuya.group_usecase_api.builder.GroupBuilder
import com.tuya.group_usecase_api.core.model.IGroupModel
import com.tuya.group_usecase_api.core.result.IGroupResult
import com.tuya.smart.sdk.api.ITuyaDataCallback

abstract class AbstractGroupModel(builder: GroupBuilder) : IGroupModel {
    var queryDevicesCallback: ITuyaDataCallback<List<GroupDeviceDetailBean>>? = null
    var queryDevicesByGroupCallback: ITuyaDataCallback<List<GroupDeviceDetailBean>>? = null
    var createGroupCallback: ITuyaDataCallback<IGroupResult>? = null
    var saveGroupCallback: ITuyaDataCallback<IGroupResult>? = null

    /**
     * Nulls every stored callback, so results that arrive later are dropped by the models' safe
     * calls.
     */
    override fun onDestroy() {
        queryDevicesCallback = null
        queryDevicesByGroupCallback = null
        createGroupCallback = null
        saveGroupCallback = null
    }
}
