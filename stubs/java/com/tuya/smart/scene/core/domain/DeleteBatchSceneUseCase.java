/*
 * Stand-in for Tuya's scene bundle (not served): DeleteBatchSceneUseCase: deletes several scenes; answers how many were deleted.
 */
package com.tuya.smart.scene.core.domain;

import java.util.List;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.SceneRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class DeleteBatchSceneUseCase {

    private final SceneRepository sceneRepository;
    private final CoroutineDispatcher dispatcher;

    public DeleteBatchSceneUseCase(SceneRepository sceneRepository, CoroutineDispatcher dispatcher) {
        this.sceneRepository = sceneRepository;
        this.dispatcher = dispatcher;
    }

    public Result<Integer> invoke(List<String> sceneIds) {
        try {
            if (sceneIds == null) {
                throw new IllegalArgumentException("scene ids are null");
            }
            int count = 0;
            for (String id : sceneIds) {
                if (sceneRepository.deleteScene(id)) {
                    count++;
                }
            }
            return new Result.Success<Integer>(count);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
