/*
 * Stand-in for Tuya's SDK (not served): Bluetooth scanning, Bluetooth pairing and mesh search.
 * No radio is used: a scan reports the devices waiting to be paired in the stand-in cloud (or
 * nothing, null) and a mesh search finds nothing nearby, while a pairing with a known home and a
 * device uuid adds a device built from that uuid (named as the waiting device) to the home.
 */
package com.tuya.smart.home.sdk;

import android.text.TextUtils;

import com.tuya.smart.android.ble.api.ITuyaBleConfigListener;
import com.tuya.smart.android.ble.api.ScanDeviceBean;
import com.tuya.smart.android.ble.api.ScanType;
import com.tuya.smart.android.ble.api.TyBleScanResponse;
import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshSearch;
import com.tuya.smart.android.blemesh.builder.SearchBuilder;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;
import java.util.Map;

public class TuyaBle {
    private final StandInCloud cloud = StandInCloud.get();
    private TyBleScanResponse scanResponse;

    /** Reports each waiting device, or that none was found (null), unless the scan is stopped first. */
    public void startLeScan(long timeoutMillis, ScanType type, TyBleScanResponse response) {
        scanResponse = response;
        cloud.post(() -> {
            List<DeviceBean> waiting = cloud.getWaitingDevices();
            for (DeviceBean device : waiting) {
                if (scanResponse != response || response == null) {
                    return;
                }
                response.onResult(new ScanDeviceBean(device.getUuid(), "config_type_single", device.getName()));
            }
            if (scanResponse == response && response != null && waiting.isEmpty()) {
                scanResponse = null;
                response.onResult(null);
            }
        });
    }

    public void stopLeScan() {
        scanResponse = null;
    }

    /** Pairs the Bluetooth device with the uuid into the home; Wi-Fi settings in params make it a Wi-Fi/Bluetooth device. */
    public void startBleConfig(long homeId, String uuid, Map<String, Object> params, ITuyaBleConfigListener listener) {
        HomeBean home = cloud.getHome(homeId);
        if (cloud.getCurrentUser() == null) {
            cloud.post(() -> listener.onFail(StandInCloud.ERR_NOT_LOGIN, "用户未登录", null));
        } else if (home == null) {
            cloud.post(() -> listener.onFail(StandInCloud.ERR_HOME, "家庭不存在", null));
        } else if (TextUtils.isEmpty(uuid)) {
            cloud.post(() -> listener.onFail(StandInCloud.ERR_PARAM, "设备标识为空", null));
        } else {
            boolean withWifi = params != null && params.get("ssid") != null;
            DeviceBean device = TuyaHomeSdk.getActivatorInstance()
                    .newDevice(withWifi ? "蓝牙Wi-Fi设备" : "蓝牙设备", withWifi ? DeviceBean.KIND_BLE_WIFI : DeviceBean.KIND_BLE);
            device.setUuid(uuid);
            device.setDevId("vble" + uuid.replaceAll("[^0-9A-Za-z]", ""));
            DeviceBean waiting = cloud.takeWaitingDevice(uuid);
            if (waiting != null) {
                device.setName(waiting.getName());
            }
            cloud.addDeviceToHome(home, device);
            cloud.post(() -> listener.onSuccess(device));
        }
    }

    public ITuyaBlueMeshSearch newTuyaBlueMeshSearch(SearchBuilder builder) {
        return new ITuyaBlueMeshSearch() {
            private boolean running;

            @Override
            public void startSearch() {
                running = true;
                cloud.post(() -> {
                    if (running && builder.getListener() != null) {
                        running = false;
                        builder.getListener().onSearchFinish();
                    }
                });
            }

            @Override
            public void stopSearch() {
                running = false;
            }
        };
    }
}
