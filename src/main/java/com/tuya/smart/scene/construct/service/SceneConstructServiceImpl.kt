/*
 * Implements the scene construction service registered by @TYService under the
 * SceneConstructService name: it opens the guide, effective-period, icon-style and scene-detail
 * screens, and reads or changes the scene being edited. The class has no injected fields, so each
 * method that needs data pulls its dependencies on demand from the Hilt singleton component
 * through RouterEntryPoint, reaching the application through the given context. Reads return
 * synchronously from repository state. Edits to actions and conditions are launched on the
 * application-wide coroutine scope and finish after the call returns. The launch methods only
 * forward their arguments to each activity's static launcher.
 */
package com.tuya.smart.scene.construct.service

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.tuya.smart.scene.business.service.SceneConstructService
import com.tuya.smart.scene.construct.detail.SceneDetailActivity
import com.tuya.smart.scene.construct.extension.EffectivePeriodActivity
import com.tuya.smart.scene.construct.extension.IconStyleActivity
import com.tuya.smart.scene.construct.guide.ConstructGuideActivity
import com.tuya.smart.scene.core.di.ApplicationScope
import com.tuya.smart.scene.core.domain.edit.UpdateEditActionUseCase
import com.tuya.smart.scene.core.domain.edit.UpdateEditConditionUseCase
import com.tuya.smart.scene.model.NormalScene
import com.tuya.smart.scene.model.action.SceneAction
import com.tuya.smart.scene.model.condition.SceneCondition
import com.tuya.smart.scene.repository.api.DeviceRepository
import com.tuya.smart.scene.repository.api.EditSceneRepository
import com.tuya.smart.tymodule_annotation.TYService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@TYService("com.tuya.smart.scene.business.service.SceneConstructService")
class SceneConstructServiceImpl : SceneConstructService() {
    override fun getEditScene(context: Context): NormalScene? {
        val entryPoint =
            EntryPointAccessors.fromApplication(context, RouterEntryPoint::class.java)
        // Takes a snapshot of the repository's current edit-scene value; the branches below return
        // it unchanged, so null passes straight through.
        val editScene = entryPoint.getEditSceneRepository().getEditScene().value
        if (editScene != null) {
            return editScene
        }
        else {
            return null
        }
    }
    override fun getInfraredExt(context: Context, deviceId: String): String {
        val entryPoint =
            EntryPointAccessors.fromApplication(context, RouterEntryPoint::class.java)
        // Looks up the device id first, then the "uiid" entry; a missing map, device or key all
        // yield an empty string, so callers cannot tell absence apart from an empty uiid.
        return entryPoint.getDeviceRepository().getInfraredExt()?.get(deviceId)?.get("uiid") ?: ""
    }

    override fun launchConstructGuideActivity(context: Context) {
        ConstructGuideActivity.launchConstructGuide(context)
    }
    override fun launchEffectivePeriodActivity(
        context: Context,
        preConditionString: String?,
        isFromRn: Boolean,
        resultLauncher: ActivityResultLauncher<Intent>?
    ) {
        EffectivePeriodActivity.launchEffectivePeriodActivity(
            context,
            preConditionString,
            isFromRn,
            resultLauncher
        )
    }

    override fun launchIconStyleActivity(context: Context, color: String?, icon: String?) {
        IconStyleActivity.launchIconStyleActivity(context, color, icon)
    }

    override fun launchSceneDetailActivity(
        context: Context,
        sceneId: String?,
        deviceId: String?,
        source: String?,
        requestCode: Int?
    ) {
        // The callee receives source before deviceId, unlike this method's own parameter order, so
        // the two must not be swapped when either signature changes.
        SceneDetailActivity.launchSceneDetail(
            context,
            sceneId,
            source,
            deviceId,
            requestCode
        )
    }

    override fun updateEditSceneAction(context: Context, action: SceneAction, index: Int?) {
        val entryPoint =
            EntryPointAccessors.fromApplication(context, RouterEntryPoint::class.java)
        // The update runs on the application scope rather than the caller's, so it outlives the
        // calling screen, and this method returns before the edit is applied; index is passed on
        // as given, null included.
        entryPoint.getApplicationScope().launch {
            entryPoint.getUpdateEditActionUseCase().invoke(action, index)
        }
    }

    override fun updateEditSceneCondition(context: Context, condition: SceneCondition, index: Int?) {
        val entryPoint =
            EntryPointAccessors.fromApplication(context, RouterEntryPoint::class.java)
        // Same fire-and-forget pattern as updateEditSceneAction, applied to conditions.
        entryPoint.getApplicationScope().launch {
            entryPoint.getUpdateEditConditionUseCase().invoke(condition, index)
        }
    }

    /**
     * Hilt entry point installed in the singleton component; EntryPointAccessors.fromApplication
     * returns an implementation whose getters hand out that component's bindings.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RouterEntryPoint {
        fun getDeviceRepository(): DeviceRepository

        fun getEditSceneRepository(): EditSceneRepository

        fun getUpdateEditActionUseCase(): UpdateEditActionUseCase

        fun getUpdateEditConditionUseCase(): UpdateEditConditionUseCase

        @ApplicationScope
        fun getApplicationScope(): CoroutineScope
    }
}
