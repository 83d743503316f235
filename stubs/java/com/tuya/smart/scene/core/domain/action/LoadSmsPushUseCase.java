/*
 * Stand-in for Tuya's scene bundle (not served): LoadSmsPushUseCase: remaining SMS notifications.
 */
package com.tuya.smart.scene.core.domain.action;

import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.ActionRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadSmsPushUseCase {

    private final ActionRepository actionRepository;
    private final CoroutineDispatcher dispatcher;

    public LoadSmsPushUseCase(ActionRepository actionRepository, CoroutineDispatcher dispatcher) {
        this.actionRepository = actionRepository;
        this.dispatcher = dispatcher;
    }

    public Result<Integer> invoke() {
        try {
            return new Result.Success<Integer>(actionRepository.getRemainingCount("sms"));
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
