/*
 * Stand-in for Tuya's scene bundle (not served): execution logs kept by the scene service.
 */
package com.tuya.smart.scene.repository.repository;

import java.util.List;
import com.tuya.smart.scene.model.log.ExecuteLogItem;
import com.tuya.smart.scene.api.ISceneService;
import com.tuya.smart.scene.repository.api.LogRepository;
import com.tuya.smart.scene.repository.db.SceneDataBase;

public class DefaultLogRepository implements LogRepository {

    private final ISceneService sceneService;
    private final SceneDataBase sceneDataBase;

    public DefaultLogRepository(ISceneService sceneService, SceneDataBase sceneDataBase) {
        this.sceneService = sceneService;
        this.sceneDataBase = sceneDataBase;
    }

    @Override
    public List<ExecuteLogItem> getLogs(long homeId) {
        return sceneService.getLogs(homeId);
    }

    @Override
    public ExecuteLogItem getLog(String eventId) {
        for (ExecuteLogItem item : sceneService.getLogs(sceneService.getCurrentHomeId())) {
            if (item.getEventId() != null && item.getEventId().equals(eventId)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public long getCurrentHomeId() {
        return sceneService.getCurrentHomeId();
    }
}
