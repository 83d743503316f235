/*
 * Stand-in for Tuya's SDK (not served): the pairing instance. Issues pairing tokens for a home;
 * an EZ/AP, gateway or gateway sub-device pairing started with a valid input adds a device built
 * from that input to the home and reports it.
 */
package com.tuya.smart.home.sdk;

import android.text.TextUtils;

import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

public class TuyaActivatorManager {
    private final StandInCloud cloud = StandInCloud.get();

    public void getActivatorToken(long homeId, ITuyaActivatorGetToken callback) {
        if (cloud.getCurrentUser() == null) {
            cloud.post(() -> callback.onFailure(StandInCloud.ERR_NOT_LOGIN, "用户未登录"));
        } else if (cloud.getHome(homeId) == null) {
            cloud.post(() -> callback.onFailure(StandInCloud.ERR_HOME, "家庭不存在"));
        } else {
            String token = cloud.newToken(homeId);
            cloud.post(() -> callback.onSuccess(token));
        }
    }

    public ITuyaActivator newActivator(ActivatorBuilder builder) {
        return new Pairing(builder.getListener(), () -> {
            HomeBean home = cloud.homeOfToken(builder.getToken());
            if (home == null) {
                throw new PairingError(StandInCloud.ERR_TOKEN, "配网令牌无效");
            }
            if (TextUtils.isEmpty(builder.getSsid())) {
                throw new PairingError("SSID_EMPTY", "Wi-Fi名称为空");
            }
            boolean ap = builder.getActivatorModel() == ActivatorModelEnum.TY_AP;
            DeviceBean device = newDevice(ap ? "AP配网设备" : "EZ配网设备", DeviceBean.KIND_WIFI);
            cloud.addDeviceToHome(home, device);
            return device;
        });
    }

    /** EZ pairing of several devices at once; each start pairs one device. */
    public ITuyaActivator newMultiActivator(ActivatorBuilder builder) {
        return newActivator(builder);
    }

    public ITuyaActivator newGwActivator(TuyaGwActivatorBuilder builder) {
        return new Pairing(builder.getListener(), () -> {
            HomeBean home = cloud.homeOfToken(builder.getToken());
            if (home == null) {
                throw new PairingError(StandInCloud.ERR_TOKEN, "配网令牌无效");
            }
            DeviceBean device = newDevice("Zigbee网关", DeviceBean.KIND_ZIGBEE_GATEWAY);
            device.setCategory("wg2");
            cloud.addDeviceToHome(home, device);
            return device;
        });
    }

    public ITuyaActivator newGwSubDevActivator(TuyaGwSubDevActivatorBuilder builder) {
        return new Pairing(builder.getListener(), () -> {
            String gwId = builder.getDevId();
            DeviceBean gateway = gwId == null ? null : cloud.getDevice(gwId);
            if (gateway == null || !gateway.isZigBeeWifi()) {
                throw new PairingError(StandInCloud.ERR_DEVICE, "网关不存在");
            }
            if (!Boolean.TRUE.equals(gateway.getIsOnline())) {
                throw new PairingError("DEVICE_OFFLINE", "网关离线");
            }
            DeviceBean device = newDevice("Zigbee子设备", DeviceBean.KIND_ZIGBEE_SUB);
            device.setParentDevId(gwId);
            device.setNodeId(Long.toHexString(cloud.nextId()));
            cloud.addDeviceToHome(cloud.findHomeOfDevice(gwId), device);
            return device;
        });
    }

    /** A new online device with a fresh id; its name is the kind of pairing plus a number. */
    DeviceBean newDevice(String label, String kind) {
        long n = cloud.nextId();
        DeviceBean device = new DeviceBean();
        device.setDevId("vdev" + n);
        device.setUuid("uuid" + n);
        device.setLocalKey(Long.toHexString(n * 7919));
        device.setMac(String.format("02:00:00:%02x:%02x:%02x", (n >> 16) & 0xff, (n >> 8) & 0xff, n & 0xff));
        device.setName(label + " " + (n % 1000));
        device.setProductId("standin-" + kind);
        device.setKind(kind);
        device.setIsOnline(true);
        return device;
    }

    /** A pairing failure with its error code. */
    static class PairingError extends Exception {
        final String code;

        PairingError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Builds the paired device. */
    interface DeviceMaker {
        DeviceBean make() throws PairingError;
    }

    /** A pairing that runs once when started and reports through the listener unless stopped first. */
    static class Pairing implements ITuyaActivator {
        private final ITuyaSmartActivatorListener listener;
        private final DeviceMaker maker;
        private boolean started;
        private volatile boolean stopped;

        Pairing(ITuyaSmartActivatorListener listener, DeviceMaker maker) {
            this.listener = listener;
            this.maker = maker;
        }

        @Override
        public void start() {
            if (started || stopped) {
                return;
            }
            started = true;
            StandInCloud cloud = StandInCloud.get();
            cloud.post(() -> {
                if (stopped || listener == null) {
                    return;
                }
                try {
                    DeviceBean device = maker.make();
                    listener.onStep("device_find", device.getDevId());
                    listener.onStep("device_bind_success", device);
                    listener.onActiveSuccess(device);
                } catch (PairingError e) {
                    listener.onError(e.code, e.getMessage());
                }
            });
        }

        @Override
        public void stop() {
            stopped = true;
        }

        @Override
        public void onDestroy() {
            stopped = true;
        }
    }
}
