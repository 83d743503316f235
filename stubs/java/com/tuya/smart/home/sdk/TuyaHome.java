/*
 * Stand-in for Tuya's SDK (not served): one home's instance. Answers the home's detail and
 * manages its rooms (add, remove, sort, list, look up by device); its group operations come from ITuyaHome.
 */
package com.tuya.smart.home.sdk;

import android.text.TextUtils;

import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetRoomListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaRoomResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class TuyaHome implements ITuyaHome {
    private final StandInCloud cloud = StandInCloud.get();
    private final long homeId;

    public TuyaHome(long homeId) {
        this.homeId = homeId;
    }

    /** The home as last known, or null when it does not exist. */
    @Override
    public HomeBean getHomeBean() {
        return snapshot(cloud.getHome(homeId));
    }

    /**
     * The app's copy of a home, as the SDK hands out its cache: its room and device lists are the
     * caller's own (a screen that filters them changes nothing in the cloud); groups stay shared,
     * as the group calls add to them.
     */
    private static HomeBean snapshot(HomeBean home) {
        if (home == null) {
            return null;
        }
        HomeBean copy = new HomeBean();
        copy.setHomeId(home.getHomeId());
        copy.setName(home.getName());
        copy.setGeoName(home.getGeoName());
        copy.setLon(home.getLon());
        copy.setLat(home.getLat());
        copy.setAdmin(home.isAdmin());
        copy.setRooms(new ArrayList<>(home.getRooms()));
        copy.setDeviceList(new ArrayList<>(home.getDeviceList()));
        copy.setGroupList(home.getGroupList());
        return copy;
    }

    /** The home, or null after an error was already posted to the callback. */
    private HomeBean checkedHome(ErrorSink sink) {
        if (cloud.getCurrentUser() == null) {
            cloud.post(() -> sink.onError(StandInCloud.ERR_NOT_LOGIN, "用户未登录"));
            return null;
        }
        HomeBean home = cloud.getHome(homeId);
        if (home == null) {
            cloud.post(() -> sink.onError(StandInCloud.ERR_HOME, "家庭不存在"));
        }
        return home;
    }

    public void getHomeDetail(ITuyaHomeResultCallback callback) {
        HomeBean home = checkedHome(callback::onError);
        if (home != null) {
            HomeBean copy = snapshot(home);
            cloud.post(() -> callback.onSuccess(copy));
        }
    }

    public void addRoom(String name, ITuyaRoomResultCallback callback) {
        HomeBean home = checkedHome(callback::onError);
        if (home == null) {
            return;
        }
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim())) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_PARAM, "房间名称不能为空"));
            return;
        }
        RoomBean room = cloud.addRoom(home, name.trim());
        cloud.post(() -> callback.onSuccess(room));
    }

    public void queryRoomList(ITuyaGetRoomListCallback callback) {
        HomeBean home = checkedHome(callback::onError);
        if (home != null) {
            List<RoomBean> rooms = new ArrayList<>(home.getRooms());
            cloud.post(() -> callback.onSuccess(rooms));
        }
    }

    public void removeRoom(long roomId, IResultCallback callback) {
        HomeBean home = checkedHome(callback::onError);
        if (home == null) {
            return;
        }
        RoomBean room = cloud.findRoom(home, roomId);
        if (room == null) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_ROOM, "房间不存在"));
            return;
        }
        home.getRooms().remove(room);
        cloud.post(callback::onSuccess);
    }

    /** Puts the rooms in the order of the given ids; every id must name a room of this home. */
    public void sortRoom(List<Long> idList, IResultCallback callback) {
        HomeBean home = checkedHome(callback::onError);
        if (home == null) {
            return;
        }
        List<RoomBean> sorted = new ArrayList<>();
        for (Long id : idList) {
            RoomBean room = id == null ? null : cloud.findRoom(home, id);
            if (room == null) {
                cloud.post(() -> callback.onError(StandInCloud.ERR_ROOM, "房间不存在"));
                return;
            }
            if (!sorted.contains(room)) {
                sorted.add(room);
            }
        }
        for (RoomBean room : home.getRooms()) {
            if (!sorted.contains(room)) {
                sorted.add(room);
            }
        }
        for (int i = 0; i < sorted.size(); i++) {
            sorted.get(i).setDisplayOrder(i);
        }
        home.getRooms().clear();
        home.getRooms().addAll(sorted);
        cloud.post(callback::onSuccess);
    }

    /** The rooms of this home that hold any of the given devices, in room order. */
    public List<RoomBean> queryRoomInfoByDevice(List<DeviceBean> devices) {
        List<RoomBean> result = new ArrayList<>();
        HomeBean home = cloud.getHome(homeId);
        if (home == null || devices == null) {
            return result;
        }
        for (RoomBean room : home.getRooms()) {
            for (DeviceBean device : devices) {
                if (device != null && containsDevice(room.getDeviceList(), device.getDevId())) {
                    result.add(room);
                    break;
                }
            }
        }
        return result;
    }

    static boolean containsDevice(List<DeviceBean> list, String devId) {
        for (DeviceBean d : list) {
            if (d.getDevId().equals(devId)) {
                return true;
            }
        }
        return false;
    }

    /** Receives an error for any of the callback types. */
    interface ErrorSink {
        void onError(String code, String message);
    }
}
