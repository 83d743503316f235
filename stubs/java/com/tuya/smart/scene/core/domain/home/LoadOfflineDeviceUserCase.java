/*
 * Stand-in for Tuya's scene bundle (not served): LoadOfflineDeviceUserCase: devices a scene uses that are offline.
 */
package com.tuya.smart.scene.core.domain.home;

import java.util.ArrayList;
import java.util.List;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.action.SceneAction;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.sdk.bean.DeviceBean;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.SceneRepository;
import com.tuya.smart.scene.repository.api.ExtRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadOfflineDeviceUserCase {

    private final SceneRepository sceneRepository;
    private final ExtRepository extRepository;
    private final CoroutineDispatcher dispatcher;

    public LoadOfflineDeviceUserCase(SceneRepository sceneRepository, ExtRepository extRepository, CoroutineDispatcher dispatcher) {
        this.sceneRepository = sceneRepository;
        this.extRepository = extRepository;
        this.dispatcher = dispatcher;
    }

    public Result<List<DeviceBean>> invoke(String sceneId) {
        try {
            NormalScene scene = sceneRepository.getScene(sceneId);
            if (scene == null) {
                throw new IllegalArgumentException("no scene " + sceneId);
            }
            List<DeviceBean> out = new ArrayList<>();
            for (SceneAction action : scene.getActions()) {
                DeviceBean device = action.getEntityId() == null ? null : extRepository.getDevice(action.getEntityId());
                if (device != null && !Boolean.TRUE.equals(device.getIsOnline())) {
                    out.add(device);
                }
            }
            return new Result.Success<List<DeviceBean>>(out);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
