/*
 * Stand-in for Tuya's scene bundle (not served): app settings the scene screens read.
 */
package com.tuya.smart.scene.business.util

import android.content.Context
import android.text.format.DateFormat
import java.util.Locale

object ConfigUtil {

    @JvmStatic
    fun isTime24Mode(context: Context): Boolean = DateFormat.is24HourFormat(context)

    /** An account outside mainland China (judged by the device locale). */
    @JvmStatic
    fun isForeignAccount(): Boolean = Locale.getDefault().country != "CN"
}
