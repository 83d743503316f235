/*
 * Stand-in for Tuya's scene bundle (not served): scene operations over the use cases.
 */
package com.tuya.smart.scene.home;

import javax.inject.Inject;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.scene.core.domain.edit.LoadSceneDetailUseCase;
import com.tuya.smart.scene.core.domain.execute.ExecuteManualUseCase;
import com.tuya.smart.scene.core.domain.home.LoadSimpleSceneUseCase;
import com.tuya.smart.scene.core.domain.home.SwitchAutomationUseCase;
import kotlinx.coroutines.CoroutineScope;

public class DefaultSceneOperateViewModelDelegate implements SceneOperateViewModelDelegate {

    private final LoadSceneDetailUseCase loadSceneDetailUseCase;
    private final ExecuteManualUseCase executeManualUseCase;
    private final LoadSimpleSceneUseCase loadSimpleSceneUseCase;
    private final SwitchAutomationUseCase switchAutomationUseCase;
    private final CoroutineScope applicationScope;

    @Inject
    public DefaultSceneOperateViewModelDelegate(LoadSceneDetailUseCase loadSceneDetailUseCase,
            ExecuteManualUseCase executeManualUseCase, LoadSimpleSceneUseCase loadSimpleSceneUseCase,
            SwitchAutomationUseCase switchAutomationUseCase, CoroutineScope applicationScope) {
        this.loadSceneDetailUseCase = loadSceneDetailUseCase;
        this.executeManualUseCase = executeManualUseCase;
        this.loadSimpleSceneUseCase = loadSimpleSceneUseCase;
        this.switchAutomationUseCase = switchAutomationUseCase;
        this.applicationScope = applicationScope;
    }

    @Override
    public Result<NormalScene> loadScene(String sceneId) {
        Result<NormalScene> simple = loadSimpleSceneUseCase.invoke(sceneId);
        return simple.isSuccess() ? simple : loadSceneDetailUseCase.invoke(sceneId);
    }

    @Override
    public void executeScene(NormalScene scene, ExecuteManualUseCase.Callback callback) {
        executeManualUseCase.invoke(scene, callback);
    }

    @Override
    public Result<Boolean> switchAutomation(String sceneId, boolean enable) {
        return switchAutomationUseCase.invoke(sceneId, enable);
    }
}
