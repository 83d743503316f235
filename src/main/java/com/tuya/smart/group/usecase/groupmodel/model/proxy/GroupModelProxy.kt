/*
 * Wraps another IGroupModel and changes how selection and saving behave without touching the
 * wrapped model's requests. On every query result it snapshots the devices already checked in the
 * group. For Zigbee remote‑control groups it also drops the remote's own entry from the list shown
 * to the caller. On save it compares the current selection with that snapshot to fill the
 * builder's add and remove lists, and finishes at once when nothing changed. A query must run
 * before saveGroup or isDataEmpty, or the snapshot is empty and every selected device counts as an
 * addition.
 */
package com.tuya.smart.group.usecase.groupmodel.model.proxy

import android.text.TextUtils
import com.tuya.group_usecase_api.bean.GroupDeviceDetailBean
import com.tuya.group_usecase_api.builder.GroupBuilder
import com.tuya.group_usecase_api.core.GroupType
import com.tuya.group_usecase_api.core.model.IGroupModel
import com.tuya.group_usecase_api.core.model.IProxyGroupModel
import com.tuya.group_usecase_api.core.result.IGroupResult
import com.tuya.group_usecase_api.core.result.ProcessGroupResult
import com.tuya.group_usecase_api.relation.TyGroupCoreKit
import com.tuya.smart.group.usecase.groupmodel.AbstractGroupModel
import com.tuya.smart.sdk.api.ITuyaDataCallback
import com.tuya.smart.sdk.bean.DeviceBean

