/*
 * Stand-in for Tuya's scene bundle (not served): LoadMobilePushUseCase: remaining phone-call notifications.
 */
package com.tuya.smart.scene.core.domain.action;

import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.ActionRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadMobilePushUseCase {

    private final ActionRepository actionRepository;
    private final CoroutineDispatcher dispatcher;

    public LoadMobilePushUseCase(ActionRepository actionRepository, CoroutineDispatcher dispatcher) {
        this.actionRepository = actionRepository;
        this.dispatcher = dispatcher;
    }

    public Result<Integer> invoke() {
        try {
            return new Result.Success<Integer>(actionRepository.getRemainingCount("mobile"));
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
