/*
 * Stand-in for the app's backend (not served): families and the routers (nodes) bound to them.
 * A family is created by the user (or, on the first home call of a user with none, a family named
 * "我的家"); its owner has role 0, admins role 2 and members role 1, as the app's adapters read them.
 * Others join with the family's invite code. A router from the data file's node list is bound to the
 * current family by its node id; it is then listed, chosen, renamed and unbound here.
 * When the app binds a Tuya uid to a family without a Tuya home, a home of the family's name is
 * created in the Tuya stand-in (StandInCloud) and its id kept on the family.
 */
package cn.calrilia.szj.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tuya.smart.home.sdk.StandInCloud;

import java.util.ArrayList;
import java.util.List;

import static cn.calrilia.szj.standin.Store.id;
import static cn.calrilia.szj.standin.Store.info;

final class HomeApi {
    private HomeApi() {
    }

    static void register(Backend b) {
        Store st = b.store;
        final String fam = "/user/family/";

        b.user(fam + "home", (r, u) -> {
            JsonObject f = st.currentFamily(u);
            if (f == null) {
                f = st.createFamily(u, "我的家", null);
            }
            return home(st, u, f);
        });
        b.user(fam + "create", (r, u) -> {
            String name = r.s("familyName", "").trim();
            if (name.isEmpty()) {
                throw new Backend.Fail("请输入家庭名称");
            }
            for (JsonObject f : st.familiesOf(u)) {
                if (name.equals(J.str(f, "familyName")) && J.num(f, "ownerId", 0) == id(u)) {
                    throw new Backend.Fail("家庭名称已存在");
                }
            }
            JsonObject f = st.createFamily(u, name, r.s("tuyaUid"));
            // The family list reads code 0 as "added" (FamilyListActivity.showErrorCode).
            return new Backend.Said(0, "创建成功", J.obj("familyId", f.get("familyId"), "familyName", name));
        });
        b.user(fam + "getFamilyInfo", (r, u) -> {
            JsonObject f = st.family(u, r.s("familyId"));
            JsonObject out = home(st, u, f);
            out.addProperty("inviteCode", J.str(f, "inviteCode"));
            // The rooms the family's Tuya home holds (kept in the Tuya stand-in).
            com.tuya.smart.home.sdk.bean.HomeBean tuya = StandInCloud.get().getHome(J.num(f, "tuyaHomeId", -1));
            out.addProperty("roomNumber", tuya == null ? 0 : tuya.getRooms().size());
            int owned = 0;
            for (JsonObject x : st.familiesOf(u)) {
                owned += J.num(x, "ownerId", 0) == id(u) ? 1 : 0;
            }
            out.addProperty("rootFamilyNum", owned);
            return out;
        });
        b.user(fam + "list", (r, u) -> familyList(st, u));
        b.user(fam + "select", (r, u) -> {
            JsonObject f = st.family(u, r.s("familyId"));
            u.addProperty("currentFamilyId", J.i(f, "familyId", 0));
            return null;
        });
        b.user(fam + "updateFamilyName", (r, u) -> {
            JsonObject f = st.family(u, r.s("familyId"));
            mustManage(st, f, u);
            String name = r.s("familyName", "").trim();
            if (name.isEmpty()) {
                throw new Backend.Fail("请输入家庭名称");
            }
            f.addProperty("familyName", name);
            return new Backend.Said("修改成功", null);
        });
        b.user(fam + "delete", (r, u) -> {
            JsonObject f = st.family(u, r.s("familyId"));
            if (st.role(f, u) != 0) {
                throw new Backend.Fail("只有家庭所有者可以删除家庭");
            }
            if (st.familiesOf(u).size() < 2) {
                throw new Backend.Fail("至少保留一个家庭");
            }
            for (String nodeId : J.strings(J.array(f, "nodes"))) {
                unbind(st, nodeId);
            }
            st.families.remove(J.i(f, "familyId", 0));
            u.remove("currentFamilyId");
            return new Backend.Said("删除成功", null);
        });
        Backend.Fn join = (r, u) -> {
            String code = r.s("inviteCode", r.s("qrCode", r.s("code", "")));
            JsonObject target = null;
            for (JsonObject f : st.families.values()) {
                if (code.equalsIgnoreCase(J.str(f, "inviteCode"))) {
                    target = f;
                }
            }
            if (target == null) {
                throw new Backend.Fail("家庭邀请码无效");
            }
            if (st.member(target, id(u)) != null) {
                throw new Backend.Fail("您已在该家庭中");
            }
            st.addMember(target, u, 1);
            u.addProperty("currentFamilyId", J.i(target, "familyId", 0));
            JsonObject owner = st.userById(J.num(target, "ownerId", 0));
            if (owner != null) {
                st.message(owner, 4, "家庭成员加入", J.str(info(u), "name") + " 加入了家庭 " + J.str(target, "familyName"));
            }
            return new Backend.Said("加入成功", J.obj("familyId", target.get("familyId"), "familyName", target.get("familyName")));
        };
        b.user(fam + "join", join);
        b.user(fam + "admin/list", (r, u) -> {
            JsonObject f = st.family(u, r.s("familyId"));
            JsonArray admins = new JsonArray();
            JsonArray members = new JsonArray();
            for (JsonObject m : J.objects(J.array(f, "members"))) {
                if (J.i(m, "role", 1) != 0) { // the owner is neither
                    (J.i(m, "role", 1) == 2 ? admins : members).add(member(st, f, m));
                }
            }
            return J.obj("adminList", admins, "memberList", members);
        });
        b.user(fam + "member/remove", (r, u) -> {
            Object[] fm = byMemberId(st, u, r.s("MemberId"));
            JsonObject f = (JsonObject) fm[0];
            JsonObject m = (JsonObject) fm[1];
            int myRole = st.role(f, u);
            int theirs = J.i(m, "role", 1);
            if (theirs == 0) {
                throw new Backend.Fail("不能移除家庭所有者");
            }
            if (myRole == 1 || (myRole == 2 && theirs == 2)) {
                throw new Backend.Fail("没有权限");
            }
            J.removeIf(J.array(f, "members"), x -> x == m);
            return new Backend.Said("已移除", null);
        });
        b.user(fam + "admin/set", (r, u) -> {
            Object[] fm = byMemberId(st, u, r.s("MemberId"));
            JsonObject f = (JsonObject) fm[0];
            JsonObject m = (JsonObject) fm[1];
            if (st.role(f, u) != 0) {
                throw new Backend.Fail("只有家庭所有者可以设置管理员");
            }
            if (J.i(m, "role", 1) == 0) {
                throw new Backend.Fail("不能修改家庭所有者");
            }
            m.addProperty("role", r.i("operate", 0) == 1 ? 2 : 1);
            return new Backend.Said("设置成功", null);
        });
        b.user(fam + "tuya/family/create", (r, u) -> {
            JsonObject f = st.family(u, r.s("familyId"));
            String home = r.s("tuyaHomeId", r.s("homeId"));
            if (home == null && r.s("tuyaUid") != null && J.str(f, "tuyaHomeId") == null) {
                // As the real backend does through Tuya's cloud: the family gets a Tuya home of its name.
                home = String.valueOf(StandInCloud.get().createHome(J.str(f, "familyName"), 0, 0, null, null).getHomeId());
            }
            if (home != null) {
                f.addProperty("tuyaHomeId", home);
            }
            if (r.s("tuyaUid") != null) {
                f.addProperty("tuyaUid", r.s("tuyaUid"));
            }
            return J.obj("familyId", f.get("familyId"), "tuyaHomeId", f.get("tuyaHomeId"));
        });
        b.user(fam + "bind/tuya/node", (r, u) -> {
            JsonObject f = st.family(u, r.s("familyId"));
            JsonObject dev = J.copy(r.body);
            dev.addProperty("bindTime", Store.now());
            J.array(f, "tuyaDevices").add(dev);
            return null;
        });

        // ---------------------------------------------------------------- routers in a family
        Backend.Fn bindNode = (r, u) -> {
            String nodeId = r.s("nodeId", "").trim();
            JsonObject n = st.nodes.get(nodeId);
            if (n == null) {
                throw new Backend.Fail("设备不存在，请确认二维码");
            }
            JsonObject f = st.family(u, r.s("familyId"));
            if (n.has("familyId") && !n.get("familyId").isJsonNull()) {
                if (J.i(n, "familyId", -1) == J.i(f, "familyId", 0)) {
                    throw new Backend.Fail("设备已绑定在当前家庭");
                }
                throw new Backend.Fail("设备已被其他家庭绑定");
            }
            mustManage(st, f, u);
            n.addProperty("familyId", J.i(f, "familyId", 0));
            n.addProperty("bindTime", Store.now());
            n.addProperty("bindUserId", id(u));
            J.array(f, "nodes").add(nodeId);
            u.addProperty("currentNodeId", nodeId);
            st.message(u, 4, "设备绑定成功", J.str(n, "nodeName") + " 已绑定到 " + J.str(f, "familyName"));
            st.points(u, J.i(st.data.getAsJsonObject("rewards"), "bindNode", 0), "绑定设备奖励");
            return new Backend.Said("绑定成功", nodeView(st, u, n));
        };
        b.user(fam + "node/bind", bindNode);
        // A scanned or typed code: "yqm-<invite code>" binds the inviter (data 1); a router's code (its
        // node id before any '&') binds the router to the current family (data 0); else a family code.
        b.user(fam + "bindForQRCode", (r, u) -> {
            String code = r.s("QRCode", r.s("qrCode", "")).trim();
            if (code.startsWith("yqm-")) {
                AccountApi.bindInviter(st, u, code, true);
                return new Backend.Said("邀请码绑定成功", 1);
            }
            if (st.nodes.containsKey(code.split("&")[0])) {
                r.query.addProperty("nodeId", code.split("&")[0]);
                bindNode.apply(r, u);
                return new Backend.Said("绑定成功", 0);
            }
            r.query.addProperty("qrCode", code);
            return join.apply(r, u);
        });
        Backend.Fn unbind = (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            JsonObject f = st.families.get(J.i(n, "familyId", -1));
            mustManage(st, f, u);
            unbind(st, J.str(n, "nodeId"));
            if (J.str(n, "nodeId").equals(J.str(u, "currentNodeId"))) {
                u.remove("currentNodeId");
            }
            return new Backend.Said("解绑成功", null);
        };
        b.user(fam + "node/unbind", unbind);
        b.user("/user/node/bind/get", (r, u) -> {
            JsonObject n = st.nodes.get(r.s("nodeId", ""));
            if (n == null) {
                throw new Backend.Fail("设备不存在");
            }
            JsonObject f = st.families.get(J.i(n, "familyId", -1));
            return J.obj("nodeId", n.get("nodeId"), "isBind", f == null ? 0 : 1,
                    "isMine", f != null && st.member(f, id(u)) != null ? 1 : 0);
        });
        Backend.Fn list = (r, u) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject n : st.nodesOf(u)) {
                rows.add(nodeView(st, u, n));
            }
            return J.obj("growthValue", J.num(u, "growthValue", 0), "nodeList", rows);
        };
        b.user(fam + "xiaok/list", list);
        b.user(fam + "xiaok/info", (r, u) -> nodeView(st, u, st.node(u, r.s("nodeId"))));
        b.user(fam + "xiaok/select", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            u.addProperty("currentNodeId", J.str(n, "nodeId"));
            return null;
        });
        b.user(fam + "xiaok/device/list", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            List<JsonObject> rows = new ArrayList<>();
            int online = 0;
            for (JsonObject d : J.objects(J.array(n, "devices"))) {
                online += J.i(d, "isOnline", 0);
                JsonObject row = NodeApi.deviceView(d);
                row.addProperty("isHistory", J.i(d, "isOnline", 0) == 1 ? 0 : 1);
                row.addProperty("isFirstFlag", 0);
                row.addProperty("todayOnlineNum", J.i(d, "isOnline", 0));
                rows.add(row);
            }
            return J.obj("page", J.page(rows, r.i("pageNo", 1), r.i("pageSize", 20)), "onlineNum", online,
                    "todayConnectNum", rows.size());
        });
    }

    static void unbind(Store st, String nodeId) {
        JsonObject n = st.nodes.get(nodeId);
        JsonObject f = n == null ? null : st.families.get(J.i(n, "familyId", -1));
        if (f != null) {
            J.array(f, "nodes").remove(J.s(nodeId));
        }
        if (n != null) {
            n.remove("familyId");
            n.remove("bindTime");
            n.remove("bindUserId");
        }
    }

    /** Owner (0) or admin (2) of the family. */
    static void mustManage(Store st, JsonObject f, JsonObject u) throws Backend.Fail {
        if (f == null || st.role(f, u) == 1) {
            throw new Backend.Fail("没有权限，请联系家庭管理员");
        }
    }

    private static Object[] byMemberId(Store st, JsonObject u, String memberId) throws Backend.Fail {
        for (JsonObject f : st.familiesOf(u)) {
            JsonObject m = J.find(J.array(f, "members"), "id", memberId);
            if (m != null) {
                return new Object[] {f, m};
            }
        }
        throw new Backend.Fail("成员不存在");
    }

    /** FamilyHomeBean for one family, as the user sees it. */
    static JsonObject home(Store st, JsonObject u, JsonObject f) {
        JsonArray members = new JsonArray();
        for (JsonObject m : J.objects(J.array(f, "members"))) {
            members.add(member(st, f, m));
        }
        List<JsonObject> nodes = new ArrayList<>();
        for (String id : J.strings(J.array(f, "nodes"))) {
            if (st.nodes.containsKey(id)) {
                nodes.add(st.nodes.get(id));
            }
        }
        JsonObject nodeInfo = null;
        for (JsonObject n : nodes) {
            if (nodeInfo == null || J.str(n, "nodeId").equals(J.str(u, "currentNodeId"))) {
                nodeInfo = homeNode(st, u, n);
            }
        }
        if (!u.has("tuyaPasswd")) {
            u.addProperty("tuyaPasswd", Long.toString(Double.doubleToLongBits(Math.random()) & 0xffffffffL, 36));
        }
        boolean pro = false;
        for (JsonObject n : nodes) {
            pro |= J.i(n, "isPro", 0) == 1;
        }
        return J.obj("familyId", f.get("familyId"), "familyName", f.get("familyName"),
                "familyList", familyList(st, u), "hasNode", nodes.isEmpty() ? 0 : 1, "hasPro", pro ? 1 : 0,
                "hasRelation", J.str(info(u), "inviteUser") == null ? 0 : 1,
                "isSetInternet", nodeInfo == null ? 0 : J.i(st.nodes.get(J.str(nodeInfo, "nodeId")), "isSetInternet", 0),
                "memberList", members, "memberNum", members.size(), "nodeInfo", nodeInfo, "nodeNum", nodes.size(),
                "role", st.role(f, u), "tuyaHomeId", f.get("tuyaHomeId"),
                "tuyaUsername", "sz" + id(u), "tuyaPasswd", J.str(u, "tuyaPasswd"));
    }

    static JsonArray familyList(Store st, JsonObject u) {
        JsonObject cur = st.currentFamily(u);
        JsonArray list = new JsonArray();
        for (JsonObject f : st.familiesOf(u)) {
            list.add(J.obj("familyId", f.get("familyId"), "familyName", f.get("familyName"),
                    "isSelect", f == cur ? 1 : 0, "role", st.role(f, u), "tuyaHomeId", f.get("tuyaHomeId")));
        }
        return list;
    }

    /** A family member in both shapes the app reads (bean.home.FamilyMemberBean and bean.FamilyMemberBean). */
    static JsonObject member(Store st, JsonObject f, JsonObject m) {
        JsonObject user = st.userById(J.num(m, "userId", 0));
        JsonObject in = user == null ? new JsonObject() : info(user);
        return J.obj("id", m.get("id"), "familyId", f.get("familyId"), "userId", m.get("userId"),
                "name", in.get("name"), "mobile", in.get("mobile"), "avatar", in.get("avatar"), "role", m.get("role"),
                "userName", in.get("name"), "userMobile", in.get("mobile"), "userAvatar", in.get("avatar"));
    }

    /** NewNodeInfoBean. */
    static JsonObject nodeView(Store st, JsonObject u, JsonObject n) {
        JsonObject feat = n.getAsJsonObject("features");
        int online = 0;
        for (JsonObject d : J.objects(J.array(n, "devices"))) {
            online += J.i(d, "isOnline", 0);
        }
        String fw = J.str(n, "firmware");
        String newFw = J.str(n, "newFirmware");
        return J.obj("nodeId", n.get("nodeId"), "nodeName", n.get("nodeName"), "note", n.get("note"),
                "model", n.get("model"), "manufactory", n.get("manufactory"), "firmware", fw,
                "newFirmware", newFw, "hasNewVersion", newFw != null && !newFw.equals(fw) ? 1 : 0,
                "disk", n.get("disk"), "status", n.get("status"),
                "isSelect", J.str(n, "nodeId").equals(J.str(u, "currentNodeId")) ? 1 : 0,
                "isSetInternet", J.i(n, "isSetInternet", 0), "todayConnectNum", online,
                "blackListFlag", flag(feat, "blackList"), "firmwareAllowFlag", flag(feat, "firmware"),
                "ledFlag", flag(feat, "led"), "parentFlag", flag(feat, "parent"), "photoFlag", flag(feat, "photo"),
                "usbFlag", flag(feat, "usb"), "wifiFlag", flag(feat, "wifi"));
    }

    /** FamilyHomeNodeInfoBean. */
    static JsonObject homeNode(Store st, JsonObject u, JsonObject n) {
        JsonObject v = nodeView(st, u, n);
        v.add("name", n.get("nodeName"));
        v.addProperty("isShowUpgrade", J.i(v, "hasNewVersion", 0));
        v.add("firmwareUpgrade", n.get("newFirmware"));
        v.addProperty("isForce", 0);
        return v;
    }

    private static boolean flag(JsonObject feat, String name) {
        return feat != null && feat.has(name) && feat.get(name).getAsBoolean();
    }
}
