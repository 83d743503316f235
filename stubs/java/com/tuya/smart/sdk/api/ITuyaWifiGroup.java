/*
 * Stand-in for Tuya's SDK (not served): ITuyaWifiGroup: a Wi-Fi group instance.
 */
package com.tuya.smart.sdk.api;

public interface ITuyaWifiGroup extends ITuyaGroup {
}
