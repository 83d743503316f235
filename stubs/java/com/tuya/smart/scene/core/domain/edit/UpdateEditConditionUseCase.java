/*
 * Stand-in for Tuya's scene bundle (not served): UpdateEditConditionUseCase: adds a condition to the scene under edit, or replaces the one at index.
 */
package com.tuya.smart.scene.core.domain.edit;

import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.condition.SceneCondition;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.EditSceneRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class UpdateEditConditionUseCase {

    private final EditSceneRepository editSceneRepository;
    private final CoroutineDispatcher dispatcher;

    public UpdateEditConditionUseCase(EditSceneRepository editSceneRepository, CoroutineDispatcher dispatcher) {
        this.editSceneRepository = editSceneRepository;
        this.dispatcher = dispatcher;
    }

    public Result<NormalScene> invoke(SceneCondition condition, Integer index) {
        try {
            if (condition == null) {
                throw new IllegalArgumentException("condition is null");
            }
            NormalScene scene = editSceneRepository.getEditScene().getValue();
            if (scene == null) {
                throw new IllegalStateException("no scene under edit");
            }
            NormalScene copy = scene.copy();
            if (index != null && index >= 0 && index < copy.getConditions().size()) {
                copy.getConditions().set(index, condition);
            } else {
                copy.getConditions().add(condition);
            }
            editSceneRepository.update(copy);
            return new Result.Success<NormalScene>(copy);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
