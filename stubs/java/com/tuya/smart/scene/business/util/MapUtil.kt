/*
 * Stand-in for Tuya's scene bundle (not served): which map kits are present, and a one-shot location fix from the system location service.
 */
package com.tuya.smart.scene.business.util

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import com.tuya.smart.api.MicroContext

object MapUtil {

    @JvmStatic
    val hasAMap: Boolean = classExists("com.amap.api.maps.MapView")

    @JvmStatic
    val hasGoogleMap: Boolean = classExists("com.google.android.gms.maps.MapView")

    private fun classExists(name: String): Boolean = try {
        Class.forName(name)
        true
    } catch (e: Throwable) {
        false
    }

    /** Last known network or GPS fix; the callback runs only when there is one. */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getLocation(callback: (Double, Double) -> Unit) {
        val manager = MicroContext.getApplication().getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        for (provider in listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)) {
            val location = try {
                manager.getLastKnownLocation(provider)
            } catch (e: SecurityException) {
                null
            }
            if (location != null) {
                callback(location.longitude, location.latitude)
                return
            }
        }
    }
}
