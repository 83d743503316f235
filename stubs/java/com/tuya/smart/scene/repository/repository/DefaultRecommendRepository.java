/*
 * Stand-in for Tuya's scene bundle (not served): recommended scenes kept in memory; none come from a cloud here, so lists start empty.
 */
package com.tuya.smart.scene.repository.repository;

import java.util.List;
import com.tuya.smart.scene.model.NormalScene;
import java.util.ArrayList;
import com.tuya.smart.scene.api.ISceneService;
import com.tuya.smart.scene.repository.api.RecommendRepository;

public class DefaultRecommendRepository implements RecommendRepository {

    private final ISceneService sceneService;
    private final List<NormalScene> recommends = new ArrayList<>();
    private final List<NormalScene> collects = new ArrayList<>();

    public DefaultRecommendRepository(ISceneService sceneService) {
        this.sceneService = sceneService;
    }

    @Override
    public synchronized List<NormalScene> getRecommends(long homeId) {
        return new ArrayList<>(recommends);
    }

    @Override
    public synchronized List<NormalScene> getCollects(long homeId) {
        return new ArrayList<>(collects);
    }

    @Override
    public synchronized NormalScene getRecommend(String recommendId) {
        for (NormalScene scene : recommends) {
            if (scene.getId() != null && scene.getId().equals(recommendId)) {
                return scene;
            }
        }
        return null;
    }

    @Override
    public synchronized void unlike(String recommendId) {
        NormalScene scene = getRecommend(recommendId);
        if (scene != null) {
            recommends.remove(scene);
        }
    }

    @Override
    public long getCurrentHomeId() {
        return sceneService.getCurrentHomeId();
    }
}
