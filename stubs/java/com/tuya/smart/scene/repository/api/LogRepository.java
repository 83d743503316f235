/*
 * Stand-in for Tuya's scene bundle (not served): scene execution logs.
 */
package com.tuya.smart.scene.repository.api;

import java.util.List;
import com.tuya.smart.scene.model.log.ExecuteLogItem;

public interface LogRepository {

    List<ExecuteLogItem> getLogs(long homeId);

    ExecuteLogItem getLog(String eventId);

    long getCurrentHomeId();
}
