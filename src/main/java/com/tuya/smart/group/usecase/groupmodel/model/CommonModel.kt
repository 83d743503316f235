/*
 * Lists candidate devices, creates groups and saves membership changes for device groups, choosing
 * among three back ends by device or group type. Zigbee and 433 sub-devices go either through a
 * standard-group model, when the product or group is flagged for it, or through Zigbee group calls
 * that first change the gateway's local group and then push the final device list to the cloud.
 * All other devices use a plain cloud device-list call. The query methods set builder.meshId,
 * isStandardMode and isEditZigbeeGroup, and createGroup and saveGroup later read them, so a query
 * normally comes first. Results reach the caller through callback fields in the base model, and
 * partial gateway failures arrive as a success carrying failed-id lists and per-device error
 * codes.
 */
package com.tuya.smart.group.usecase.groupmodel.model

import android.text.TextUtils
import com.tuya.group_usecase_api.bean.GroupDeviceDetailBean
import com.tuya.group_usecase_api.builder.GroupBuilder
import com.tuya.group_usecase_api.core.result.CommonGroupResult
import com.tuya.group_usecase_api.core.result.IGroupResult
import com.tuya.group_usecase_api.core.result.ZigbeeGroupResult
import com.tuya.group_usecase_api.relation.TyGroupCoreKit
import com.tuya.smart.android.base.TuyaSmartSdk
import com.tuya.smart.android.network.Business
import com.tuya.smart.android.network.http.BusinessResponse
import com.tuya.smart.group.usecase.business.StandardBusiness
import com.tuya.smart.group.usecase.ext.toGroupDeviceDetail
import com.tuya.smart.group.usecase.groupmodel.AbstractGroupModel
import com.tuya.smart.group.usecase.model.GroupStandardWifiDeviceListModel
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.interior.device.bean.GroupRespBean
import com.tuya.smart.interior.event.GroupUpdateEventModel
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.api.ITuyaDataCallback
import com.tuya.smart.sdk.bean.CloudZigbeeGroupCreateBean
import com.tuya.smart.sdk.bean.GroupDeviceBean
import com.tuya.smart.sdk.bean.ZigbeeGroupCreateResultBean

/**
 * The builder is shared mutable state. Its ids, meshId, localId and the add, remove and selected
 * bean lists are read throughout, and createGroup overwrites groupId and localId once the new
 * group exists.
 */
class CommonModel(val builder: GroupBuilder) : AbstractGroupModel(builder) {
    /**
     * Built on first use only, so flows that never reach the standard branch never create it.
     */
    private val standardModel by lazy {
        GroupStandardWifiDeviceListModel()
    }

    /**
     * Only the standard branches of the two query methods set this to true, and nothing here sets
     * it back to false. createGroup uses it to pick standard group creation, and
     * updateGroupDeviceList uses it to save through standardModel.
     */
    private var isStandardMode = false
    /**
     * Set only by queryDevicesByGroup for groups of type 2. saveGroup reads it to choose the
     * gateway add/remove path over the plain full-list update. It is public, so callers can also
     * set it directly.
     */
    var isEditZigbeeGroup = false

    override fun onDestroy() {
        super.onDestroy()
        if (isStandardMode) standardModel.onDestroy()
    }

