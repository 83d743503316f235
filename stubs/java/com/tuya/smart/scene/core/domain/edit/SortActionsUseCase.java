/*
 * Stand-in for Tuya's scene bundle (not served): SortActionsUseCase: moves an action of the scene under edit from one place to another.
 */
package com.tuya.smart.scene.core.domain.edit;

import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.EditSceneRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class SortActionsUseCase {

    private final EditSceneRepository editSceneRepository;
    private final CoroutineDispatcher dispatcher;

    public SortActionsUseCase(EditSceneRepository editSceneRepository, CoroutineDispatcher dispatcher) {
        this.editSceneRepository = editSceneRepository;
        this.dispatcher = dispatcher;
    }

    public Result<NormalScene> invoke(int from, int to) {
        try {
            NormalScene scene = editSceneRepository.getEditScene().getValue();
            if (scene == null) {
                throw new IllegalStateException("no scene under edit");
            }
            int size = scene.getActions().size();
            if (from < 0 || from >= size || to < 0 || to >= size) {
                throw new IndexOutOfBoundsException("cannot move " + from + " to " + to);
            }
            NormalScene copy = scene.copy();
            copy.getActions().add(to, copy.getActions().remove(from));
            editSceneRepository.update(copy);
            return new Result.Success<NormalScene>(copy);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
