/*
 * Stand-in for Tuya's scene bundle (not served): LoadSceneAllListUseCase: scenes of a home that use a device in a condition or an action.
 */
package com.tuya.smart.scene.core.domain.home;

import java.util.ArrayList;
import java.util.List;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.action.SceneAction;
import com.tuya.smart.scene.model.condition.SceneCondition;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.SceneRepository;
import com.tuya.smart.scene.repository.api.ExtRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadSceneAllListUseCase {

    private final SceneRepository sceneRepository;
    private final ExtRepository extRepository;
    private final CoroutineDispatcher dispatcher;

    public LoadSceneAllListUseCase(SceneRepository sceneRepository, ExtRepository extRepository, CoroutineDispatcher dispatcher) {
        this.sceneRepository = sceneRepository;
        this.extRepository = extRepository;
        this.dispatcher = dispatcher;
    }

    public Result<List<NormalScene>> invoke(long homeId, String devId) {
        try {
            if (devId == null) {
                throw new IllegalArgumentException("devId is null");
            }
            List<NormalScene> out = new ArrayList<>();
            for (NormalScene scene : sceneRepository.getScenes(homeId)) {
                boolean uses = false;
                for (SceneCondition condition : scene.getConditions()) {
                    uses |= devId.equals(condition.getEntityId());
                }
                for (SceneAction action : scene.getActions()) {
                    uses |= devId.equals(action.getEntityId());
                }
                if (uses) {
                    out.add(scene);
                }
            }
            return new Result.Success<List<NormalScene>>(out);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
