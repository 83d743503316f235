/*
 * Stand-in for Tuya's scene bundle (not served): LoadRecommendListUseCase: recommended scenes of a home.
 */
package com.tuya.smart.scene.core.domain.recommend;

import java.util.List;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.RecommendRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadRecommendListUseCase {

    private final RecommendRepository recommendRepository;
    private final CoroutineDispatcher dispatcher;

    public LoadRecommendListUseCase(RecommendRepository recommendRepository, CoroutineDispatcher dispatcher) {
        this.recommendRepository = recommendRepository;
        this.dispatcher = dispatcher;
    }

    public Result<List<NormalScene>> invoke(long homeId) {
        try {
            return new Result.Success<List<NormalScene>>(recommendRepository.getRecommends(homeId));
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
