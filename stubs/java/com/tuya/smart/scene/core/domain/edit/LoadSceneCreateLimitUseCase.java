/*
 * Stand-in for Tuya's scene bundle (not served): LoadSceneCreateLimitUseCase: whether one more scene may be created in a home.
 */
package com.tuya.smart.scene.core.domain.edit;

import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.SceneRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadSceneCreateLimitUseCase {

    private final SceneRepository sceneRepository;
    private final CoroutineDispatcher dispatcher;

    public LoadSceneCreateLimitUseCase(SceneRepository sceneRepository, CoroutineDispatcher dispatcher) {
        this.sceneRepository = sceneRepository;
        this.dispatcher = dispatcher;
    }

    public Result<Boolean> invoke(long homeId) {
        try {
            return new Result.Success<Boolean>(sceneRepository.getScenes(homeId).size() < sceneRepository.getSceneLimit());
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
