/*
 * Stand-in for Tuya's SDK (not served): the MQTT manager of the base station (gateway) a camera
 * stores its recordings on: whether the station reports its current storage setting, its storage
 * type and its SD card state, and those values, read from the station device's data points.
 */
package com.tuya.smart.camera.devicecontrol;

public class MqttGWCameraDeviceManager extends BaseMqttDeviceManager {
    private static final String DP_STORAGE_CUR_SET = "station_storage_cur_set";
    private static final String DP_STORAGE_TYPE = "station_storage_type";
    private static final String DP_SD_STATE = "station_sd_state";

    public MqttGWCameraDeviceManager(String stationDevId) {
        super(stationDevId);
    }

    private Object intValue(String code) {
        Object value = value(code);
        return value instanceof Number ? ((Number) value).intValue() : value;
    }

    public boolean isSupportStationStorageCurSet() {
        return supports(DP_STORAGE_CUR_SET);
    }

    public boolean isSupportStationStorageType() {
        return supports(DP_STORAGE_TYPE);
    }

    public boolean isSupportStationSDState() {
        return supports(DP_SD_STATE);
    }

    public Object getStationStorageCurSet() {
        return intValue(DP_STORAGE_CUR_SET);
    }

    public Object getStationStorageType() {
        return intValue(DP_STORAGE_TYPE);
    }

    public Object getStationSDState() {
        return intValue(DP_SD_STATE);
    }
}
