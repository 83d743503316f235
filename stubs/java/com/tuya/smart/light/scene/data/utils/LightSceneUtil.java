/*
 * Stand-in for Tuya's scene bundle (not served): home the lighting screens work on.
 */
package com.tuya.smart.light.scene.data.utils;

import com.tuya.smart.scene.api.MemorySceneService;

public final class LightSceneUtil {

    private LightSceneUtil() {
    }

    /** The scene service's current home (set when a scene screen is opened for a home). */
    public static long getHomeId() {
        return MemorySceneService.getInstance().getCurrentHomeId();
    }
}
