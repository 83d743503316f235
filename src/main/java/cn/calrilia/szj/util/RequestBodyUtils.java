/*
 * Builds JSON request bodies ("application/json; charset=utf-8") for the server API from a
 * parameter map or a JSONObject.
 */
package cn.calrilia.szj.util;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyUtils {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private RequestBodyUtils() {
    }

    /**
     * The map as a JSON object body, e.g. {pageNo=1} gives {"pageNo":1}. Text values (callers put an
     * EditText's Editable) are sent as their strings.
     */
    public static RequestBody toRequestBody(Map<String, Object> params) {
        Map<String, Object> values = new LinkedHashMap<>();
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                Object v = e.getValue();
                values.put(e.getKey(), v instanceof CharSequence ? v.toString() : v);
            }
        }
        return toRequestBody(new JSONObject(values));
    }

    public static RequestBody toRequestBody(JSONObject json) {
        return RequestBody.create(JSON, json == null ? "{}" : json.toString());
    }
}
