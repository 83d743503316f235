/*
 * Stand-in for Tuya's SDK (not served): the data-point access shared by the camera's MQTT
 * managers. A data point is found by its code in the device's schema; its value is the one the
 * stand-in cloud keeps in the device's dps, and writes go through the device's publishDps.
 */
package com.tuya.smart.camera.devicecontrol;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

abstract class BaseMqttDeviceManager {
    protected final String devId;

    BaseMqttDeviceManager(String devId) {
        this.devId = devId;
    }

    protected DeviceBean device() {
        return devId == null ? null : TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
    }

    /** The id of the data point with this code, or null when the device has none. */
    protected String dpId(String code) {
        DeviceBean device = device();
        if (device == null || code == null || device.getSchemaMap() == null) {
            return null;
        }
        for (SchemaBean schema : device.getSchemaMap().values()) {
            if (code.equals(schema.getCode())) {
                return schema.getId();
            }
        }
        return null;
    }

    protected boolean supports(String code) {
        return dpId(code) != null;
    }

    /** The current value of the data point, or null. */
    protected Object value(String code) {
        String id = dpId(code);
        DeviceBean device = device();
        return id == null || device.getDps() == null ? null : device.getDps().get(id);
    }

    /** Writes one data point; the callback gets the stand-in cloud's answer. */
    protected void publish(String code, Object value, IResultCallback callback) {
        String id = dpId(code);
        if (id == null) {
            callback.onError(device() == null ? "DEVICE_NOT_EXIST" : "DP_NOT_SUPPORT", code);
            return;
        }
        JSONObject dps = new JSONObject();
        dps.put(id, value);
        TuyaHomeSdk.newDeviceInstance(devId).publishDps(dps.toJSONString(), callback);
    }
}
