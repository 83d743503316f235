/*
 * Stand-in for Tuya's SDK (not served): TempUnitEnum: the user's temperature unit (1 Celsius, 2 Fahrenheit).
 */
package com.tuya.smart.sdk.enums;

public enum TempUnitEnum {
    Celsius(1),
    Fahrenheit(2);

    private final int type;

    TempUnitEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
