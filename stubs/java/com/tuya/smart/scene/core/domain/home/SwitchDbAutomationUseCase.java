/*
 * Stand-in for Tuya's scene bundle (not served): SwitchDbAutomationUseCase: turns an automation on or off in the home list.
 */
package com.tuya.smart.scene.core.domain.home;

import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.SceneRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class SwitchDbAutomationUseCase {

    private final SceneRepository sceneRepository;
    private final CoroutineDispatcher dispatcher;

    public SwitchDbAutomationUseCase(SceneRepository sceneRepository, CoroutineDispatcher dispatcher) {
        this.sceneRepository = sceneRepository;
        this.dispatcher = dispatcher;
    }

    public Result<Boolean> invoke(String sceneId, boolean enable) {
        try {
            if (!sceneRepository.switchAutomation(sceneId, enable)) {
                throw new IllegalArgumentException("no scene " + sceneId);
            }
            return new Result.Success<Boolean>(enable);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
