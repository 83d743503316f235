/*
 * Stand-in for Tuya's SDK (not served): the SDK's entry point. It hands out the user, home, room,
 * device, scene and pairing instances, all answering from the in-memory StandInCloud.
 */
package com.tuya.smart.home.sdk;

import android.app.Application;

import com.tuya.smart.home.sdk.api.ITuyaHomeSceneManager;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.TuyaDevice;
import com.tuya.smart.sdk.api.INeedLoginListener;
import com.tuya.smart.sdk.api.ITuyaDevice;

public class TuyaHomeSdk {
    private static final TuyaUserManager USER = new TuyaUserManager();
    private static final TuyaHomeManager HOME_MANAGER = new TuyaHomeManager();
    private static final TuyaSceneManager SCENE_MANAGER = new TuyaSceneManager();
    private static final TuyaActivatorManager ACTIVATOR = new TuyaActivatorManager();
    private static final TuyaBle BLE = new TuyaBle();
    private static final TuyaHomeData DATA = new TuyaHomeData();
    private static INeedLoginListener needLoginListener;

    /** Keeps the application; the app key and secret are not checked by the stand-in. */
    public static void init(Application application, String appKey, String appSecret) {
        StandInCloud.get().setApplication(application);
        TuyaSdk.setApplication(application);
    }

    /** Kept for the SDK's session-expiry notice; the stand-in's sessions never expire. */
    public static void setOnNeedLoginListener(INeedLoginListener listener) {
        needLoginListener = listener;
    }

    public static TuyaUserManager getUserInstance() {
        return USER;
    }

    public static TuyaHomeManager getHomeManagerInstance() {
        return HOME_MANAGER;
    }

    public static TuyaHome newHomeInstance(long homeId) {
        return new TuyaHome(homeId);
    }

    public static TuyaRoom newRoomInstance(long roomId) {
        return new TuyaRoom(roomId);
    }

    public static ITuyaDevice newDeviceInstance(String devId) {
        return new TuyaDevice(devId);
    }

    public static ITuyaHomeSceneManager getSceneManagerInstance() {
        return SCENE_MANAGER;
    }

    public static TuyaScene newSceneInstance(String sceneId) {
        return new TuyaScene(sceneId);
    }

    public static TuyaActivatorManager getActivatorInstance() {
        return ACTIVATOR;
    }

    public static TuyaBle getBleOperator() {
        return BLE;
    }

    public static TuyaBle getBleManager() {
        return BLE;
    }

    public static TuyaBle getTuyaBlueMeshConfig() {
        return BLE;
    }

    public static TuyaHomeData getDataInstance() {
        return DATA;
    }
}
