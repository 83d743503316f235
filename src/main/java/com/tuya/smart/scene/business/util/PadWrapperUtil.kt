/*
 * Gives scene code one place to ask about tablet mode and dialog or popup sizing, each method
 * passing its call straight to PadUtil.
 */
package com.tuya.smart.scene.business.util

import android.content.Context
import com.tuyasmart.stencil.utils.PadUtil

/**
 * Holds no state and caches nothing, so each call queries PadUtil again.
 */
object PadWrapperUtil {

    fun isPadMode(): Boolean {
        return PadUtil.isPad()
    }

    fun getMaxWidthForDialogOnPad(context: Context): Int {
        return PadUtil.getMaxWidthForDialogOnPad(context)
    }

    fun getPadPopupSizeSpec(context: Context): IntArray{
        return PadUtil.getPadPopupSizeSpec(context)
    }
}
