/*
 * Stand-in for Tuya's scene bundle (not served): devices a scene can use.
 */
package com.tuya.smart.scene.repository.api;

import java.util.List;
import java.util.Map;
import com.tuya.smart.sdk.bean.DeviceBean;

public interface DeviceRepository {

    List<DeviceBean> getDevices(long homeId);

    DeviceBean getDevice(String devId);

    /** Data point ids of a device with their current values. */
    Map<String, Object> getDps(String devId);

    /** Infrared extension per device id (keys such as "uiid"). */
    Map<String, Map<String, String>> getInfraredExt();

    long getCurrentHomeId();
}
