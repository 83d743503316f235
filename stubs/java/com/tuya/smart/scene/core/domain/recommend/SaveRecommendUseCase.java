/*
 * Stand-in for Tuya's scene bundle (not served): SaveRecommendUseCase: stores a recommended scene as a scene of the home.
 */
package com.tuya.smart.scene.core.domain.recommend;

import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.SceneRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class SaveRecommendUseCase {

    private final SceneRepository sceneRepository;
    private final CoroutineDispatcher dispatcher;

    public SaveRecommendUseCase(SceneRepository sceneRepository, CoroutineDispatcher dispatcher) {
        this.sceneRepository = sceneRepository;
        this.dispatcher = dispatcher;
    }

    public Result<NormalScene> invoke(NormalScene recommend) {
        try {
            if (recommend == null) {
                throw new IllegalArgumentException("recommend is null");
            }
            NormalScene scene = recommend.copy();
            scene.setId(null);
            return new Result.Success<NormalScene>(sceneRepository.saveScene(scene));
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
