/*
 * Stand-in for Tuya's scene bundle (not served): LoadSceneChangeUseCase: tells whether the scene under edit differs from where the edit started.
 */
package com.tuya.smart.scene.core.domain.edit;

import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.EditSceneRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadSceneChangeUseCase {

    private final EditSceneRepository editSceneRepository;
    private final CoroutineDispatcher dispatcher;

    public LoadSceneChangeUseCase(EditSceneRepository editSceneRepository, CoroutineDispatcher dispatcher) {
        this.editSceneRepository = editSceneRepository;
        this.dispatcher = dispatcher;
    }

    public Result<Boolean> invoke() {
        try {
            return new Result.Success<Boolean>(editSceneRepository.isChanged());
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
