/*
 * Stand-in for Tuya's scene bundle (not served): LoadSimpleSceneUseCase: one scene by id.
 */
package com.tuya.smart.scene.core.domain.home;

import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.SceneRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadSimpleSceneUseCase {

    private final SceneRepository sceneRepository;
    private final CoroutineDispatcher dispatcher;

    public LoadSimpleSceneUseCase(SceneRepository sceneRepository, CoroutineDispatcher dispatcher) {
        this.sceneRepository = sceneRepository;
        this.dispatcher = dispatcher;
    }

    public Result<NormalScene> invoke(String sceneId) {
        try {
            NormalScene scene = sceneRepository.getScene(sceneId);
            if (scene == null) {
                throw new IllegalArgumentException("no scene " + sceneId);
            }
            return new Result.Success<NormalScene>(scene);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
