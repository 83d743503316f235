/*
 * Stand-in for the home router's local API (http://<Wi-Fi gateway>:4000/api/; not served here):
 * the endpoints WiFiApi declares, answered in the BaseResponse envelope (code 0 on success) with data
 * shaped as WifiDeviceInfo, WifiSpeedBean, WifiChannelBean, WifiSSIDBean, FilesBean/FileBean.
 * One router's state is kept in memory, starting from the data file's "router" section: app/login
 * checks the admin name and password and returns a token that every other call must carry in the
 * Api-Token header; the WAN type (DHCP, PPPoE with the line's account, static with checked addresses)
 * decides whether it is online; SSID and password, channels per band, LED, USB 3.0 and mesh role are
 * kept; speed, delay, interference, security and score are worked out from what it holds; files can be
 * listed, uploaded and deleted. node/reset restores the factory state, node/restart drops sessions.
 */
package cn.calrilia.szj.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Router implements HttpHandler {
    static final int OK = 0;
    /** The app's code for an expired router session (it logs in again on it). */
    static final int BAD_TOKEN = 1;
    static final int BAD_INPUT = 400;

    private interface Fn {
        Object apply(Req r) throws Backend.Fail;
    }

    private final JsonObject factory;
    private JsonObject s;
    private final Set<String> tokens = new HashSet<>();
    private final Map<String, Fn> routes = new HashMap<>();

    public Router() {
        factory = J.loadData().getAsJsonObject("router");
        s = J.copy(factory);
        routes();
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            String path = r.path.startsWith("/api/") ? r.path.substring(5) : r.path.substring(1);
            Fn fn = routes.get(path);
            if (fn == null) {
                Backend.send(ex, 404, Backend.envelope(404, "not found: " + r.path, null));
                return;
            }
            JsonObject out;
            synchronized (this) {
                if (!path.equals("app/login") && !tokens.contains(String.valueOf(r.header("Api-Token")))) {
                    out = Backend.envelope(BAD_TOKEN, "未登录或登录已失效", null);
                } else {
                    try {
                        out = Backend.envelope(OK, "success", J.tree(fn.apply(r)));
                    } catch (Backend.Fail f) {
                        out = Backend.envelope(f.code, f.getMessage(), null);
                    }
                }
            }
            Backend.send(ex, 200, out);
        } catch (RuntimeException e) {
            Backend.send(ex, 500, Backend.envelope(500, "router error: " + e, null));
        } finally {
            ex.close();
        }
    }

    private void routes() {
        routes.put("app/login", r -> {
            if (!J.str(s, "adminName").equals(r.s("name")) || !J.str(s, "adminPasswd").equals(r.s("passwd"))) {
                throw new Backend.Fail(1001, "用户名或密码错误");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.add(token);
            JsonObject info = deviceInfo();
            info.addProperty("token", token);
            return info;
        });
        routes.put("node/get", r -> deviceInfo());
        routes.put("network/status", r -> deviceInfo());
        routes.put("node/reset", r -> {
            s = J.copy(factory);
            tokens.clear();
            return null;
        });
        routes.put("node/restart", r -> {
            tokens.clear();
            s.addProperty("bootTime", System.currentTimeMillis());
            return null;
        });

        // ---------------------------------------------------------------- WAN
        // WAN type detection: the type of the line the router finds (1 DHCP, 2 PPPoE, 0 none).
        routes.put("network/wantype/get", r -> speed(J.obj("type", J.i(s, "lineType", 1))));
        routes.put("wan/baseinfo", r -> speed(J.obj("type", wanType())));
        routes.put("wan/speedtest", r -> {
            boolean up = online();
            // Cable detection: the type of the line the router finds (1 DHCP, 2 PPPoE, 0 none).
            return speed(J.obj("type", J.i(s, "lineType", 1), "download", up ? J.num(s, "lineDownload", 0) : 0,
                    "upload", up ? J.num(s, "lineUpload", 0) : 0, "status", up ? 1 : 0));
        });
        routes.put("dynamic/set", r -> {
            s.add("wan", J.obj("type", "dhcp"));
            if (J.i(s, "lineType", 1) != 1) {
                throw new Backend.Fail(BAD_INPUT, "未获取到IP地址，请尝试宽带拨号");
            }
            return null;
        });
        routes.put("pppoe/set", r -> {
            String account = r.s("account", r.s("username", r.s("name", "")));
            String pw = r.s("passwd", r.s("password", ""));
            if (account.isEmpty() || pw.isEmpty()) {
                throw new Backend.Fail(BAD_INPUT, "请输入宽带账号和密码");
            }
            s.add("wan", J.obj("type", "pppoe", "account", account, "passwd", pw));
            if (!account.equals(J.str(s, "pppoeAccount")) || !pw.equals(J.str(s, "pppoePasswd"))) {
                throw new Backend.Fail(BAD_INPUT, "拨号失败，请检查宽带账号和密码");
            }
            return null;
        });
        routes.put("static/set", r -> {
            String ip = r.s("ip");
            String mask = r.s("netmask");
            String gw = r.s("gateway");
            for (String v : new String[] {ip, mask, gw, r.s("dns1")}) {
                if (ipv4(v) < 0) {
                    throw new Backend.Fail(BAD_INPUT, "地址格式错误: " + v);
                }
            }
            if (r.s("dns2") != null && !r.s("dns2").isEmpty() && ipv4(r.s("dns2")) < 0) {
                throw new Backend.Fail(BAD_INPUT, "地址格式错误: " + r.s("dns2"));
            }
            long m = ipv4(mask);
            if ((ipv4(ip) & m) != (ipv4(gw) & m) || ip.equals(gw)) {
                throw new Backend.Fail(BAD_INPUT, "IP地址与网关不在同一网段");
            }
            s.add("wan", J.obj("type", "static", "ip", ip, "netmask", mask, "gateway", gw, "dns1", r.s("dns1"),
                    "dns2", r.s("dns2")));
            return null;
        });
        routes.put("wan/dnsdelay", r -> speed(J.obj("dns_delay", online() ? (float) J.dbl(s, "dnsDelay", 30) : 0f,
                "status", online() ? 1 : 0)));
        routes.put("wan/score", r -> speed(J.obj("score", score(), "status", online() ? 1 : 0)));

        // ---------------------------------------------------------------- Wi-Fi
        routes.put("ssid/get", r -> J.obj("nodeId", s.get("nodeId"), "ssid", s.get("ssid"), "passwd", s.get("passwd")));
        routes.put("ssid/set", r -> {
            String ssid = r.s("ssid", "").trim();
            String pw = r.s("passwd", "");
            String old = r.s("ssid0");
            if (ssid.isEmpty() || ssid.getBytes(java.nio.charset.StandardCharsets.UTF_8).length > 32) {
                throw new Backend.Fail(BAD_INPUT, "WiFi名称长度应为1-32字节");
            }
            if (!pw.isEmpty() && (pw.length() < 8 || pw.length() > 63)) {
                throw new Backend.Fail(BAD_INPUT, "WiFi密码应为8-63位");
            }
            if (old != null && !old.isEmpty() && !old.equals(J.str(s, "ssid"))) {
                throw new Backend.Fail(BAD_INPUT, "原WiFi名称不符");
            }
            s.addProperty("ssid", ssid);
            s.addProperty("passwd", pw);
            s.addProperty("configured", true);
            return null;
        });
        routes.put("channel/get", r -> {
            int band = J.i(s, "band", 0);
            int ch = J.i(s, band == 0 ? "channel24g" : "channel5g", 0);
            return J.obj("band", band, "channel", ch, "channelNum", ch, "channelName", ch == 0 ? "自动" : "信道" + ch, "tick", 1);
        });
        routes.put("channel/set", r -> {
            if (r.s("channel_24g") != null) {
                int ch = r.i("channel_24g", -1);
                if (ch < 0 || ch > 13) {
                    throw new Backend.Fail(BAD_INPUT, "2.4G信道应为0-13");
                }
                s.addProperty("channel24g", ch);
                s.addProperty("band", 0);
            } else if (r.s("channel_5g") != null) {
                int ch = r.i("channel_5g", -1);
                if (!J.strings(s.get("channels5g")).contains(String.valueOf(ch))) {
                    throw new Backend.Fail(BAD_INPUT, "不支持的5G信道");
                }
                s.addProperty("channel5g", ch);
                s.addProperty("band", 1);
            } else {
                throw new Backend.Fail(BAD_INPUT, "请选择信道");
            }
            return null;
        });
        // score: the radio's health (above 60 counts as little interference).
        routes.put("wifi/interference", r -> speed(J.obj("radioHealth", radioHealth(), "score", radioHealth())));
        // score: 0 for an open Wi-Fi, 100 with a password.
        routes.put("wifi/security", r -> speed(J.obj("authMode", authMode(), "dnsHijack", 0, "arpAttack", 0,
                "score", authMode() == 0 ? 0 : 100)));
        routes.put("optimize/channel", r -> {
            s.addProperty("channel24g", J.i(s, "quietChannel24g", 1));
            return speed(J.obj("radioHealth", radioHealth()));
        });
        routes.put("optimize/security", r -> {
            if (J.str(s, "passwd", "").isEmpty()) {
                throw new Backend.Fail(BAD_INPUT, "WiFi未设置密码，请先设置密码");
            }
            s.addProperty("authMode", 2);
            return speed(J.obj("authMode", authMode()));
        });
        routes.put("easymesh/role", r -> {
            int role = r.i("role", -1);
            if (role < 0 || role > 2) {
                throw new Backend.Fail(BAD_INPUT, "角色无效");
            }
            s.addProperty("meshRole", role);
            return null;
        });
        routes.put("easymesh/topology", r -> {
            // MeshBean as a JSON string: this router (named by its Wi-Fi, at the address the app reached)
            // and, as mesh controller (role 1), its agents; no data before a mesh role is set.
            if (J.i(s, "meshRole", 0) == 0) {
                return null;
            }
            JsonArray children = new JsonArray();
            for (JsonObject c : J.objects(J.array(s, "meshNodes"))) {
                children.add(J.obj("device_name", c.get("id"), "ip_addr", c.get("ip")));
            }
            return J.obj("device_name", s.get("ssid"), "ip_addr", String.valueOf(r.header("Host")).split(":")[0],
                    "child_devices", J.i(s, "meshRole", 0) == 1 ? children : new JsonArray()).toString();
        });

        // ---------------------------------------------------------------- system, LED, USB
        // score: the headroom left by the busier of CPU and memory (as system/status reports them).
        routes.put("system/baseinfo", r -> {
            int devices = J.array(s, "devices").size();
            return speed(J.obj("score", 100 - Math.max(Math.min(95, 8 + devices * 3), Math.min(95, 30 + devices * 2))));
        });
        routes.put("system/status", r -> {
            int devices = J.array(s, "devices").size();
            return speed(J.obj("cpuUsage", Math.min(95, 8 + devices * 3), "memUsage", Math.min(95, 30 + devices * 2),
                    "status", online() ? 1 : 0));
        });
        routes.put("node/led/get", r -> speed(new JsonObject()));
        routes.put("node/led/set", r -> {
            s.addProperty("led", r.i("on", 0) == 1 ? 1 : 0);
            return null;
        });
        routes.put("node/usb3/get", r -> speed(new JsonObject()));
        routes.put("node/usb3/set", r -> {
            s.addProperty("usb3", r.i("usb3", 0) == 1 ? 1 : 0);
            return null;
        });

        // ---------------------------------------------------------------- files
        routes.put("node/file/get", r -> {
            String uri = r.s("uri");
            List<JsonObject> files = J.objects(J.array(s, "files"));
            if (uri != null) {
                JsonObject f = J.find(J.array(s, "files"), "path", uri);
                if (f == null) {
                    throw new Backend.Fail(BAD_INPUT, "文件不存在");
                }
                return f;
            }
            String type = r.s("type", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : files) {
                if (type.isEmpty() || type.equals(J.str(f, "type"))) {
                    rows.add(f);
                }
            }
            // FilesBean: the newest file, with how many match.
            JsonObject out = rows.isEmpty() ? new JsonObject() : J.copy(rows.get(rows.size() - 1));
            out.addProperty("total", rows.size());
            return out;
        });
        routes.put("node/file/upload", r -> {
            String name = null;
            long size = r.raw.length;
            for (Req.Part p : r.parts) {
                if (p.fileName != null) {
                    name = p.fileName;
                    size = p.data.length;
                }
            }
            if (name == null) {
                name = r.s("name");
            }
            if (name == null || name.isEmpty()) {
                throw new Backend.Fail(BAD_INPUT, "没有上传文件");
            }
            String user = String.valueOf(r.header("Api-User"));
            String path = "/mnt/usb/" + user + "/" + name;
            J.removeIf(J.array(s, "files"), f -> path.equals(J.str(f, "path")));
            JsonObject f = J.obj("name", name, "path", path, "userId", user, "nodeId", s.get("nodeId"),
                    "type", name.matches("(?i).*\\.(mp4|mov|3gp)$") ? "video" : "image", "size", size,
                    "appId", r.s("appId"), "sourceTime", J.num(r.body, "sourceTime", System.currentTimeMillis()),
                    "createTime", System.currentTimeMillis(), "updateTime", System.currentTimeMillis(),
                    "date", FileApi.date(System.currentTimeMillis()),
                    "download", "http://" + r.header("Host") + "/api/node/file/get?uri=" + path);
            J.array(s, "files").add(f);
            return f;
        });
        routes.put("node/file/del", r -> {
            JsonElement e = r.el("uri");
            List<String> uris = e != null && e.isJsonPrimitive() && e.getAsString().startsWith("[")
                    ? J.strings(com.google.gson.JsonParser.parseString(e.getAsString())) : J.strings(e);
            int removed = 0;
            for (String uri : uris) {
                removed += J.removeIf(J.array(s, "files"), f -> uri.equals(J.str(f, "path"))) ? 1 : 0;
            }
            if (removed == 0) {
                throw new Backend.Fail(BAD_INPUT, "文件不存在");
            }
            return null;
        });
    }

    /** WifiDeviceInfo. */
    private JsonObject deviceInfo() {
        return J.obj("id", s.get("nodeId"), "token", null, "wan", online() ? J.str(wan(), "type") : null,
                "connect", online());
    }

    /** WifiSpeedBean with what the router always reports, plus the given fields. */
    private JsonObject speed(JsonObject extra) {
        JsonObject o = J.obj("model", s.get("model"), "firmware_ver", s.get("firmware"), "auto_wantype_support", "1",
                "on", J.i(s, "led", 1), "usb", J.i(s, "usb3", 0), "wifi_mesh_role", J.i(s, "meshRole", 0),
                "wifi_mode_24g", J.i(s, "wifiMode24g", 4), "wifi_mode_5g", J.i(s, "wifiMode5g", 5),
                "work_mode", J.i(s, "workMode", 0), "type", wanType(), "status", online() ? 1 : 0);
        for (Map.Entry<String, JsonElement> e : extra.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    /** The WAN setting, null until one is made. */
    private JsonObject wan() {
        JsonElement w = s.get("wan");
        return w != null && w.isJsonObject() ? w.getAsJsonObject() : null;
    }

    /** The configured WAN type: 1 DHCP, 2 PPPoE, 3 static, 0 none. */
    private int wanType() {
        String t = J.str(wan(), "type");
        return "dhcp".equals(t) ? 1 : "pppoe".equals(t) ? 2 : "static".equals(t) ? 3 : 0;
    }

    /** Online when the WAN setting fits the line: DHCP on a DHCP line, PPPoE with the line's account, static. */
    private boolean online() {
        JsonObject wan = wan();
        int line = J.i(s, "lineType", 1);
        switch (wanType()) {
            case 1:
                return line == 1;
            case 2:
                return line == 2 && J.str(wan, "account", "").equals(J.str(s, "pppoeAccount"))
                        && J.str(wan, "passwd", "").equals(J.str(s, "pppoePasswd"));
            case 3:
                return true;
            default:
                return false;
        }
    }

    /** Radio health: lower on a crowded 2.4G channel, best on automatic selection. */
    private int radioHealth() {
        int ch = J.i(s, "channel24g", 0);
        if (ch == 0) {
            return 95;
        }
        return J.strings(s.get("busyChannels24g")).contains(String.valueOf(ch)) ? 55 : 85;
    }

    /** 0 open, 2 WPA2. */
    private int authMode() {
        return J.str(s, "passwd", "").isEmpty() ? 0 : J.i(s, "authMode", 2);
    }

    /** Score out of 100 from speed, delay, interference and security. */
    private int score() {
        if (!online()) {
            return 0;
        }
        double mbit = J.num(s, "lineDownload", 0) * 8 / 1_000_000.0;
        int speed = (int) Math.min(40, mbit / 2.5);
        int delay = (int) Math.max(0, 20 - J.dbl(s, "dnsDelay", 30) / 10);
        int radio = radioHealth() * 20 / 100;
        int sec = authMode() == 0 ? 0 : 20;
        return Math.min(100, speed + delay + radio + sec);
    }

    private static long ipv4(String v) {
        if (v == null || !v.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
            return -1;
        }
        long out = 0;
        for (String p : v.split("\\.")) {
            int x = Integer.parseInt(p);
            if (x > 255) {
                return -1;
            }
            out = out * 256 + x;
        }
        return out;
    }
}
