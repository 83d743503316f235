/*
 * Stand-in for the app's backend (not served): a bound router's settings kept by the server.
 * Connected devices (notes, blocking, history), children's internet time plans, Wi-Fi names and
 * passwords per band, the healthy Wi-Fi timer, parental app limits and limited devices, the router's
 * own family members, its name, firmware upgrade state, and idle-resource sharing with the points it
 * earns. Every call names the router by nodeId (or uses the user's current router) and is refused
 * when the router is not bound to one of the user's families.
 */
package cn.calrilia.szj.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static cn.calrilia.szj.standin.Store.id;
import static cn.calrilia.szj.standin.Store.info;

final class NodeApi {
    private NodeApi() {
    }

    static void register(Backend b) {
        Store st = b.store;
        final String nd = "/user/node/";

        // ---------------------------------------------------------------- connected devices
        b.user(nd + "device/list", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            List<JsonObject> rows = new ArrayList<>();
            int block = r.i("isBlock", -1);
            for (JsonObject d : J.objects(J.array(n, "devices"))) {
                if (block < 0 || J.i(d, "isBlock", 0) == block) {
                    rows.add(mobile(n, d));
                }
            }
            return J.cover(rows, r.i("pageNo", 1), r.i("pageSize", 10));
        });
        b.user(nd + "device/cw/list", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            List<JsonObject> rows = new ArrayList<>();
            int online = r.i("isOnline", -1);
            int record = r.i("isRecord", -1);
            for (JsonObject d : J.objects(J.array(n, "devices"))) {
                if ((online < 0 || J.i(d, "isOnline", 0) == online) && (record != 0 || J.i(d, "isOnline", 0) == 1)) {
                    rows.add(mobile(n, d));
                }
            }
            return J.cover(rows, r.i("pageNo", 1), r.i("pageSize", 10));
        });
        b.user(nd + "device/set", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            JsonObject d = J.find(J.array(n, "devices"), "mac", r.s("mac"));
            if (d == null) {
                throw new Backend.Fail("设备不存在");
            }
            if (r.i("isDelete", 0) == 1) {
                J.removeIf(J.array(n, "devices"), x -> x == d);
                return new Backend.Said("已删除", null);
            }
            for (String k : new String[] {"note", "isBlock", "status", "isChild"}) {
                if (r.s(k) != null) {
                    d.add(k, r.el(k));
                }
            }
            return new Backend.Said("设置成功", mobile(n, d));
        });
        b.user(nd + "device/week/list", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : J.objects(J.array(n, "devices"))) {
                JsonArray plans = new JsonArray();
                for (JsonObject p : J.objects(J.array(n, "timeControls"))) {
                    if (J.strings(p.get("mac")).contains(J.str(d, "mac"))) {
                        plans.add(p);
                    }
                }
                if (plans.size() > 0 || J.i(d, "isChild", 0) == 1) {
                    JsonObject row = mobile(n, d);
                    row.add("timeControls", plans);
                    rows.add(row);
                }
            }
            return J.cover(rows, r.i("pageNo", 1), r.i("pageSize", 10));
        });
        b.user(nd + "device/allow/list", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            return J.cover(J.objects(J.array(n, "timeControls")), 1, 0);
        });
        b.user(nd + "device/allow/set", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            String start = r.s("st");
            String et = r.s("et");
            if (start == null || et == null) {
                throw new Backend.Fail("请选择时间段");
            }
            JsonObject plan = J.find(J.array(n, "timeControls"), "id", r.s("id"));
            if (plan == null) {
                plan = J.obj("id", st.nextId("timeControl"));
                J.array(n, "timeControls").add(plan);
            }
            plan.addProperty("name", r.s("name", "上网时间"));
            plan.add("mac", J.arr(toPrims(J.strings(r.el("mac")))));
            plan.addProperty("st", start);
            plan.addProperty("et", et);
            plan.addProperty("wt", r.s("wt", "1111111"));
            plan.addProperty("nodeId", J.str(n, "nodeId"));
            return new Backend.Said("保存成功", plan);
        });
        b.user(nd + "device/allow/del", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            String id = r.s("id");
            if (!J.removeIf(J.array(n, "timeControls"), p -> J.str(p, "id").equals(id))) {
                throw new Backend.Fail("时间计划不存在");
            }
            return new Backend.Said("已删除", null);
        });

        // ---------------------------------------------------------------- Wi-Fi per band, healthy timer
        b.user(nd + "wifi/list", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            JsonArray wifi = J.array(n, "wifi");
            return J.obj("nodeId", n.get("nodeId"), "total", wifi.size(), "page", wifi, "wifi", wifi);
        });
        b.user(nd + "wifi/set", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            String ssid = r.s("ssid", "").trim();
            String pw = r.s("passwd", "");
            if (ssid.isEmpty()) {
                throw new Backend.Fail("请输入WiFi名称");
            }
            if (!pw.isEmpty() && pw.length() < 8) {
                throw new Backend.Fail("WiFi密码至少8位");
            }
            JsonObject w = J.find(J.array(n, "wifi"), "freq", r.s("freq", "0"));
            if (w == null) {
                w = J.obj("freq", r.i("freq", 0));
                J.array(n, "wifi").add(w);
            }
            w.addProperty("ssid", ssid);
            w.addProperty("passwd", pw);
            return new Backend.Said("设置成功", w);
        });
        b.user(nd + "wifi/timer/get", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            JsonObject t = n.getAsJsonObject("healthyTimer");
            String wifi = t == null ? "[]" : J.str(t, "wifi", "[]");
            return J.obj("nodeId", n.get("nodeId"), "op", t == null ? 0 : J.i(t, "op", 0), "wifi", wifi,
                    "wifiBeans", parseArray(wifi));
        });
        b.user(nd + "wifi/timer/set", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            JsonElement w = r.el("wifi");
            String wifi = w == null || w.isJsonNull() ? "[]" : w.isJsonPrimitive() ? w.getAsString() : w.toString();
            parseArray(wifi);
            n.add("healthyTimer", J.obj("op", r.i("op", 0), "wifi", wifi));
            return new Backend.Said("设置成功", null);
        });

        // ---------------------------------------------------------------- parental control: apps
        b.user(nd + "limit/all/except/set", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            List<String> limited = J.strings(J.array(n, "limitedApps"));
            JsonArray out = new JsonArray();
            for (JsonObject cat : J.objects(J.array(st.data, "appCategories"))) {
                JsonArray apps = new JsonArray();
                for (JsonObject a : J.objects(J.array(cat, "apps"))) {
                    if (!limited.contains(J.str(a, "appId"))) {
                        apps.add(app(a, cat, 0));
                    }
                }
                out.add(J.obj("categoryId", cat.get("categoryId"), "categoryName", cat.get("categoryName"), "nodeLimit", apps));
            }
            return out;
        });
        b.user(nd + "limit/detail", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            List<String> limited = J.strings(J.array(n, "limitedApps"));
            JsonArray apps = new JsonArray();
            for (JsonObject cat : J.objects(J.array(st.data, "appCategories"))) {
                for (JsonObject a : J.objects(J.array(cat, "apps"))) {
                    if (limited.contains(J.str(a, "appId"))) {
                        apps.add(app(a, cat, 1));
                    }
                }
            }
            return J.obj("nodeLimits", apps);
        });
        b.user(nd + "limit/add", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            List<String> ids = J.strings(r.el("limitIds"));
            if (ids.isEmpty()) {
                throw new Backend.Fail("请选择应用");
            }
            JsonArray limited = J.array(n, "limitedApps");
            for (String id : ids) {
                if (!J.strings(limited).contains(id)) {
                    limited.add(id);
                }
            }
            return new Backend.Said("已限制" + ids.size() + "个应用", null);
        });
        b.user(nd + "limit/update/free", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            List<String> ids = J.strings(r.el("limitIds"));
            JsonArray limited = J.array(n, "limitedApps");
            for (String id : ids) {
                limited.remove(J.s(id));
            }
            return new Backend.Said("已解除限制", null);
        });

        // ---------------------------------------------------------------- parental control: devices
        b.user(nd + "limit/device/list", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            List<String> macs = J.strings(J.array(n, "limitedMacs"));
            JsonArray out = new JsonArray();
            for (JsonObject d : J.objects(J.array(n, "devices"))) {
                if (macs.contains(J.str(d, "mac"))) {
                    out.add(banMobile(n, d, true));
                }
            }
            return out;
        });
        b.user(nd + "limit/device/all/except/set", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            List<String> macs = J.strings(J.array(n, "limitedMacs"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : J.objects(J.array(n, "devices"))) {
                if (!macs.contains(J.str(d, "mac"))) {
                    rows.add(banMobile(n, d, false));
                }
            }
            return J.page(rows, r.i("pageNo", 1), r.i("pageSize", 10));
        });
        b.user(nd + "limit/device/add", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            List<String> macs = J.strings(r.el("macs"));
            if (macs.isEmpty()) {
                throw new Backend.Fail("请选择设备");
            }
            JsonArray limited = J.array(n, "limitedMacs");
            for (String m : macs) {
                if (J.find(J.array(n, "devices"), "mac", m) == null) {
                    throw new Backend.Fail("设备不存在: " + m);
                }
                if (!J.strings(limited).contains(m)) {
                    limited.add(m);
                }
            }
            return new Backend.Said("添加成功", null);
        });
        b.user(nd + "limit/device/delete", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            for (String m : J.strings(r.el("macs"))) {
                J.array(n, "limitedMacs").remove(J.s(m));
            }
            return new Backend.Said("已移除", null);
        });

        // ---------------------------------------------------------------- name, pro info, firmware
        b.user(nd + "info/set", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            String name = r.s("name", r.s("nodeName", "")).trim();
            if (name.isEmpty()) {
                throw new Backend.Fail("请输入设备名称");
            }
            n.addProperty("nodeName", name);
            if (r.s("note") != null) {
                n.addProperty("note", r.s("note"));
            }
            return new Backend.Said("修改成功", null);
        });
        b.user(nd + "info/getNodeInfo", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            return J.obj("nodeId", n.get("nodeId"), "isPro", J.i(n, "isPro", 0), "isOpen", J.i(n, "isOpen", 0));
        });
        b.user(nd + "firmware/upgrade", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            String newFw = J.str(n, "newFirmware");
            if (upgrading(n)) {
                throw new Backend.Fail("设备正在升级中");
            }
            if (newFw == null || newFw.equals(J.str(n, "firmware"))) {
                throw new Backend.Fail("已是最新版本");
            }
            n.addProperty("upgradeFrom", J.str(n, "firmware"));
            n.addProperty("upgradeUntil", System.currentTimeMillis() + 60_000L);
            n.addProperty("firmware", newFw);
            st.message(u, 4, "固件升级", J.str(n, "nodeName") + " 正在升级到 " + newFw);
            return new Backend.Said("开始升级", null);
        });
        b.user(nd + "firmware/isUpgrade", (r, u) -> upgrading(st.node(u, r.s("nodeId"))) ? 1 : 0);
        b.user(nd + "upgrade/cancel", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            if (!upgrading(n)) {
                throw new Backend.Fail("设备未在升级");
            }
            n.addProperty("firmware", J.str(n, "upgradeFrom"));
            n.remove("upgradeUntil");
            return new Backend.Said("已取消升级", null);
        });

        // ---------------------------------------------------------------- the router's own members
        b.user(nd + "family/list", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            return J.cover(J.objects(J.array(n, "members")), r.i("pageNo", 1), r.i("pageSize", 0));
        });
        Backend.Fn join = (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            JsonObject who = r.s("userId") != null ? st.userById(r.i("userId", -1)) : null;
            if (who == null && r.s("mobile") != null) {
                who = st.userByMobile(r.s("mobile"));
            }
            if (who == null && r.s("userName") == null) {
                throw new Backend.Fail("用户不存在");
            }
            long uid = who == null ? st.nextId("guest") : id(who);
            JsonArray members = J.array(n, "members");
            JsonObject m = J.find(members, "userId", String.valueOf(uid));
            if (m == null) {
                m = J.obj("userId", uid, "nodeId", n.get("nodeId"), "nodeName", n.get("nodeName"), "role", 1);
                members.add(m);
            }
            m.addProperty("userName", r.s("userName", who == null ? null : J.str(info(who), "name")));
            m.addProperty("userMobile", who == null ? r.s("mobile") : J.str(info(who), "mobile"));
            m.addProperty("userAvatar", who == null ? null : J.str(info(who), "avatar"));
            return new Backend.Said("保存成功", m);
        };
        b.user(nd + "family/join", join);
        b.user(nd + "family/set", join);
        b.user(nd + "family/quit", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            String uid = r.s("userId", String.valueOf(id(u)));
            if (!J.removeIf(J.array(n, "members"), m -> J.str(m, "userId").equals(uid))) {
                throw new Backend.Fail("成员不存在");
            }
            return new Backend.Said("已移除", null);
        });

        // ---------------------------------------------------------------- idle sharing and its points
        b.user(nd + "share/list", (r, u) -> {
            JsonArray rows = new JsonArray();
            int valid = 0;
            for (JsonObject n : st.nodesOf(u)) {
                int disk = J.i(n, "shareDisk", 0);
                int stream = J.i(n, "shareStream", 0);
                valid += disk == 1 || stream == 1 ? 1 : 0;
                // NodeShareBean.disk is an int: the disk in MB, as the share settings read it
                rows.add(J.obj("nodeId", n.get("nodeId"), "nodeName", n.get("nodeName"), "disk", (int) (J.num(n, "disk", 0) / (1L << 20)),
                        "isOnline", J.i(n, "status", 0), "shareDisk", disk, "shareStream", stream));
            }
            return J.obj("totalNodes", rows.size(), "validNodes", valid, "userNodeShareList", rows);
        });
        b.user(nd + "share/update", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            int type = r.i("shareType", 1);
            n.addProperty(type == 2 ? "shareStream" : "shareDisk", r.i("operate", 0) == 1 ? 1 : 0);
            return new Backend.Said("设置成功", null);
        });
        b.user(nd + "share/integral/award", (r, u) -> {
            double perDay = dailyShare(st, u);
            return J.obj("userId", id(u), "totalIntegral", J.money(J.dbl(u, "shareIntegral", 0)),
                    "yesterdayUserIntegral", J.money(perDay), "yesterdayAgentIntegral", J.money(0));
        });
        b.user(nd + "share/integral/award/chart", (r, u) -> {
            int days = r.i("type", 0) == 1 ? 30 : 7;
            JsonArray dates = new JsonArray();
            SimpleDateFormat f = new SimpleDateFormat("MM-dd", Locale.CHINA);
            for (int k = days; k >= 1; k--) {
                dates.add(f.format(new Date(System.currentTimeMillis() - k * 86_400_000L)));
            }
            JsonArray perNode = new JsonArray();
            for (JsonObject n : st.nodesOf(u)) {
                JsonArray values = new JsonArray();
                double day = shareOf(st, n);
                for (int k = 0; k < days; k++) {
                    values.add((float) day);
                }
                perNode.add(J.obj(J.str(n, "nodeId"), values));
            }
            return J.obj("dateList", dates, "nodeIntegralList", perNode);
        });
    }

    /** Points a day for what the user's routers share, per the data file's rewards. */
    static double dailyShare(Store st, JsonObject u) {
        double sum = 0;
        for (JsonObject n : st.nodesOf(u)) {
            sum += shareOf(st, n);
        }
        return sum;
    }

    private static double shareOf(Store st, JsonObject n) {
        JsonObject rw = st.data.getAsJsonObject("rewards");
        return J.i(n, "shareDisk", 0) * J.dbl(rw, "shareDiskPerDay", 0)
                + J.i(n, "shareStream", 0) * J.dbl(rw, "shareStreamPerDay", 0);
    }

    static boolean upgrading(JsonObject n) {
        return J.num(n, "upgradeUntil", 0) > System.currentTimeMillis();
    }

    /** MobileListBean.MobileBean: a device on the router. */
    private static JsonObject mobile(JsonObject n, JsonObject d) {
        JsonObject o = deviceView(d);
        o.add("nodeId", n.get("nodeId"));
        o.addProperty("isBlock", J.i(d, "isBlock", 0));
        o.addProperty("isOnline", J.i(d, "isOnline", 0));
        return o;
    }

    /**
     * A device row with the bean's names: status (1 online), macIcon, and its connect time in
     * milliseconds as onTime (online) or offTime (offline).
     */
    static JsonObject deviceView(JsonObject d) {
        JsonObject o = J.copy(d);
        int online = J.i(d, "isOnline", 0);
        o.addProperty("status", online);
        o.add("macIcon", d.get("icon"));
        long at = 0;
        try {
            at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(J.str(d, "connectTime", "")).getTime();
        } catch (java.text.ParseException | RuntimeException e) {
            at = 0;
        }
        o.addProperty(online == 1 ? "onTime" : "offTime", at);
        return o;
    }

    private static JsonObject banMobile(JsonObject n, JsonObject d, boolean select) {
        return J.obj("mac", d.get("mac"), "macIcon", d.get("icon"), "name", d.get("name"), "nodeId", n.get("nodeId"),
                "note", d.get("note"), "select", select);
    }

    private static JsonObject app(JsonObject a, JsonObject cat, int selected) {
        return J.obj("appId", a.get("appId"), "appName", a.get("appName"), "categoryName", cat.get("categoryName"),
                "icon", a.get("icon"), "limitId", a.get("appId"), "limitType", 1, "isSelect", selected);
    }

    private static List<JsonElement> toPrims(List<String> values) {
        List<JsonElement> out = new ArrayList<>();
        for (String v : values) {
            out.add(J.s(v));
        }
        return out;
    }

    private static JsonArray parseArray(String text) throws Backend.Fail {
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonArray()) {
                return e.getAsJsonArray();
            }
            JsonArray a = new JsonArray();
            a.add(e);
            return a;
        } catch (RuntimeException ex) {
            throw new Backend.Fail("定时设置格式错误");
        }
    }
}
