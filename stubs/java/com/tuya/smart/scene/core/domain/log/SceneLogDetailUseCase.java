/*
 * Stand-in for Tuya's scene bundle (not served): SceneLogDetailUseCase: one execution log.
 */
package com.tuya.smart.scene.core.domain.log;

import com.tuya.smart.scene.model.log.ExecuteLogItem;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.LogRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class SceneLogDetailUseCase {

    private final LogRepository logRepository;
    private final CoroutineDispatcher dispatcher;

    public SceneLogDetailUseCase(LogRepository logRepository, CoroutineDispatcher dispatcher) {
        this.logRepository = logRepository;
        this.dispatcher = dispatcher;
    }

    public Result<ExecuteLogItem> invoke(String eventId) {
        try {
            ExecuteLogItem item = logRepository.getLog(eventId);
            if (item == null) {
                throw new IllegalArgumentException("no log " + eventId);
            }
            return new Result.Success<ExecuteLogItem>(item);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