    override fun queryDevices(callback: ITuyaDataCallback<List<GroupDeviceDetailBean>>) {
        // The listeners below report through this field rather than through the parameter. A later
        // call that replaces the field therefore redirects any response still pending.
        queryDevicesCallback = callback
        val deviceBean = TyGroupCoreKit.getDeviceBean(builder.devId)
        if (deviceBean == null) {
            queryDevicesCallback?.onError("", "device is null")
            return
        }
        // The device's meshId is stored on the builder because the later Zigbee add, create and
        // cloud-update calls read builder.meshId.
        builder.meshId = deviceBean.meshId

        // Zigbee and 433 sub-devices share the Zigbee query paths. Every other device uses the
        // plain list query, which takes no meshId.
        if (deviceBean.isZigBeeSubDev || deviceBean.is433SubDev) {
            val productBean = deviceBean.productBean
            // The standard path needs a non-null product bean with isSupportSGroup. Taking it also
            // switches later creates and saves on this instance into standard mode.
            if (productBean != null && productBean.isSupportSGroup) {
                isStandardMode = true
                // A null relation id ends the query at this point, with no callback.
                val relationId = TyGroupCoreKit.getRelationId() ?: return
                // The group id argument is -1 here, while queryDevicesByGroup passes
                // builder.groupId in the same position. The product id comes from the device bean,
                // not from the builder.
                standardModel.queryStandardGroupDeviceList(
                    relationId,
                    deviceBean.productId,
                    -1,
                    builder.meshId,
                    object :
                        ITuyaResultCallback<MutableList<GroupDeviceBean>> {
                        override fun onSuccess(result: MutableList<GroupDeviceBean>?) {
                            // The extension turns the nullable SDK list into the
                            // GroupDeviceDetailBean list that the callback type requires. Every
                            // branch in both query methods converts results the same way.
                            queryDevicesCallback?.onSuccess(result.toGroupDeviceDetail())
                        }

                        override fun onError(errorCode: String?, errorMsg: String?) {
                            queryDevicesCallback?.onError(errorCode, errorMsg)
                        }
                    })
            } else {
                // The non-standard Zigbee query uses builder.groupId and builder.productId
                // together with the meshId just copied from the device.
                TyGroupCoreKit.queryZigbeeDeviceListToAddGroup(
                    builder.groupId,
                    builder.productId, builder.meshId,
                    object :
                        ITuyaResultCallback<MutableList<GroupDeviceBean>> {
                        override fun onSuccess(result: MutableList<GroupDeviceBean>?) {
                            queryDevicesCallback?.onSuccess(result.toGroupDeviceDetail())
                        }

                        override fun onError(errorCode: String?, errorMsg: String?) {
                            queryDevicesCallback?.onError(errorCode, errorMsg)
                        }
                    })
            }
        } else {
            // The plain list query gets only the group and product ids.
            TyGroupCoreKit.queryDeviceListToAddGroup(builder.groupId,
                builder.productId,
                object : ITuyaResultCallback<MutableList<GroupDeviceBean>> {
                    override fun onSuccess(result: MutableList<GroupDeviceBean>?) {
                        queryDevicesCallback?.onSuccess(result.toGroupDeviceDetail())
                    }

                    override fun onError(errorCode: String?, errorMsg: String?) {
                        queryDevicesCallback?.onError(errorCode, errorMsg)
                    }
                })
        }
    }

