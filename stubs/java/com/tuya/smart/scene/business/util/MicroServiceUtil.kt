/*
 * Stand-in for Tuya's scene bundle (not served): finds the services scene screens call: the RN router (none here) and the condition screens.
 */
package com.tuya.smart.scene.business.util

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.tuya.samrt.scene.condition.position.ChooseCityActivity
import com.tuya.samrt.scene.condition.timer.TimerOptionActivity

object MicroServiceUtil {

    /** Callbacks to a React Native page; no RN page runs here, so there is none. */
    interface RnRouterService {
        fun callbackSuccess(key: String, value: String)
        fun callbackFailure(key: String)
    }

    /** Opens condition screens for a result. */
    class ConditionService {
        fun launchTimerOptionActivity(activity: Activity, loops: String, type: Int, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(activity, TimerOptionActivity::class.java).putExtra(TimerOptionActivity.EXTRA_LOOPS, loops))
        }

        fun launchChooseCity(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(activity, ChooseCityActivity::class.java))
        }
    }

    @JvmStatic
    fun getRnRouterService(): RnRouterService? = null

    @JvmStatic
    fun getConditionService(): ConditionService? = ConditionService()
}
