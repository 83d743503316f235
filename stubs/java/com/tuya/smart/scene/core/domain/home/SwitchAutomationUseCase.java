/*
 * Stand-in for Tuya's scene bundle (not served): SwitchAutomationUseCase: turns an automation on or off.
 */
package com.tuya.smart.scene.core.domain.home;

import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.SceneRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class SwitchAutomationUseCase {

    private final SceneRepository sceneRepository;
    private final CoroutineDispatcher dispatcher;

    public SwitchAutomationUseCase(SceneRepository sceneRepository, CoroutineDispatcher dispatcher) {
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
