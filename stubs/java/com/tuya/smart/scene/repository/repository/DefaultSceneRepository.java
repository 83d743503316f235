/*
 * Stand-in for Tuya's scene bundle (not served): scene list store over the scene service, cached in memory per home.
 */
package com.tuya.smart.scene.repository.repository;

import java.util.List;
import com.tuya.smart.scene.model.NormalScene;
import android.content.Context;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import com.tuya.smart.scene.api.ISceneService;
import com.tuya.smart.scene.repository.api.SceneRepository;
import com.tuya.smart.scene.repository.db.SceneDataBase;
import com.tuya.smart.scene.repository.db.SceneEntity;

public class DefaultSceneRepository implements SceneRepository {

    /** Most scenes one home may hold. */
    private static final int SCENE_LIMIT = 200;

    private final ISceneService sceneService;
    private final SceneDataBase sceneDataBase;
    private final Context context;
    private final Set<String> unliked = new HashSet<>();

    public DefaultSceneRepository(ISceneService sceneService, SceneDataBase sceneDataBase, Context context) {
        this.sceneService = sceneService;
        this.sceneDataBase = sceneDataBase;
        this.context = context;
    }

    @Override
    public long getCurrentHomeId() {
        return sceneService.getCurrentHomeId();
    }

    @Override
    public List<NormalScene> getScenes(long homeId) {
        List<SceneEntity> cached = sceneDataBase.sceneFstDao().getAllScenes(String.valueOf(homeId));
        if (!cached.isEmpty()) {
            List<NormalScene> out = new ArrayList<>();
            for (SceneEntity entity : cached) {
                out.add(entity.toScene());
            }
            return out;
        }
        return refreshScenes(homeId);
    }

    @Override
    public List<NormalScene> refreshScenes(long homeId) {
        List<NormalScene> scenes = sceneService.getSceneList(homeId);
        String uid = String.valueOf(homeId);
        sceneDataBase.sceneFstDao().deleteAll(uid);
        List<SceneEntity> entities = new ArrayList<>();
        for (NormalScene scene : scenes) {
            entities.add(SceneEntity.from(uid, scene));
        }
        sceneDataBase.sceneFstDao().insertAll(entities);
        return scenes;
    }

    @Override
    public NormalScene getScene(String sceneId) {
        return sceneService.getScene(sceneId);
    }

    @Override
    public NormalScene saveScene(NormalScene scene) {
        long homeId = getCurrentHomeId();
        NormalScene stored = sceneService.saveScene(homeId, scene);
        sceneDataBase.sceneFstDao().deleteScene(stored.getId());
        sceneDataBase.sceneFstDao().insert(SceneEntity.from(String.valueOf(homeId), stored));
        return stored;
    }

    @Override
    public boolean deleteScene(String sceneId) {
        sceneDataBase.sceneFstDao().deleteScene(sceneId);
        return sceneService.deleteScene(sceneId);
    }

    @Override
    public void sortScenes(List<String> sceneIds) {
        sceneService.sortScenes(getCurrentHomeId(), sceneIds);
        refreshScenes(getCurrentHomeId());
    }

    @Override
    public boolean switchAutomation(String sceneId, boolean enable) {
        boolean done = sceneService.enableScene(sceneId, enable);
        if (done) {
            refreshScenes(getCurrentHomeId());
        }
        return done;
    }

    @Override
    public int getSceneLimit() {
        return SCENE_LIMIT;
    }

    @Override
    public synchronized void unlikeRecommend(String recommendId) {
        unliked.add(recommendId);
    }

    @Override
    public synchronized boolean isUnliked(String recommendId) {
        return unliked.contains(recommendId);
    }
}
