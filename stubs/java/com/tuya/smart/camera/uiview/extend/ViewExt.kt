/*
 * Stand-in for Tuya's SDK (not served): View extensions of the camera UI: enableWithGray enables a
 * view or disables it and shows it greyed (half transparent).
 */
package com.tuya.smart.camera.uiview.extend

import android.view.View

fun View.enableWithGray(enable: Boolean) {
    isEnabled = enable
    alpha = if (enable) 1f else 0.5f
}
