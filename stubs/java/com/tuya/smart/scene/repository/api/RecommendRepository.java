/*
 * Stand-in for Tuya's scene bundle (not served): recommended and collected scenes.
 */
package com.tuya.smart.scene.repository.api;

import java.util.List;
import com.tuya.smart.scene.model.NormalScene;

public interface RecommendRepository {

    List<NormalScene> getRecommends(long homeId);

    List<NormalScene> getCollects(long homeId);

    NormalScene getRecommend(String recommendId);

    void unlike(String recommendId);

    long getCurrentHomeId();
}
