/*
 * Stand-in for Tuya's scene bundle (not served): ValidateSceneUseCase: checks that every device a scene uses is still in the home.
 */
package com.tuya.smart.scene.core.domain.device;

import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.action.SceneAction;
import com.tuya.smart.scene.model.condition.SceneCondition;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.DeviceRepository;
import com.tuya.smart.scene.repository.api.ExtRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class ValidateSceneUseCase {

    private final DeviceRepository deviceRepository;
    private final ExtRepository extRepository;
    private final CoroutineDispatcher dispatcher;

    public ValidateSceneUseCase(DeviceRepository deviceRepository, ExtRepository extRepository, CoroutineDispatcher dispatcher) {
        this.deviceRepository = deviceRepository;
        this.extRepository = extRepository;
        this.dispatcher = dispatcher;
    }

    public Result<Boolean> invoke(NormalScene scene) {
        try {
            if (scene == null) {
                throw new IllegalArgumentException("scene is null");
            }
            for (SceneAction action : scene.getActions()) {
                String devId = action.getEntityId();
                if (devId != null && "dpIssue".equals(action.getActionExecutor()) && extRepository.getDevice(devId) == null) {
                    throw new IllegalStateException("device " + devId + " is gone");
                }
            }
            for (SceneCondition condition : scene.getConditions()) {
                String devId = condition.getEntityId();
                if (devId != null && condition.getEntityType() == 1 && deviceRepository.getDevice(devId) == null) {
                    throw new IllegalStateException("device " + devId + " is gone");
                }
            }
            return new Result.Success<Boolean>(true);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
