/*
 * Stand-in for Tuya's scene bundle (not served): RemoveConditionUseCase: removes the condition at index from the scene under edit.
 */
package com.tuya.smart.scene.core.domain.edit;

import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.EditSceneRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class RemoveConditionUseCase {

    private final EditSceneRepository editSceneRepository;
    private final CoroutineDispatcher dispatcher;

    public RemoveConditionUseCase(EditSceneRepository editSceneRepository, CoroutineDispatcher dispatcher) {
        this.editSceneRepository = editSceneRepository;
        this.dispatcher = dispatcher;
    }

    public Result<NormalScene> invoke(int index) {
        try {
            NormalScene scene = editSceneRepository.getEditScene().getValue();
            if (scene == null) {
                throw new IllegalStateException("no scene under edit");
            }
            if (index < 0 || index >= scene.getConditions().size()) {
                throw new IndexOutOfBoundsException("no condition at " + index);
            }
            NormalScene copy = scene.copy();
            copy.getConditions().remove(index);
            editSceneRepository.update(copy);
            return new Result.Success<NormalScene>(copy);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
