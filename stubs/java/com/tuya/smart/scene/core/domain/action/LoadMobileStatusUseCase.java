/*
 * Stand-in for Tuya's scene bundle (not served): LoadMobileStatusUseCase: whether phone-call notification is open.
 */
package com.tuya.smart.scene.core.domain.action;

import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.ActionRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadMobileStatusUseCase {

    private final ActionRepository actionRepository;
    private final CoroutineDispatcher dispatcher;

    public LoadMobileStatusUseCase(ActionRepository actionRepository, CoroutineDispatcher dispatcher) {
        this.actionRepository = actionRepository;
        this.dispatcher = dispatcher;
    }

    public Result<Boolean> invoke() {
        try {
            return new Result.Success<Boolean>(actionRepository.isServiceOpened("mobile"));
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
