/*
 * Stand-in for Tuya's scene bundle (not served): SortSceneListUseCase: stores a new order of scenes.
 */
package com.tuya.smart.scene.core.domain.home;

import java.util.List;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.SceneRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class SortSceneListUseCase {

    private final SceneRepository sceneRepository;
    private final CoroutineDispatcher dispatcher;

    public SortSceneListUseCase(SceneRepository sceneRepository, CoroutineDispatcher dispatcher) {
        this.sceneRepository = sceneRepository;
        this.dispatcher = dispatcher;
    }

    public Result<Boolean> invoke(List<String> sceneIds) {
        try {
            if (sceneIds == null) {
                throw new IllegalArgumentException("scene ids are null");
            }
            sceneRepository.sortScenes(sceneIds);
            return new Result.Success<Boolean>(true);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
