/*
 * Loads and saves the members of a Bluetooth mesh group of remote controllers. queryDevicesByGroup
 * picks a local node query or a server query from builder.meshType. Both paths create
 * mMeshLocalGroup, which saveGroup needs, so a query must run before a save. Asynchronous results
 * reach the caller through the stored queryDevicesByGroupCallback and saveGroupCallback. onDestroy
 * releases the shared device list model.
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
import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshGroup
import com.tuya.smart.android.blemesh.callback.ILocalQueryGroupDevCallback
import com.tuya.smart.android.device.bean.GroupDeviceRespBean
import com.tuya.smart.android.network.Business
import com.tuya.smart.android.network.http.BusinessResponse
import com.tuya.smart.group.usecase.callback.IMeshOperateGroupListener
import com.tuya.smart.group.usecase.ext.toMeshGroupDeviceDetail
import com.tuya.smart.group.usecase.groupmodel.AbstractGroupModel
import com.tuya.smart.group.usecase.model.MeshGroupDeviceListModel
import com.tuya.smart.group.usecase.utils.MeshUtils
import com.tuya.smart.sdk.api.ITuyaDataCallback
import com.tuya.smart.sdk.bean.DeviceBean

class RemoteControlMeshModel(val builder: GroupBuilder) : AbstractGroupModel(builder) {

    companion object {
        /**
         * These are the meshType values that choose which filter list goes to the server. Any
         * other value, including an empty one, falls back to the local node query.
         */
        const val TYPE_PCC = "0"
        const val TYPE_CODE = "1"

        const val TAG = "RemoteControlMeshModel"
    }

    /**
     * Lazily created and shared by the server query and saveGroup. onDestroy touches it, so it is
     * built there even if it was never used.
     */
    private val mMeshGroupDeviceListModel: MeshGroupDeviceListModel by lazy { MeshGroupDeviceListModel() }

    /**
     * Stays null until one of the query paths assigns it. saveGroup does nothing while it is null.
     */
    private var mMeshLocalGroup: ITuyaBlueMeshGroup? = null

    override fun createGroup(callback: ITuyaDataCallback<IGroupResult>) {
    }

    override fun queryDevicesByGroup(callback: ITuyaDataCallback<List<GroupDeviceDetailBean>>) {
        // The callback is kept in a field because the query paths answer later, from inside their
        // own listeners.
        queryDevicesByGroupCallback = callback
        val meshType = builder.meshType
        if (TextUtils.isEmpty(meshType)) {
            queryDeviceInGroupByLocal()
        } else if (TextUtils.equals(TYPE_PCC, meshType)) {
            // For example, meshType "0" sends builder.pccList with an empty code list. A null list
            // is sent as an empty one.
            queryDeviceInGroupByServer(builder.pccList ?: arrayListOf(), arrayListOf())
        } else if (TextUtils.equals(TYPE_CODE, meshType)) {
            queryDeviceInGroupByServer(arrayListOf(), builder.codeList ?: arrayListOf())
        } else {
            queryDeviceInGroupByLocal()
        }
    }


    override fun queryDevices(callback: ITuyaDataCallback<List<GroupDeviceDetailBean>>) {
    }

    override fun saveGroup(callback: ITuyaDataCallback<IGroupResult>) {
        saveGroupCallback = callback
        // If no query has created the local group yet, this returns without ever calling the
        // callback.
        mMeshLocalGroup ?: return
        // For example, 2 beans to add and 1 to remove give a total of 3 for ProcessGroupResult.
        val totalCount = builder.addBeans.size + builder.removeBeans.size
        val processGroupResult = ProcessGroupResult(totalCount)
        mMeshGroupDeviceListModel.operateDevice(mMeshLocalGroup, builder.addBeans, builder.removeBeans,
            object : IMeshOperateGroupListener {
                // Success and failure for each device both report progress through onSuccess. The
                // caller sees repeated ProcessGroupResult updates, then one MeshGroupResult, and
                // failed devices show up only in failGroupList.
                override fun operateSuccess(bean: DeviceBean?, index: Int) {
                    processGroupResult.setProcess(index)
                    saveGroupCallback?.onSuccess(processGroupResult)
                }

                override fun operateFail(bean: DeviceBean?, index: Int) {
                    processGroupResult.setProcess(index)
                    saveGroupCallback?.onSuccess(processGroupResult)
                }

                override fun operateFinish(failGroupList: ArrayList<MeshGroupFailBean>?) {
                    val result = MeshGroupResult(failGroupList, builder.groupId)
                    // The local id is copied onto the result so the caller can match it to the
                    // group it built.
                    result.localId = builder.localId
                    saveGroupCallback?.onSuccess(result)
                }
            }
        )
    }

    /**
     * Queries the group's nodes locally and resolves them to remote controllers.
     * Failures fall back to an empty node list.
     */
    private fun queryDeviceInGroupByLocal() {
        mMeshLocalGroup = TyGroupCoreKit.newBlueMeshLocalGroupInstance(builder.localId, builder.meshId, "FFFF")
        mMeshLocalGroup?.queryDeviceInGroupByLocal(object : ILocalQueryGroupDevCallback {

            // A null node list is treated as empty, so the lookup still runs.
            override fun onSuccess(list: MutableList<String>?) {
                getRemoteControlList(list ?: arrayListOf(), queryDevicesByGroupCallback)
            }

            override fun onError(errCode: String?, errMsg: String?) {
                // A local query error is not passed on. It is treated as an empty node list, so
                // the caller may still get a success with no controllers.
                getRemoteControlList(arrayListOf(), queryDevicesByGroupCallback)
            }
        })
    }

    /**
     * Queries the group's mesh device list from the server, filtered by pcc list or code list.
     * Does nothing when no relation id is available.
     */
    private fun queryDeviceInGroupByServer(pccList: List<String>, codeList: List<String>) {
        val meshId = builder.meshId
        val devId = builder.devId
        val categoryCode = builder.categoryCode
        // When getRelationId returns null, no group is created and the callback is never called.
        TyGroupCoreKit.getRelationId()?.let {
            mMeshLocalGroup = TyGroupCoreKit.newBlueMeshLocalGroupInstance(
                builder.localId, builder.meshId, "FFFF", it,
                devId, categoryCode
            )
            mMeshGroupDeviceListModel.queryMeshDeviceListToAddGroup(it, devId, meshId, categoryCode, codeList, pccList,
                object : Business.ResultListener<ArrayList<GroupDeviceRespBean>> {
                    override fun onFailure(bizResponse: BusinessResponse?, bizResult: ArrayList<GroupDeviceRespBean>?, apiName: String?) {
                        // If bizResponse is null, both the error code and the message passed on
                        // are null.
                        queryDevicesByGroupCallback?.onError(bizResponse?.errorCode, bizResponse?.errorMsg)
                    }

                    override fun onSuccess(bizResponse: BusinessResponse?, bizResult: ArrayList<GroupDeviceRespBean>?, apiName: String?) {
                        queryDevicesByGroupCallback?.onSuccess(transformGroupDevice(bizResult))
                    }

                }
            )
        }
    }

    private fun getRemoteControlList(nodeList: List<String>, callback: ITuyaDataCallback<List<GroupDeviceDetailBean>>?) {
        // A null result from MeshUtils becomes an error with an empty code. Any non-null list,
        // even an empty one, is a success.
        val remoteList = MeshUtils.getRemoteControlList(builder.meshId, builder.vendorId, nodeList)
        if (remoteList == null) {
            callback?.onError("", "parameter error")
            return
        }
        callback?.onSuccess(remoteList)
    }

    private fun transformGroupDevice(groupDeviceRespBeans: ArrayList<GroupDeviceRespBean>?): List<GroupDeviceDetailBean> {
        // A null server result yields an empty list rather than an error.
        groupDeviceRespBeans ?: return ArrayList()
        // Converted details are sorted by type in ascending order.
        return groupDeviceRespBeans.toMeshGroupDeviceDetail().sortedBy { it.type }
    }

    override fun onDestroy() {
        super.onDestroy()
        mMeshGroupDeviceListModel.onDestroy()
    }
}
