/*
 * Stand-in for Tuya's SDK (not served): ITuyaHomePatch: extra data of a home (its devices' business properties).
 */
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.bean.DeviceBizPropBean;

import java.util.List;

public interface ITuyaHomePatch {
    List<DeviceBizPropBean> getDeviceBizPropList();
}
