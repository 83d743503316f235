/*
 * Puts the device, group, home and mesh operations that the group use cases need behind one
 * object, so callers never resolve the underlying plugins themselves. Each plugin is fetched on
 * first use and only when GlobalClientVars.mIsClient holds. MiniConfig.USECASES_ENABLE chooses
 * whether the fetch goes by interface name through the micro service manager or by path through
 * the router. Device and group beans come straight from the BusinessInjectManager device cache
 * instead. Calls that act on the current home first read the relation id from the family relation
 * service and pass it to a home, home patch or relation cache object, so a missing service turns
 * them into empty results or no-ops.
 */
package com.tuya.group_usecase_api.relation

import com.alibaba.android.arouter.launcher.ARouter
import com.tuya.sdk.user.api.ITuyaUserAggregationPlugin
import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshDevice
import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshGroup
import com.tuya.smart.android.blemesh.builder.MeshLocalGroupBuilder
import com.tuya.smart.api.MicroContext
import com.tuya.smart.businessinject.BusinessInjectManager
import com.tuya.smart.businessinject.api.cache.ITYRelationCacheByGid
import com.tuya.smart.commonbiz.api.family.FamilyConfigUtil
import com.tuya.smart.commonbiz.relation.api.AbsRelationService
import com.tuya.smart.commonbiz.relation.api.IRelationService
import com.tuya.smart.home.sdk.api.ITuyaHome
import com.tuya.smart.home.sdk.api.ITuyaHomePatch
import com.tuya.smart.home.sdk.bean.DeviceBizPropBean
import com.tuya.smart.home.sdk.builder.GroupCreateBuilder
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.interior.api.ITuyaBlueMeshPlugin
import com.tuya.smart.interior.api.ITuyaDevicePlugin
import com.tuya.smart.interior.api.ITuyaGroupPlugin
import com.tuya.smart.interior.api.ITuyaHomePlugin
import com.tuya.smart.interior.api.IUserDomainPlugin
import com.tuya.smart.interior.device.ITuyaGroupCache
import com.tuya.smart.sdk.api.ITuyaGroup
import com.tuya.smart.sdk.api.ITuyaWifiGroup
import com.tuya.smart.sdk.api.ITuyaZigbeeGroup
import com.tuya.smart.sdk.api.bluemesh.ISigMeshManager
import com.tuya.smart.sdk.bean.CloudZigbeeGroupCreateBean
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.bean.GroupBean
import com.tuya.smart.sdk.bean.GroupDeviceBean

object TyGroupCoreKit {

    // Plugins are resolved lazily, either from the micro service manager or through the router
    private val mFamilyRelation: AbsRelationService? by lazy {
        // lazy keeps its first result, null included. If mIsClient is false on first access, this
        // stays null for the life of the process, even if the flag changes later.
        if (GlobalClientVars.mIsClient) {
            // The lookup path is chosen only once; later changes to MiniConfig.USECASES_ENABLE do
            // not resolve the plugin again.
            if (MiniConfig.USECASES_ENABLE) {
                MicroContext.getServiceManager().findServiceByInterface(IRelationService::class.java.name)
            } else {
                ARouter.getInstance().build(Pathfinder.getRelationService()).navigation() as? AbsRelationService
            }
        } else {
            null
        }
    }

    private val mTuyaDevice: ITuyaDevicePlugin? by lazy {
        if (GlobalClientVars.mIsClient) {
            if (MiniConfig.USECASES_ENABLE) {
                MicroContext.getServiceManager().findServiceByInterface(ITuyaDevicePlugin::class.java.name)
            } else {
                ARouter.getInstance().build(Pathfinder.getPluginTuyaDevice()).navigation() as? ITuyaDevicePlugin
            }
        } else {
            null
        }
    }

    private val mTuyaGroupPlugin: ITuyaGroupPlugin? by lazy {
        if (GlobalClientVars.mIsClient) {
            if (MiniConfig.USECASES_ENABLE) {
                MicroContext.getServiceManager().findServiceByInterface(ITuyaGroupPlugin::class.java.name)
            } else {
                ARouter.getInstance().build(Pathfinder.getPluginTuyaGroup()).navigation() as? ITuyaGroupPlugin
            }
        } else {
            null
        }
    }

    private val mTuyaHomePlugin: ITuyaHomePlugin? by lazy {
        if (GlobalClientVars.mIsClient) {
            if (MiniConfig.USECASES_ENABLE) {
                MicroContext.getServiceManager().findServiceByInterface(ITuyaHomePlugin::class.java.name)
            } else {
                ARouter.getInstance().build(Pathfinder.getPluginTuyaHome()).navigation() as? ITuyaHomePlugin
            }
        } else {
            null
        }
    }

    private val mTuyaBlueMesh: ITuyaBlueMeshPlugin? by lazy {
        if (GlobalClientVars.mIsClient) {
            if (MiniConfig.USECASES_ENABLE) {
                MicroContext.getServiceManager().findServiceByInterface(ITuyaBlueMeshPlugin::class.java.name)
            } else {
                ARouter.getInstance().build(Pathfinder.getPluginTuyaBlueMesh()).navigation() as? ITuyaBlueMeshPlugin
            }
        } else {
            null
        }
    }

