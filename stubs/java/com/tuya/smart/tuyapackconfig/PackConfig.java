/*
 * Stand-in for Tuya's SDK (not served): build-time feature switches; a switch not set keeps the given default.
 */
package com.tuya.smart.tuyapackconfig;

import java.util.HashMap;
import java.util.Map;

public class PackConfig {
    private static final Map<String, Boolean> VALUES = new HashMap<>();

    public static boolean getBoolean(String key, boolean defaultValue) {
        Boolean value = VALUES.get(key);
        return value == null ? defaultValue : value;
    }
}
