/*
 * Manages groups of beacon devices that share one beacon category. The category comes from the
 * builder's device, the group bean or the first member. It is kept in mBeaconCategory and used
 * both to filter home devices in the query methods and to tag a new group. createGroup creates the
 * group and then runs saveGroup, which passes pending additions and removals to
 * MeshGroupDeviceListModel and reports progress and a final result through the same callback. A
 * query should run before createGroup so the category is known.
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
import com.tuya.smart.android.common.utils.L
import com.tuya.smart.group.usecase.callback.IMeshOperateGroupListener
import com.tuya.smart.group.usecase.ext.toGroupDeviceDetail
import com.tuya.smart.group.usecase.ext.toGroupDeviceDetail2
import com.tuya.smart.group.usecase.groupmodel.AbstractGroupModel
import com.tuya.smart.group.usecase.model.MeshGroupDeviceListModel
import com.tuya.smart.home.sdk.builder.GroupCreateBuilder
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.api.ITuyaDataCallback
import com.tuya.smart.sdk.bean.DeviceBean

class BeaconModel(val builder: GroupBuilder) : AbstractGroupModel(builder) {

    /**
     * This stays unset until a query method runs, and createGroup uses an empty category string
     * while it is unset.
     */
    private var mBeaconCategory: String? = null

    private val meshGroupDeviceListModel by lazy {
        MeshGroupDeviceListModel()
    }

    /**
     * Builds a map from devId to beacon category and stores an empty string when a category is
     * missing. A null or empty list gives an empty map, and a repeated devId keeps its last value.
     */
    private fun getBeaconCategory(): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        val list = TyGroupCoreKit.getDeviceBizPropList()
        if (list?.isNullOrEmpty() == false) {
            for (i in list) {
                val key = i.devId
                val value = i.beaconCategory ?: ""
                hashMap[key] = value
            }
        }
        return hashMap
    }

    override fun createGroup(callback: ITuyaDataCallback<IGroupResult>) {
        createGroupCallback = callback
        // A group is created only when a relation id is available, and that id becomes the new
        // group's home id.
        TyGroupCoreKit.getRelationId()?.let {
            TyGroupCoreKit.createCommonGroup(
                GroupCreateBuilder()
                    .setCategory(mBeaconCategory ?: "")
                    .setHomeId(it)
                    .setProductId(builder.productId)
                    .setName(builder.groupName)
                    .setGroupType(4),
                object : ITuyaResultCallback<Long> {
                    // A null id is stored as -1. saveGroup then runs with the same callback, so
                    // member changes are applied right after creation.
                    override fun onSuccess(result: Long?) {
                        builder.groupId = result ?: -1L
                        createGroupCallback?.let { saveGroup(it) }
                    }

                    override fun onError(errorCode: String, errorMessage: String) {
                        createGroupCallback?.onError(errorCode, errorMessage)
                    }
                })
        }
    }

    override fun queryDevices(callback: ITuyaDataCallback<List<GroupDeviceDetailBean>>) {
        this.queryDevicesCallback = callback
        val list = TyGroupCoreKit.getHomeDeviceList()
        val beaconCategoryMap = getBeaconCategory()
        // A category that is already set, for example by queryDevicesByGroup on an empty group, is
        // kept and not replaced by the builder device's category.
        if (mBeaconCategory.isNullOrEmpty()) {
            mBeaconCategory = beaconCategoryMap[builder.devId]
        }
        val dataList: MutableList<DeviceBean> = mutableListOf()
        list.forEach {
            if (!it.isVirtual) {
                if (!it.isBeacon) return@forEach
                // Devices whose attribute has the 4096 bit set are left out.
                if ((it.attribute and 4096) > 0) return@forEach
                // With no known category nothing matches and the list is empty. Otherwise a device
                // is listed only if its own category equals the current one.
                if (!mBeaconCategory.isNullOrEmpty() && !TextUtils.isEmpty(mBeaconCategory) && TextUtils.equals(
                        mBeaconCategory, beaconCategoryMap[it.devId]
                    )
                ) {
                    dataList.add(it)
                }
            }
        }
        queryDevicesCallback?.onSuccess(dataList.toGroupDeviceDetail2())
    }

    override fun queryDevicesByGroup(callback: ITuyaDataCallback<List<GroupDeviceDetailBean>>) {
        this.queryDevicesByGroupCallback = callback
        val deviceList = TyGroupCoreKit.getGroupDeviceList(builder.groupId)
        // An empty group has no member to take the category from, so the group bean's category is
        // used and the result comes from queryDevices.
        if (deviceList.isNullOrEmpty()) {
            mBeaconCategory = TyGroupCoreKit.getGroupBean(builder.groupId)?.category
            queryDevices(callback)
            return
        }

        // The first member's category becomes the filter for all candidates.
        val devId = deviceList[0].devId
        val beaconCategoryMap = getBeaconCategory()
        mBeaconCategory = beaconCategoryMap[devId]
        
        val list = TyGroupCoreKit.getHomeDeviceList()
        val dataList: MutableList<DeviceBean> = mutableListOf()
        list.forEach {
            if (!it.isVirtual) {
                if (!it.isBeacon) return@forEach
                if ((it.attribute and 4096) > 0) return@forEach
                if (!mBeaconCategory.isNullOrEmpty() && !TextUtils.isEmpty(mBeaconCategory) && TextUtils.equals(
                        mBeaconCategory, beaconCategoryMap[it.devId]
                    )
                ) {
                    L.d("BeaconModel", "bean--->  nodeid:${it.nodeId}  productId:${it.productId}   devId:${it.devId}")
                    dataList.add(it)
                }
            }
        }

        // Splits the filtered devices into members and non-members. For example, home beacons A, B
        // and C share a category and B is a member, so the result is B marked true, then A and C
        // marked false.
        val inList = mutableListOf<DeviceBean>()
        val outList = mutableListOf<DeviceBean>()
        outList.addAll(dataList)
        outList.forEach {
            deviceList.forEach { bean ->
                if (bean.devId == it.devId) {
                    inList.add(it)
                    dataList.remove(it)
                }
            }
        }

        val detailInList = inList.toGroupDeviceDetail(true)
        val detailOutList = dataList.toGroupDeviceDetail(false)

        val mutableList = mutableListOf<GroupDeviceDetailBean>()
        mutableList.addAll(detailInList)
        mutableList.addAll(detailOutList)
        queryDevicesByGroupCallback?.onSuccess(mutableList)
    }

    override fun saveGroup(callback: ITuyaDataCallback<IGroupResult>) {
        saveGroupCallback = callback
        val group = TyGroupCoreKit.newGroupInstance(builder.groupId)
        // The progress total is the number of pending changes, so two additions and one removal
        // give 3.
        val processGroupResult = ProcessGroupResult(builder.addBeans.size + builder.removeBeans.size)
        meshGroupDeviceListModel.operateDevice(
            group,
            builder.addBeans,
            builder.removeBeans,
            object : IMeshOperateGroupListener {
                // Sends the result with the error list and group id. Callers receive onSuccess
                // more than once and must tell a ProcessGroupResult apart from a MeshGroupResult.
                override fun operateFinish(error: ArrayList<MeshGroupFailBean>?) {
                    // callback complete and give result
                    saveGroupCallback?.onSuccess(MeshGroupResult(error, builder.groupId))
                }

                // A failure on one device only updates progress and is sent through onSuccess, the
                // same way as a success.
                override fun operateFail(tuyaPhysicalDevice: DeviceBean?, progress: Int) {
                    // report progress
                    processGroupResult.setProcess(progress)
                    saveGroupCallback?.onSuccess(processGroupResult)
                }

                override fun operateSuccess(tuyaPhysicalDevice: DeviceBean?, progress: Int) {
                    // report progress
                    processGroupResult.setProcess(progress)
                    saveGroupCallback?.onSuccess(processGroupResult)
                }
            })
    }
}
