/*
 * Stand-in for Tuya's SDK (not served): Wi-Fi pairing modes (EZ broadcast or access point).
 */
package com.tuya.smart.sdk.enums;

public enum ActivatorModelEnum {
    TY_EZ,
    TY_AP
}
