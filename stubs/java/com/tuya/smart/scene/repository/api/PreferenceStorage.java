/*
 * Stand-in for Tuya's scene bundle (not served): small flags the scene screens remember.
 */
package com.tuya.smart.scene.repository.api;

public interface PreferenceStorage {

    boolean getBoolean(String key, boolean defaultValue);

    void putBoolean(String key, boolean value);
}