    private val mUserAggregationPlugin: ITuyaUserAggregationPlugin? by lazy {
        if (GlobalClientVars.mIsClient) {
            if (MiniConfig.USECASES_ENABLE) {
                MicroContext.getServiceManager().findServiceByInterface(ITuyaUserAggregationPlugin::class.java.name)
            } else {
                ARouter.getInstance().build(Pathfinder.getPluginUserAggregation()).navigation() as? ITuyaUserAggregationPlugin
            }
        } else {
            null
        }
    }

    /**
     * Backs the home device list and the room name lookups, both keyed by the current relation id.
     */
    private val mTuyaRelationCachePlugin: ITYRelationCacheByGid? by lazy {
        if (GlobalClientVars.mIsClient) {
            if (MiniConfig.USECASES_ENABLE) {
                MicroContext.getServiceManager().findServiceByInterface(ITYRelationCacheByGid::class.java.name)
            } else {
                ARouter.getInstance().build(Pathfinder.getPluginRelationCache()).navigation() as? ITYRelationCacheByGid
            }
        } else {
            null
        }
    }


    fun getHomeName(): String {
        // An empty string, not null, stands for a missing relation service or a missing current
        // home name.
        return mFamilyRelation?.currentName ?: ""
    }

    fun getDeviceBean(devId: String): DeviceBean? {
        // Reads the shared device cache directly, so unlike the plugin-backed methods it does not
        // depend on mIsClient.
        return BusinessInjectManager.getInstance().deviceCoreCache.getDeviceBean(devId)
    }

    fun getGroupDeviceList(groupId: Long): MutableList<DeviceBean> {
        // A null from the cache becomes a new empty list on each call, so callers can iterate
        // without a null check.
        return BusinessInjectManager.getInstance().deviceCoreCache.getGroupDeviceList(groupId)
            ?: mutableListOf()
    }

    fun getGroupBean(groupId: Long): GroupBean? {
        return BusinessInjectManager.getInstance().deviceCoreCache.getGroupBean(groupId)
    }

    fun getRelationId(): Long? {
        // Null when the relation service is absent; the methods below treat null as having no
        // current home.
        return mFamilyRelation?.currentGid
    }

    fun getHomeDeviceList(): MutableList<DeviceBean> {
        // There are two fallbacks. With no relation id the outer elvis gives an empty list. With
        // an id but no cache plugin, or a null list from it, the inner elvis gives one.
        return getRelationId()?.let {
            mTuyaRelationCachePlugin?.getDeviceListByGid(it) ?: mutableListOf()
        } ?: mutableListOf()
    }

    fun getRoomName(devId: String): String {
        // Checked first, so the relation cache is never queried when home management is
        // unsupported.
        if (!FamilyConfigUtil.isSupportHomeManager()) return ""
        // A missing relation id is passed as 0L instead of skipping the lookup. An absent plugin,
        // no sub space or a null spaceName all end as "".
        return mTuyaRelationCachePlugin?.getSubSpaceByDevice(getRelationId() ?: 0L, devId)?.spaceName
            ?: ""
    }

    fun getDeviceBizPropList(): MutableList<DeviceBizPropBean> {
        // Returns early with an empty list when there is no current home. Otherwise a new home
        // patch instance is created on each call, just to read its property list.
        val relationId = getRelationId() ?: return mutableListOf()
        return mTuyaHomePlugin?.newHomePatchInstance(relationId)?.deviceBizPropList
            ?: mutableListOf()
    }

    fun getSubDeviceBeanByNodeId(devId: String, nodeId: String): DeviceBean? {
        // Looks up a sub-device by its parent devId and nodeId in the home plugin's data instance.
        // The result is null when the plugin, the data instance or a match is missing.
        return mTuyaHomePlugin?.dataInstance?.getSubDeviceBeanByNodeId(devId, nodeId)
    }

    fun getTuyaGroupCache(): ITuyaGroupCache? {
        return mTuyaGroupPlugin?.groupCacheInstance
    }

    fun createCommonGroup(builder: GroupCreateBuilder?, callback: ITuyaResultCallback<Long>?) {
        // With no relation id or no home instance the request is dropped and the callback is never
        // invoked, so a caller waiting on it gets neither success nor error.
        getRelationId()?.let {
            newHomeInstance(it)?.createCommonGroup(builder, callback)
        }
    }

    fun createZigbeeGroup(
        productId: String?,
        parentId: String?,
        name: String?,
        callback: ITuyaResultCallback<CloudZigbeeGroupCreateBean>?
    ) {
        // Drops the request the same way as createCommonGroup, leaving the callback uncalled when
        // the home is unavailable.
        getRelationId()?.let {
            newHomeInstance(it)?.createZigbeeGroup(productId, parentId, name, callback)
        }
    }

    fun createGroup(productId: String?, name: String?, devIdList: MutableList<String>?, callback: ITuyaResultCallback<Long>?) {
        // The device ids are forwarded unchanged to the current home's createGroup; a null list or
        // null names are passed through as they are.
        getRelationId()?.let {
            newHomeInstance(it)?.createGroup(productId, name, devIdList, callback)
        }
    }

