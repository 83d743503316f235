/*
 * Stand-in for Tuya's scene bundle (not served): LoadDashboardRecommendUseCase: recommended scenes for the dashboard (at most three).
 */
package com.tuya.smart.scene.core.domain.recommend;

import java.util.ArrayList;
import java.util.List;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.RecommendRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadDashboardRecommendUseCase {

    private final RecommendRepository recommendRepository;
    private final CoroutineDispatcher dispatcher;

    public LoadDashboardRecommendUseCase(RecommendRepository recommendRepository, CoroutineDispatcher dispatcher) {
        this.recommendRepository = recommendRepository;
        this.dispatcher = dispatcher;
    }

    public Result<List<NormalScene>> invoke(long homeId) {
        try {
            List<NormalScene> list = recommendRepository.getRecommends(homeId);
            return new Result.Success<List<NormalScene>>(new ArrayList<>(list.subList(0, Math.min(3, list.size()))));
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