class GroupModelProxy(private val groupModel: IGroupModel,
                      private val groupType: GroupType,
                      val builder: GroupBuilder) : AbstractGroupModel(builder), IProxyGroupModel {

    // 缓存原有添加集合，用于反选数据缓存
    private var mOriginalAddedList: MutableList<DeviceBean> = mutableListOf()

    // 遥控器自身是否已选中
    private var isZigbeeRCCheck = false

    override fun queryDevices(callback: ITuyaDataCallback<List<GroupDeviceDetailBean>>) {
        groupModel.queryDevices(object : ITuyaDataCallback<List<GroupDeviceDetailBean>> {
            override fun onError(errorCode: String?, errorMessage: String?) {
                callback.onError(errorCode, errorMessage)
            }

            // The snapshot is taken from the full, untransformed result, so it is recorded even
            // for devices later hidden from the caller.
            override fun onSuccess(result: List<GroupDeviceDetailBean>?) {
                // 反选数据缓存
                cacheOriginalAddedList(result)

                // Zigbee RC 数据特殊处理
                if (groupType == GroupType.REMOTE_CONTROL_ZIGBEE) {
                    callback.onSuccess(transformZigbeeRCData(result))
                } else {
                    callback.onSuccess(result)
                }
            }
        })
    }

    override fun queryDevicesByGroup(callback: ITuyaDataCallback<List<GroupDeviceDetailBean>>) {
        groupModel.queryDevicesByGroup(object : ITuyaDataCallback<List<GroupDeviceDetailBean>> {
            override fun onError(errorCode: String?, errorMessage: String?) {
                callback.onError(errorCode, errorMessage)
            }

            override fun onSuccess(result: List<GroupDeviceDetailBean>?) {
                // 反选数据缓存
                cacheOriginalAddedList(result)

                // Zigbee RC 数据特殊处理
                if (groupType == GroupType.REMOTE_CONTROL_ZIGBEE) {
                    callback.onSuccess(transformZigbeeRCData(result))
                } else {
                    callback.onSuccess(result)
                }
            }
        })
    }

    override fun createGroup(callback: ITuyaDataCallback<IGroupResult>) {
        // 最原始需求选中列表全部添加即可
        builder.addBeans = builder.getAllSelectedBeans()

        // A new group has no earlier members, so no difference is computed.
        groupModel.createGroup(callback)
    }

    /**
     * Example: snapshot {A, B} and selection {B, C} give addBeans {C} and removeBeans {A}.
     */
    override fun saveGroup(callback: ITuyaDataCallback<IGroupResult>) {
        // 查找添加列表
        builder.addBeans = findAddDevices()
        // 查找删除列表
        builder.removeBeans = findDeleteDevices()

        // 既无添加列表也无删除列表时，直接成功
        if (builder.addBeans.isEmpty() && builder.removeBeans.isEmpty()) {
            // The wrapped model is never called in this case.
            callback.onSuccess(ProcessGroupResult(0))
            return
        }

        // zigbee 遥控器单独处理
        if (groupType == GroupType.REMOTE_CONTROL_ZIGBEE) {
            if (!isZigbeeRCCheck) {
                // The remote was hidden from the list, so the user could not select it; when it
                // was not already checked it is added here so it becomes a member.
                val devBean = TyGroupCoreKit.getDeviceBean(builder.devId)
                builder.addBeans.add(devBean)
            }
        }

        // 直接执行内部处理
        groupModel.saveGroup(callback)
    }

    /**
     * 缓存原始已添加数据，用于下次点击保存做反选数据计算
     */
    private fun cacheOriginalAddedList(result: List<GroupDeviceDetailBean>?) {
        result ?: return

        if (groupType == GroupType.REMOTE_CONTROL_ZIGBEE) {
            // 过滤已选集合（排除遥控器自身）
            val checkedList = result.filter {
                // The remote is left out so that hiding it from the selection does not make it
                // appear in the remove list.
                it.isChecked && (it.deviceBean?.devId != builder.devId)
            }
            // 赋值已添加列表
            mOriginalAddedList = checkedList.mapNotNullTo(mutableListOf()) { it.deviceBean }
        } else {
            // 过滤已选集合
            val checkedList = result.filter {
                it.isChecked
            }
            // 赋值已添加列表
            mOriginalAddedList = checkedList.mapNotNullTo(mutableListOf()) { it.deviceBean }
        }
    }

    /**
     * 查找本次添加列表
     */
    private fun findAddDevices(): ArrayList<DeviceBean> {
        val addList = ArrayList<DeviceBean>()
        builder.getAllSelectedBeans().forEach {
            // Membership uses contains, so matching depends on DeviceBean equality.
            if (!mOriginalAddedList.contains(it)) {
                addList.add(it)
            }
        }
        return addList
    }

    /**
     * 查找本次要删除的列表
     */
    private fun findDeleteDevices(): ArrayList<DeviceBean> {
        val deleteList = ArrayList<DeviceBean>()
        mOriginalAddedList.forEach {
            // The selection is fetched again for each cached device.
            if (!builder.getAllSelectedBeans().contains(it)) {
                deleteList.add(it)
            }
        }
        return deleteList
    }

    /**
     * 从 Zigbee 遥控器数据中移除遥控器自身
     */
    private fun transformZigbeeRCData(result: List<GroupDeviceDetailBean>?): List<GroupDeviceDetailBean> {
        // A null result yields a new empty list, not null.
        result ?: return mutableListOf()

        var excludeItem: GroupDeviceDetailBean? = null
        // An unchecked match is remembered but the loop goes on scanning. A checked match sets the
        // flag and stops the scan. Example: [R unchecked, X] gives excludeItem R with the flag
        // still false, and the returned list is [X].
        for (item in result) {
            if (TextUtils.equals(item.deviceBean?.devId, builder.devId)) {
                // 是否选中自身
                if (item.isChecked) {
                    isZigbeeRCCheck = true
                    excludeItem = item
                    break
                }
                excludeItem = item
            }
        }

        var zigbeeList: MutableList<GroupDeviceDetailBean>? = null
        if (excludeItem != null) {
            // Removal is done on a copy, so the incoming list stays unchanged.
            zigbeeList = result.toMutableList()
            zigbeeList.remove(excludeItem)
        }
        // With no match the original list instance is returned.
        return zigbeeList ?: result
    }

    /**
     * Only the wrapped model is released, and the proxy's cached snapshot stays in place.
     */
    override fun onDestroy() {
        groupModel.onDestroy()
    }

    /**
     * Uses the same difference as saveGroup, so true means saving would finish at once with
     * ProcessGroupResult(0).
     */
    override fun isDataEmpty(): Boolean {
        val addList = findAddDevices()
        val deleteList = findDeleteDevices()

        return addList.isEmpty() && deleteList.isEmpty()
    }
}