    fun queryZigbeeDeviceListToAddGroup(groupId: Long, productId: String?, parentId: String?, callback: ITuyaResultCallback<MutableList<GroupDeviceBean>>?) {
        // The candidate query is scoped to the current home. groupId and parentId are passed
        // along, and nothing reaches the callback when the home is unavailable.
        getRelationId()?.let {
            newHomeInstance(it)?.queryZigbeeDeviceListToAddGroup(groupId, productId, parentId, callback)
        }
    }

    fun queryDeviceListToAddGroup(groupId: Long, productId: String?, callback: ITuyaResultCallback<MutableList<GroupDeviceBean>>?) {
        // Same scoping and silent drop as the Zigbee variant, without a parent id.
        getRelationId()?.let {
            newHomeInstance(it)?.queryDeviceListToAddGroup(groupId, productId, callback)
        }
    }

    fun getMeshDeviceList(meshId: String): MutableList<DeviceBean> {
        // Reads the mesh's devices from the home plugin's data instance and falls back to an empty
        // list.
        return mTuyaHomePlugin?.dataInstance?.getMeshDeviceList(meshId) ?: mutableListOf()
    }

    fun getSigMeshInstance(): ISigMeshManager? {
        // Returns null whenever the blue mesh plugin was not resolved, including in non-client
        // processes.
        return mTuyaBlueMesh?.sigMeshInstance
    }

    fun getUserDomain(): IUserDomainPlugin? {
        return mUserAggregationPlugin?.userDomainManager
    }


    fun newZigbeeGroupInstance(): ITuyaZigbeeGroup? {
        return mTuyaDevice?.newZigbeeGroupInstance()
    }

    fun newZigbeeGroupInstance(groupId: Long): ITuyaZigbeeGroup? {
        return mTuyaDevice?.newZigbeeGroupInstance(groupId)
    }

    fun newGroupInstance(groupId: Long): ITuyaGroup {
        // Unlike the other factories, this returns a non-null group straight from the device
        // cache, not from the group or device plugins.
        return BusinessInjectManager.getInstance().deviceCoreCache.getTuyaGroup(groupId)
    }

    fun newHomeInstance(relationId: Long): ITuyaHome? {
        // Builds a new home object for whatever relation id is given, which need not be the
        // current one. The create and query methods above pass getRelationId here.
        return mTuyaHomePlugin?.newHomeInstance(relationId)
    }

    fun newHomePatchInstance(relationId: Long): ITuyaHomePatch? {
        // Also reached by getDeviceBizPropList, which creates a new patch instance on each call.
        return mTuyaHomePlugin?.newHomePatchInstance(relationId)
    }

    fun newBlueMeshDeviceInstance(meshId: String): ITuyaBlueMeshDevice? {
        return mTuyaBlueMesh?.newBlueMeshDeviceInstance(meshId)
    }

    fun newSigMeshDeviceInstance(meshId: String): ITuyaBlueMeshDevice? {
        return mTuyaBlueMesh?.newSigMeshDeviceInstance(meshId)
    }

    fun newBlueMeshLocalGroupInstance(localId: String, meshId: String, vendorId: String): ITuyaBlueMeshGroup? {
        return mTuyaBlueMesh?.newBlueMeshLocalGroupInstance(localId, meshId, vendorId)
    }

    fun newBlueMeshLocalGroupInstance(localId: String, meshId: String, vendorId: String, homeId: Long,
                                      devId: String, categoryCode: String): ITuyaBlueMeshGroup? {
        // Adds category code, device id and home id to the local id, mesh id and vendor id before
        // building. The three-argument overload passes only the latter three.
        val builder = MeshLocalGroupBuilder(localId, meshId, vendorId).setCategoryCode(categoryCode)
            .setDeviceId(devId).setHomeId(homeId).builder()
        return mTuyaBlueMesh?.newBlueMeshLocalGroupInstance(builder)
    }

    fun newBlueMeshGroupInstance(groupId: Long): ITuyaBlueMeshGroup? {
        // Takes a cloud group id, unlike the local-group overloads, which are keyed by localId and
        // meshId.
        return mTuyaBlueMesh?.newBlueMeshGroupInstance(groupId)
    }

    fun newSigMeshGroupInstance(groupId: Long): ITuyaBlueMeshGroup? {
        // SIG mesh counterpart of newBlueMeshGroupInstance; both depend on the same lazily
        // resolved blue mesh plugin.
        return mTuyaBlueMesh?.newSigMeshGroupInstance(groupId)
    }

    fun newWifiGroupInstance(groupId: Long): ITuyaWifiGroup? {
        // Comes from the device plugin, not the device cache used by newGroupInstance, so it is
        // null when mTuyaDevice was not resolved.
        return mTuyaDevice?.newWifiGroupInstance(groupId)
    }

    fun newWifiGroupInstance(): ITuyaWifiGroup? {
        return mTuyaDevice?.newWifiGroupInstance()
    }
}
