/*
 * Stand-in for Tuya's SDK (not served): runs pairing scans. The stand-in has no radio: a scan reports the devices waiting to be
 * paired in the stand-in cloud (deviceFound), then ends (scanFinish), unless it is stopped first.
 */
package com.tuya.smart.activator.core.api;

import android.content.Context;

import com.tuya.smart.activator.core.api.bean.TyActivatorScanDeviceBean;
import com.tuya.smart.activator.core.api.bean.TyActivatorScanKey;
import com.tuya.smart.activator.core.api.bean.TyActivatorScanType;
import com.tuya.smart.activator.core.api.bean.TyDeviceActiveModeEnum;
import com.tuya.smart.activator.core.api.builder.TyActivatorScanBuilder;
import com.tuya.smart.activator.core.api.inter.TyActivatorScanCallback;
import com.tuya.smart.android.ble.api.ScanType;
import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TyActivatorScanDeviceManager {
    public static final TyActivatorScanDeviceManager INSTANCE = new TyActivatorScanDeviceManager();

    private final Map<Long, TyActivatorScanCallback> running = new ConcurrentHashMap<>();

    private TyActivatorScanKey scan(TyActivatorScanCallback callback) {
        StandInCloud cloud = StandInCloud.get();
        TyActivatorScanKey key = new TyActivatorScanKey(cloud.nextId());
        if (callback != null) {
            running.put(key.getId(), callback);
        }
        cloud.post(() -> {
            for (DeviceBean device : cloud.getWaitingDevices()) {
                TyActivatorScanCallback cb = running.get(key.getId());
                if (cb == null) {
                    return;
                }
                TyActivatorScanDeviceBean found = new TyActivatorScanDeviceBean();
                found.setUniqueId(device.getUuid());
                found.setName(device.getName());
                found.getScanDeviceTypeList().add(TyActivatorScanType.BLUETOOTH);
                found.getSupprotActivatorTypeList().add(TyDeviceActiveModeEnum.SINGLE_BLE);
                cb.deviceFound(found);
            }
            TyActivatorScanCallback cb = running.remove(key.getId());
            if (cb != null) {
                cb.scanFinish();
            }
        });
        return key;
    }

    public TyActivatorScanKey startScan(TyActivatorScanBuilder builder, TyActivatorScanCallback callback) {
        return scan(callback);
    }

    public TyActivatorScanKey startBlueToothDeviceSearch(long timeout, List<ScanType> types, TyActivatorScanCallback callback) {
        return scan(callback);
    }

    public TyActivatorScanKey startEzDeviceSearch(Context context, String ssid, String pwd, String token, long timeout,
                                                  TyActivatorScanCallback callback) {
        return scan(callback);
    }

    public TyActivatorScanKey startFreePwdDeviceSearch(Context context, List<String> ids, String token, long timeout,
                                                       TyActivatorScanCallback callback) {
        return scan(callback);
    }

    public TyActivatorScanKey startGatewayRouterDeviceSearch(Context context, String token, List<String> ids, long timeout,
                                                             TyActivatorScanCallback callback) {
        return scan(callback);
    }

    public TyActivatorScanKey startGatewaySubDeviceSearch(String gwId, long timeout, TyActivatorScanCallback callback) {
        return scan(callback);
    }

    public TyActivatorScanKey startLightningDeviceSearch(List<String> ids, long timeout, TyActivatorScanCallback callback) {
        return scan(callback);
    }

    public TyActivatorScanKey startLocalGatewayDeviceSearch(long timeout, TyActivatorScanCallback callback) {
        return scan(callback);
    }

    public void stopScan(TyActivatorScanKey key) {
        if (key != null) {
            running.remove(key.getId());
        }
    }

    /** Stops one kind of search of a scan; the stand-in's scans have one part, so the scan stops. */
    public void stopPartScan(TyActivatorScanKey key, TyActivatorScanType type) {
        stopScan(key);
    }
}
