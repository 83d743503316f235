/*
 * Converts cloud group-device responses and local DeviceBean lists into the bean types used for
 * group device lists and details. Every converter returns an empty list for a null receiver.
 * Otherwise it maps each input to one new bean in the same order and returns a read-only copy.
 * Response-based converters look up the full device by devId through TyGroupCoreKit, and the
 * detail converters also fill in home and room names from it. They differ mainly in how online
 * status is decided: by one side's flag alone, by either of two flags, or by the device flag gated
 * on the gateway.
 */
package com.tuya.smart.group.usecase.ext

import com.tuya.group_usecase_api.bean.GroupDeviceDetailBean
import com.tuya.group_usecase_api.relation.TyGroupCoreKit
import com.tuya.smart.android.device.bean.GroupDeviceRespBean
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.bean.GroupDeviceBean

fun List<GroupDeviceRespBean>?.toGroupDeviceBeanList(): List<GroupDeviceBean> {
    // A null list short-circuits to an empty ArrayList, so callers never receive null; buildList
    // followed by toList hands back a read-only list.
    val list = this ?: return ArrayList()
    return buildList {
        list.forEach { groupDeviceRespBean ->
            GroupDeviceBean().apply {
                deviceBean = TyGroupCoreKit.getDeviceBean(groupDeviceRespBean.devId)
                isChecked = groupDeviceRespBean.isChecked
                productId = groupDeviceRespBean.productId
                isOnline = groupDeviceRespBean.isDevOnline
            }.also {
                add(it)
            }
        }
    }.toList()
}

fun List<GroupDeviceBean>?.toGroupDeviceDetail(): List<GroupDeviceDetailBean> {
    val list = this ?: return ArrayList()
    return buildList {
        list.forEach { groupDeviceBean ->
            GroupDeviceDetailBean().apply {
                isChecked = groupDeviceBean.isChecked
                deviceBean = groupDeviceBean.deviceBean
                productId = groupDeviceBean.productId
                // Either flag is enough: a device marked offline by the group data but online in
                // its DeviceBean still shows as online.
                isOnline = groupDeviceBean.isOnline || (deviceBean?.getIsOnline() ?: false)
                // The home name takes no device argument, so every entry produced in one call gets
                // the same value.
                belongHomeName = TyGroupCoreKit.getHomeName()
                deviceBean?.let { belongRoomName = TyGroupCoreKit.getRoomName(it.devId) }
            }.also {
                add(it)
            }
        }
    }.toList()
}

fun List<DeviceBean>?.toGroupDeviceDetail2(): List<GroupDeviceDetailBean> {
    val list = this ?: return ArrayList()
    return buildList {
        list.forEach { deviceBean ->
            GroupDeviceDetailBean().apply {
                setDeviceBean(deviceBean)
                productId = deviceBean.productId
                isOnline = deviceBean.getIsOnline()
                belongHomeName = TyGroupCoreKit.getHomeName()
                belongRoomName = TyGroupCoreKit.getRoomName(deviceBean.getDevId())
            }.also {
                add(it)
            }
        }
    }.toList()
}

fun List<GroupDeviceRespBean>?.toMeshGroupDeviceDetail(): List<GroupDeviceDetailBean> {
    val list = this ?: return ArrayList()
    return buildList {
        list.forEach { groupDeviceRespBean ->
            GroupDeviceDetailBean().apply {
                isChecked = groupDeviceRespBean.isChecked
                deviceBean = TyGroupCoreKit.getDeviceBean(groupDeviceRespBean.devId)
                productId = groupDeviceRespBean.productId
                // A device not found by devId counts as offline here, which leaves the response's
                // isDevOnline to decide; true from either side marks the device online.
                isOnline = (deviceBean?.getIsOnline() ?: false) || groupDeviceRespBean.isDevOnline
                belongHomeName = TyGroupCoreKit.getHomeName()
                belongRoomName = TyGroupCoreKit.getRoomName(groupDeviceRespBean.devId)
            }.also {
                add(it)
            }
        }
    }.toList()
}

fun List<GroupDeviceRespBean>?.toZigbeeGroupDeviceDetail(): List<GroupDeviceDetailBean> {
    val list = this ?: return ArrayList()
    return buildList {
        list.forEach { groupDeviceRespBean ->
            GroupDeviceDetailBean().apply {
                isChecked = groupDeviceRespBean.isChecked
                deviceBean = TyGroupCoreKit.getDeviceBean(groupDeviceRespBean.devId)
                productId = groupDeviceRespBean.productId
                // A Zigbee device counts as online only while its gateway is online; with
                // isGwOnline false the result is false even if isDevOnline is true.
                isOnline = if (groupDeviceRespBean.isGwOnline) groupDeviceRespBean.isDevOnline else false
                belongHomeName = TyGroupCoreKit.getHomeName()
                belongRoomName = TyGroupCoreKit.getRoomName(groupDeviceRespBean.devId)
            }.also {
                add(it)
            }
        }
    }.toList()
}

fun List<DeviceBean>?.toGroupDeviceDetail(isCheck: Boolean): List<GroupDeviceDetailBean> {
    val list = this ?: return ArrayList()
    return buildList {
        list.forEach { deviceBean ->
            GroupDeviceDetailBean().apply {
                // The same checked state is applied to every entry; for example, passing true
                // marks all devices as selected.
                isChecked = isCheck
                setDeviceBean(deviceBean)
                productId = deviceBean.productId
                isOnline = deviceBean.getIsOnline()
                belongHomeName = TyGroupCoreKit.getHomeName()
                belongRoomName = TyGroupCoreKit.getRoomName(deviceBean.getDevId())
            }.also {
                add(it)
            }
        }
    }.toList()
}
