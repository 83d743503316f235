/*
 * Stand-in for Tuya's scene bundle (not served): LoadInvalidManualListUseCase: tap-to-run scenes of a home that no longer work (a device left).
 */
package com.tuya.smart.scene.core.domain.home;

import java.util.ArrayList;
import java.util.List;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.SceneRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadInvalidManualListUseCase {

    private final SceneRepository sceneRepository;
    private final CoroutineDispatcher dispatcher;

    public LoadInvalidManualListUseCase(SceneRepository sceneRepository, CoroutineDispatcher dispatcher) {
        this.sceneRepository = sceneRepository;
        this.dispatcher = dispatcher;
    }

    public Result<List<NormalScene>> invoke(long homeId) {
        try {
            List<NormalScene> out = new ArrayList<>();
            for (NormalScene scene : sceneRepository.getScenes(homeId)) {
                if (scene.isManual() && scene.getOutOfWork() != 0) {
                    out.add(scene);
                }
            }
            return new Result.Success<List<NormalScene>>(out);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