    override fun queryDevicesByGroup(callback: ITuyaDataCallback<List<GroupDeviceDetailBean>>) {
        // Stored for the same reason as in queryDevices: later calls report through the field, not
        // the parameter.
        queryDevicesByGroupCallback = callback
        val groupBean = TyGroupCoreKit.getGroupBean(builder.groupId)
        if (groupBean == null) {
            queryDevicesByGroupCallback?.onError("", "group is null")
            return
        }
        // The group's meshId replaces whatever the builder held, so a following save addresses
        // this group's mesh.
        builder.meshId = groupBean.meshId
        if (groupBean.groupType == 2) {
            // Zigbee分组
            isEditZigbeeGroup = true
            // The group's own isStandard flag picks the standard query and sets standard mode. A
            // later save then goes through standardModel.saveDevicesToWifiGroup.
            if (groupBean.isStandard) {
                isStandardMode = true
                val relationId = TyGroupCoreKit.getRelationId() ?: return
                standardModel.queryStandardGroupDeviceList(
                    relationId,
                    groupBean.productId,
                    builder.groupId,
                    builder.meshId,
                    object : ITuyaResultCallback<MutableList<GroupDeviceBean>> {
                        override fun onSuccess(result: MutableList<GroupDeviceBean>?) {
                            queryDevicesByGroupCallback?.onSuccess(result.toGroupDeviceDetail())
                        }

                        override fun onError(errorCode: String?, errorMsg: String?) {
                            queryDevicesByGroupCallback?.onError(errorCode, errorMsg)
                        }
                    })
            } else {
                // The non-standard Zigbee group query matches the device-side call but is reached
                // from an existing group.
                TyGroupCoreKit.queryZigbeeDeviceListToAddGroup(builder.groupId,
                    builder.productId, builder.meshId,
                    object : ITuyaResultCallback<MutableList<GroupDeviceBean>> {
                        override fun onSuccess(result: MutableList<GroupDeviceBean>?) {
                            queryDevicesByGroupCallback?.onSuccess(result.toGroupDeviceDetail())
                        }

                        override fun onError(errorCode: String?, errorMsg: String?) {
                            queryDevicesByGroupCallback?.onError(errorCode, errorMsg)
                        }
                    })
            }
        } else {
            // Groups of any type other than 2 use the same plain query as non-Zigbee devices.
            TyGroupCoreKit.queryDeviceListToAddGroup(builder.groupId,
                builder.productId,
                object : ITuyaResultCallback<MutableList<GroupDeviceBean>> {
                    override fun onSuccess(result: MutableList<GroupDeviceBean>?) {
                        queryDevicesByGroupCallback?.onSuccess(result.toGroupDeviceDetail())
                    }

                    override fun onError(errorCode: String?, errorMsg: String?) {
                        queryDevicesByGroupCallback?.onError(errorCode, errorMsg)
                    }
                })
        }
    }

    /**
     * The save is driven entirely by the builder. Zigbee groups use the addBeans/removeBeans diff,
     * and all other groups send the full allSelectedBeans list as their new membership.
     */
    override fun saveGroup(callback: ITuyaDataCallback<IGroupResult>) {
        saveGroupCallback = callback
        if (isEditZigbeeGroup) {
            // Zigbee 分组保存
            val groupBean = TyGroupCoreKit.getGroupBean(builder.groupId) ?: return
            val localId = groupBean.localId
            if (TextUtils.isEmpty(localId)) {
                saveGroupCallback?.onError("", "localId  is empty")
                return
            }

            // 获取新增的deviceIds
            val addDeviceIds: List<String> = builder.addBeans.map {
                it.devId
            }.toList()

            // 获取移除的deviceIds
            val removeDeviceIds: List<String> = builder.removeBeans.map {
                it.devId
            }.toList()

            // Exactly one branch runs when at least one list is non-empty. When both lists are
            // empty, the cloud list is updated directly.
            if (addDeviceIds.isNotEmpty() && removeDeviceIds.isEmpty()) {
                // 只新增
                onlyAddDeviceToZigbeeGroup(localId, addDeviceIds, saveGroupCallback)
            } else if (removeDeviceIds.isNotEmpty() && addDeviceIds.isEmpty()) {
                // 只删除
                onlyDelDeviceToZigbeeGroup(builder.meshId, localId, removeDeviceIds, saveGroupCallback)
            } else if (addDeviceIds.isNotEmpty() && removeDeviceIds.isNotEmpty()) {
                // 又有新增又有删除
                addAndDelDeviceToZigbeeGroup(
                    builder.meshId,
                    localId,
                    addDeviceIds,
                    removeDeviceIds,
                    saveGroupCallback
                )
            } else {
                updateGroupDeviceList(ArrayList<String>(), ArrayList<String>(), null, saveGroupCallback)
            }
        } else {
            // Non-Zigbee groups send the whole selection, so the cloud membership becomes exactly
            // allSelectedBeans. Success reports a CommonGroupResult holding the same group id.
            val allSelectedDeviceIds = builder.allSelectedBeans.map {
                it.devId
            }.toList()

            TyGroupCoreKit.newGroupInstance(builder.groupId)
                .updateDeviceList(allSelectedDeviceIds, object : IResultCallback {
                    override fun onSuccess() {
                        saveGroupCallback?.onSuccess(CommonGroupResult(builder.groupId))
                    }

                    override fun onError(code: String?, error: String?) {
                        saveGroupCallback?.onError(code, error)
                    }
                })
        }
    }

