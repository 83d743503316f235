/*
 * Stand-in for Tuya's SDK (not served): SceneIdBean.
 */
package com.tuya.smart.home.sdk.bean.scene;

public class SceneIdBean {
}
