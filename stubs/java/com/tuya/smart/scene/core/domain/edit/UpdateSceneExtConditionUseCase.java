/*
 * Stand-in for Tuya's scene bundle (not served): UpdateSceneExtConditionUseCase: sets the effective-period preconditions of the scene under edit.
 */
package com.tuya.smart.scene.core.domain.edit;

import java.util.ArrayList;
import java.util.List;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.edit.PreCondition;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.EditSceneRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class UpdateSceneExtConditionUseCase {

    private final EditSceneRepository editSceneRepository;
    private final CoroutineDispatcher dispatcher;

    public UpdateSceneExtConditionUseCase(EditSceneRepository editSceneRepository, CoroutineDispatcher dispatcher) {
        this.editSceneRepository = editSceneRepository;
        this.dispatcher = dispatcher;
    }

    public Result<NormalScene> invoke(List<PreCondition> preConditions) {
        try {
            if (preConditions == null) {
                throw new IllegalArgumentException("preconditions are null");
            }
            NormalScene scene = editSceneRepository.getEditScene().getValue();
            if (scene == null) {
                throw new IllegalStateException("no scene under edit");
            }
            NormalScene copy = scene.copy();
            copy.setPreConditions(new ArrayList<>(preConditions));
            editSceneRepository.update(copy);
            return new Result.Success<NormalScene>(copy);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
