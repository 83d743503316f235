/*
 * Saves the membership of a Zigbee remote-controller group through its gateway, then records the
 * resulting device list in the cloud. saveGroup sorts the builder's added and removed devices into
 * one of three paths: add only, remove only, or remove then add. Each path sends its commands to
 * the gateway through ZigbeeControllerGroupModel. Per-device failures go to updateGroupDeviceList,
 * which corrects the selected list, uploads it and then answers the callback kept in
 * saveGroupCallback. queryDevices fetches candidate devices, writes the resolved mesh ID back into
 * builder.meshId and returns the devices sorted.
 */
package com.tuya.smart.group.usecase.groupmodel.model

import com.tuya.group_usecase_api.bean.GroupDeviceDetailBean
import com.tuya.group_usecase_api.builder.GroupBuilder
import com.tuya.group_usecase_api.core.result.IGroupResult
import com.tuya.group_usecase_api.core.result.ZigbeeGroupResult
import com.tuya.group_usecase_api.relation.TyGroupCoreKit
import com.tuya.smart.android.device.bean.GroupDeviceRespBean
import com.tuya.smart.android.network.Business
import com.tuya.smart.android.network.http.BusinessResponse
import com.tuya.smart.group.usecase.ext.toZigbeeGroupDeviceDetail
import com.tuya.smart.group.usecase.groupmodel.AbstractGroupModel
import com.tuya.smart.group.usecase.model.ZigbeeControllerGroupModel
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.api.ITuyaDataCallback
import com.tuya.smart.sdk.bean.ZigbeeGroupCreateResultBean

/**
 * zigbee遥控器分组逻辑
 */
class RemoteControlZigBeeModel(val builder: GroupBuilder) : AbstractGroupModel(builder) {

    /**
     * Created on first use and shared by all gateway and cloud requests in this class; onDestroy
     * passes its own onDestroy on to it.
     */
    private val zigbeeControlGroupModel by lazy {
        ZigbeeControllerGroupModel()
    }

    /**
     * 添加设备和移除设备都有的情况
     */
    private fun addAndDelDeviceToZigbeeGroup(
        meshId: String,
        localId: String,
        addDeviceIds: List<String>,
        removeDeviceIds: List<String>,
        callback: ITuyaDataCallback<IGroupResult>?
    ) {
        // Removal runs first and the add command is only sent from its success branch, so the two
        // gateway commands never overlap; if removal errors, nothing is added and the error goes
        // straight to the callback.
        zigbeeControlGroupModel.delGateWayZigbeeGroup(meshId, localId, removeDeviceIds, object : ITuyaResultCallback<ZigbeeGroupCreateResultBean> {
            override fun onSuccess(result: ZigbeeGroupCreateResultBean?) {
                // 删除操作的fail
                val delFailList: List<String> = result?.failure ?: arrayListOf()
                // delFailList is captured by this closure so both failure lists can be reported
                // together once the add result arrives.
                zigbeeControlGroupModel.addGateWayZigbeeGroup(meshId, localId, addDeviceIds, object : ITuyaResultCallback<ZigbeeGroupCreateResultBean> {
                    override fun onSuccess(result: ZigbeeGroupCreateResultBean?) {
                        // 添加操作的fail
                        val failList: List<String> = result?.failure ?: arrayListOf()
                        // 添加和删除都有fail
                        if (delFailList.isNotEmpty() && failList.isNotEmpty()) {
                            // When both lists hold failures the result is returned at once and the
                            // cloud list is not updated; for example 1 add failure and 1 removal
                            // failure skips updateGroupDeviceList, while 1 add failure and 0
                            // removal failures goes through it.
                            callback?.onSuccess(ZigbeeGroupResult(failList, delFailList, result?.errorCode, builder.localId))
                        } else {
                            updateGroupDeviceList(failList, delFailList, result?.errorCode, callback)
                        }
                    }

                    // A failed add command reports every added device as an add failure, so both
                    // the add and removal failures are corrected in the saved list.
                    override fun onError(errorCode: String?, errorMessage: String?) {
                        // 添加操作失败
                        updateGroupDeviceList(addDeviceIds, delFailList, result?.errorCode, callback)
                    }
                })
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                callback?.onError(errorCode, errorMessage)
            }
        })
    }

