/*
 * Stand-in for the app's backend (https://api.shop.example and the other api.*.example hosts; not
 * served here). Answers the endpoints HttpService declares in the envelope BaseResponse reads:
 * {"code":200,"msg":..,"data":..}, data shaped as the bean each endpoint declares. A route table maps
 * each path to a handler; the handlers live in AccountApi, HomeApi, NodeApi, ShopApi, MallApi,
 * PointsApi and FileApi, grouped by family, and keep their state in one Store (in memory, started
 * from stubs/server/data.json). Endpoints that need a user read the "token" header HttpClient sends;
 * a missing or unknown token answers code 1 (ApiCode.CODE_SESSION_EXPIRED_1).
 * Also served: GET /standin/ping (StandInServer's warm-up), GET /standin/sms?mobile= (stand-in only:
 * the last SMS code "sent" to that mobile, so a test or a user can read it; no SMS leaves this
 * machine), GET /standin/img/<name>.png (plain placeholder pictures for the image URLs in the data),
 * GET /standin/upload/<name> (what /user/base/upload or an object store PUT received),
 * and a tiny HTML page for any web page the app opens on these hosts (h5 paths).
 * Unknown API paths answer 404 with a JSON envelope. The payment WebSocket
 * (wss://api.shop.example/mall:mall/webSocket) is PaySocket's.
 */
