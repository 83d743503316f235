/*
 * Stand-in for Tuya's SDK (not served): the ways a pairing scan looks for devices.
 */
package com.tuya.smart.activator.core.api.bean;

public enum TyActivatorScanType {
    BLUETOOTH, SINGLE, EZ, SUB, LIGHTNING, GW_ROUTER, FREE_PWD, LOCAL_GATEWAY
}
