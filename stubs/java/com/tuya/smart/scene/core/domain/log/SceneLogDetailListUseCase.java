/*
 * Stand-in for Tuya's scene bundle (not served): SceneLogDetailListUseCase: the execution logs of one scene.
 */
package com.tuya.smart.scene.core.domain.log;

import java.util.ArrayList;
import java.util.List;
import com.tuya.smart.scene.model.log.ExecuteLogItem;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.LogRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class SceneLogDetailListUseCase {

    private final LogRepository logRepository;
    private final CoroutineDispatcher dispatcher;

    public SceneLogDetailListUseCase(LogRepository logRepository, CoroutineDispatcher dispatcher) {
        this.logRepository = logRepository;
        this.dispatcher = dispatcher;
    }

    public Result<List<ExecuteLogItem>> invoke(String sceneId) {
        try {
            List<ExecuteLogItem> out = new ArrayList<>();
            for (ExecuteLogItem item : logRepository.getLogs(logRepository.getCurrentHomeId())) {
                if (item.getRuleId() != null && item.getRuleId().equals(sceneId)) {
                    out.add(item);
                }
            }
            return new Result.Success<List<ExecuteLogItem>>(out);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
