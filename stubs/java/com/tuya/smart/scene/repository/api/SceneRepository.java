/*
 * Stand-in for Tuya's scene bundle (not served): scene list store of the scene bundle.
 */
package com.tuya.smart.scene.repository.api;

import java.util.List;
import com.tuya.smart.scene.model.NormalScene;

public interface SceneRepository {

    long getCurrentHomeId();

    List<NormalScene> getScenes(long homeId);

    /** Reloads the scenes of a home from the scene service. */
    List<NormalScene> refreshScenes(long homeId);

    NormalScene getScene(String sceneId);

    NormalScene saveScene(NormalScene scene);

    boolean deleteScene(String sceneId);

    void sortScenes(List<String> sceneIds);

    boolean switchAutomation(String sceneId, boolean enable);

    int getSceneLimit();

    void unlikeRecommend(String recommendId);

    boolean isUnliked(String recommendId);
}
