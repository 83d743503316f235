/*
 * Stand-in for Tuya's scene bundle (not served): UpdateEditSceneUseCase: replaces the scene under edit; a scene not yet edited starts the edit.
 */
package com.tuya.smart.scene.core.domain.edit;

import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.EditSceneRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class UpdateEditSceneUseCase {

    private final EditSceneRepository editSceneRepository;
    private final CoroutineDispatcher dispatcher;

    public UpdateEditSceneUseCase(EditSceneRepository editSceneRepository, CoroutineDispatcher dispatcher) {
        this.editSceneRepository = editSceneRepository;
        this.dispatcher = dispatcher;
    }

    public Result<Boolean> invoke(NormalScene scene) {
        try {
            if (scene == null) {
                throw new IllegalArgumentException("scene is null");
            }
            if (editSceneRepository.getEditScene().getValue() == null) {
                editSceneRepository.startEdit(scene);
            } else {
                editSceneRepository.update(scene);
            }
            return new Result.Success<Boolean>(true);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
