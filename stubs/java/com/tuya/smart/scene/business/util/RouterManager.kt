/*
 * Stand-in for Tuya's scene bundle (not served): opens map screens; no map bundle is served, so both open the system location settings.
 */
package com.tuya.smart.scene.business.util

import android.app.Activity

object RouterManager {

    @JvmStatic
    fun launchFamilyUpdateMap(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(android.content.Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode)
    }

    @JvmStatic
    fun launchLocationMap(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(android.content.Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode)
    }
}
