/*
 * Stand-in for Tuya's SDK (not served): TuyaIPCSdk.
 */
package com.tuya.smart.android.camera.sdk;

public class TuyaIPCSdk {
}
