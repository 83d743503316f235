/*
 * Stand-in for Tuya's scene bundle (not served): analytics events of the lighting screens; nothing is sent.
 */
package com.tuya.smart.light.scene.data.utils;

import java.util.Map;

public final class TuyaStatUtil {

    private TuyaStatUtil() {
    }

    public static void sendTianYanEvent(String eventId) {
    }

    public static void sendTianYanEvent(String eventId, Map<String, Object> params) {
    }
}
