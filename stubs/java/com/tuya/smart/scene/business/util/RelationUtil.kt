/*
 * Stand-in for Tuya's scene bundle (not served): position of the current home, as set through the scene business service.
 */
package com.tuya.smart.scene.business.util

import com.tuya.smart.api.MicroContext
import com.tuya.smart.scene.business.api.ITuyaSceneBusinessService
import com.tuya.smart.scene.business.service.TuyaSceneBusinessService

object RelationUtil {

    private fun service(): TuyaSceneBusinessService? =
        MicroContext.findServiceByInterface<ITuyaSceneBusinessService>(ITuyaSceneBusinessService::class.java.name) as? TuyaSceneBusinessService

    @JvmStatic
    fun getHomeLat(): Double = service()?.latitude ?: 0.0

    @JvmStatic
    fun getHomeLon(): Double = service()?.longitude ?: 0.0
}
