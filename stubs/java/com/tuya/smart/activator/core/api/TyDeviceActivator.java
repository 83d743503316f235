/*
 * Stand-in for Tuya's SDK (not served): pairs devices found by scans. A pairing takes the found device off the stand-in cloud's
 * waiting devices and adds a device built from its id and name to the home the pairing bundle was started for, and reports it; a
 * device that no longer waits to be paired fails.
 */
package com.tuya.smart.activator.core.api;

import com.tuya.smart.activator.config.api.TuyaDeviceActivatorManager;
import com.tuya.smart.activator.core.api.bean.TyActivatorScanDeviceBean;
import com.tuya.smart.activator.core.api.bean.TyDeviceActiveErrorBean;
import com.tuya.smart.activator.core.api.builder.TyDeviceActiveBuilder;
import com.tuya.smart.activator.core.api.inter.ITyActiveManager;
import com.tuya.smart.activator.core.api.listener.ITyMeshDeviceActiveListener;
import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class TyDeviceActivator {
    public static final TyDeviceActivator INSTANCE = new TyDeviceActivator();

    public ITyActiveManager newTyActiveManager() {
        return new ITyActiveManager() {
            private boolean stopped;

            @Override
            public void startActive(TyDeviceActiveBuilder builder) {
                stopped = false;
                StandInCloud cloud = StandInCloud.get();
                ITyMeshDeviceActiveListener listener = builder.getListener();
                List<TyActivatorScanDeviceBean> found = new ArrayList<>(builder.getMeshSearchBeans());
                if (found.isEmpty() && builder.getActivatorScanDeviceBean() != null) {
                    found.add(builder.getActivatorScanDeviceBean());
                }
                cloud.post(() -> {
                    if (stopped || listener == null) {
                        return;
                    }
                    HomeBean home = cloud.getHome(TuyaDeviceActivatorManager.getHomeId());
                    for (TyActivatorScanDeviceBean bean : found) {
                        if (home == null) {
                            listener.onActiveError(new TyDeviceActiveErrorBean(bean.getUniqueId(), StandInCloud.ERR_HOME,
                                    "家庭不存在", builder.getActiveModel(), false));
                            continue;
                        }
                        if (cloud.takeWaitingDevice(bean.getUniqueId()) == null) {
                            listener.onActiveError(new TyDeviceActiveErrorBean(bean.getUniqueId(), "DEVICE_NOT_IN_PAIRING",
                                    "设备未处于配网状态", builder.getActiveModel(), true));
                            continue;
                        }
                        DeviceBean device = new DeviceBean();
                        device.setDevId("vdev" + bean.getUniqueId());
                        device.setUuid(bean.getUniqueId());
                        device.setNodeId(bean.getUniqueId());
                        device.setName(bean.getName());
                        device.setProductId(bean.getPid());
                        device.setParentDevId(builder.getGwId());
                        device.setKind(builder.getGwId() != null ? DeviceBean.KIND_ZIGBEE_SUB : DeviceBean.KIND_BLE);
                        listener.onFind(bean.getUniqueId());
                        cloud.addDeviceToHome(home, device);
                        listener.onBind(bean.getUniqueId());
                        listener.onActiveSuccess(device);
                        TuyaDeviceActivatorManager.notifyDeviceAdded(device.getDevId());
                    }
                    listener.onFinish();
                });
            }

            @Override
            public void stopActive() {
                stopped = true;
            }
        };
    }

    /** Puts found-but-unpaired Wi-Fi devices back into pairing mode; none are held by the stand-in. */
    public void resetDevice(List<String> tokens, List<String> devIds) {
    }

    public void removeSubDeviceByScan(TyActivatorScanDeviceBean bean) {
    }

    public void canelLightningDeviceStatus(List<TyActivatorScanDeviceBean> list) {
    }
}
