/*
 * Stand-in for the app's backend and router (not served): small JSON helpers shared by the stand-in
 * servers. Builds Gson trees (objects, lists, the pages BasePageBean/PageInfoBean read), reads fields
 * leniently (a number sent as text, or text sent as a number), and loads the data file the stand-ins
 * start with (stubs/server/data.json, or the file named by the system property standin.data).
 */
package cn.calrilia.szj.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class J {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private J() {
    }

    /** The data file, read afresh each time a server is built (so each server owns its copy). */
    static JsonObject loadData() {
        String path = System.getProperty("standin.data", "stubs/server/data.json");
        try {
            return relativeDates(JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)),
                    StandardCharsets.UTF_8))).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data file not readable: " + path, e);
        }
    }

    /**
     * Dates in the data file written relative to today ("@-3 14:20:00": three days ago at 14:20; "@0":
     * today) become real dates, so "this month" and "today" figures have orders to count (resolved when the file is read).
     */
    static JsonElement relativeDates(JsonElement e) {
        if (e.isJsonObject()) {
            for (java.util.Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                en.setValue(relativeDates(en.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int k = 0; k < a.size(); k++) {
                a.set(k, relativeDates(a.get(k)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().matches("@-?\\d+( .*)?")) {
            String s = e.getAsString().substring(1);
            int sp = s.indexOf(' ');
            int days = Integer.parseInt(sp < 0 ? s : s.substring(0, sp));
            String day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA)
                    .format(new java.util.Date(System.currentTimeMillis() + days * 86_400_000L));
            return s(sp < 0 ? day : day + s.substring(sp));
        }
        return e;
    }

    /** An object from name/value pairs: obj("id", 1, "name", "x"). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    static JsonElement tree(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        return GSON.toJsonTree(v);
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    static String str(JsonObject o, String name) {
        if (o == null || !o.has(name) || o.get(name).isJsonNull()) {
            return null;
        }
        JsonElement e = o.get(name);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String name, String def) {
        String s = str(o, name);
        return s == null ? def : s;
    }

    static long num(JsonObject o, String name, long def) {
        String s = str(o, name);
        if (s == null || s.isEmpty()) {
            return def;
        }
        if ("true".equals(s)) {
            return 1;
        }
        if ("false".equals(s)) {
            return 0;
        }
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static int i(JsonObject o, String name, int def) {
        return (int) num(o, name, def);
    }

    static double dbl(JsonObject o, String name, double def) {
        String s = str(o, name);
        try {
            return s == null || s.isEmpty() ? def : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static JsonArray array(JsonObject o, String name) {
        if (o == null || !o.has(name) || !o.get(name).isJsonArray()) {
            JsonArray a = new JsonArray();
            if (o != null) {
                o.add(name, a);
            }
            return a;
        }
        return o.getAsJsonArray(name);
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        if (a != null) {
            for (JsonElement e : a) {
                if (e.isJsonObject()) {
                    list.add(e.getAsJsonObject());
                }
            }
        }
        return list;
    }

    static JsonObject find(JsonArray a, String key, String value) {
        for (JsonObject o : objects(a)) {
            if (value != null && value.equals(str(o, key))) {
                return o;
            }
        }
        return null;
    }

    static boolean removeIf(JsonArray a, Predicate<JsonObject> p) {
        boolean removed = false;
        for (int i = a.size() - 1; i >= 0; i--) {
            JsonElement e = a.get(i);
            if (e.isJsonObject() && p.test(e.getAsJsonObject())) {
                a.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    /** A list of strings from an array of values or from one value ("a,b" or "a"). */
    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) {
            return out;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
            }
        } else if (e.isJsonPrimitive()) {
            for (String s : e.getAsString().split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    /** One page in BasePageBean's shape (records and elements both hold the rows; pages from 1). */
    static JsonObject page(List<? extends JsonElement> all, int pageNo, int pageSize) {
        if (pageNo < 1) {
            pageNo = 1;
        }
        if (pageSize < 1) {
            pageSize = 10;
        }
        int total = all.size();
        int pages = (total + pageSize - 1) / pageSize;
        JsonArray rows = slice(all, pageNo, pageSize);
        return obj("current", pageNo, "page", pageNo, "size", pageSize, "total", total,
                "totalElements", total, "pages", pages, "totalPages", pages,
                "hasMore", pageNo < pages ? 1 : 0, "searchCount", true,
                "records", rows, "elements", rows.deepCopy());
    }

    /** One page in PageInfoBean's shape. */
    static JsonObject pageInfo(List<? extends JsonElement> all, int pageNo, int pageSize) {
        if (pageNo < 1) {
            pageNo = 1;
        }
        if (pageSize < 1) {
            pageSize = 10;
        }
        int pages = (all.size() + pageSize - 1) / pageSize;
        return obj("page", pageNo, "totalPages", pages, "elements", slice(all, pageNo, pageSize));
    }

    /** {total, page:[rows]}: the shape of the app's "cover" beans (MobileListBean, FileListCover...). */
    static JsonObject cover(List<? extends JsonElement> all, int pageNo, int pageSize) {
        if (pageNo < 1) {
            pageNo = 1;
        }
        if (pageSize < 1) {
            pageSize = Math.max(1, all.size());
        }
        return obj("total", all.size(), "page", slice(all, pageNo, pageSize));
    }

    static JsonArray slice(List<? extends JsonElement> all, int pageNo, int pageSize) {
        JsonArray rows = new JsonArray();
        int from = (pageNo - 1) * pageSize;
        for (int k = from; k < all.size() && k < from + pageSize; k++) {
            rows.add(all.get(k));
        }
        return rows;
    }

    static JsonPrimitive s(Object v) {
        return new JsonPrimitive(String.valueOf(v));
    }

    /** Money with two decimals, as the app's beans carry it (a string). */
    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }
}
