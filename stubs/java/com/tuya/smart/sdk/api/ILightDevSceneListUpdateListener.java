/*
 * Stand-in for Tuya's SDK (not served): receives the light scene list synced from the cloud.
 */
package com.tuya.smart.sdk.api;

import com.tuya.light.android.scene.bean.TuyaLightSceneBean;

import java.util.List;

public interface ILightDevSceneListUpdateListener {
    void onDevSceneListUpdate(List<TuyaLightSceneBean> list);
}
