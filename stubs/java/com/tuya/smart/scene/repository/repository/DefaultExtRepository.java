/*
 * Stand-in for Tuya's scene bundle (not served): icon palette and device lookups over the scene service.
 */
package com.tuya.smart.scene.repository.repository;

import java.util.List;
import com.tuya.smart.scene.model.NormalScene;
import java.util.ArrayList;
import java.util.Arrays;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.scene.api.ISceneService;
import com.tuya.smart.scene.repository.api.ExtRepository;

public class DefaultExtRepository implements ExtRepository {

    private final ISceneService sceneService;

    public DefaultExtRepository(ISceneService sceneService) {
        this.sceneService = sceneService;
    }

    @Override
    public List<String> getIconColors() {
        return Arrays.asList("#FF6B6B", "#FFA94D", "#FFD43B", "#69DB7C", "#38D9A9", "#4DABF7", "#748FFC", "#DA77F2");
    }

    @Override
    public List<String> getIcons() {
        return Arrays.asList("scene_home", "scene_leave", "scene_sleep", "scene_wake", "scene_movie", "scene_dinner");
    }

    @Override
    public List<NormalScene> getGuideBanners() {
        return new ArrayList<>();
    }

    @Override
    public DeviceBean getDevice(String devId) {
        return sceneService.getDevice(devId);
    }
}
