/*
 * Stand-in for Tuya's scene bundle (not served): providers the host app may plug in for location and maps; none is plugged in here.
 */
package com.tuya.smart.scene.ext.api

import android.app.Activity
import android.location.Location

class SceneExtProviderManager private constructor() {

    interface SceneLocationProvider {
        fun getLocation(): Location
    }

    interface SceneMapProvider {
        fun openMapActivity(activity: Activity, callback: (Double, Double, String?, String?) -> Unit)
    }

    var sceneLocationProvider: SceneLocationProvider? = null

    var sceneMapProvider: SceneMapProvider? = null

    companion object {
        private val INSTANCE = SceneExtProviderManager()

        @JvmStatic
        fun getInstance(): SceneExtProviderManager = INSTANCE
    }
}
