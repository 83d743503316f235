/*
 * Stand-in for Tuya's SDK (not served): the pairing state of a device in the Bluetooth scan list.
 */
package com.tuya.smart.activator.bluescan.api.bean;

public enum TyDeviceStateEnum {
    DEVICE_ADD_STATE, DEVICE_PROCESS_STATE, DEVICE_COMPLETE_STATE, DEVICE_FAIL_STATE, DEVICE_RETRY_STATE
}
