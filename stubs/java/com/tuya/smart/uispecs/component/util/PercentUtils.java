/*
 * Stand-in for Tuya's SDK (not served): converts between a value in [min, max] and a percentage in [1, 100].
 */
package com.tuya.smart.uispecs.component.util;

public class PercentUtils {
    public static int valueToPercentFromOne(int value, int min, int max) {
        if (max <= min) {
            return 1;
        }
        int v = Math.max(min, Math.min(max, value));
        return Math.round(1 + (v - min) * 99f / (max - min));
    }

    public static int percentToValueFromOne(int percent, int min, int max) {
        int p = Math.max(1, Math.min(100, percent));
        return Math.round(min + (p - 1) * (max - min) / 99f);
    }
}