    /**
     * 先删除设备列表，后新增设备列表
     * 成功失败根据策略做统计
     * @param addDeviceIds 需要新增的设备列表
     * @param removeDeviceIds 需要删除的设备列表
     * @param callback 回调
     */
    private fun addAndDelDeviceToZigbeeGroup(
        meshId: String,
        localId: String,
        addDeviceIds: List<String>,
        removeDeviceIds: List<String>,
        callback: ITuyaDataCallback<IGroupResult>?) {
        // The removal must finish successfully before the add starts, and an onError from the
        // removal ends the whole save with that error. Example: remove [A,B] fails for B and add
        // [C,D] fully succeeds, so delFailList=[B], addFailList=[], and the cloud list is updated
        // with B kept.
        delDeviceToGroup(
            meshId,
            localId,
            removeDeviceIds,
            object : ITuyaDataCallback<Pair<ArrayList<String>, Map<String, Int>>> {
                override fun onSuccess(delResult: Pair<ArrayList<String>, Map<String, Int>>?) {
                    // delDeviceToGroup sends null when no device failed, so a null result is
                    // treated as an empty failure list.
                    val delFailList = delResult?.first ?: ArrayList<String>()

                    addGateWayZigbeeGroup(
                        localId,
                        addDeviceIds,
                        object : ITuyaDataCallback<Pair<ArrayList<String>, Map<String, Int>>> {
                            override fun onSuccess(addResult: Pair<ArrayList<String>, Map<String, Int>>?) {
                                val addFailList = addResult?.first ?: ArrayList<String>()

                                // The error codes from both steps are merged into one map. Removal
                                // codes are put last, so for an id present in both maps the
                                // removal code wins.
                                val errorCode: MutableMap<String, Int> = HashMap()
                                errorCode.putAll(addResult?.second ?: HashMap())
                                errorCode.putAll(delResult?.second ?: HashMap())

                                // 新增失败和删除失败都存在时，直接返回结果，不更新云端列表
                                if (delFailList.isNotEmpty() && addFailList.isNotEmpty()) {
                                    callback?.onSuccess(
                                        ZigbeeGroupResult(
                                            addFailList,
                                            delFailList, errorCode, builder.groupId)
                                    )
                                } else {
                                    // 更新设备列表到云端
                                    updateGroupDeviceList(addFailList, delFailList, errorCode, callback)
                                }
                            }

                            // When the add call itself errors, every added device is reported as an
                            // add failure, so both failure lists correct the cloud update.
                            override fun onError(errorCode: String?, errorMessage: String?) {
                                updateGroupDeviceList(addDeviceIds.toMutableList(), delFailList, delResult?.second, callback)
                            }
                        })
                }

                override fun onError(errorCode: String?, errorMessage: String?) {
                    callback?.onError(errorCode, errorMessage)
                }

            })
    }

    /**
     * 新增设备
     * 新增设备成功直接更新家庭云端列表
     * 新增设备失败直接上报
     * @param deviceIds 需要新增的设备列表
     * @param callback 回调
     */
    private fun onlyAddDeviceToZigbeeGroup(
        localId: String,
        deviceIds: List<String>,
        callback: ITuyaDataCallback<IGroupResult>?
    ) {

        // Runs both from saveGroup and directly after a group is created. builder.groupId must
        // already name the target group, because addGateWayZigbeeGroup resolves the Zigbee
        // instance from it.
        addGateWayZigbeeGroup(
            localId,
            deviceIds,
            object : ITuyaDataCallback<Pair<ArrayList<String>, Map<String, Int>>> {
                /**
                 * 添加到网关完成后，更新家庭分组设备列表
                 */
                override fun onSuccess(result: Pair<ArrayList<String>, Map<String, Int>>?) {
                    // A null result means every device was added, so the full selection goes to
                    // the cloud and no failures are reported.
                    if (result == null) {
                        updateGroupDeviceList(ArrayList<String>(), ArrayList<String>(), null, callback)
                    } else {
                        // The failed ids are later removed from the selection, so devices the
                        // gateway refused do not appear in the cloud list.
                        updateGroupDeviceList(result.first ?: ArrayList<String>(), ArrayList<String>(), result.second, callback)
                    }
                }

                override fun onError(errorCode: String?, errorMessage: String?) {
                    // 操作失败，直接上报错误
                    callback?.onError(errorCode, errorMessage)
                }


            })
    }

