/*
 * Stand-in for Tuya's scene bundle (not served): service that opens the scene construct screens and edits the scene under edit.
 */
package com.tuya.smart.scene.business.service;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.action.SceneAction;
import com.tuya.smart.scene.model.condition.SceneCondition;

public abstract class SceneConstructService {

    public abstract NormalScene getEditScene(Context context);

    public abstract String getInfraredExt(Context context, String deviceId);

    public abstract void launchConstructGuideActivity(Context context);

    public abstract void launchEffectivePeriodActivity(Context context, String preConditionString, boolean isFromRn,
            ActivityResultLauncher<Intent> resultLauncher);

    public abstract void launchIconStyleActivity(Context context, String color, String icon);

    public abstract void launchSceneDetailActivity(Context context, String sceneId, String deviceId, String source,
            Integer requestCode);

    public abstract void updateEditSceneAction(Context context, SceneAction action, Integer index);

    public abstract void updateEditSceneCondition(Context context, SceneCondition condition, Integer index);
}
