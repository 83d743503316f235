/*
 * Stand-in for Tuya's SDK (not served): the in-memory "cloud" behind the SDK stand-in. It keeps
 * the registered users and the logged-in one, the homes with their rooms, devices and groups, the
 * scenes per home, the pairing tokens and the devices waiting to be paired (a host places one with
 * announceDevice, as a device in pairing mode announces itself; pairing scans report it). Every instance class answers from here, and callbacks
 * are posted to the main looper as the SDK delivers them asynchronously.
 */
package com.tuya.smart.home.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInCloud {
    public static final String ERR_NOT_LOGIN = "USER_SESSION_INVALID";
    public static final String ERR_PARAM = "PARAM_ILLEGAL";
    public static final String ERR_HOME = "HOME_NOT_EXIST";
    public static final String ERR_ROOM = "ROOM_NOT_EXIST";
    public static final String ERR_DEVICE = "DEVICE_NOT_EXIST";
    public static final String ERR_SCENE = "SCENE_NOT_EXIST";
    public static final String ERR_TOKEN = "TOKEN_INVALID";
    public static final String ERR_PASSWORD = "USER_PASSWD_WRONG";

    private static final StandInCloud INSTANCE = new StandInCloud();

    private Application application;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private User currentUser;
    private final Map<Long, HomeBean> homes = new LinkedHashMap<>();
    private final Map<Long, List<SceneBean>> scenes = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, User> authorizedQrTokens = new HashMap<>();
    private final Map<String, DeviceBean> waitingDevices = new LinkedHashMap<>();
    private long nextId = 1000;
    private Handler mainHandler;

    private StandInCloud() {
    }

    public static StandInCloud get() {
        return INSTANCE;
    }

    public synchronized void setApplication(Application application) {
        this.application = application;
    }

    public synchronized Application getApplication() {
        return application;
    }

    /** Runs a callback on the main thread after the current call returns. */
    public void post(Runnable runnable) {
        synchronized (this) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }

    public synchronized long nextId() {
        return ++nextId;
    }

    // ---- users ----

    private static String userKey(String countryCode, String uid) {
        return countryCode + "-" + uid;
    }

    /** Logs in the uid with its password, registering it first when it is new; null on a wrong password. */
    public synchronized User loginOrRegister(String countryCode, String uid, String password) {
        String key = userKey(countryCode, uid);
        User user = users.get(key);
        if (user == null) {
            user = new User();
            user.setUid(uid);
            user.setUsername(uid);
            user.setNickName(uid);
            user.setPhoneCode(countryCode);
            users.put(key, user);
            passwords.put(key, password);
        } else if (!TextUtils.equals(passwords.get(key), password)) {
            return null;
        }
        user.setSid("sid" + nextId());
        currentUser = user;
        return user;
    }

    public synchronized User getCurrentUser() {
        return currentUser;
    }

    public synchronized void setCurrentUser(User user) {
        currentUser = user;
    }

    public synchronized void authorizeQrToken(String token, User user) {
        authorizedQrTokens.put(token, user);
    }

    public synchronized User takeQrTokenUser(String token) {
        return authorizedQrTokens.remove(token);
    }

    // ---- homes ----

    /** Creates a home owned by the cloud and returns it (synchronously, for seeding and for createHome). */
    public synchronized HomeBean createHome(String name, double lon, double lat, String geoName, List<String> roomNames) {
        HomeBean home = new HomeBean();
        home.setHomeId(nextId());
        home.setName(name);
        home.setLon(lon);
        home.setLat(lat);
        home.setGeoName(geoName);
        if (roomNames != null) {
            for (String roomName : roomNames) {
                addRoom(home, roomName);
            }
        }
        homes.put(home.getHomeId(), home);
        scenes.put(home.getHomeId(), new ArrayList<>());
        return home;
    }

    public synchronized HomeBean getHome(long homeId) {
        return homes.get(homeId);
    }

    public synchronized List<HomeBean> getHomes() {
        return new ArrayList<>(homes.values());
    }

    public synchronized RoomBean addRoom(HomeBean home, String name) {
        RoomBean room = new RoomBean();
        room.setRoomId(nextId());
        room.setName(name);
        room.setDisplayOrder(home.getRooms().size());
        home.getRooms().add(room);
        return room;
    }

    /** Finds the home that holds a room, or null. */
    public synchronized HomeBean findHomeOfRoom(long roomId) {
        for (HomeBean home : homes.values()) {
            if (findRoom(home, roomId) != null) {
                return home;
            }
        }
        return null;
    }

    public synchronized RoomBean findRoom(HomeBean home, long roomId) {
        for (RoomBean room : home.getRooms()) {
            if (room.getRoomId() == roomId) {
                return room;
            }
        }
        return null;
    }

    public synchronized RoomBean findRoom(long roomId) {
        HomeBean home = findHomeOfRoom(roomId);
        return home == null ? null : findRoom(home, roomId);
    }

    // ---- devices ----

    public synchronized DeviceBean getDevice(String devId) {
        for (HomeBean home : homes.values()) {
            for (DeviceBean device : home.getDeviceList()) {
                if (device.getDevId().equals(devId)) {
                    return device;
                }
            }
        }
        return null;
    }

    public synchronized HomeBean findHomeOfDevice(String devId) {
        for (HomeBean home : homes.values()) {
            for (DeviceBean device : home.getDeviceList()) {
                if (device.getDevId().equals(devId)) {
                    return home;
                }
            }
        }
        return null;
    }

    /** Puts a freshly paired device into a home (replacing an earlier pairing of the same id). */
    public synchronized void addDeviceToHome(HomeBean home, DeviceBean device) {
        removeDevice(device.getDevId());
        device.setTime(System.currentTimeMillis() / 1000);
        home.getDeviceList().add(device);
    }

    /** Takes a device out of its home, rooms and groups; false if it is unknown. */
    public synchronized boolean removeDevice(String devId) {
        HomeBean home = findHomeOfDevice(devId);
        if (home == null) {
            return false;
        }
        removeById(home.getDeviceList(), devId);
        for (RoomBean room : home.getRooms()) {
            removeById(room.getDeviceList(), devId);
        }
        for (GroupBean group : home.getGroupList()) {
            removeById(group.getDeviceBeans(), devId);
        }
        return true;
    }

    public static boolean removeById(List<DeviceBean> list, String devId) {
        boolean removed = false;
        for (Iterator<DeviceBean> it = list.iterator(); it.hasNext(); ) {
            if (it.next().getDevId().equals(devId)) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    // ---- pairing tokens ----

    public synchronized String newToken(long homeId) {
        String token = "TK" + homeId + "x" + nextId();
        tokens.put(token, homeId);
        return token;
    }

    /** The home a pairing token was issued for, or null for an unknown token. */
    public synchronized HomeBean homeOfToken(String token) {
        Long homeId = token == null ? null : tokens.get(token);
        return homeId == null ? null : homes.get(homeId);
    }

    // ---- devices waiting to be paired ----

    /** A Bluetooth device in pairing mode announces itself with its uuid and name, until it is paired. */
    public synchronized void announceDevice(String uuid, String name) {
        DeviceBean device = new DeviceBean();
        device.setUuid(uuid);
        device.setName(name);
        device.setKind(DeviceBean.KIND_BLE);
        waitingDevices.put(uuid, device);
    }

    public synchronized List<DeviceBean> getWaitingDevices() {
        return new ArrayList<>(waitingDevices.values());
    }

    /** The waiting device with the uuid, which leaves pairing mode as it is paired; null if none waits. */
    public synchronized DeviceBean takeWaitingDevice(String uuid) {
        return uuid == null ? null : waitingDevices.remove(uuid);
    }

    // ---- scenes ----

    public synchronized List<SceneBean> getScenes(long homeId) {
        List<SceneBean> list = scenes.get(homeId);
        if (list == null && homes.containsKey(homeId)) {
            list = new ArrayList<>();
            scenes.put(homeId, list);
        }
        return list;
    }

    public synchronized SceneBean findScene(String sceneId) {
        for (List<SceneBean> list : scenes.values()) {
            for (SceneBean scene : list) {
                if (scene.getId().equals(sceneId)) {
                    return scene;
                }
            }
        }
        return null;
    }

    /**
     * Adds or renames a scene saved by the scene bundle in its home's list, so the SDK's scene list
     * (home strip, scene screen) holds it; a scene with conditions is an automation.
     */
    public synchronized void putScene(long homeId, String sceneId, String name, int conditionCount) {
        List<SceneBean> list = getScenes(homeId);
        if (list == null) {
            return;
        }
        SceneBean scene = findScene(sceneId);
        if (scene == null) {
            scene = new SceneBean();
            scene.setId(sceneId);
            list.add(scene);
        }
        scene.setName(name);
        List<com.tuya.smart.home.sdk.bean.scene.SceneCondition> conditions = new ArrayList<>();
        for (int i = 0; i < conditionCount; i++) {
            conditions.add(new com.tuya.smart.home.sdk.bean.scene.SceneCondition());
        }
        scene.setConditions(conditionCount == 0 ? null : conditions);
    }

    public synchronized boolean removeScene(String sceneId) {
        for (List<SceneBean> list : scenes.values()) {
            for (Iterator<SceneBean> it = list.iterator(); it.hasNext(); ) {
                if (it.next().getId().equals(sceneId)) {
                    it.remove();
                    return true;
                }
            }
        }
        return false;
    }
}
