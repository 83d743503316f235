/*
 * Stand-in for Tuya's scene bundle (not served): LoadPushListUseCase: channels a scene can notify through.
 */
package com.tuya.smart.scene.core.domain.action;

import java.util.List;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.ActionRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadPushListUseCase {

    private final ActionRepository actionRepository;
    private final CoroutineDispatcher dispatcher;

    public LoadPushListUseCase(ActionRepository actionRepository, CoroutineDispatcher dispatcher) {
        this.actionRepository = actionRepository;
        this.dispatcher = dispatcher;
    }

    public Result<List<String>> invoke() {
        try {
            return new Result.Success<List<String>>(actionRepository.getPushList());
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
