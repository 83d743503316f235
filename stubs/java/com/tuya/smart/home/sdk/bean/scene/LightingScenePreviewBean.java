/*
 * Stand-in for Tuya's SDK (not served): LightingScenePreviewBean.
 */
package com.tuya.smart.home.sdk.bean.scene;

public class LightingScenePreviewBean {
}