    /**
     * 删除设备
     * 删除设备成功直接更新家庭云端列表
     * 删除设备失败直接上报
     * @param deviceIds 需要删除的设备列表
     * @param callback 回调
     */
    private fun onlyDelDeviceToZigbeeGroup(
        meshId: String,
        localId: String,
        deviceIds: List<String>,
        callback: ITuyaDataCallback<IGroupResult>?) {

        // Removal failures are added back into the selection before the cloud update, so devices
        // the gateway still holds stay in the group's list.
        delDeviceToGroup(
            meshId,
            localId,
            deviceIds,
            object : ITuyaDataCallback<Pair<ArrayList<String>, Map<String, Int>>> {
                /**
                 * 从网关删除完成后，更新家庭分组设备列表
                 */
                override fun onSuccess(delResult: Pair<ArrayList<String>, Map<String, Int>>?) {
                    // A null result means every removal succeeded, so the selection is sent
                    // unchanged.
                    if (delResult == null) {
                        updateGroupDeviceList(ArrayList<String>(), ArrayList<String>(), null, callback)
                    } else {
                        updateGroupDeviceList(ArrayList<String>(),delResult.first ?: ArrayList<String>(), delResult.second, callback)
                    }
                }

                override fun onError(errorCode: String?, errorMessage: String?) {
                    // 操作失败，直接上报错误
                    callback?.onError(errorCode, errorMessage)
                }
            })
    }

    /**
     * 向家庭列表更新设备
     * @param addFailList 添加失败的设备列表
     * @param removeFailList 移除失败的设备列表
     * @param callback 回调
     */
    private fun updateGroupDeviceList(
        addFailList: MutableList<String>,
        removeFailList: MutableList<String>,
        errorCode: Map<String, Int>?,
        callback: ITuyaDataCallback<IGroupResult>?
    ) {
        // The cloud list is rebuilt from allSelectedBeans: add failures are dropped and removal
        // failures are appended. Example: selection [A,C], add failed for C and removal failed for
        // B, so [A,B] is sent. A null relation id stops the update before any of this happens.
        val relationId = TyGroupCoreKit.getRelationId() ?: return
        val allSelectedDeviceIds = builder.allSelectedBeans.map {
            it.devId
        }.toMutableList()

        // 添加失败的从当前分组中移除
        addFailList.forEach { addFailItem ->
            if (allSelectedDeviceIds.contains(addFailItem)) {
                // contains guards the call, and remove drops only the first matching occurrence.
                allSelectedDeviceIds.remove(addFailItem)
            }
        }
        // 移除失败的加到当前分组中
        removeFailList.forEach { removeFailItem ->
            allSelectedDeviceIds.add(removeFailItem)
        }

        // In standard mode the list is saved through standardModel, using a fresh relation id
        // lookup with 0 as the fallback. The return then skips the Zigbee-instance update below.
        if (isStandardMode) {
            standardModel.saveDevicesToWifiGroup(
                TyGroupCoreKit.getRelationId() ?: 0,
                allSelectedDeviceIds, builder.groupId, object : ITuyaResultCallback<Boolean> {
                    override fun onSuccess(result: Boolean?) {
                        // Reports the same failure lists and codes that were passed in, even
                        // though the cloud save itself succeeded.
                        callback?.onSuccess(
                            ZigbeeGroupResult(
                                addFailList,
                                removeFailList, errorCode, builder.groupId)
                        )
                    }

                    override fun onError(errorCode: String?, errorMsg: String?) {
                        callback?.onError(errorCode, errorMsg)
                    }
                })
            return
        }

        // The safe call means a null Zigbee instance skips the update, and the callback is not
        // called.
        TyGroupCoreKit.newZigbeeGroupInstance(builder.groupId)?.updateGroupDeviceList(
            relationId,
            allSelectedDeviceIds,
            object : IResultCallback {
                override fun onError(code: String?, error: String?) {
                    callback?.onError(code, error)
                }

                override fun onSuccess() {
                    // Success still carries the add and removal failure lists and the error codes.
                    // Callers read partial failures from the ZigbeeGroupResult rather than from
                    // onError.
                    callback?.onSuccess(
                        ZigbeeGroupResult(
                            addFailList,
                            removeFailList, errorCode, builder.groupId)
                    )
                }

            })
    }

