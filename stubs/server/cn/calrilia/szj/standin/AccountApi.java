/*
 * Stand-in for the app's backend (not served): account endpoints. SMS codes (generated, kept in the
 * Store, readable through GET /standin/sms), sign-up and sign-in by code or password (the app sends
 * the password as its MD5), password reset, mobile change, profile, region, invite relation, sign-out
 * and messages. WeChat sign-in and binding take the auth code WeChat gave the app as naming the
 * WeChat user (the real server exchanges it with WeChat for that user): its first sign-in makes an
 * account without a mobile. One-key (UMeng) sign-in needs a vendor that is not here: refused.
 */
package cn.calrilia.szj.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static cn.calrilia.szj.standin.Store.id;
import static cn.calrilia.szj.standin.Store.info;

final class AccountApi {
    private AccountApi() {
    }

    static void register(Backend b) {
        Store st = b.store;
        final String ui = "/user/userInfo/";

        b.open(ui + "getVcode", (r, u) -> {
            // Without a mobile (withdrawal type 6, Alipay binding type 2) the code goes to the user's own.
            String mobile = r.s("mobile") == null && u != null ? J.str(info(u), "mobile") : mobile(r);
            int type = r.i("type", 1);
            // type 3: forgotten password, the number must be registered; 2 and 5: a number to bind,
            // or (5) the signed-in user's own number that a mobile change verifies first.
            if (type == 3 && st.userByMobile(mobile) == null) {
                throw new Backend.Fail(5, "该手机号未注册");
            }
            JsonObject holder = st.userByMobile(mobile);
            if (type == 5 && holder != null && holder != u) {
                throw new Backend.Fail("该手机号已绑定其他账号");
            }
            st.sendSms(mobile);
            return new Backend.Said("验证码已发送", "验证码已发送至" + mask(mobile));
        });
        b.open("/user/signup/vcode", (r, u) -> {
            String mobile = mobile(r);
            if (st.userByMobile(mobile) != null) {
                throw new Backend.Fail("该手机号已注册，请直接登录");
            }
            st.useSms(mobile, r.s("vcode"));
            JsonObject user = st.createUser(mobile);
            bindInviter(st, user, r.s("inviteCode"), false);
            return st.signedIn(user);
        });
        b.open(ui + "userLoginForVcode", (r, u) -> {
            String mobile = mobile(r);
            st.useSms(mobile, r.s("vcode"));
            JsonObject user = st.userByMobile(mobile);
            if (user == null) {
                // Signing in with a code registers a new number.
                user = st.createUser(mobile);
                bindInviter(st, user, r.s("inviteCode"), false);
            }
            return st.signedIn(user);
        });
        b.open(ui + "userLoginForPwd", (r, u) -> {
            JsonObject user = st.userByMobile(mobile(r));
            // The sign-in screens answer 4 with a sign-up offer and 8 with a retry toast.
            if (user == null) {
                throw new Backend.Fail(4, "该手机号未注册");
            }
            String pw = J.str(user, "passwd");
            if (pw == null) {
                throw new Backend.Fail(7, "尚未设置密码，请使用验证码登录");
            }
            if (!pw.equalsIgnoreCase(r.s("password", ""))) {
                throw new Backend.Fail(8, "密码错误");
            }
            return st.signedIn(user);
        });
        Backend.Fn noVendor = (r, u) -> {
            throw new Backend.Fail("该登录方式暂不可用，请使用手机号登录");
        };
        b.open(ui + "userLoginForUmeng", noVendor);
        b.open(ui + "userLoginForWx", (r, u) -> {
            String wx = wxName(r);
            JsonObject user = userByWx(st, wx);
            if (user == null) {
                user = st.createUser(null);
                info(user).addProperty("name", wx);
                info(user).addProperty("wxNickName", wx);
            }
            return st.signedIn(user);
        });
        b.user(ui + "bindWxOrMobile", (r, u) -> {
            // type 2 binds the WeChat user the code names, 3 unbinds WeChat, 1 binds a mobile.
            int type = r.i("type", 1);
            if (type == 3) {
                info(u).add("wxNickName", null);
                return new Backend.Said("解绑成功", null);
            }
            if (type == 2) {
                String wx = wxName(r);
                JsonObject other = userByWx(st, wx);
                if (other != null && other != u) {
                    throw new Backend.Fail("该微信已绑定其他账号");
                }
                info(u).addProperty("wxNickName", wx);
                return new Backend.Said("绑定成功", null);
            }
            String mobile = mobile(r);
            JsonObject other = st.userByMobile(mobile);
            if (other != null && other != u) {
                throw new Backend.Fail("该手机号已绑定其他账号");
            }
            st.useSms(mobile, r.s("vcode"));
            info(u).addProperty("mobile", mobile);
            return null;
        });
        b.open(ui + "forgetPassword", (r, u) -> {
            String mobile = r.s("mobile");
            JsonObject user = st.userByMobile(mobile);
            if (user == null) {
                throw new Backend.Fail(5, "该手机号未注册");
            }
            String pw = r.s("password");
            if (pw == null || pw.isEmpty()) {
                throw new Backend.Fail("请输入新密码");
            }
            st.useSms(mobile, r.s("vcode"));
            user.addProperty("passwd", pw);
            return new Backend.Said("密码已重置", null);
        });
        b.user(ui + "resetPassword", (r, u) -> {
            String pw = r.s("password");
            if (pw == null || pw.isEmpty()) {
                throw new Backend.Fail("请输入密码");
            }
            u.addProperty("passwd", pw);
            return new Backend.Said("密码设置成功", null);
        });
        b.open(ui + "checkVcode", (r, u) -> {
            if (!st.smsMatches(r.s("mobile"), r.s("vcode"))) {
                throw new Backend.Fail(4, "验证码错误或已过期");
            }
            return null;
        });
        b.user(ui + "resetMobile", (r, u) -> {
            String mobile = mobile(r);
            JsonObject other = st.userByMobile(mobile);
            if (other != null && other != u) {
                throw new Backend.Fail("该手机号已绑定其他账号");
            }
            st.useSms(mobile, r.s("vcode"));
            info(u).addProperty("mobile", mobile);
            return new Backend.Said("手机号已更换", null);
        });
        b.open(ui + "checkRegisteredMobile", (r, u) -> st.userByMobile(r.s("mobile")) != null);
        b.user(ui + "saveAreaCodeToUser", (r, u) -> {
            int code = r.i("areaCode", 0);
            JsonObject region = ShopApi.region(st, code);
            if (region == null) {
                throw new Backend.Fail("地区不存在");
            }
            info(u).addProperty("area", J.str(region, "name"));
            info(u).addProperty("areaCodePopUps", 0);
            u.addProperty("areaCode", code);
            return null;
        });
        b.user(ui + "updateUserInfo", (r, u) -> {
            String name = r.s("nickName");
            String avatar = r.s("avatar");
            if (name != null && !name.isEmpty()) {
                info(u).addProperty("name", name);
            }
            if (avatar != null && !avatar.isEmpty()) {
                info(u).addProperty("avatar", avatar);
            }
            if (r.s("sex") != null) {
                info(u).addProperty("sex", r.i("sex", 0));
            }
            info(u).addProperty("updateTime", System.currentTimeMillis());
            return new Backend.Said("修改成功", null);
        });
        b.user(ui + "getLoginUserInfo", (r, u) -> userCover(st, u));
        b.user(ui + "getTokenOfTY", (r, u) -> {
            String url = r.s("url", "");
            int at = url.indexOf("token=");
            if (at < 0) {
                throw new Backend.Fail("无法识别的二维码");
            }
            String token = url.substring(at + 6).split("[&#]")[0];
            return J.obj("qrResult", token, "action", 1);
        });
        b.user(ui + "userQuit", (r, u) -> {
            st.dropToken(r.header("token"));
            return new Backend.Said("已退出登录", null);
        });
        b.open(ui + "getSystemVersion", (r, u) -> {
            JsonObject v = J.copy(st.data.getAsJsonObject("version"));
            long have = J.num(J.obj("v", r.s("versionCode")), "v", 0);
            // Newer than what the app has: the update; otherwise the app's own version (nothing to do).
            if (have >= J.num(v, "versionCode", 0)) {
                v.addProperty("versionCode", have);
                v.addProperty("forceUpdate", false);
                v.addProperty("content", "已是最新版本");
            }
            return v;
        });
        b.user(ui + "liftTbAccount/*", (r, u) -> {
            if (!String.valueOf(id(u)).equals(r.var(0))) {
                throw new Backend.Fail("只能解绑自己的淘宝账号");
            }
            info(u).add("tbNick", null);
            info(u).addProperty("isAuthorize", "0");
            info(u).add("relationId", null);
            return null;
        });
        b.user(ui + "getUserPopUps", (r, u) -> J.str(info(u), "inviteUser") == null);
        b.user("/user/showguidepage", (r, u) -> J.i(info(u), "isNewUser", 0) == 1);
        Backend.Fn bind = (r, u) -> {
            String code = r.s("inviteCode");
            if (code == null) {
                code = r.s("relationCode", r.s("code"));
            }
            bindInviter(st, u, code, true);
            return new Backend.Said("绑定成功", null);
        };
        b.user("/user/invite/bindUserInviteRelation", bind);
        b.user("/user/life/bindUserRelation", bind);
        b.user("/user/levelup/pop", (r, u) -> {
            int level = J.i(u, "userLevel", 1);
            int shown = J.i(u, "levelShown", 0);
            u.addProperty("levelShown", level);
            List<String> fans = J.strings(J.array(u, "fans"));
            return J.obj("isPop", level > shown ? 1 : 0, "levelName", "V" + level, "levalScale",
                    String.valueOf(10 + level * 5), "indirectNum", fans.size(), "leftNum", Math.max(0, 10 * level - fans.size()));
        });
        b.user("/user/qiniu/get", (r, u) -> J.obj("token", "standin-upload-" + id(u) + "-" + st.nextId("qiniu")));
        b.user("/user/base/isShowRebate", (r, u) -> J.obj("userId", id(u), "isShowRebate", 1));

        // ---------------------------------------------------------------- messages
        b.user("/user/msg/count", (r, u) -> {
            int[] byType = new int[5];
            for (JsonObject m : J.objects(J.array(u, "messages"))) {
                if (!m.get("read").getAsBoolean()) {
                    int t = J.i(m, "type", 1);
                    byType[t >= 1 && t <= 4 ? t : 1]++;
                }
            }
            return J.obj("system", byType[1], "commission", byType[2], "mall", byType[3], "device", byType[4],
                    "total", byType[1] + byType[2] + byType[3] + byType[4]);
        });
        b.user("/user/message/list", (r, u) -> {
            int type = r.i("type", 0);
            List<JsonObject> rows = new ArrayList<>();
            JsonArray all = J.array(u, "messages");
            for (int k = all.size() - 1; k >= 0; k--) {
                JsonObject m = all.get(k).getAsJsonObject();
                if (type == 0 || J.i(m, "type", 1) == type) {
                    m.addProperty("read", true);
                    rows.add(J.obj("id", m.get("id"), "type", m.get("type"), "title", m.get("title"),
                            "content", m.get("content"), "createTime", m.get("createTime")));
                }
            }
            return J.cover(rows, r.i("pageNo", 1), r.i("pageSize", 10));
        });
        b.user("/user/message/read", (r, u) -> {
            JsonObject m = J.find(J.array(u, "messages"), "id", r.s("messageId"));
            if (m == null) {
                throw new Backend.Fail("消息不存在");
            }
            m.addProperty("read", true);
            return null;
        });
    }

