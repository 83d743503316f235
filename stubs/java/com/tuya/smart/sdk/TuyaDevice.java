/*
 * Stand-in for Tuya's SDK (not served): one device's instance. Renames and removes the stored
 * device and applies published data points (a JSON object of dp id to value) to its dps.
 */
package com.tuya.smart.sdk;

import android.text.TextUtils;

import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class TuyaDevice implements ITuyaDevice {
    private final StandInCloud cloud = StandInCloud.get();
    private final String devId;

    public TuyaDevice(String devId) {
        this.devId = devId;
    }

    @Override
    public void renameDevice(String name, IResultCallback callback) {
        DeviceBean device = devId == null ? null : cloud.getDevice(devId);
        if (device == null) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_DEVICE, "设备不存在"));
        } else if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim())) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_PARAM, "设备名称不能为空"));
        } else {
            device.setName(name.trim());
            cloud.post(callback::onSuccess);
        }
    }

    @Override
    public void removeDevice(IResultCallback callback) {
        if (devId != null && cloud.removeDevice(devId)) {
            cloud.post(callback::onSuccess);
        } else {
            cloud.post(() -> callback.onError(StandInCloud.ERR_DEVICE, "设备不存在"));
        }
    }

    @Override
    public void publishDps(String dps, IResultCallback callback) {
        DeviceBean device = devId == null ? null : cloud.getDevice(devId);
        if (device == null) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_DEVICE, "设备不存在"));
            return;
        }
        if (!Boolean.TRUE.equals(device.getIsOnline())) {
            cloud.post(() -> callback.onError("DEVICE_OFFLINE", "设备离线"));
            return;
        }
        try {
            JSONObject json = new JSONObject(dps);
            synchronized (cloud) {
                for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                    String key = it.next();
                    device.getDps().put(key, json.get(key));
                }
            }
            cloud.post(callback::onSuccess);
        } catch (JSONException | NullPointerException e) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_PARAM, "数据点格式错误"));
        }
    }

    /** No listener is registered through the stand-in, so there is nothing to detach. */
    @Override
    public void unRegisterDevListener() {
    }
}
