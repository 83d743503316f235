/*
 * Stand-in for Tuya's SDK (not served): a camera's MQTT manager, its data points: what the camera
 * supports, the values it reports (SD card status, privacy sleep), and the commands that write
 * them (sleep, SD card format). Results of sleep and format commands are posted on the SDK event
 * bus as CameraNotifyModel, the sleep ones carrying the identity hash of the owner that made this
 * manager. A format erases the stand-in camera's recordings.
 */
package com.tuya.smart.camera.devicecontrol;

import com.tuya.smart.camera.middleware.p2p.StandInCameraP2P;
import com.tuya.smart.camera.utils.event.model.CameraNotifyModel;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IResultCallback;

public class MqttIPCCameraDeviceManager extends BaseMqttDeviceManager {
    private static final String DP_SD_STATUS = "sd_status";
    private static final String DP_SLEEP = "basic_private";
    private static final String DP_SD_FORMAT = "sd_format";

    private final int ownerHash;
    private int formatProgress;

    public MqttIPCCameraDeviceManager(String devId, Object owner) {
        super(devId);
        this.ownerHash = System.identityHashCode(owner);
    }

    public boolean querySupportByDPCode(String code) {
        return supports(code);
    }

    /** The data point's value as type (numbers are converted between number types), or null. */
    public <T> T queryValueByDPCode(String code, Class<T> type) {
        Object value = value(code);
        if (value instanceof Number && type == Integer.class) {
            return type.cast(((Number) value).intValue());
        }
        if (value instanceof Number && type == Long.class) {
            return type.cast(((Number) value).longValue());
        }
        return type.isInstance(value) ? type.cast(value) : null;
    }

    public boolean isSupportSDcardStatus() {
        return supports(DP_SD_STATUS);
    }

    public Object getSDCardStatusValue() {
        Object value = value(DP_SD_STATUS);
        return value instanceof Number ? ((Number) value).intValue() : value;
    }

    public boolean isSleepOpen() {
        return Boolean.TRUE.equals(value(DP_SLEEP));
    }

    public void enableSleep(boolean sleep) {
        publish(DP_SLEEP, sleep, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                TuyaSdk.getEventBus().post(new CameraNotifyModel(CameraNotifyModel.ACTION.SLEEP, null, 2,
                        code, error, null, ownerHash));
            }

            @Override
            public void onSuccess() {
                TuyaSdk.getEventBus().post(new CameraNotifyModel(CameraNotifyModel.ACTION.SLEEP, null, 1,
                        "", "", sleep, ownerHash));
            }
        });
    }

    /** Formats the SD card: progress 100 and the format result follow once the device took it. */
    public void formatSdcard() {
        publish(DP_SD_FORMAT, true, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                TuyaSdk.getEventBus().post(new CameraNotifyModel(CameraNotifyModel.ACTION.SDCARD,
                        CameraNotifyModel.SUB_ACTION.FORMAT, 2, code, error, null, ownerHash));
            }

            @Override
            public void onSuccess() {
                StandInCameraP2P.eraseRecordings(devId);
                formatProgress = 100;
                TuyaSdk.getEventBus().post(new CameraNotifyModel(CameraNotifyModel.ACTION.SDCARD,
                        CameraNotifyModel.SUB_ACTION.PROGRESS, 1, "", "", formatProgress, ownerHash));
                TuyaSdk.getEventBus().post(new CameraNotifyModel(CameraNotifyModel.ACTION.SDCARD,
                        CameraNotifyModel.SUB_ACTION.FORMAT, 1, "", "", null, ownerHash));
            }
        });
    }

    /** Posts the progress of the last format (0 when none ran), or a failure for an unknown device. */
    public void requestFormatStatus() {
        if (device() == null) {
            TuyaSdk.getEventBus().post(new CameraNotifyModel(CameraNotifyModel.ACTION.SDCARD,
                    CameraNotifyModel.SUB_ACTION.PROGRESS, 2, "DEVICE_NOT_EXIST", "设备不存在", null, ownerHash));
        } else {
            TuyaSdk.getEventBus().post(new CameraNotifyModel(CameraNotifyModel.ACTION.SDCARD,
                    CameraNotifyModel.SUB_ACTION.PROGRESS, 1, "", "", formatProgress, ownerHash));
        }
    }
}
