/*
 * Stand-in for Tuya's scene bundle (not served): RemoveActionUseCase: removes the action at index from the scene under edit.
 */
package com.tuya.smart.scene.core.domain.edit;

import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.EditSceneRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class RemoveActionUseCase {

    private final EditSceneRepository editSceneRepository;
    private final CoroutineDispatcher dispatcher;

    public RemoveActionUseCase(EditSceneRepository editSceneRepository, CoroutineDispatcher dispatcher) {
        this.editSceneRepository = editSceneRepository;
        this.dispatcher = dispatcher;
    }

    public Result<NormalScene> invoke(int index) {
        try {
            NormalScene scene = editSceneRepository.getEditScene().getValue();
            if (scene == null) {
                throw new IllegalStateException("no scene under edit");
            }
            if (index < 0 || index >= scene.getActions().size()) {
                throw new IndexOutOfBoundsException("no action at " + index);
            }
            NormalScene copy = scene.copy();
            copy.getActions().remove(index);
            editSceneRepository.update(copy);
            return new Result.Success<NormalScene>(copy);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
