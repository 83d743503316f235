/*
 * Stand-in for Tuya's SDK (not served): LockGeoFenceUtil, builds and reads the request ids of lock
 * geofences: "type#homeId#devId#entityId#userId".
 */
package com.tuya.smart.nearunlock.util;

import java.util.HashMap;
import java.util.Map;

public class LockGeoFenceUtil {
    private static final String TYPE = "blelock";
    private static final String SEPARATOR = "#";

    public static String getRequestId(String type, long homeId, String devId, String entityId, String userId) {
        return type + SEPARATOR + homeId + SEPARATOR + nonNull(devId) + SEPARATOR + nonNull(entityId) + SEPARATOR + nonNull(userId);
    }

    /** Parts of a request id under TYPE_KEY, HOME_ID_KEY (a Long), DEV_ID_KEY, ENTITY_ID_KEY and USER_ID_KEY; empty for a foreign id. */
    public static Map<String, Object> splitRequestId(String requestId) {
        Map<String, Object> parts = new HashMap<>();
        String[] values = requestId == null ? new String[0] : requestId.split(SEPARATOR, -1);
        if (values.length != 5) {
            return parts;
        }
        parts.put("TYPE_KEY", values[0]);
        try {
            parts.put("HOME_ID_KEY", Long.parseLong(values[1]));
        } catch (NumberFormatException e) {
            return new HashMap<>();
        }
        parts.put("DEV_ID_KEY", values[2]);
        parts.put("ENTITY_ID_KEY", values[3]);
        parts.put("USER_ID_KEY", values[4]);
        return parts;
    }

    /** A lock geofence id. */
    public static boolean filterRequestId(String requestId) {
        return TYPE.equals(splitRequestId(requestId).get("TYPE_KEY"));
    }

    public static boolean filterRequestIdByDevId(String requestId, String devId) {
        return filterRequestId(requestId) && devId != null && devId.equals(splitRequestId(requestId).get("DEV_ID_KEY"));
    }

    public static boolean filterRequestIdByEntityId(String requestId, String entityId) {
        return filterRequestId(requestId) && entityId != null && entityId.equals(splitRequestId(requestId).get("ENTITY_ID_KEY"));
    }

    public static boolean filterRequestIdByHomeId(String requestId, long homeId) {
        return filterRequestId(requestId) && Long.valueOf(homeId).equals(splitRequestId(requestId).get("HOME_ID_KEY"));
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
