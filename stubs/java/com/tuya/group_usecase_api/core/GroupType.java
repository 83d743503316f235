/*
 * Stand-in for Tuya's group bundle (not served): GroupType: the kinds of group a model is made for.
 */
package com.tuya.group_usecase_api.core;

public enum GroupType {
    STANDARD_SIGMESH,
    STANDARD_WIFI,
    COMMON,
    MESH,
    SIGMESH,
    BEACON,
    REMOTE_CONTROL_MESH,
    REMOTE_CONTROL_ZIGBEE
}
