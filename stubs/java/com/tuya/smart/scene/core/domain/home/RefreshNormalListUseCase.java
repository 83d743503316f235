/*
 * Stand-in for Tuya's scene bundle (not served): RefreshNormalListUseCase: reloads the scenes of a home; answers how many there are.
 */
package com.tuya.smart.scene.core.domain.home;

import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.SceneRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class RefreshNormalListUseCase {

    private final SceneRepository sceneRepository;
    private final CoroutineDispatcher dispatcher;

    public RefreshNormalListUseCase(SceneRepository sceneRepository, CoroutineDispatcher dispatcher) {
        this.sceneRepository = sceneRepository;
        this.dispatcher = dispatcher;
    }

    public Result<Integer> invoke(long homeId) {
        try {
            return new Result.Success<Integer>(sceneRepository.refreshScenes(homeId).size());
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
