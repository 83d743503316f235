/*
 * Creates a SIG mesh device group, saves changes to its members, and lists its devices. Creating
 * the group and querying it go through the Wi-Fi group list model, using the relation id from
 * TyGroupCoreKit. Adding and removing members go through the mesh device list model, which reports
 * progress for each device and then a final list of failures. Each operation first stores the
 * caller's callback in a field inherited from AbstractGroupModel, and every progress update and
 * result arrives through that callback's onSuccess.
 */
package com.tuya.smart.group.usecase.groupmodel.model

import com.tuya.group_usecase_api.bean.GroupDeviceDetailBean
import com.tuya.group_usecase_api.bean.MeshGroupFailBean
import com.tuya.group_usecase_api.builder.GroupBuilder
import com.tuya.group_usecase_api.core.result.IGroupResult
import com.tuya.group_usecase_api.core.result.MeshGroupResult
import com.tuya.group_usecase_api.core.result.ProcessGroupResult
import com.tuya.group_usecase_api.relation.TyGroupCoreKit
import com.tuya.smart.group.usecase.callback.IMeshOperateGroupListener
import com.tuya.smart.group.usecase.ext.toGroupDeviceDetail
import com.tuya.smart.group.usecase.groupmodel.AbstractGroupModel
import com.tuya.smart.group.usecase.model.GroupStandardWifiDeviceListModel
import com.tuya.smart.group.usecase.model.MeshGroupDeviceListModel
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.api.ITuyaDataCallback
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.bean.GroupDeviceBean

class StandardSigMeshModel constructor(
  var builder: GroupBuilder
) : AbstractGroupModel(builder) {

  /**
   * Built lazily on first use. Creating groups and querying their devices share this instance.
   */
  private val standardModel by lazy {
    GroupStandardWifiDeviceListModel()
  }

  /**
   * Applies add and remove operations to the mesh group. onDestroy reads this property, so it is
   * created at that point if no operation used it earlier.
   */
  private val mMeshGroupDeviceListModel by lazy {
    MeshGroupDeviceListModel()
  }

  override fun createGroup(callback: ITuyaDataCallback<IGroupResult>) {
    createGroupCallback = callback
    // If there is no relation id, nothing runs and the callback is never invoked.
    val meshId = TyGroupCoreKit.getRelationId()
    meshId?.let {
      standardModel.createWifiGroup(it, builder.groupName, builder.productId,
          ArrayList(), object : ITuyaResultCallback<Long?> {

        override fun onSuccess(result: Long?) {
          // A null id becomes 0L, and that value is used to build the mesh group instance.
          builder.groupId = result ?: 0L
          // The total counts both directions. For example, 3 additions and 1 removal give 4, and
          // each progress update reports its index against that total.
          val process = builder.addBeans.size + builder.removeBeans.size
          val processGroupResult = ProcessGroupResult(process)
          val meshGroup = TyGroupCoreKit.newSigMeshGroupInstance(builder.groupId)
          mMeshGroupDeviceListModel.operateDevice(meshGroup, builder.addBeans, builder.removeBeans, object : IMeshOperateGroupListener {
            override fun operateFinish(failList: ArrayList<MeshGroupFailBean>?) {
              // The final result carries the fail list and group id. It arrives through the same
              // onSuccess as the progress updates, so callers must tell them apart by type.
              createGroupCallback?.onSuccess(MeshGroupResult(failList, builder.groupId))
            }

            override fun operateSuccess(bean: DeviceBean?, index: Int) {
              // The same ProcessGroupResult object is updated and sent again each time. A failed
              // device advances progress just as a successful one does.
              processGroupResult.process = index
              createGroupCallback?.onSuccess(processGroupResult)
            }

            override fun operateFail(bean: DeviceBean?, index: Int) {
              processGroupResult.process = index
              createGroupCallback?.onSuccess(processGroupResult)
            }
          })
        }

        // If group creation fails, no device operations run.
        override fun onError(code: String?, error: String?) {
          createGroupCallback?.onError(code, error)
        }
      })
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    mMeshGroupDeviceListModel.onDestroy()
    standardModel.onDestroy()
  }

  override fun queryDevices(callback: ITuyaDataCallback<List<GroupDeviceDetailBean>>) {
    queryDevicesCallback = callback
    val meshId = TyGroupCoreKit.getRelationId()
    meshId?.let {
      // Member beans are converted to GroupDeviceDetailBean before delivery.
      standardModel.queryWifiGroupDeviceList(it, builder.productId, builder.groupId, object : ITuyaResultCallback<List<GroupDeviceBean>> {
        override fun onSuccess(result: List<GroupDeviceBean>?) {
          val resultData = result.toGroupDeviceDetail()
          queryDevicesCallback?.onSuccess(resultData);
        }

        override fun onError(code: String?, error: String?) {
          queryDevicesCallback?.onError(code, error)
        }
      })
    }
  }

  /**
   * Matches queryDevices but stores a separate callback, so both queries can be pending at once.
   */
  override fun queryDevicesByGroup(callback: ITuyaDataCallback<List<GroupDeviceDetailBean>>) {
    queryDevicesByGroupCallback = callback
    val meshId = TyGroupCoreKit.getRelationId()
    meshId?.let {
      standardModel.queryWifiGroupDeviceList(it, builder.productId, builder.groupId, object : ITuyaResultCallback<List<GroupDeviceBean>> {
        override fun onSuccess(result: List<GroupDeviceBean>?) {
          val resultData = result.toGroupDeviceDetail()
          queryDevicesByGroupCallback?.onSuccess(resultData);
        }

        override fun onError(code: String?, error: String?) {
          queryDevicesByGroupCallback?.onError(code, error)
        }
      })
    }
  }

  override fun saveGroup(callback: ITuyaDataCallback<IGroupResult>) {
    saveGroupCallback = callback
    // Saving needs no relation id and works on the existing builder.groupId, with progress
    // reported the same way as in createGroup.
    val process = builder.addBeans.size + builder.removeBeans.size
    val processGroupResult = ProcessGroupResult(process)
    val meshGroup = TyGroupCoreKit.newSigMeshGroupInstance(builder.groupId)
    mMeshGroupDeviceListModel.operateDevice(meshGroup, builder.addBeans, builder.removeBeans, object : IMeshOperateGroupListener {
      override fun operateFinish(failList: ArrayList<MeshGroupFailBean>?) {
        saveGroupCallback?.onSuccess(MeshGroupResult(failList, builder.groupId))
      }

      override fun operateSuccess(bean: DeviceBean?, index: Int) {
        processGroupResult.process = index
        saveGroupCallback?.onSuccess(processGroupResult)
      }

      override fun operateFail(bean: DeviceBean?, index: Int) {
        processGroupResult.process = index
        saveGroupCallback?.onSuccess(processGroupResult)
      }
    })
  }


}
