/*
 * Stand-in for Tuya's scene bundle (not served): what scene list view models share: load, run and switch one scene.
 */
package com.tuya.smart.scene.home;

import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.scene.core.domain.execute.ExecuteManualUseCase;

public interface SceneOperateViewModelDelegate {

    Result<NormalScene> loadScene(String sceneId);

    void executeScene(NormalScene scene, ExecuteManualUseCase.Callback callback);

    Result<Boolean> switchAutomation(String sceneId, boolean enable);
}
