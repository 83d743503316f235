/*
 * Stand-in for Tuya's scene bundle (not served): UnlikeDetailRecommendUseCase: hides a recommendation the user does not like.
 */
package com.tuya.smart.scene.core.domain.recommend;

import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.SceneRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class UnlikeDetailRecommendUseCase {

    private final SceneRepository sceneRepository;
    private final CoroutineDispatcher dispatcher;

    public UnlikeDetailRecommendUseCase(SceneRepository sceneRepository, CoroutineDispatcher dispatcher) {
        this.sceneRepository = sceneRepository;
        this.dispatcher = dispatcher;
    }

    public Result<Boolean> invoke(String recommendId) {
        try {
            if (recommendId == null) {
                throw new IllegalArgumentException("recommend id is null");
            }
            sceneRepository.unlikeRecommend(recommendId);
            return new Result.Success<Boolean>(true);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
