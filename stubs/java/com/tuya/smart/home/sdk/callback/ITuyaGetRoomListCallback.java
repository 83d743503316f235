/*
 * Stand-in for Tuya's SDK (not served): answers a room list query.
 */
package com.tuya.smart.home.sdk.callback;

import com.tuya.smart.home.sdk.bean.RoomBean;

import java.util.List;

public interface ITuyaGetRoomListCallback {
    void onSuccess(List<RoomBean> list);

    void onError(String errorCode, String errorMsg);
}
