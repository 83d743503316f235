/*
 * Stand-in for Tuya's SDK (not served): the SDK's local data cache, answered from StandInCloud:
 * devices, homes, rooms and the raw device records with their meta map.
 */
package com.tuya.smart.home.sdk;

import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.interior.device.bean.DeviceRespBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TuyaHomeData {
    private final StandInCloud cloud = StandInCloud.get();
    private final Map<String, DeviceRespBean> records = new HashMap<>();

    public DeviceBean getDeviceBean(String devId) {
        return devId == null ? null : cloud.getDevice(devId);
    }

    /** Same as getDeviceBean; the device-plugin name for it. */
    public DeviceBean getDev(String devId) {
        return getDeviceBean(devId);
    }

    public HomeBean getHomeBean(long homeId) {
        return cloud.getHome(homeId);
    }

    public List<RoomBean> getHomeRoomList(long homeId) {
        HomeBean home = cloud.getHome(homeId);
        return home == null ? new ArrayList<>() : new ArrayList<>(home.getRooms());
    }

    /** The raw record of a known device, kept between calls so changes to its meta persist. */
    public synchronized DeviceRespBean getDevRespBean(String devId) {
        DeviceBean device = getDeviceBean(devId);
        if (device == null) {
            records.remove(devId);
            return null;
        }
        DeviceRespBean record = records.get(devId);
        if (record == null) {
            record = new DeviceRespBean();
            record.setDevId(devId);
            records.put(devId, record);
        }
        record.setName(device.getName());
        return record;
    }

    /** The device-plugin entry points for the same cache. */
    public TuyaHomeData getTuyaSmartDeviceInstance() {
        return this;
    }

    public TuyaHomeData getDevListCacheManager() {
        return this;
    }

    /** The sub-device of the gateway devId with the node id, or null. */
    public DeviceBean getSubDeviceBeanByNodeId(String devId, String nodeId) {
        for (DeviceBean device : StandInGroups.meshDevices(devId)) {
            if (nodeId != null && nodeId.equals(device.getNodeId())) {
                return device;
            }
        }
        return null;
    }

    /** The devices of a mesh or gateway. */
    public List<DeviceBean> getMeshDeviceList(String meshId) {
        return StandInGroups.meshDevices(meshId);
    }
}
