/*
 * Stand-in for Tuya's scene bundle (not served): scene cache table (scenesFts) access.
 */
package com.tuya.smart.scene.repository.db;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface SceneFstDao {

    void insert(SceneEntity scene);

    void insertAll(List<SceneEntity> list);

    void deleteAll(String uid);

    void deleteBatchScene(List<String> scenes);

    void deleteScene(String sceneId);

    List<SceneEntity> getAllScenes(String uid);

    SceneEntity searchScene(String sceneId);

    int searchMinPosition(String uid);

    Flow<List<SceneEntity>> searchAllScenes(String uid);
}