    /**
     * 新增设备到网关Zigbee分组
     * @param deviceIds 需要添加的deviceIds
     * @param callback 回调
     */
    internal fun addGateWayZigbeeGroup(
        localId: String,
        deviceIds: List<String>,
        callback: ITuyaDataCallback<Pair<ArrayList<String>, Map<String, Int>>>?
    ) {
        // Internal visibility lets code in the same module call this. Unlike delDeviceToGroup, it
        // reads meshId from the builder instead of taking it as a parameter.
        TyGroupCoreKit.newZigbeeGroupInstance(builder.groupId)?.addDeviceToGroup(builder.meshId, deviceIds, localId, object : ITuyaResultCallback<ZigbeeGroupCreateResultBean> {
            override fun onSuccess(result: ZigbeeGroupCreateResultBean?) {
                result?.let {
                    val failPidList = ArrayList<String>()
                    // The failed ids are copied into a new ArrayList because the callback's pair
                    // type needs an ArrayList. A null or empty failure list leaves it empty.
                    if (result.failure != null && result.failure.size > 0) {
                        failPidList.addAll(result.failure)
                    }

                    // The pair is sent only when at least one id failed, carrying the SDK's
                    // error-code map as returned. Full success is sent as null, which every caller
                    // reads as an empty failure list.
                    if (failPidList.isNotEmpty()) {
                        callback?.onSuccess(Pair(failPidList, result.errorCode))
                    } else {
                        callback?.onSuccess(null)
                    }
                }
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                callback?.onError(errorCode, errorMessage)
            }

        })
    }

    /**
     * 从网关删除设备
     * @param deviceIds 需要删除的deviceids
     * @param callback 回调
     */
    private fun delDeviceToGroup(
        meshId: String,
        localId: String,
        deviceIds: List<String>,
        callback: ITuyaDataCallback<Pair<ArrayList<String>, Map<String, Int>>>?
    ) {
        // Follows the same contract as addGateWayZigbeeGroup: null when nothing failed, otherwise
        // the failed ids and the result's error codes. The group instance is again resolved from
        // builder.groupId.
        TyGroupCoreKit.newZigbeeGroupInstance(builder.groupId)?.delDeviceToGroup(meshId, deviceIds, localId, object : ITuyaResultCallback<ZigbeeGroupCreateResultBean>{
            override fun onSuccess(result: ZigbeeGroupCreateResultBean?) {
                result?.let {
                    val failPidList = ArrayList<String>()
                    if (result.failure != null && result.failure.size > 0) {
                        failPidList.addAll(result.failure)
                    }

                    if (failPidList.isNotEmpty()) {
                        callback?.onSuccess(Pair(failPidList, result.errorCode))
                    } else {
                        callback?.onSuccess(null)
                    }
                }
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                callback?.onError(errorCode, errorMessage)
            }
        })
    }

