/*
 * Stand-in for Tuya's scene bundle (not served): UnlikeRecommendUseCase: removes a recommendation.
 */
package com.tuya.smart.scene.core.domain.recommend;

import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.RecommendRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class UnlikeRecommendUseCase {

    private final RecommendRepository recommendRepository;
    private final CoroutineDispatcher dispatcher;

    public UnlikeRecommendUseCase(RecommendRepository recommendRepository, CoroutineDispatcher dispatcher) {
        this.recommendRepository = recommendRepository;
        this.dispatcher = dispatcher;
    }

    public Result<Boolean> invoke(String recommendId) {
        try {
            if (recommendRepository.getRecommend(recommendId) == null) {
                throw new IllegalArgumentException("no recommendation " + recommendId);
            }
            recommendRepository.unlike(recommendId);
            return new Result.Success<Boolean>(true);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
