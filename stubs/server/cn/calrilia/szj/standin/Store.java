/*
 * Stand-in for the app's backend (not served): the state the stand-in backend keeps in memory.
 * It starts from the data file (catalogue: goods, categories, banners, ads, regions, rules, the
 * routers that exist, seed users) and then holds what requests create: users and their tokens,
 * SMS codes (generated here, readable only through this state and GET /standin/sms), families and
 * their members, routers bound to families with their settings, and each user's own lists
 * (addresses, orders, points, wallet, messages, ...). Callers hold the Store's lock.
 */
package cn.calrilia.szj.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class Store {
    /** How long a sent SMS code stays valid. */
    private static final long SMS_VALID_MS = 10 * 60 * 1000L;

    final JsonObject data;
    /** User records by id: {info: ServerUserInfo fields, passwd, ..., the user's own lists}. */
    final Map<Long, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    /** mobile -> {code, time} of the last code sent. */
    private final Map<String, JsonObject> sms = new HashMap<>();
    /** Families by id: {familyId, familyName, ownerId, tuyaHomeId, inviteCode, members[], nodes[]}. */
    final Map<Integer, JsonObject> families = new LinkedHashMap<>();
    /** Routers by node id (from the data file): their info, settings, devices, files. */
    final Map<String, JsonObject> nodes = new LinkedHashMap<>();
    private final Map<String, Long> counters = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store(JsonObject data) {
        this.data = data;
        for (JsonObject n : J.objects(J.array(data, "nodes"))) {
            nodes.put(J.str(n, "nodeId"), J.copy(n));
        }
        for (JsonObject seed : J.objects(J.array(data, "users"))) {
            JsonObject u = createUser(J.str(seed, "mobile"));
            u.addProperty("passwd", J.str(seed, "passwd"));
            info(u).addProperty("name", J.str(seed, "name"));
        }
    }

    long nextId(String kind) {
        long v = counters.getOrDefault(kind, 1000L) + 1;
        counters.put(kind, v);
        return v;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    // ------------------------------------------------------------------ SMS codes

    /** Generates and "sends" a code: it is only kept here (read it through GET /standin/sms). */
    String sendSms(String mobile) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        sms.put(mobile, J.obj("code", code, "time", System.currentTimeMillis()));
        return code;
    }

    String lastSmsCode(String mobile) {
        JsonObject s = mobile == null ? null : sms.get(mobile);
        return s == null ? null : J.str(s, "code");
    }

    boolean smsMatches(String mobile, String code) {
        JsonObject s = mobile == null ? null : sms.get(mobile);
        return s != null && code != null && code.equals(J.str(s, "code"))
                && System.currentTimeMillis() - J.num(s, "time", 0) < SMS_VALID_MS;
    }

    /** Checks and uses up the code. */
    void useSms(String mobile, String code) throws Backend.Fail {
        if (mobile == null || mobile.isEmpty()) {
            throw new Backend.Fail("请输入手机号");
        }
        if (!smsMatches(mobile, code)) {
            throw new Backend.Fail(4, "验证码错误或已过期");
        }
        sms.remove(mobile);
    }

    // ------------------------------------------------------------------ users

    static JsonObject info(JsonObject user) {
        return user.getAsJsonObject("info");
    }

    static long id(JsonObject user) {
        return J.num(info(user), "id", 0);
    }

    JsonObject userByMobile(String mobile) {
        for (JsonObject u : users.values()) {
            if (mobile != null && mobile.equals(J.str(info(u), "mobile"))) {
                return u;
            }
        }
        return null;
    }

    JsonObject userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    JsonObject userById(long id) {
        return users.get(id);
    }

    /** A new user with the starting lists of the data file's "userSeed". */
    JsonObject createUser(String mobile) {
        long id = nextId("user");
        JsonObject seed = J.copy(data.getAsJsonObject("userSeed"));
        JsonObject u = seed == null ? new JsonObject() : seed;
        String masked = mobile == null || mobile.length() < 7 ? String.valueOf(mobile)
                : mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
        JsonObject info = J.obj("id", id, "name", "用户" + masked, "mobile", mobile, "email", null,
                "authStatus", 0, "nodeSize", 0, "avatar", "https://api.shop.example/standin/img/avatar.png",
                "inviteCode", inviteCode(id), "apikey", null, "createTime", System.currentTimeMillis(),
                "updateTime", System.currentTimeMillis(), "isDelete", 0, "isAuthorize", "0", "isAgent", 0,
                "isNewUser", 1, "relationId", null, "inviteUser", null, "wxNickName", null, "tbNick", null,
                "invitePopUps", false, "areaCodePopUps", 1, "tbkAppKey", null, "tbkAppSecret", null,
                "tbkCallbackUrl", "http://callback.example/baichuan/callbak", "token", null, "role", 0,
                "sex", 0, "aliPayNum", null, "area", null);
        u.add("info", info);
        users.put(id, u);
        message(u, 1, "欢迎加入", "欢迎使用！您的账号已注册成功。");
        return u;
    }

    private static String inviteCode(long id) {
        return Long.toString(id * 7919 + 100000, 36).toUpperCase(Locale.ROOT);
    }

    JsonObject userByInviteCode(String code) {
        for (JsonObject u : users.values()) {
            if (code != null && code.equalsIgnoreCase(J.str(info(u), "inviteCode"))) {
                return u;
            }
        }
        return null;
    }

    /** A new token for the user; earlier tokens of the user stay valid until sign-out. */
    String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, id(user));
        info(user).addProperty("token", token);
        return token;
    }

    void dropToken(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    /** The signed-in answer: ServerUserInfo with the token, without the password. */
    JsonObject signedIn(JsonObject user) {
        issueToken(user);
        JsonObject out = J.copy(info(user));
        out.addProperty("nodeSize", nodesOf(user).size());
        return out;
    }

    void message(JsonObject user, int type, String title, String content) {
        J.array(user, "messages").add(J.obj("id", nextId("message"), "type", type, "title", title,
                "content", content, "createTime", System.currentTimeMillis(), "read", false));
    }

    /** Adds points (integral) with a log line; a negative amount spends them. */
    void points(JsonObject user, long amount, String desc) {
        long now = J.num(user, "integral", 0) + amount;
        user.addProperty("integral", now);
        if (amount > 0) {
            user.addProperty("totalEarnIntegral", J.num(user, "totalEarnIntegral", 0) + amount);
        }
        JsonArray logs = J.array(user, "integralLogs");
        logs.add(J.obj("date", now(), "desc", desc, "integral", (amount > 0 ? "+" : "") + amount,
                "integralType", amount > 0 ? "1" : "2", "url", null, "userLevel", J.i(user, "userLevel", 1)));
    }

    // ------------------------------------------------------------------ families and nodes

    JsonObject createFamily(JsonObject owner, String name, String tuyaUid) {
        int id = (int) nextId("family");
        JsonObject f = J.obj("familyId", id, "familyName", name, "ownerId", id(owner),
                "tuyaHomeId", null, "tuyaUid", tuyaUid, "inviteCode", "F" + Long.toString(id * 104729L, 36)
                        .toUpperCase(Locale.ROOT), "createTime", now(), "members", new JsonArray(),
                "nodes", new JsonArray());
        addMember(f, owner, 0);
        families.put(id, f);
        owner.addProperty("currentFamilyId", id);
        return f;
    }

    void addMember(JsonObject family, JsonObject user, int role) {
        J.array(family, "members").add(J.obj("id", nextId("member"), "userId", id(user), "role", role,
                "joinTime", now()));
    }

    JsonObject member(JsonObject family, long userId) {
        for (JsonObject m : J.objects(J.array(family, "members"))) {
            if (J.num(m, "userId", -1) == userId) {
                return m;
            }
        }
        return null;
    }

    List<JsonObject> familiesOf(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : families.values()) {
            if (member(f, id(user)) != null) {
                out.add(f);
            }
        }
        return out;
    }

    /** The user's current family; the first one they belong to when none is chosen. */
    JsonObject currentFamily(JsonObject user) {
        JsonObject f = families.get(J.i(user, "currentFamilyId", -1));
        if (f != null && member(f, id(user)) != null) {
            return f;
        }
        List<JsonObject> all = familiesOf(user);
        if (all.isEmpty()) {
            return null;
        }
        user.addProperty("currentFamilyId", J.i(all.get(0), "familyId", 0));
        return all.get(0);
    }

    JsonObject family(JsonObject user, String familyId) throws Backend.Fail {
        JsonObject f = familyId == null || familyId.isEmpty() ? currentFamily(user)
                : families.get((int) J.num(J.obj("v", familyId), "v", -1));
        if (f == null || member(f, id(user)) == null) {
            throw new Backend.Fail("家庭不存在");
        }
        return f;
    }

    int role(JsonObject family, JsonObject user) {
        JsonObject m = member(family, id(user));
        return m == null ? 1 : J.i(m, "role", 1);
    }

    /** The routers bound to any family the user belongs to. */
    List<JsonObject> nodesOf(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : familiesOf(user)) {
            for (String id : J.strings(J.array(f, "nodes"))) {
                JsonObject n = nodes.get(id);
                if (n != null) {
                    out.add(n);
                }
            }
        }
        return out;
    }

    /** A router the user may manage (bound to one of the user's families). */
    JsonObject node(JsonObject user, String nodeId) throws Backend.Fail {
        if (nodeId == null || nodeId.isEmpty()) {
            nodeId = J.str(user, "currentNodeId");
        }
        for (JsonObject n : nodesOf(user)) {
            if (n != null && J.str(n, "nodeId").equals(nodeId)) {
                return n;
            }
        }
        if (nodeId == null && !nodesOf(user).isEmpty()) {
            return nodesOf(user).get(0);
        }
        throw new Backend.Fail("设备不存在或未绑定");
    }

    // ------------------------------------------------------------------ pages

    String pageTitle(String path) {
        JsonObject titles = data.getAsJsonObject("pageTitles");
        if (titles != null) {
            for (Map.Entry<String, JsonElement> e : titles.entrySet()) {
                if (path.contains(e.getKey())) {
                    return e.getValue().getAsString();
                }
            }
        }
        return "页面";
    }
}
