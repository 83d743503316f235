/*
 * Stand-in for Tuya's SDK (not served): SpeechStatUtils, reports voice-assistant analytics events
 * through the registered analytics service, when there is one.
 */
package com.tuya.smart.speech.utils;

import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.statapi.StatService;

import java.util.HashMap;
import java.util.Map;

public class SpeechStatUtils {
    public static void setStatEvent(String eventId, int status) {
        StatService service = MicroServiceManager.getInstance().findServiceByInterface(StatService.class.getName());
        if (service != null) {
            Map<String, String> params = new HashMap<>();
            params.put("status", String.valueOf(status));
            service.event(eventId, params);
        }
    }
}
