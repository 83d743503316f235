/*
 * Stand-in for Tuya's SDK (not served): one room's instance. Moves devices of its home into or
 * out of the room and renames it.
 */
package com.tuya.smart.home.sdk;

import android.text.TextUtils;

import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

public class TuyaRoom {
    private final StandInCloud cloud = StandInCloud.get();
    private final long roomId;

    public TuyaRoom(long roomId) {
        this.roomId = roomId;
    }

    /** Places a device of the room's home in this room, taking it out of any other room. */
    public void addDevice(String devId, IResultCallback callback) {
        HomeBean home = cloud.findHomeOfRoom(roomId);
        if (home == null) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_ROOM, "房间不存在"));
            return;
        }
        DeviceBean device = null;
        for (DeviceBean d : home.getDeviceList()) {
            if (d.getDevId().equals(devId)) {
                device = d;
            }
        }
        if (device == null) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_DEVICE, "设备不存在"));
            return;
        }
        for (RoomBean room : home.getRooms()) {
            StandInCloud.removeById(room.getDeviceList(), devId);
        }
        cloud.findRoom(home, roomId).getDeviceList().add(device);
        cloud.post(callback::onSuccess);
    }

    /** Takes a device out of this room; it stays in the home. */
    public void removeDevice(String devId, IResultCallback callback) {
        RoomBean room = cloud.findRoom(roomId);
        if (room == null) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_ROOM, "房间不存在"));
        } else if (devId == null || !StandInCloud.removeById(room.getDeviceList(), devId)) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_DEVICE, "设备不在该房间"));
        } else {
            cloud.post(callback::onSuccess);
        }
    }

    public void updateRoom(String name, IResultCallback callback) {
        RoomBean room = cloud.findRoom(roomId);
        if (room == null) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_ROOM, "房间不存在"));
        } else if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim())) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_PARAM, "房间名称不能为空"));
        } else {
            room.setName(name.trim());
            cloud.post(callback::onSuccess);
        }
    }
}
