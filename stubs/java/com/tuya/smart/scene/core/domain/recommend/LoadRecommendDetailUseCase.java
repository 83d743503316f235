/*
 * Stand-in for Tuya's scene bundle (not served): LoadRecommendDetailUseCase: one recommended scene.
 */
package com.tuya.smart.scene.core.domain.recommend;

import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.RecommendRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadRecommendDetailUseCase {

    private final RecommendRepository recommendRepository;
    private final CoroutineDispatcher dispatcher;

    public LoadRecommendDetailUseCase(RecommendRepository recommendRepository, CoroutineDispatcher dispatcher) {
        this.recommendRepository = recommendRepository;
        this.dispatcher = dispatcher;
    }

    public Result<NormalScene> invoke(String recommendId) {
        try {
            NormalScene scene = recommendRepository.getRecommend(recommendId);
            if (scene == null) {
                throw new IllegalArgumentException("no recommendation " + recommendId);
            }
            return new Result.Success<NormalScene>(scene);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
