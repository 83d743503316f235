/*
 * Stand-in for Tuya's scene bundle (not served): SceneLogsListUseCase: execution logs of a home, newest first.
 */
package com.tuya.smart.scene.core.domain.log;

import java.util.List;
import com.tuya.smart.scene.model.log.ExecuteLogItem;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.LogRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class SceneLogsListUseCase {

    private final LogRepository logRepository;
    private final CoroutineDispatcher dispatcher;

    public SceneLogsListUseCase(LogRepository logRepository, CoroutineDispatcher dispatcher) {
        this.logRepository = logRepository;
        this.dispatcher = dispatcher;
    }

    public Result<List<ExecuteLogItem>> invoke(long homeId) {
        try {
            return new Result.Success<List<ExecuteLogItem>>(logRepository.getLogs(homeId));
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
