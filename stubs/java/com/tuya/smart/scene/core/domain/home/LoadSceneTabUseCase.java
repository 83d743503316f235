/*
 * Stand-in for Tuya's scene bundle (not served): LoadSceneTabUseCase: the tabs of the scene home page.
 */
package com.tuya.smart.scene.core.domain.home;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.SceneRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadSceneTabUseCase {

    private final SceneRepository sceneRepository;
    private final CoroutineDispatcher dispatcher;

    public LoadSceneTabUseCase(SceneRepository sceneRepository, CoroutineDispatcher dispatcher) {
        this.sceneRepository = sceneRepository;
        this.dispatcher = dispatcher;
    }

    public Result<List<String>> invoke() {
        try {
            return new Result.Success<List<String>>(new ArrayList<>(Arrays.asList("一键执行", "自动化")));
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
