/*
 * Builds JSON request bodies ("application/json; charset=utf-8") for the server API from a
 * parameter map or a JSONObject.
 */
package cn.calrilia.szj.util;

import org.json.JSONObject;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyUtils {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private RequestBodyUtils() {
    }

    /** The map as a JSON object body, e.g. {pageNo=1} gives {"pageNo":1}. */
    public static RequestBody toRequestBody(Map<String, Object> params) {
        JSONObject json = params == null ? new JSONObject() : new JSONObject(params);
        return toRequestBody(json);
    }

    public static RequestBody toRequestBody(JSONObject json) {
        return RequestBody.create(JSON, json == null ? "{}" : json.toString());
    }
}