package cn.calrilia.szj.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class Backend implements HttpHandler {

    /** Success, as HttpObserver reads it (ApiCode.CODE_HTTP_OK). */
    static final int OK = 200;
    /** Session expired (ApiCode.CODE_SESSION_EXPIRED_1): HttpObserver sends the user to sign in. */
    static final int EXPIRED = 1;
    /** A refusal the caller shows (ApiCode.Server.SERVER_CODE_3). */
    static final int REFUSED = 3;

    /** A handler: the request and the signed-in user's record (on open routes null without a token). */
    interface Fn {
        Object apply(Req r, JsonObject user) throws Fail;
    }

    /** An answer with a non-success code. */
    static final class Fail extends Exception {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(REFUSED, msg);
        }
    }

    /** Data with a message of its own. */
    static final class Said {
        final int code;
        final String msg;
        final Object data;

        Said(String msg, Object data) {
            this(OK, msg, data);
        }

        /** For the few answers whose success code the app reads as 0 rather than 200. */
        Said(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    private static final class Route {
        final boolean needsUser;
        final Fn fn;

        Route(boolean needsUser, Fn fn) {
            this.needsUser = needsUser;
            this.fn = fn;
        }
    }

    final Store store = new Store(J.loadData());
    private final Map<String, Route> routes = new HashMap<>();

    public Backend() {
        AccountApi.register(this);
        HomeApi.register(this);
        NodeApi.register(this);
        ShopApi.register(this);
        MallApi.register(this);
        PointsApi.register(this);
        FileApi.register(this);
    }

    /** A route anyone may call. A "*" segment matches one path segment (read with Req.var). */
    void open(String path, Fn fn) {
        routes.put(path, new Route(false, fn));
    }

    /** A route for a signed-in user. */
    void user(String path, Fn fn) {
        routes.put(path, new Route(true, fn));
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            if (r.path.startsWith("/standin/")) {
                standIn(r);
                return;
            }
            Route route = routes.get(r.path);
            if (route == null) {
                route = match(r);
            }
            if (route == null && r.method.equals("PUT")) {
                putObject(r);
                return;
            }
            if (route == null) {
                if (isPage(r)) {
                    page(r);
                } else {
                    send(ex, 404, envelope(404, "接口不存在: " + r.path, null));
                }
                return;
            }
            JsonObject body;
            synchronized (store) {
                body = call(route, r);
            }
            send(ex, 200, body);
        } catch (RuntimeException e) {
            send(ex, 500, envelope(500, "服务器错误: " + e, null));
        } finally {
            ex.close();
        }
    }

    private JsonObject call(Route route, Req r) {
        // Open routes get the user too when a valid token comes along (null otherwise).
        JsonObject user = store.userByToken(r.header("token"));
        if (route.needsUser) {
            if (user == null) {
                return envelope(EXPIRED, "登录已过期，请重新登录", null);
            }
        }
        try {
            Object out = route.fn.apply(r, user);
            if (out instanceof Said) {
                return envelope(((Said) out).code, ((Said) out).msg, J.tree(((Said) out).data));
            }
            return envelope(OK, "success", J.tree(out));
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        }
    }

    private Route match(Req r) {
        String[] seg = r.path.split("/");
        for (int wild = 1; wild <= 2 && wild < seg.length; wild++) {
            StringBuilder key = new StringBuilder();
            for (int k = 1; k < seg.length - wild; k++) {
                key.append('/').append(seg[k]);
            }
            for (int k = 0; k < wild; k++) {
                key.append("/*");
            }
            Route route = routes.get(key.toString());
            if (route != null) {
                for (int k = seg.length - wild; k < seg.length; k++) {
                    r.vars.add(seg[k]);
                }
                return route;
            }
        }
        return null;
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? com.google.gson.JsonNull.INSTANCE : data);
        return o;
    }

    private void standIn(Req r) throws IOException {
        if (r.path.equals("/standin/ping")) {
            send(r.exchange, 200, envelope(OK, "pong", null));
        } else if (r.path.equals("/standin/sms")) {
            String mobile = r.s("mobile");
            String code;
            synchronized (store) {
                code = store.lastSmsCode(mobile);
            }
            send(r.exchange, code == null ? 404 : 200, code == null
                    ? envelope(404, "没有发往该手机号的验证码", null)
                    : envelope(OK, "success", J.obj("mobile", mobile, "vcode", code)));
        } else if (r.path.startsWith("/standin/img/")) {
            image(r);
        } else if (r.path.startsWith("/standin/upload/")) {
            byte[] bytes;
            synchronized (store) {
                bytes = FileApi.UPLOADS.get(r.path.substring("/standin/upload/".length()));
            }
            if (bytes == null) {
                send(r.exchange, 404, envelope(404, "文件不存在", null));
                return;
            }
            r.exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            r.exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = r.exchange.getResponseBody()) {
                out.write(bytes);
            }
        } else {
            send(r.exchange, 404, envelope(404, "接口不存在: " + r.path, null));
        }
    }

    /** Web pages the app opens on these hosts: h5 and m paths, .html files, or a browser asking for HTML. */
    private static boolean isPage(Req r) {
        String p = r.path;
        String accept = r.header("Accept");
        return "GET".equals(r.method) && (p.equals("/") || p.startsWith("/h5") || p.startsWith("/m/")
                || p.startsWith("/life") || p.startsWith("/app") || p.startsWith("/shuzijiaH5")
                || p.endsWith(".html") || p.endsWith(".htm") || p.startsWith("/baichuan")
                || (accept != null && accept.contains("text/html")) || !r.host.startsWith("api.shop."));
    }

    private void page(Req r) throws IOException {
        String title = store.pageTitle(r.path);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + r.host + r.path
                + "</p><p>本页由本地替身服务器提供。</p></body></html>";
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        r.exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        r.exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = r.exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A plain picture whose colour follows its name, so different images look different. */
    private static void image(Req r) throws IOException {
        String name = r.path.substring("/standin/img/".length());
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.9f));
        g.fillRect(0, 0, 320, 180);
        g.setColor(Color.WHITE);
        g.drawString(name, 12, 96);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bytes);
        r.exchange.getResponseHeaders().set("Content-Type", "image/png");
        r.exchange.sendResponseHeaders(200, bytes.size());
        try (OutputStream out = r.exchange.getResponseBody()) {
            bytes.writeTo(out);
        }
    }

    /**
     * An object store's PUT (the app's OSS client, pointed at this host by the upload token's domain):
     * the bytes are kept under the object key and served at /standin/upload/<key>.
     */
    private static void putObject(Req r) throws IOException {
        String key = r.path.substring(1);
        synchronized (FileApi.UPLOADS) {
            FileApi.UPLOADS.put(key, r.raw);
        }
        String etag;
        try {
            etag = String.format("%032X", new java.math.BigInteger(1,
                    java.security.MessageDigest.getInstance("MD5").digest(r.raw)));
        } catch (java.security.NoSuchAlgorithmException e) {
            etag = Integer.toHexString(java.util.Arrays.hashCode(r.raw));
        }
        r.exchange.getResponseHeaders().set("ETag", "\"" + etag + "\"");
        r.exchange.getResponseHeaders().set("x-oss-request-id", "standin-" + System.nanoTime());
        r.exchange.sendResponseHeaders(200, -1);
    }

    static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = J.GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
