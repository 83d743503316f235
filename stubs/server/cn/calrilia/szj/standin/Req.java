/*
 * Stand-in for the app's backend and router (not served): one HTTP request as the stand-in servers
 * read it. Query values, and a body sent as JSON (what RequestBodyUtils and Gson write, including an
 * org.json.JSONObject that Gson wrote as {"nameValuePairs":{...}}), as a form or as multipart parts,
 * are merged into one set of named values; path segments bound to "*" in a route are kept in order.
 */
package cn.calrilia.szj.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Req {
    final String method;
    final String path;
    final String host;
    final JsonObject query = new JsonObject();
    final JsonObject body;
    final byte[] raw;
    final String contentType;
    final HttpExchange exchange;
    /** Parts of a multipart body: name, file name, bytes. */
    final List<Part> parts = new ArrayList<>();
    final List<String> vars = new ArrayList<>();

    static final class Part {
        final String name;
        final String fileName;
        final byte[] data;

        Part(String name, String fileName, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.data = data;
        }
    }

    Req(HttpExchange ex) throws IOException {
        exchange = ex;
        method = ex.getRequestMethod();
        String p = ex.getRequestURI().getRawPath();
        path = decode(p).replaceAll("/{2,}", "/");
        String h = ex.getRequestHeaders().getFirst("Host");
        host = h == null ? "" : h.replaceAll(":\\d+$", "").toLowerCase();
        parseForm(ex.getRequestURI().getRawQuery(), query);
        raw = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        contentType = ct == null ? "" : ct.toLowerCase();
        body = parseBody();
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** A value from the query, else from the body. */
    String s(String name) {
        String v = J.str(query, name);
        return v != null ? v : J.str(body, name);
    }

    String s(String name, String def) {
        String v = s(name);
        return v == null ? def : v;
    }

    int i(String name, int def) {
        String v = J.str(query, name);
        return v != null ? J.i(query, name, def) : J.i(body, name, def);
    }

    JsonElement el(String name) {
        if (query.has(name)) {
            return query.get(name);
        }
        return body.get(name);
    }

    String var(int k) {
        return k < vars.size() ? vars.get(k) : null;
    }

    private JsonObject parseBody() {
        JsonObject o = new JsonObject();
        if (raw.length == 0) {
            return o;
        }
        String text = new String(raw, StandardCharsets.UTF_8);
        if (contentType.startsWith("multipart/")) {
            parseMultipart(o);
            return o;
        }
        String t = text.trim();
        if (t.startsWith("{")) {
            try {
                JsonElement e = unwrap(JsonParser.parseString(t));
                return e.isJsonObject() ? e.getAsJsonObject() : o;
            } catch (RuntimeException ignored) {
                return o;
            }
        }
        if (contentType.contains("x-www-form-urlencoded") || t.contains("=")) {
            parseForm(t, o);
        }
        return o;
    }

    /** org.json types written by Gson's reflection: {"nameValuePairs":{..}} and {"values":[..]}. */
    static JsonElement unwrap(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.size() == 1 && o.has("nameValuePairs") && o.get("nameValuePairs").isJsonObject()) {
                return unwrap(o.get("nameValuePairs"));
            }
            if (o.size() == 1 && o.has("values") && o.get("values").isJsonArray()) {
                return unwrap(o.get("values"));
            }
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> en : o.entrySet()) {
                out.add(en.getKey(), unwrap(en.getValue()));
            }
            return out;
        }
        if (e.isJsonArray()) {
            com.google.gson.JsonArray out = new com.google.gson.JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(unwrap(x));
            }
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            // A JSON text sent as a string value (e.g. HealthyModelPresenter's "wifi") stays a string.
            return e;
        }
        return e;
    }

    private void parseMultipart(JsonObject into) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] sep = boundary.getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 2 <= raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                break;
            }
            start += 2;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) {
                break;
            }
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(raw, sep, headEnd + 4);
            if (next < 0) {
                break;
            }
            int dataEnd = next - 2;
            byte[] data = new byte[Math.max(0, dataEnd - (headEnd + 4))];
            System.arraycopy(raw, headEnd + 4, data, 0, data.length);
            String name = attr(head, "name");
            String file = attr(head, "filename");
            parts.add(new Part(name, file, data));
            if (name != null && file == null) {
                into.addProperty(name, new String(data, StandardCharsets.UTF_8));
            } else if (name != null) {
                into.addProperty(name, file);
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void parseForm(String q, JsonObject into) {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (into.has(k)) {
                // A repeated key (couponIds=7&couponIds=9) becomes a list.
                JsonElement old = into.get(k);
                com.google.gson.JsonArray a;
                if (old.isJsonArray()) {
                    a = old.getAsJsonArray();
                } else {
                    a = new com.google.gson.JsonArray();
                    a.add(old);
                }
                a.add(v);
                into.add(k, a);
            } else {
                into.addProperty(k, v);
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
