/*
 * Builds and edits mesh groups: createGroup asks the list model for a free local id, creates the
 * group on the mesh device, then hands the new group id to saveGroup, which adds and removes the
 * builder's devices. The two query methods read mesh and group device lists through TyGroupCoreKit
 * and keep only non-virtual devices whose vendor id matches the builder's. All steps read and
 * write the shared builder fields (meshId, vendorId, localId, groupId), so createGroup must have
 * set localId and groupId before saveGroup runs. Results go to the callback fields kept by
 * AbstractGroupModel.
 */
package com.tuya.smart.group.usecase.groupmodel.model

import android.text.TextUtils
import com.tuya.group_usecase_api.bean.GroupDeviceDetailBean
import com.tuya.group_usecase_api.bean.MeshGroupFailBean
import com.tuya.group_usecase_api.builder.GroupBuilder
import com.tuya.group_usecase_api.core.result.IGroupResult
import com.tuya.group_usecase_api.core.result.MeshGroupResult
import com.tuya.group_usecase_api.core.result.ProcessGroupResult
import com.tuya.group_usecase_api.relation.TyGroupCoreKit
import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshDevice
import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshGroup
import com.tuya.smart.group.usecase.callback.IMeshGetEnableGroupCallback
import com.tuya.smart.group.usecase.callback.IMeshOperateGroupListener
import com.tuya.smart.group.usecase.ext.toGroupDeviceDetail
import com.tuya.smart.group.usecase.ext.toGroupDeviceDetail2
import com.tuya.smart.group.usecase.groupmodel.AbstractGroupModel
import com.tuya.smart.group.usecase.model.MeshGroupDeviceListModel
import com.tuya.smart.group.usecase.utils.MeshUtils
import com.tuya.smart.sdk.api.ITuyaDataCallback
import com.tuya.smart.sdk.api.bluemesh.IAddGroupCallback
import com.tuya.smart.sdk.bean.DeviceBean

open class MeshModel(val builder: GroupBuilder) : AbstractGroupModel(builder) {
    /**
     * Lazy, so the overridable factory is not called while the base class is being constructed and
     * a subclass's version is used on first access.
     */
    private val mMeshGroupDeviceListModel by lazy { getMeshGroupDeviceListModel() }

    override fun createGroup(callback: ITuyaDataCallback<IGroupResult>) {
        this.createGroupCallback = callback


        mMeshGroupDeviceListModel.getEnableGroupId(
            builder.meshId,
            object : IMeshGetEnableGroupCallback {
                override fun onFail(errorCode: String?, error: String?) {
                    createGroupCallback?.onError(errorCode, error)
                }

                override fun onSuccess(localId: String?) {
                    // The local id is stored before addGroup because addGroup reads it back from
                    // the builder.
                    builder.localId = localId
                    val meshDevice = getMeshDevice(builder.meshId)
                    meshDevice?.addGroup(
                        builder.groupName,
                        builder.vendorId,
                        builder.localId,
                        object : IAddGroupCallback {
                            override fun onError(
                                errorCode: String?,
                                error: String?,
                            ) {
                                createGroupCallback?.onError(errorCode, error)
                            }

                            override fun onSuccess(groupId: Long) {
                                builder.groupId = groupId
                                // The same callback receives both creation errors and the later
                                // membership progress and result.
                                createGroupCallback?.let { saveGroup(it) }
                            }
                        }
                    )
                }
            }
        )
    }

    override fun queryDevices(callback: ITuyaDataCallback<List<GroupDeviceDetailBean>>) {
        this.queryDevicesCallback = callback

        // A null mesh device list gives an empty result rather than an error.
        val list = TyGroupCoreKit.getMeshDeviceList(builder.meshId)
            ?.filter { filterDevice(it, builder.vendorId) }
            ?.toList()
            ?: arrayListOf()

        val deviceDetails = list.toGroupDeviceDetail2()

        queryDevicesCallback?.onSuccess(deviceDetails)
    }

