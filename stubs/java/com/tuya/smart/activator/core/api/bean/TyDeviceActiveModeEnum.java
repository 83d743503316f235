/*
 * Stand-in for Tuya's SDK (not served): the pairing modes a found device supports; getType is the mode's number.
 */
package com.tuya.smart.activator.core.api.bean;

public enum TyDeviceActiveModeEnum {
    EZ(1), AP(2), SINGLE_BLE(3), BLE_WIFI(4), BLE_WIFI_BLE_FIRST(5), BLE_CAT1(6), MULT_MODE(7), MULT_BLE(8),
    ZIGBEE_SUB(9), MESH_SUB(10), MESH_GW(11), SIGMESH_SUB(12), LIGHTNING(13), WN(14);

    private final int type;

    TyDeviceActiveModeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