    /**
     * 只添加设备
     */
    private fun onlyAddDeviceToZigbeeGroup(
        meshId: String,
        localId: String,
        addDeviceIds: List<String>,
        callback: ITuyaDataCallback<IGroupResult>?
    ) {
        // Only the add command is sent; gateway-level errors bypass updateGroupDeviceList and
        // reach the callback unchanged.
        zigbeeControlGroupModel.addGateWayZigbeeGroup(meshId, localId, addDeviceIds, object : ITuyaResultCallback<ZigbeeGroupCreateResultBean> {
            override fun onSuccess(result: ZigbeeGroupCreateResultBean?) {
                // 添加失败数组大于0认为是失败的
                if (result != null && result.failure != null && result.failure.isNotEmpty()) {
                    // Failed IDs go in the add-failure slot so updateGroupDeviceList drops them
                    // from the uploaded selection.
                    updateGroupDeviceList(result.failure, arrayListOf(), result.errorCode, callback)
                } else {
                    // A null result or a null failure list counts as full success, and errorCode
                    // is still forwarded when present.
                    updateGroupDeviceList(arrayListOf(), arrayListOf(), result?.errorCode, callback)
                }
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                callback?.onError(errorCode, errorMessage)
            }
        })
    }

    /**
     * 只删除设备
     */
    private fun onlyDelDeviceToZigbeeGroup(
        meshId: String,
        localId: String,
        removeDeviceIds: List<String>,
        callback: ITuyaDataCallback<IGroupResult>?
    ) {
        // Mirrors the add-only path, but failed IDs go in the removal-failure slot so
        // updateGroupDeviceList puts them back into the uploaded selection.
        zigbeeControlGroupModel.delGateWayZigbeeGroup(meshId, localId, removeDeviceIds, object : ITuyaResultCallback<ZigbeeGroupCreateResultBean> {
            override fun onSuccess(result: ZigbeeGroupCreateResultBean?) {
                // 删除失败数组大于0认为是失败的
                if (result != null && result.failure != null && result.failure.isNotEmpty()) {
                    updateGroupDeviceList(arrayListOf(), result.failure, result.errorCode, callback)
                } else {
                    updateGroupDeviceList(arrayListOf(), arrayListOf(), result?.errorCode, callback)
                }
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                callback?.onError(errorCode, errorMessage)
            }
        })
    }


    /**
     * The callback argument is never called.
     */
    override fun createGroup(callback: ITuyaDataCallback<IGroupResult>) {
        // 这个没有创建组的概念，所以不下发createGroup命令
    }

    /**
     * 保存分组设备信息
     */
    override fun saveGroup(callback: ITuyaDataCallback<IGroupResult>) {
        // Stored in the base-class field, and every branch below passes this stored reference
        // along.
        saveGroupCallback = callback
        // IDs are read from the builder at call time; when both lists are empty no branch runs, no
        // request is sent and the callback is never called.
        val mAddDeviceIds = builder.addBeans.map { it.devId }.toList()
        val mDelDeviceIds = builder.removeBeans.map { it.devId }.toList()
        val mMeshId = builder.meshId
        val mLocalId = builder.localId
        // 只添加
        if (mAddDeviceIds.isNotEmpty() && mDelDeviceIds.isEmpty()) {
            onlyAddDeviceToZigbeeGroup(mMeshId, mLocalId, mAddDeviceIds, saveGroupCallback)
        }
        // 只删除
        else if (mDelDeviceIds.isNotEmpty() && mAddDeviceIds.isEmpty()) {
            onlyDelDeviceToZigbeeGroup(mMeshId, mLocalId, mDelDeviceIds, saveGroupCallback)
        }
        // 既添加又删除
        else if (mAddDeviceIds.isNotEmpty() && mDelDeviceIds.isNotEmpty()) {
            addAndDelDeviceToZigbeeGroup(mMeshId, mLocalId, mAddDeviceIds, mDelDeviceIds, saveGroupCallback)
        }
    }

    /**
     * 转换分组设备信息
     */
    private fun transformGroupDevice(groupDeviceRespBeans: ArrayList<GroupDeviceRespBean>?):List<GroupDeviceDetailBean> {
        // A null response yields an empty list rather than an error.
        if (null != groupDeviceRespBeans) {
            // sortedBy is stable and orders false before true, so unchecked devices come first in
            // their original order; for example checked flags [true, false, true] become [false,
            // true, true].
            val mTransList = groupDeviceRespBeans.toZigbeeGroupDeviceDetail()
                .sortedBy { it.isChecked }
                .toList()
            return mTransList
        }
        return arrayListOf()
    }

