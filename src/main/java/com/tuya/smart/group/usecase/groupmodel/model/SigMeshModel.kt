/*
 * Supplies the SIG mesh pieces the MeshModel base needs: device and group instances from
 * TyGroupCoreKit, the SIG device list model and a device filter. filterDevice decides whether a
 * device can join a group by comparing three characters of a value derived from the device
 * category with the same characters of the vendorId passed in.
 */
package com.tuya.smart.group.usecase.groupmodel.model

import com.tuya.group_usecase_api.builder.GroupBuilder
import com.tuya.group_usecase_api.relation.TyGroupCoreKit
import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshDevice
import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshGroup
import com.tuya.smart.group.usecase.model.MeshGroupDeviceListModel
import com.tuya.smart.group.usecase.model.SigMeshGroupDeviceListModel
import com.tuya.smart.group.usecase.utils.MeshUtils
import com.tuya.smart.sdk.bean.DeviceBean

/**
 * sig mesh分组逻辑
 *
 * 按传入的vendorId判断设备是否可加入分组
 */
class SigMeshModel(builder: GroupBuilder) : MeshModel(builder) {

    /**
     * @param deviceBean 被对比的设备
     * @param infoVendorId sig过滤的vendorId
     * @return true表示这台设备可以分组，false表示不可以
     */
    private fun canAddToGroup(deviceBean: DeviceBean, infoVendorId: String): Boolean {
        return try {
            val infoMainVenderId: String = MeshUtils.getDeviceMainVenderId(deviceBean.category)
            // 其中一数组为空都不行
            if (infoMainVenderId.isNullOrEmpty() || infoVendorId.isNullOrEmpty()) {
                return false
            }
            // Characters at positions 3, 0 and 1 are joined in that order and compared; for
            // example "ABCD" and "ABXD" both give "DAB" and so match, since position 2 is ignored.
            val mainVendorCode: String = "" + infoMainVenderId[3] + infoMainVenderId[0] + infoMainVenderId[1]
            val filterVendorCode: String = "" + infoVendorId[3] + infoVendorId[0] + infoVendorId[1]
            mainVendorCode == filterVendorCode
        } catch (e: Exception) {
            // Strings shorter than four characters throw on indexing, and any exception here makes
            // the device ineligible.
            false
        }
    }

    override fun filterDevice(bean: DeviceBean, vendorId: String): Boolean {
        return canAddToGroup(bean, vendorId)
    }

    override fun getMeshDevice(meshId: String): ITuyaBlueMeshDevice? {
        return TyGroupCoreKit.newSigMeshDeviceInstance(meshId)
    }

    override fun getMeshGroupDeviceListModel(): MeshGroupDeviceListModel {
        return SigMeshGroupDeviceListModel()
    }

    override fun getMeshGroupInstance(groupId: Long): ITuyaBlueMeshGroup? {
        return TyGroupCoreKit.newSigMeshGroupInstance(groupId)
    }
}