    /** SUserCover: the user, how many routers, and the flags MainActivity acts on (a user without a mobile must bind one). */
    static JsonObject userCover(Store st, JsonObject u) {
        JsonObject user = J.copy(info(u));
        int nodes = st.nodesOf(u).size();
        user.addProperty("nodeSize", nodes);
        JsonObject tbk = st.data.getAsJsonObject("tbk");
        return J.obj("nodeSize", nodes, "user", user, "version", J.str(st.data.getAsJsonObject("version"), "versionName"),
                "tbkAppKey", J.str(tbk, "appKey"), "tbkAppSecret", J.str(tbk, "appSecret"),
                "tbkCallbackUrl", J.str(tbk, "callbackUrl"),
                "isBindPhone", J.str(info(u), "mobile") == null ? 0 : 1,
                "isBindWx", J.str(info(u), "wxNickName") == null ? 0 : 1,
                "activePrize", 0, "isBindPhoneForcibly", J.str(info(u), "mobile") == null ? 1 : 0);
    }

    static void bindInviter(Store st, JsonObject user, String code, boolean strict) throws Backend.Fail {
        if (code == null || code.isEmpty()) {
            if (strict) {
                throw new Backend.Fail("请输入邀请码");
            }
            return;
        }
        if (code.startsWith("yqm-")) {
            code = code.substring(4);
        }
        JsonObject inviter = st.userByInviteCode(code);
        if (inviter == null || inviter == user) {
            if (strict) {
                throw new Backend.Fail("邀请码无效");
            }
            return;
        }
        if (J.str(info(user), "inviteUser") != null && strict) {
            throw new Backend.Fail("已绑定邀请人");
        }
        info(user).addProperty("inviteUser", J.str(info(inviter), "name"));
        info(user).addProperty("relationId", String.valueOf(id(inviter)));
        user.addProperty("inviterId", id(inviter));
        J.array(inviter, "fans").add(J.s(id(user)));
        st.message(inviter, 1, "新增好友", J.str(info(user), "name") + " 接受了您的邀请");
    }

    /** The WeChat user an auth code names. */
    private static String wxName(Req r) throws Backend.Fail {
        String code = r.s("code");
        if (code == null || code.isEmpty()) {
            throw new Backend.Fail("微信授权失败");
        }
        return code;
    }

    private static JsonObject userByWx(Store st, String wx) {
        for (JsonObject u : st.users.values()) {
            if (wx.equals(J.str(info(u), "wxNickName"))) {
                return u;
            }
        }
        return null;
    }

    private static String mobile(Req r) throws Backend.Fail {
        String m = r.s("mobile");
        if (m == null || !m.matches("1\\d{10}")) {
            throw new Backend.Fail("请输入正确的手机号");
        }
        return m;
    }

    static String mask(String mobile) {
        return mobile == null || mobile.length() < 7 ? String.valueOf(mobile)
                : mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }
}