    /**
     * Uploads allSelectedBeans corrected for gateway failures; if TyGroupCoreKit.getRelationId() is
     * null nothing is sent and the callback is never called.
     */
    private fun updateGroupDeviceList(addFailList: List<String>, delFailList: List<String>, errorCodes: Map<String, Int>?,  callback: ITuyaDataCallback<IGroupResult>?) {
        TyGroupCoreKit.getRelationId()?.let { relationId ->
            val allSelectedBeans = builder.allSelectedBeans.map {
                it.devId
            }.toMutableList()
            // add fail里面有我自己,直接回调
            if (addFailList.contains(builder.devId)) {
                // If the controller itself is among the add failures, no list is uploaded and the
                // failures are reported as they are.
                callback?.onSuccess(ZigbeeGroupResult(addFailList, delFailList, errorCodes, builder.localId))
                return
            }
            // 添加失败的重新移除,删除失败的重新添加
            for (s in addFailList) {
                if (allSelectedBeans.contains(s)) {
                    allSelectedBeans.remove(s)
                }
            }
            for (s in delFailList) {
                allSelectedBeans.add(s)
            }
            // On success the callback gets the failure lists whatever Boolean the server returns;
            // on failure it gets the server's code and message instead.
            zigbeeControlGroupModel.saveZigbeeDeviceListToGroup(
                relationId, builder.devId,  allSelectedBeans, builder.categoryCode, object : Business.ResultListener<Boolean> {
                    override fun onSuccess(bizResponse: BusinessResponse?, data: Boolean?, errorMessage: String?) {
                        callback?.onSuccess(ZigbeeGroupResult(addFailList, delFailList, errorCodes, builder.localId))
                    }

                    override fun onFailure(bizResponse: BusinessResponse?, data: Boolean?, errorMessage: String?) {
                        callback?.onError(bizResponse?.errorCode, bizResponse?.errorMsg)
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Base cleanup runs first, then the shared controller model is released.
        zigbeeControlGroupModel.onDestroy()
    }

    /**
     * 查询可添加到分组的设备列表
     */
    override fun queryDevices(callback: ITuyaDataCallback<List<GroupDeviceDetailBean>>) {
        queryDevicesCallback = callback
        // With a null relationId no query is sent and the callback is never called.
        TyGroupCoreKit.getRelationId()?.let { relationId ->
            val sceneIcon = builder.codeList
            val devId = builder.devId
            val categoryCode = builder.categoryCode
            val deviceBean = TyGroupCoreKit.getDeviceBean(devId)
            // The mesh ID of the locally known device wins over the builder's; writing it back
            // makes saveGroup use the same value.
            val meshId = if (deviceBean != null) deviceBean.meshId else builder.meshId
            builder.meshId = meshId
            // builder.codeList is sent as the sceneIcon argument, and the response passes through
            // transformGroupDevice before reaching the callback.
            zigbeeControlGroupModel.queryZigbeeDeviceListToAddGroup(
                relationId, devId, meshId, categoryCode, sceneIcon, object : Business.ResultListener<ArrayList<GroupDeviceRespBean>> {
                    override fun onSuccess(bizResponse: BusinessResponse?, groupDeviceRespBeans: ArrayList<GroupDeviceRespBean>?, errorMessage: String?) {
                        val groupDevicesDetails = transformGroupDevice(groupDeviceRespBeans)
                        queryDevicesCallback?.onSuccess(groupDevicesDetails)
                    }

                    override fun onFailure(bizResponse: BusinessResponse?, groupDeviceRespBeans: ArrayList<GroupDeviceRespBean>?, errorMessage: String?) {
                        queryDevicesCallback?.onError(bizResponse?.errorCode, bizResponse?.errorMsg)
                    }
                }
            )
        }
    }

    /**
     * Both query entry points return the same list, built by queryDevices.
     */
    override fun queryDevicesByGroup(callback: ITuyaDataCallback<List<GroupDeviceDetailBean>>) {
        // 这里不走群查了，也统一走queryDevices
        queryDevices(callback)
    }
}
