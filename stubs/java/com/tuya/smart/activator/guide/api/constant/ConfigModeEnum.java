/*
 * Stand-in for Tuya's SDK (not served): pairing modes of the failure help page, with their numbers.
 */
package com.tuya.smart.activator.guide.api.constant;

public enum ConfigModeEnum {
    EZ(0), AP(1), BLE_WIFI(2), ZIGSUB(3), BLE(4);

    private final int type;

    ConfigModeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
