/*
 * Stand-in for Tuya's scene bundle (not served): LoadRecommendMatchTwoUseCase: at most two recommended scenes that use a device.
 */
package com.tuya.smart.scene.core.domain.recommend;

import java.util.ArrayList;
import java.util.List;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.action.SceneAction;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.RecommendRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadRecommendMatchTwoUseCase {

    private final RecommendRepository recommendRepository;
    private final CoroutineDispatcher dispatcher;

    public LoadRecommendMatchTwoUseCase(RecommendRepository recommendRepository, CoroutineDispatcher dispatcher) {
        this.recommendRepository = recommendRepository;
        this.dispatcher = dispatcher;
    }

    public Result<List<NormalScene>> invoke(String devId) {
        try {
            List<NormalScene> out = new ArrayList<>();
            for (NormalScene scene : recommendRepository.getRecommends(recommendRepository.getCurrentHomeId())) {
                for (SceneAction action : scene.getActions()) {
                    if (devId != null && devId.equals(action.getEntityId())) {
                        out.add(scene);
                        break;
                    }
                }
            }
            return new Result.Success<List<NormalScene>>(new ArrayList<>(out.subList(0, Math.min(2, out.size()))));
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