    override fun queryDevicesByGroup(callback: ITuyaDataCallback<List<GroupDeviceDetailBean>>) {
        this.queryDevicesCallback = callback

        // The group's category overwrites builder.vendorId before filtering, so filterDevice
        // compares against the existing group's vendor id, not one set by the caller.
        TyGroupCoreKit.getGroupBean(builder.groupId)?.apply {
            category?.apply {
                builder.vendorId = MeshUtils.getDeviceMainVenderId(this)
            }
        }


        val allDevices = TyGroupCoreKit.getMeshDeviceList(builder.meshId)
            ?.filter { filterDevice(it, builder.vendorId) }
            ?.toMutableList()
            ?: arrayListOf()

        val groupDevices = TyGroupCoreKit.getGroupDeviceList(builder.groupId)


        val checkedDevices = mutableListOf<DeviceBean>()

        // Iteration runs over a copy because allDevices is modified inside the loop, and removing
        // from a list while iterating it would throw ConcurrentModificationException.
        val copyList = mutableListOf<DeviceBean>().apply { addAll(allDevices) }

        copyList.forEach { deviceBean ->
            groupDevices.forEach { groupDeviceBean ->
                if (groupDeviceBean.devId == deviceBean.devId) {
                    checkedDevices.add(deviceBean)
                    allDevices.remove(deviceBean)
                }
            }
        }


        // Members are listed first and flagged true, then the remaining eligible devices flagged
        // false.
        val checkedDeviceList = checkedDevices.toGroupDeviceDetail(true)
        val unCheckedDeviceList = allDevices.toGroupDeviceDetail(false)
        val list = arrayListOf<GroupDeviceDetailBean>().apply {
            addAll(checkedDeviceList)
            addAll(unCheckedDeviceList)
        }

        queryDevicesCallback?.onSuccess(list)
    }

    override fun saveGroup(callback: ITuyaDataCallback<IGroupResult>) {
        this.saveGroupCallback = callback

        // For example, 3 devices to add and 2 to remove give a total of 5, against which the
        // process counts are reported.
        val total = builder.addBeans.size + builder.removeBeans.size
        val processGroupResult = ProcessGroupResult(total)
        mMeshGroupDeviceListModel.operateDevice(getMeshGroupInstance(builder.groupId),
            builder.addBeans,
            builder.removeBeans,
            object : IMeshOperateGroupListener {
                // A failed device is reported through onSuccess as progress, just like a success,
                // so only the final MeshGroupResult's fail list shows which devices failed.
                override fun operateFail(bean: DeviceBean?, process: Int) {
                    processGroupResult.process = process
                    // The same ProcessGroupResult object is updated and sent again for each
                    // device, so the callback can fire many times before the final result.
                    saveGroupCallback?.onSuccess(processGroupResult)
                }

                override fun operateFinish(meshGroupFailBeanList: ArrayList<MeshGroupFailBean>?) {
                    saveGroupCallback?.onSuccess(
                        MeshGroupResult(
                            meshGroupFailBeanList,
                            builder.groupId
                        )
                    )
                }

                override fun operateSuccess(bean: DeviceBean?, process: Int) {
                    processGroupResult.process = process
                    saveGroupCallback?.onSuccess(processGroupResult)
                }

            })
    }


    // Devices match when the characters at positions 3, 0 and 1 of both vendor ids are equal
    private fun canAddToGroup(deviceBean: DeviceBean, groupVendorId: String): Boolean {
        return try {
            val groupVendorIdString = groupVendorId
            val meshVendorIdString =
                MeshUtils.getDeviceMainVenderId(deviceBean.category)

            if (TextUtils.isEmpty(meshVendorIdString) || TextUtils.isEmpty(groupVendorIdString)) {
                return false
            }

            // Vendor ids shorter than four characters throw StringIndexOutOfBoundsException here,
            // which the catch turns into false. For example "abcd" and "abXd" both give "dab" and
            // match, because the character at position 2 is not compared.
            val meshGroupId = "" + meshVendorIdString[3] + meshVendorIdString[0] + meshVendorIdString[1]
            val groupId = "" + groupVendorIdString[3] + groupVendorIdString[0] + groupVendorIdString[1]
            TextUtils.equals(meshGroupId, groupId)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Open so subclasses can change which devices are offered, but both query methods rely on it.
     */
    protected open fun filterDevice(deviceBean: DeviceBean, vendorId: String): Boolean {
        return !deviceBean.isVirtual && canAddToGroup(deviceBean, vendorId)
    }

    /**
     * Open factory hooks; a null mesh device means addGroup is never called.
     */
    protected open fun getMeshDevice(meshId: String): ITuyaBlueMeshDevice? {
        return TyGroupCoreKit.newBlueMeshDeviceInstance(meshId)
    }


    protected open fun getMeshGroupDeviceListModel(): MeshGroupDeviceListModel {
        return MeshGroupDeviceListModel()
    }

    /**
     * A null group instance is passed straight to operateDevice.
     */
    protected open fun getMeshGroupInstance(groupId: Long): ITuyaBlueMeshGroup? {
        return TyGroupCoreKit.newBlueMeshGroupInstance(groupId)
    }
}
