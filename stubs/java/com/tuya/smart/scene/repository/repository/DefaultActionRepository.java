/*
 * Stand-in for Tuya's scene bundle (not served): push channels; no paid message package is bought, so quotas stay zero.
 */
package com.tuya.smart.scene.repository.repository;

import java.util.List;
import java.util.Arrays;
import com.tuya.smart.scene.api.ISceneService;
import com.tuya.smart.scene.repository.api.ActionRepository;

public class DefaultActionRepository implements ActionRepository {

    private final ISceneService sceneService;

    public DefaultActionRepository(ISceneService sceneService) {
        this.sceneService = sceneService;
    }

    @Override
    public List<String> getPushList() {
        return Arrays.asList("消息中心", "短信通知", "电话通知");
    }

    @Override
    public int getRemainingCount(String channel) {
        return 0;
    }

    @Override
    public boolean isServiceOpened(String channel) {
        return false;
    }
}
