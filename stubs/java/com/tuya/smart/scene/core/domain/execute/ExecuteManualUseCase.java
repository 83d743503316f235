/*
 * Stand-in for Tuya's scene bundle (not served): ExecuteManualUseCase: runs a tap-to-run scene through the SDK and logs the run.
 */
package com.tuya.smart.scene.core.domain.execute;

import java.util.UUID;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.scene.api.MemorySceneService;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.constant.ExecuteResult;
import com.tuya.smart.scene.model.log.ExecuteLogItem;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;

public class ExecuteManualUseCase {

    private final CoroutineDispatcher dispatcher;

    public ExecuteManualUseCase(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Asks the SDK to run the scene; the callback gets the run's log item, or an Error. */
    public void invoke(final NormalScene scene, final Callback callback) {
        if (scene == null || scene.getId() == null) {
            callback.onResult(new Result.Error<ExecuteLogItem>(new IllegalArgumentException("scene has no id")));
            return;
        }
        TuyaHomeSdk.newSceneInstance(scene.getId()).executeScene(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                ExecuteLogItem item = log(scene, ExecuteResult.EXECUTE_RESULT_FAILURE, error);
                callback.onResult(new Result.Error<ExecuteLogItem>(new IllegalStateException(code + ": " + error + " (" + item.getEventId() + ")")));
            }

            @Override
            public void onSuccess() {
                callback.onResult(new Result.Success<>(log(scene, ExecuteResult.EXECUTE_RESULT_SUCCESS, null)));
            }
        });
    }

    private static ExecuteLogItem log(NormalScene scene, ExecuteResult result, String message) {
        ExecuteLogItem item = new ExecuteLogItem();
        item.setEventId(UUID.randomUUID().toString());
        item.setRuleId(scene.getId());
        item.setRuleName(scene.getName());
        item.setExecTime(System.currentTimeMillis());
        item.setExecResult(result.getValue());
        item.setExecResultMsg(message);
        MemorySceneService.getInstance().addLog(item);
        return item;
    }

    public interface Callback {
        void onResult(Result<ExecuteLogItem> result);
    }
}
