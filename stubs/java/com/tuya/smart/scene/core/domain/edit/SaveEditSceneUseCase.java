/*
 * Stand-in for Tuya's scene bundle (not served): SaveEditSceneUseCase: stores a scene; it needs a name and at least one action.
 */
package com.tuya.smart.scene.core.domain.edit;

import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.SceneRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class SaveEditSceneUseCase {

    private final SceneRepository sceneRepository;
    private final CoroutineDispatcher dispatcher;

    public SaveEditSceneUseCase(SceneRepository sceneRepository, CoroutineDispatcher dispatcher) {
        this.sceneRepository = sceneRepository;
        this.dispatcher = dispatcher;
    }

    public Result<NormalScene> invoke(NormalScene scene) {
        try {
            if (scene == null) {
                throw new IllegalArgumentException("scene is null");
            }
            if (scene.getName() == null || scene.getName().trim().isEmpty()) {
                throw new IllegalArgumentException("scene name is empty");
            }
            if (scene.getActions() == null || scene.getActions().isEmpty()) {
                throw new IllegalArgumentException("scene has no action");
            }
            return new Result.Success<NormalScene>(sceneRepository.saveScene(scene));
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
