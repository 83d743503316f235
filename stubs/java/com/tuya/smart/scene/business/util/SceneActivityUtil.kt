/*
 * Stand-in for Tuya's scene bundle (not served): starts and leaves scene screens.
 */
package com.tuya.smart.scene.business.util

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

object SceneActivityUtil {

    /** animation and finish are kept for the caller's intent; screens open without animation. */
    @JvmStatic
    fun startActivity(activity: Activity, intent: Intent, animation: Int, finish: Boolean) {
        activity.startActivity(intent)
        if (finish) {
            activity.finish()
        }
    }

    @JvmStatic
    fun startActivityForResult(activity: Activity, intent: Intent, launcher: ActivityResultLauncher<Intent>, animation: Int, finish: Boolean) {
        launcher.launch(intent)
        if (finish) {
            activity.finish()
        }
    }

    @JvmStatic
    fun back(activity: Activity, animation: Int) {
        activity.finish()
    }
}
