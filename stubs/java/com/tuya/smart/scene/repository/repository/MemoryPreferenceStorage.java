/*
 * Stand-in for Tuya's scene bundle (not served): flags kept in memory for the life of the process.
 */
package com.tuya.smart.scene.repository.repository;

import java.util.Map;
import java.util.HashMap;
import com.tuya.smart.scene.repository.api.PreferenceStorage;

public class MemoryPreferenceStorage implements PreferenceStorage {

    private final Map<String, Boolean> values = new HashMap<>();

    @Override
    public synchronized boolean getBoolean(String key, boolean defaultValue) {
        Boolean value = values.get(key);
        return value == null ? defaultValue : value;
    }

    @Override
    public synchronized void putBoolean(String key, boolean value) {
        values.put(key, value);
    }
}
