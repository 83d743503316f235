/*
 * Stand-in for Tuya's scene bundle (not served): LoadExecuteResultUseCase: the latest run of a scene.
 */
package com.tuya.smart.scene.core.domain.execute;

import com.tuya.smart.scene.api.MemorySceneService;
import com.tuya.smart.scene.model.log.ExecuteLogItem;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;

public class LoadExecuteResultUseCase {

    private final CoroutineDispatcher dispatcher;

    public LoadExecuteResultUseCase(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public Result<ExecuteLogItem> invoke(String sceneId) {
        MemorySceneService service = MemorySceneService.getInstance();
        for (ExecuteLogItem item : service.getLogs(service.getCurrentHomeId())) {
            if (item.getRuleId() != null && item.getRuleId().equals(sceneId)) {
                return new Result.Success<>(item);
            }
        }
        return new Result.Error<>(new IllegalArgumentException("scene " + sceneId + " has not run"));
    }
}
