/*
 * Builds standard-group requests for the cloud API and sends them asynchronously through the
 * inherited Business request methods. Group creation passes the raw GroupRespBean result straight
 * to the caller's listener. The device-list query wraps its own listener, which converts the
 * response array into GroupDeviceBean objects with toGroupDeviceBeanList before calling the home
 * SDK callback. Both requests require a session and are scoped to a home through setGid.
 */
package com.tuya.smart.group.usecase.business

import android.text.TextUtils
import com.tuya.smart.android.base.ApiParams
import com.tuya.smart.android.device.bean.GroupDeviceRespBean
import com.tuya.smart.android.network.Business
import com.tuya.smart.android.network.http.BusinessResponse
import com.tuya.smart.group.usecase.ext.toGroupDeviceBeanList
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.interior.device.bean.GroupRespBean
import com.tuya.smart.sdk.bean.GroupDeviceBean

object StandardBusiness : Business() {

    fun createZigbeeStandardGroup(
        homeId: Long, name: String, productId: String, meshId: String,
        devIds: List<String>,
        listener: Business.ResultListener<GroupRespBean>,
    ) {
        val apiParams = ApiParams("tuya.m.device.group.standard.add", "1.2").apply {
            setSessionRequire(true)
            setGid(homeId)
            putPostData("productId", if (productId.isNotEmpty()) productId else "")
            putPostData("devIds", devIds)
            putPostData("name", name)
            putPostData("meshId", meshId)
        }
        asyncRequest(apiParams, GroupRespBean::class.java, listener)
    }

    fun queryGroupDeviceList(
        homeId: Long,
        productId: String,
        groupId: Long,
        meshId: String,
        callback: ITuyaResultCallback<List<GroupDeviceBean>>
    ) {
        ApiParams("tuya.m.device.group.standard.dev.list", "1.1").apply {
            setSessionRequire(true)
            // Unlike group creation, an empty productId is left out of the post data entirely
            // rather than sent.
            if (!TextUtils.isEmpty(productId)) { putPostData("productId", productId) }
            // -1 means no group id is sent
            if (groupId != -1L) { putPostData("groupId", groupId) }
            putPostData("meshId", meshId)
            setGid(homeId)
            // The request is sent from inside apply, so this is the ApiParams just filled in; the
            // anonymous listener adapts Business callbacks to the SDK callback.
            asyncArrayList(this, GroupDeviceRespBean::class.java, object : Business.ResultListener<ArrayList<GroupDeviceRespBean>> {
                override fun onFailure(bizResponse: BusinessResponse?, bizResult: ArrayList<GroupDeviceRespBean>?, apiName: String?) {
                    // When no response object arrives, both the error code and the message reach
                    // the callback as null.
                    callback.onError(bizResponse?.errorCode, bizResponse?.errorMsg)
                }

                override fun onSuccess(bizResponse: BusinessResponse?, bizResult: ArrayList<GroupDeviceRespBean>?, apiName: String?) {
                    callback.onSuccess(bizResult?.toGroupDeviceBeanList())
                }
            })
        }
    }
}
