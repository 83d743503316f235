/*
 * Stand-in for Tuya's scene bundle (not served): devices of the current home, read from the SDK through the scene service.
 */
package com.tuya.smart.scene.repository.repository;

import java.util.List;
import java.util.Map;
import java.util.HashMap;
import java.util.LinkedHashMap;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.scene.api.ISceneService;
import com.tuya.smart.scene.repository.api.DeviceRepository;

public class DefaultDeviceRepository implements DeviceRepository {

    private final ISceneService sceneService;
    private final Map<String, Map<String, String>> infraredExt = new HashMap<>();

    public DefaultDeviceRepository(ISceneService sceneService) {
        this.sceneService = sceneService;
    }

    @Override
    public List<DeviceBean> getDevices(long homeId) {
        return sceneService.getDevices(homeId);
    }

    @Override
    public DeviceBean getDevice(String devId) {
        return sceneService.getDevice(devId);
    }

    @Override
    public Map<String, Object> getDps(String devId) {
        DeviceBean device = sceneService.getDevice(devId);
        Map<String, Object> dps = new LinkedHashMap<>();
        if (device != null && device.getDps() != null) {
            dps.putAll(device.getDps());
        }
        return dps;
    }

    @Override
    public Map<String, Map<String, String>> getInfraredExt() {
        return infraredExt;
    }

    @Override
    public long getCurrentHomeId() {
        return sceneService.getCurrentHomeId();
    }
}
