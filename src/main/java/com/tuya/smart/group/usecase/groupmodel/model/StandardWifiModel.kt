/*
 * Manages standard Wi‑Fi device groups through a GroupStandardWifiDeviceListModel, covering four
 * steps: listing candidate devices for a new group, listing devices for an existing group, saving
 * an existing group's device list and creating a group. Each public method first stores its
 * caller's callback in a field inherited from AbstractGroupModel. The anonymous result handlers
 * read that field rather than the parameter, so a newer call redirects any pending response to the
 * newer callback. Both query methods copy the product ID into the builder, and createGroup later
 * reads it, so a query should run before creation.
 */
package com.tuya.smart.group.usecase.groupmodel.model

import com.tuya.group_usecase_api.bean.GroupDeviceDetailBean
import com.tuya.group_usecase_api.builder.GroupBuilder
import com.tuya.group_usecase_api.core.result.CommonGroupResult
import com.tuya.group_usecase_api.core.result.IGroupResult
import com.tuya.group_usecase_api.relation.TyGroupCoreKit
import com.tuya.smart.group.usecase.ext.toGroupDeviceDetail
import com.tuya.smart.group.usecase.groupmodel.AbstractGroupModel
import com.tuya.smart.group.usecase.model.GroupStandardWifiDeviceListModel
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.api.ITuyaDataCallback
import com.tuya.smart.sdk.bean.GroupDeviceBean

class StandardWifiModel(val builder: GroupBuilder) : AbstractGroupModel(builder) {

    /**
     * Created on first access, so onDestroy creates this object if no query or save ran before.
     */
    private val standardModel: GroupStandardWifiDeviceListModel by lazy {
        GroupStandardWifiDeviceListModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        standardModel.onDestroy()
    }

    override fun queryDevices(callback: ITuyaDataCallback<List<GroupDeviceDetailBean>>) {
        // The callback is stored before the relation check, so when relationId is null the method
        // returns without ever calling it.
        queryDevicesCallback = callback

        val homeId = TyGroupCoreKit.getRelationId() ?: return
        val devBean = TyGroupCoreKit.getDeviceBean(builder.devId)
        if (devBean == null) {
            callback.onError("", "device is null")
            return
        }

        // createGroup passes this product ID to createWifiGroup.
        builder.apply {
            productId = devBean.productId
        }

        // -1 表示尚未创建群组
        standardModel.queryWifiGroupDeviceList(homeId, devBean.productId, -1L, object : ITuyaResultCallback<List<GroupDeviceBean>> {
            override fun onError(errorCode: String?, errorMessage: String?) {
                queryDevicesCallback?.onError(errorCode, errorMessage)
            }

            // A null result goes through toGroupDeviceDetail unchanged in type, and the callback
            // is notified even then.
            override fun onSuccess(result: List<GroupDeviceBean>?) {
                val detailList = result.toGroupDeviceDetail()
                queryDevicesCallback?.onSuccess(detailList)
            }
        })
    }

    override fun queryDevicesByGroup(callback: ITuyaDataCallback<List<GroupDeviceDetailBean>>) {
        queryDevicesByGroupCallback = callback

        val homeId = TyGroupCoreKit.getRelationId() ?: return
        val groupBean = TyGroupCoreKit.getGroupBean(builder.groupId)
        if (groupBean == null) {
            callback.onError("", "group is null")
            return
        }

        builder.apply {
            productId = groupBean.productId
        }

        // Passing the real group ID here, instead of -1, lists devices for that existing group.
        standardModel.queryWifiGroupDeviceList(homeId, groupBean.productId, builder.groupId, object : ITuyaResultCallback<List<GroupDeviceBean>> {
            override fun onError(errorCode: String?, errorMessage: String?) {
                queryDevicesByGroupCallback?.onError(errorCode, errorMessage)
            }

            override fun onSuccess(result: List<GroupDeviceBean>?) {
                val detailList = result.toGroupDeviceDetail()
                queryDevicesByGroupCallback?.onSuccess(detailList)
            }
        })
    }

    override fun saveGroup(callback: ITuyaDataCallback<IGroupResult>) {
        saveGroupCallback = callback

        val homeId = TyGroupCoreKit.getRelationId() ?: return

        // The full current selection is sent, not a difference against earlier membership.
        val addDevIds = builder.allSelectedBeans.map { it.devId }
        standardModel.saveDevicesToWifiGroup(homeId, addDevIds, builder.groupId, object : ITuyaResultCallback<Boolean> {
            override fun onError(errorCode: String?, errorMessage: String?) {
                saveGroupCallback?.onError(errorCode, errorMessage)
            }

            // The Boolean result is ignored, and success always reports the builder's current
            // group ID.
            override fun onSuccess(result: Boolean?) {
                saveGroupCallback?.onSuccess(CommonGroupResult(builder.groupId))
            }
        })
    }

    override fun createGroup(callback: ITuyaDataCallback<IGroupResult>) {
        createGroupCallback = callback

        val homeId = TyGroupCoreKit.getRelationId() ?: return

        val deviceIds = builder.allSelectedBeans.map { it.devId }
        standardModel.createWifiGroup(homeId, builder.groupName, builder.productId, deviceIds, object : ITuyaResultCallback<Long> {
            override fun onError(errorCode: String?, errorMessage: String?) {
                createGroupCallback?.onError(errorCode, errorMessage)
            }

            override fun onSuccess(result: Long?) {
                // The new ID is written back so later saves target this group; a null result
                // becomes 0.
                builder.groupId = result ?: 0L
                createGroupCallback?.onSuccess(CommonGroupResult(builder.groupId))
            }
        })
    }
}
