/*
 * Stand-in for Tuya's scene bundle (not served): toasts, dialogs and status bar colour for scene screens.
 */
package com.tuya.smart.scene.business.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.widget.Toast

object UIUtil {

    @JvmStatic
    fun showToast(context: Context, text: String?) {
        Toast.makeText(context, text ?: "", Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun initSystemBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    @JvmStatic
    fun showConfirmDialog(
        context: Context,
        title: String?,
        message: String?,
        confirmResId: Int,
        onConfirm: () -> Unit = {},
        onCancel: () -> Unit = {}
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(confirmResId) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onCancel() }
            .show()
    }
}
