/*
 * Stand-in for Tuya's scene bundle (not served): UpdateEditActionUseCase: adds an action to the scene under edit, or replaces the one at index.
 */
package com.tuya.smart.scene.core.domain.edit;

import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.action.SceneAction;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.EditSceneRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class UpdateEditActionUseCase {

    private final EditSceneRepository editSceneRepository;
    private final CoroutineDispatcher dispatcher;

    public UpdateEditActionUseCase(EditSceneRepository editSceneRepository, CoroutineDispatcher dispatcher) {
        this.editSceneRepository = editSceneRepository;
        this.dispatcher = dispatcher;
    }

    public Result<NormalScene> invoke(SceneAction action, Integer index) {
        try {
            if (action == null) {
                throw new IllegalArgumentException("action is null");
            }
            NormalScene scene = editSceneRepository.getEditScene().getValue();
            if (scene == null) {
                throw new IllegalStateException("no scene under edit");
            }
            NormalScene copy = scene.copy();
            if (index != null && index >= 0 && index < copy.getActions().size()) {
                copy.getActions().set(index, action);
            } else {
                copy.getActions().add(action);
            }
            editSceneRepository.update(copy);
            return new Result.Success<NormalScene>(copy);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
