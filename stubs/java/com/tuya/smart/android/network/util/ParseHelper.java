/*
 * Stand-in for Tuya's SDK (not served): ParseHelper, reads a response's JSON result into beans.
 */
package com.tuya.smart.android.network.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.network.http.BusinessResponse;

import java.util.ArrayList;

public class ParseHelper {

    /** The result (or its field named key) as one bean; null when there is none. */
    public static <T> T parse2Object(BusinessResponse response, Class<T> type, String key) {
        String json = pick(response, key);
        if (json == null) {
            return null;
        }
        if (type == String.class && !json.startsWith("\"")) {
            return type.cast(json);
        }
        return JSON.parseObject(json, type);
    }

    /** The result (or its field named key), a JSON array, as a list of beans; null when there is none. */
    public static <T> ArrayList<T> parse2ArrayList(BusinessResponse response, Class<T> type, String key) {
        String json = pick(response, key);
        if (json == null) {
            return null;
        }
        return new ArrayList<>(JSON.parseArray(json, type));
    }

    private static String pick(BusinessResponse response, String key) {
        if (response == null || response.getResult() == null) {
            return null;
        }
        if (key == null) {
            return response.getResult();
        }
        Object value = JSONObject.parseObject(response.getResult()).get(key);
        return value == null ? null : JSON.toJSONString(value);
    }
}