    /**
     * builder.devId picks the device and addBeans gives the initial members. For Zigbee and 433
     * sub-devices an empty group is created first, then onlyAddDeviceToZigbeeGroup adds the
     * devices on the gateway and finishes by updating the cloud list.
     */
    override fun createGroup(callback: ITuyaDataCallback<IGroupResult>) {
        createGroupCallback = callback
        val deviceBean = TyGroupCoreKit.getDeviceBean(builder.devId)

        if (deviceBean == null) {
            createGroupCallback?.onError("", "device is null")
            return
        }

        val addList: List<String> = builder.addBeans.map {
            it.devId
        }.toList()

        if (deviceBean.isZigBeeSubDev || deviceBean.is433SubDev) {
            // isStandardMode is true here only after this instance has taken a standard query
            // branch. Otherwise the non-standard Zigbee creation runs.
            if (isStandardMode) {
                // 创建Zigbee标准组，并添加设备
                StandardBusiness.createZigbeeStandardGroup(
                    TyGroupCoreKit.getRelationId() ?: -1L,
                    builder.groupName,
                    builder.productId,
                    builder.meshId,
                    ArrayList(),
                    object : Business.ResultListener<GroupRespBean> {
                        // The standard group is created with an empty device list, so members are
                        // added only once the new group id and localId come back.
                        override fun onSuccess(
                            bizResponse: BusinessResponse?,
                            bizResult: GroupRespBean?,
                            apiName: String?
                        ) {
                            // The new group goes into the group cache stamped with the response
                            // time. A GroupUpdateEventModel with an empty device list is posted on
                            // the SDK event bus before any device is added.
                            bizResult?.let {
                                it.resptime = bizResponse?.t ?: -1L
                                TyGroupCoreKit.getTuyaGroupCache()?.addGroup(it)
                                val model = GroupUpdateEventModel(
                                    TyGroupCoreKit.getRelationId() ?: -1,
                                    it.id,
                                    0
                                )
                                model.devIds = ArrayList<String>()
                                TuyaSmartSdk.getEventBus().post(model)
                                // The group id and localId must be on the builder before the add,
                                // because the gateway add and the cloud update both read them from
                                // there.
                                builder.groupId = it.id
                                builder.localId = it.localId
                                onlyAddDeviceToZigbeeGroup(
                                    builder.localId,
                                    addList,
                                    createGroupCallback
                                )
                            }
                        }

                        override fun onFailure(
                            bizResponse: BusinessResponse?,
                            bizResult: GroupRespBean?,
                            apiName: String?
                        ) {
                            createGroupCallback?.onError(
                                bizResponse?.errorCode,
                                bizResponse?.errorMsg
                            )
                        }

                    })
            } else {
                TyGroupCoreKit.createZigbeeGroup(
                    deviceBean.productId,
                    deviceBean.meshId,
                    builder.groupName,
                    object : ITuyaResultCallback<CloudZigbeeGroupCreateBean> {
                        override fun onSuccess(result: CloudZigbeeGroupCreateBean?) {
                            // The same order as the standard branch applies: the ids are stored on
                            // the builder first, then the devices are added and the cloud list is
                            // updated.
                            builder.groupId = result?.groupId ?: -1
                            builder.localId = result?.localId ?: ""
                            onlyAddDeviceToZigbeeGroup(
                                builder.localId,
                                addList,
                                createGroupCallback
                            )
                        }

                        override fun onError(errorCode: String?, errorMessage: String?) {
                            createGroupCallback?.onError(errorCode, errorMessage)
                        }

                    }
                )
            }
        } else {
            // Non-Zigbee creation sends the initial devices with the create call itself, so no
            // separate list update follows. A null id is stored as -1 before it is reported.
            TyGroupCoreKit.createGroup(deviceBean.productId,
                builder.groupName,
                addList.toMutableList(),
                object : ITuyaResultCallback<Long> {
                    override fun onSuccess(result: Long?) {
                        builder.groupId = result ?: -1
                        createGroupCallback?.onSuccess(CommonGroupResult(builder.groupId))
                    }

                    override fun onError(errorCode: String?, errorMessage: String?) {
                        createGroupCallback?.onError(errorCode, errorMessage)
                    }
                })
        }
    }
}
