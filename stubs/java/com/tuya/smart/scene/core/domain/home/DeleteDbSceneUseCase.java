/*
 * Stand-in for Tuya's scene bundle (not served): DeleteDbSceneUseCase: deletes one scene from the home list.
 */
package com.tuya.smart.scene.core.domain.home;

import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.SceneRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class DeleteDbSceneUseCase {

    private final SceneRepository sceneRepository;
    private final CoroutineDispatcher dispatcher;

    public DeleteDbSceneUseCase(SceneRepository sceneRepository, CoroutineDispatcher dispatcher) {
        this.sceneRepository = sceneRepository;
        this.dispatcher = dispatcher;
    }

    public Result<Boolean> invoke(String sceneId) {
        try {
            if (!sceneRepository.deleteScene(sceneId)) {
                throw new IllegalArgumentException("no scene " + sceneId);
            }
            return new Result.Success<Boolean>(true);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
