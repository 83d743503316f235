/*
 * Stand-in for Tuya's scene bundle (not served): the scene cloud service the repositories talk to.
 */
package com.tuya.smart.scene.api;

import java.util.List;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.condition.LocationCity;
import com.tuya.smart.scene.model.log.ExecuteLogItem;

public interface ISceneService {

    long getCurrentHomeId();

    void setCurrentHomeId(long homeId);

    /** Scenes of a home; the first call for a home takes the SDK's scene list. */
    List<NormalScene> getSceneList(long homeId);

    NormalScene getScene(String sceneId);

    /** Stores the scene; a scene without id gets a new one. Returns the stored copy. */
    NormalScene saveScene(long homeId, NormalScene scene);

    boolean deleteScene(String sceneId);

    void sortScenes(long homeId, List<String> sceneIds);

    boolean enableScene(String sceneId, boolean enable);

    void addLog(ExecuteLogItem item);

    List<ExecuteLogItem> getLogs(long homeId);

    List<LocationCity> getCities();

    /** Devices of the current home, from the SDK's home data. */
    List<DeviceBean> getDevices(long homeId);

    DeviceBean getDevice(String devId);
}
