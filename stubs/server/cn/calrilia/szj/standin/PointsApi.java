/*
 * Stand-in for the app's backend (not served): points, sign-in days, the points wallet (balance,
 * history, price chart, transfer with a fee by level), gifts and exchange orders, the member
 * (earnings) figures worked out from the user's rebate orders and friends, the cash wallet with
 * Alipay binding and withdrawals (checked against the balance and the SMS code), friends (fans) and
 * agent lists (sign areas: the regions the agent and its friends chose). Everything is per user and
 * starts from the data file's "userSeed".
 */
package cn.calrilia.szj.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import static cn.calrilia.szj.standin.Store.id;
import static cn.calrilia.szj.standin.Store.info;

final class PointsApi {
    private PointsApi() {
    }

    static void register(Backend b) {
        Store st = b.store;
        JsonObject d = st.data;
        JsonObject rw = d.getAsJsonObject("rewards");

        b.open("/user/integral/rule", (r, u) -> {
            JsonObject rule = d.getAsJsonObject("rules").getAsJsonObject(r.s("type", "0"));
            if (rule == null) {
                throw new Backend.Fail("规则不存在");
            }
            return rule;
        });
        b.user("/user/integral/walletInfo", (r, u) -> J.obj("availIntegral", String.valueOf(J.num(u, "integral", 0)),
                "rmb", J.money(J.num(u, "integral", 0) * price(d)), "walletAccount", walletAccount(u),
                "userId", id(u), "userLevel", J.i(u, "userLevel", 1)));
        b.user("/user/wallet/account", (r, u) -> walletAccount(u));
        b.open("/user/wallet/pricechart", (r, u) -> d.get("priceChart"));
        b.user("/user/wallet/detail", (r, u) -> {
            int type = r.i("walletType", 0);
            List<JsonObject> rows = new ArrayList<>();
            JsonArray logs = J.array(u, "integralLogs");
            for (int k = logs.size() - 1; k >= 0; k--) {
                JsonObject l = logs.get(k).getAsJsonObject();
                if (type == 0 || J.i(l, "integralType", 1) == type) {
                    rows.add(l);
                }
            }
            return J.slice(rows, r.i("pageNo", 1), r.i("pageSize", 10));
        });
        b.user("/user/wallet/transfer", (r, u) -> {
            String account = r.s("account", "").trim();
            long amount = J.num(r.body, "integral", 0);
            if (account.isEmpty()) {
                throw new Backend.Fail("请输入转出地址");
            }
            if (account.equals(walletAccount(u))) {
                throw new Backend.Fail("不能转给自己");
            }
            if (amount <= 0) {
                throw new Backend.Fail("请输入转出数量");
            }
            double feeRate = J.dbl(d.getAsJsonObject("transferFee"), String.valueOf(J.i(u, "userLevel", 1)), 0.1);
            long fee = (long) Math.ceil(amount * feeRate);
            if (amount + fee > J.num(u, "integral", 0)) {
                throw new Backend.Fail("积分不足（含手续费" + fee + "）");
            }
            st.points(u, -(amount + fee), "转出至 " + account + "（手续费" + fee + "）");
            return new Backend.Said("转出成功", "已转出" + amount + "积分，手续费" + fee + "积分");
        });

        // ---------------------------------------------------------------- sign-in days, points
        b.user("/user/task/center/sign", (r, u) -> {
            JsonArray days = J.array(u, "signDays");
            String today = Store.today();
            if (J.strings(days).contains(today)) {
                throw new Backend.Fail("今日已签到");
            }
            int streak = streak(days);
            days.add(today);
            long pts = signReward(rw, streak);
            st.points(u, pts, "每日签到");
            u.addProperty("growthValue", J.num(u, "growthValue", 0) + pts);
            return new Backend.Said("签到成功，获得" + pts + "积分", pts);
        });
        b.user("/user/task/center/sign/list/seven", (r, u) -> {
            List<String> signed = J.strings(J.array(u, "signDays"));
            Calendar c = Calendar.getInstance();
            c.setFirstDayOfWeek(Calendar.MONDAY);
            c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            String today = Store.today();
            JsonArray week = new JsonArray();
            for (int k = 0; k < 7; k++) {
                String day = f.format(c.getTime());
                week.add(J.obj("dateStr", day.substring(5), "growthValue", String.valueOf(signReward(rw, k)),
                        "isPast", day.compareTo(today) < 0 ? 1 : 0, "isSign", signed.contains(day) ? 1 : 0,
                        "isSpecial", k == 6 ? 1 : 0));
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
            return J.obj("sevenDays", week, "todayIsSign", signed.contains(today) ? 1 : 0);
        });
        b.user("/user/integral/detail", (r, u) -> J.obj("userId", id(u),
                "availIntegral", String.valueOf(J.num(u, "integral", 0)), "rate", String.valueOf(price(d)),
                "rmb", J.money(J.num(u, "integral", 0) * price(d)),
                "totalEarnIntegral", String.valueOf(J.num(u, "totalEarnIntegral", 0)),
                "yesterdayIntegral", J.money(NodeApi.dailyShare(st, u))));
        b.user("/user/growthvalue", (r, u) -> J.obj("id", id(u), "nickname", J.str(info(u), "name"),
                "head", J.str(info(u), "avatar"), "growthValue", J.num(u, "growthValue", 0),
                "amount", String.valueOf(J.num(u, "integral", 0)),
                "registerTime", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(J.num(info(u), "createTime", 0)),
                "spentPrize", J.array(u, "exchangeOrders").size(), "spentTime", null));

        // ---------------------------------------------------------------- gifts, exchange orders
        // A gift's status as the app reads it: 0 preview, 2 running, 3 ended. The gift list's tabs ask
        // for one status each ("type"); the points hub's price tabs (0 = all) filter the same way.
        Backend.Fn gifts = (r, u) -> {
            int type = r.i("type", 0);
            boolean byStatus = r.path.endsWith("/activity/list");
            List<JsonObject> rows = new ArrayList<>();
            long have = u == null ? 0 : J.num(u, "integral", 0);
            for (JsonObject g : J.objects(J.array(d, "gifts"))) {
                if ((byStatus || type != 0) && J.i(g, "status", 2) != type) {
                    continue;
                }
                JsonObject x = J.copy(g);
                long cost = J.num(g, "integral", 0);
                int left = J.i(g, "storage", 0) - J.i(g, "sales", 0);
                x.addProperty("leftNum", Math.max(0, left));
                x.addProperty("leftIntegral", String.valueOf(Math.max(0, cost - have)));
                x.addProperty("isCanBuy", left > 0 && have >= cost && J.i(g, "status", 2) == 2 ? 1 : 0);
                x.addProperty("integralStr", cost + "积分");
                rows.add(x);
            }
            return J.page(rows, r.i("pageNo", 1), r.i("pageSize", 10));
        };
        b.open("/items/exchange/activity/center/list", gifts);
        b.open("/items/exchange/activity/list", gifts);
        b.open("/items/exchange/activity/more", gifts);
        b.open("/items/exchange/activity/exchange/list", (r, u) -> {
            JsonArray out = new JsonArray();
            for (JsonObject x : st.users.values()) {
                for (JsonObject o : J.objects(J.array(x, "exchangeOrders"))) {
                    out.add("用户" + AccountApi.mask(J.str(info(x), "mobile")) + " 兑换了 " + J.str(o, "title"));
                }
            }
            return out;
        });
        b.user("/items/order/integral/list", (r, u) -> {
            int status = r.i("status", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : J.objects(J.array(u, "exchangeOrders"))) {
                if (status == 0 || J.i(o, "status", 0) == status) {
                    rows.add(o);
                }
            }
            return J.page(rows, r.i("pageNo", 1), r.i("pageSize", 10));
        });
        b.user("/items/order/integral/detail", (r, u) -> {
            JsonObject o = J.find(J.array(u, "exchangeOrders"), "id", r.s("orderId"));
            if (o == null) {
                o = J.find(J.array(u, "exchangeOrders"), "orderSn", r.s("orderId"));
            }
            if (o == null) {
                throw new Backend.Fail("订单不存在");
            }
            return o;
        });

        // ---------------------------------------------------------------- member figures
        Backend.Fn member = (r, u) -> {
            List<JsonObject> nodes = st.nodesOf(u);
            int online = 0;
            for (JsonObject n : nodes) {
                online += J.i(n, "status", 0);
            }
            double[] month = commission(u, monthOf(0));
            double[] last = commission(u, monthOf(-1));
            double[] today = commission(u, Store.today());
            double[] all = commission(u, "");
            JsonObject alipay = u.getAsJsonObject("alipay");
            String userId = String.valueOf(id(u));
            JsonArray areas = new JsonArray();
            for (JsonObject a : signAreas(st, u)) {
                areas.add(a.get("signArea"));
            }
            return J.obj("version", J.str(d.getAsJsonObject("version"), "versionName"),
                    "agentInfo", J.obj("activateNodeNum", nodes.size(), "onlineNodeNum", online, "totalNodeNum", nodes.size(),
                            "signArea", areas, "signAreaString", ""),
                    "benefitInfo", J.obj("userId", userId, "todayBenefitAccess", J.money(today[1]),
                            "thisMonthBenefitAccess", J.money(month[1]), "lastMonthBenefitAccess", J.money(last[1]),
                            "totalBenefitAccess", J.money(all[1]), "toSettleAmount", J.money(toSettle(u))),
                    "resultUser", J.obj("id", userId, "nickname", J.str(info(u), "name"), "head", J.str(info(u), "avatar"),
                            "phone", J.str(info(u), "mobile"), "inviteCode", J.str(info(u), "inviteCode"),
                            "role", J.i(u, "memberRole", 0), "userLevel", J.i(u, "userLevel", 1),
                            "userIdentity", "V" + J.i(u, "userLevel", 1), "agentNum", J.strings(J.array(u, "fans")).size(),
                            "balance", J.money(J.dbl(u, "balance", 0)), "wallet", J.money(J.dbl(u, "wallet", 0)),
                            "toSettleAmount", J.money(toSettle(u)), "totalRebate", J.money(all[1]),
                            "haveWithdrawalAmount", J.money(withdrawn(u)), "aliPayNum", J.str(alipay, "account"),
                            "realName", J.str(alipay, "realName"), "weixinNumber", J.str(info(u), "wxNickName"),
                            "withdrawText", J.str(d, "withdrawText")));
        };
        b.user("/items/member/info", member);
        b.user("/items/member/benefit/info", (r, u) -> {
            // The income screen's range tabs: 0 today, 1 yesterday, 2 the last seven days, 3 the last thirty.
            int type = r.i("type", 0);
            return figures(st, u, days(u, type == 1 ? 1 : 0, type == 2 ? 7 : type == 3 ? 30 : 1), true);
        });
        // The commission report's rows: today, yesterday, the last seven and thirty days (types 13 to 16).
        b.user("/items/member/benefit/list", (r, u) -> {
            JsonArray rows = new JsonArray();
            int[][] ranges = {{13, 0, 1}, {14, 1, 1}, {15, 0, 7}, {16, 0, 30}};
            for (int[] range : ranges) {
                double[] c = days(u, range[1], range[2]);
                rows.add(J.obj("type", range[0], "orderNum", (int) c[0], "money", J.money(c[2]), "benefitMoney", J.money(c[1])));
            }
            return rows;
        });
        b.user("/items/member/benefit/mine", (r, u) -> {
            if (!String.valueOf(id(u)).equals(r.s("user_id"))) {
                throw new Backend.Fail("用户不存在");
            }
            double[] today = days(u, 0, 1);
            double[] yesterday = days(u, 1, 1);
            return J.obj("userId", id(u), "todayPayNum", (int) today[0], "todayPayMoney", J.money(today[2]),
                    "todayCommissionAccess", J.money(today[1]), "yesterdayPayNum", (int) yesterday[0],
                    "yesterdayPayMoney", J.money(yesterday[2]), "yesterdayCommissionAccess", J.money(yesterday[1]),
                    "thisMonthPayAccess", J.money(commission(u, monthOf(0))[1]),
                    "lastMonthPayAccess", J.money(commission(u, monthOf(-1))[1]),
                    "thisMonthSettleAccess", J.money(settled(u, monthOf(0))[1]),
                    "lastMonthSettleAccess", J.money(settled(u, monthOf(-1))[1]),
                    "totalBenefit", J.money(commission(u, "")[1]), "balance", J.money(J.dbl(u, "balance", 0)));
        });
        // Monthly settlements, newest month first; type is the month's number.
        b.user("/items/member/settle/items", (r, u) -> {
            LinkedHashMap<String, double[]> months = new LinkedHashMap<>();
            List<JsonObject> orders = new ArrayList<>(J.objects(J.array(u, "syddOrders")));
            orders.sort((x, y) -> J.str(y, "settlementTime", "").compareTo(J.str(x, "settlementTime", "")));
            for (JsonObject o : orders) {
                String t = J.str(o, "settlementTime");
                if (t != null) {
                    months.putIfAbsent(t.substring(0, 7), settled(u, t.substring(0, 7)));
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            for (java.util.Map.Entry<String, double[]> m : months.entrySet()) {
                double[] c = m.getValue();
                rows.add(J.obj("type", Integer.parseInt(m.getKey().substring(5)), "orderNum", (int) c[0],
                        "money", J.money(c[2]), "benefitMoney", J.money(c[1])));
            }
            return J.obj("items", J.slice(rows, r.i("pageNo", 1), r.i("pageSize", 10)));
        });
        // Followed rebates: per friend, the agent's award (awardRate) on the friend's rebate orders.
        b.user("/items/member/followRebate/list", (r, u) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : friends(st, u)) {
                List<JsonObject> nodes = st.nodesOf(f);
                rows.add(J.obj("userId", id(f), "buyerId", id(f), "disRole", 1, "nickName", J.str(info(f), "name"),
                        "nodeId", nodes.isEmpty() ? null : J.str(nodes.get(0), "nodeId"),
                        "totalRebate", J.money(commission(f, "")[1] * J.dbl(rw, "awardRate", 0.1)),
                        "addTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(J.num(info(f), "createTime", 0))));
            }
            return J.page(rows, r.i("pageNo", 1), r.i("pageSize", 10));
        });
        b.user("/items/member/settle/list", (r, u) -> figures(st, u, settled(u, r.s("month", monthOf(0))), false));
        b.user("/items/member/award/list", (r, u) -> {
            double[] c = settled(u, r.s("month", monthOf(0)));
            return J.obj("orderNum", (int) c[0], "money", J.money(c[1]), "awardMoney", J.money(c[1] * J.dbl(rw, "awardRate", 0.1)));
        });
        b.user("/items/member/balance/list", (r, u) -> {
            int type = r.i("incomeType", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : J.objects(J.array(u, "incomeLogs"))) {
                if (type == 0 || J.i(l, "type", 1) == type) {
                    rows.add(l);
                }
            }
            return J.page(rows, r.i("pageNo", 1), r.i("pageSize", 10));
        });
        b.user("/items/member/wallet/list", (r, u) -> {
            double in = 0;
            double out = 0;
            List<JsonObject> logs = J.objects(J.array(u, "cashLogs"));
            for (JsonObject l : logs) {
                double p = Math.abs(J.dbl(l, "price", 0));
                if (J.i(l, "type", 1) == 1) {
                    in += p;
                } else {
                    out += p;
                }
            }
            List<JsonObject> rev = new ArrayList<>(logs);
            java.util.Collections.reverse(rev);
            return J.obj("totalIncome", J.money(in), "totalOutcome", J.money(out),
                    "walletLogs", J.page(rev, r.i("pageNo", 1), r.i("pageSize", 10)));
        });
        b.user("/items/member/secondAgent/info", (r, u) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : friends(st, u)) {
                rows.add(J.obj("userId", id(f), "account", AccountApi.mask(J.str(info(f), "mobile")),
                        "nickName", J.str(info(f), "name")));
            }
            return J.page(rows, r.i("pageNo", 1), r.i("pageSize", 10));
        });
        b.user("/items/member/secondAgent/devices", (r, u) -> {
            String fid = r.s("userId", "");
            if (!J.strings(J.array(u, "fans")).contains(fid)) {
                throw new Backend.Fail("该用户不是您的好友");
            }
            List<JsonObject> nodes = st.nodesOf(st.userById(Long.parseLong(fid)));
            return deviceSummary(nodes, r);
        });
        b.user("/items/member/getDeviceDetail", (r, u) -> J.page(deviceRows(st.nodesOf(u)), r.i("pageNo", 1), r.i("pageSize", 10)));
        b.user("/user/agent/listData", (r, u) -> {
            JsonArray rows = new JsonArray();
            signAreas(st, u).forEach(rows::add);
            return rows;
        });

        // ---------------------------------------------------------------- cash wallet and withdrawals
        b.user("/user/withdrawal/getAlipayInfo", (r, u) -> {
            JsonObject a = u.getAsJsonObject("alipay");
            return J.obj("balance", J.money(J.dbl(u, "balance", 0)), "wallet", J.money(J.dbl(u, "wallet", 0)),
                    "mobile", J.str(info(u), "mobile"), "userAlipay", J.str(a, "account"), "userRealName", J.str(a, "realName"));
        });
        b.user("/user/withdrawal/bingdAlipayNum", (r, u) -> {
            String account = r.s("userAlipay", "").trim();
            String name = r.s("userRealName", "").trim();
            if (account.isEmpty() || name.isEmpty()) {
                throw new Backend.Fail("请输入支付宝账号和真实姓名");
            }
            if (r.s("vcode") != null) {
                st.useSms(J.str(info(u), "mobile"), r.s("vcode"));
            }
            u.add("alipay", J.obj("account", account, "realName", name));
            info(u).addProperty("aliPayNum", account);
            return new Backend.Said("绑定成功", account);
        });
        Backend.Fn apply = (r, u) -> {
            JsonObject a = u.getAsJsonObject("alipay");
            if (a == null) {
                throw new Backend.Fail(8, "请先绑定支付宝");
            }
            double amount = J.dbl(r.body, "userPrice", 0);
            int type = r.i("withdrawalType", 1);
            String from = type == 3 ? "wallet" : "balance";
            if (amount <= 0) {
                throw new Backend.Fail("请输入提现金额");
            }
            if (amount < J.dbl(rw, "minWithdraw", 1)) {
                throw new Backend.Fail("最低提现" + J.money(J.dbl(rw, "minWithdraw", 1)) + "元");
            }
            if (amount > J.dbl(u, from, 0) + 1e-9) {
                throw new Backend.Fail("可提现余额不足");
            }
            if (r.s("userCode") != null) {
                st.useSms(J.str(info(u), "mobile"), r.s("userCode"));
            }
            u.addProperty(from, Math.round((J.dbl(u, from, 0) - amount) * 100) / 100.0);
            J.array(u, "withdrawals").add(J.obj("id", st.nextId("withdrawal"), "arrivalMoney", J.money(amount), "withdrawalPrice", J.money(amount),
                    "status", 0, "withdrawalType", type, "withdrawalDate", Store.now(), "account", J.str(a, "account")));
            if (type == 3) {
                J.array(u, "cashLogs").add(J.obj("price", J.money(amount), "createTime", Store.now(), "type", 2));
            }
            return new Backend.Said("提现申请已提交", "提现" + J.money(amount) + "元至支付宝 " + J.str(a, "account"));
        };
        b.user("/user/withdrawal/apply", apply);
        b.user("/user/withdrawal/getWithdrawHistory", (r, u) -> {
            List<JsonObject> all = new ArrayList<>(J.objects(J.array(u, "withdrawals")));
            java.util.Collections.reverse(all);
            JsonArray rows = J.slice(all, r.i("pageNo", 1), r.i("pageSize", 10));
            return J.obj("records", rows, "size", rows.size());
        });
        b.user("/user/withdrawal/getWithdrawHistory/*", (r, u) -> {
            String type = r.var(0);
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> all = J.objects(J.array(u, "withdrawals"));
            for (int k = all.size() - 1; k >= 0; k--) {
                if (type.equals(J.str(all.get(k), "withdrawalType"))) {
                    rows.add(all.get(k));
                }
            }
            return J.page(rows, r.i("pageNo", 1), r.i("pageSize", 10));
        });

        // ---------------------------------------------------------------- friends (fans)
        b.user("/user/fans/getFansList", (r, u) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : friends(st, u)) {
                rows.add(fan(st, u, f));
            }
            JsonObject inviter = st.userById(J.num(u, "inviterId", -1));
            return J.obj("increaseFansNumToday", String.valueOf(rows.size()), "increaseFansNumYesterday", "0",
                    "isCanChange", inviter == null ? 1 : 0, "page", J.page(rows, r.i("pageNo", 1), r.i("pageSize", 10)),
                    "userInfo", inviter == null ? null : J.obj("name", J.str(info(inviter), "name"),
                            "mobile", AccountApi.mask(J.str(info(inviter), "mobile")), "avatar", J.str(info(inviter), "avatar")));
        });
        b.user("/user/fans/detail", (r, u) -> fan(st, u, myFan(st, u, r.s("userId"))));
        b.user("/user/fans/editRemarkName", (r, u) -> {
            JsonObject f = myFan(st, u, r.s("userId"));
            JsonObject remarks = u.getAsJsonObject("remarks");
            if (remarks == null) {
                remarks = new JsonObject();
                u.add("remarks", remarks);
            }
            remarks.addProperty(String.valueOf(id(f)), r.s("remarkName", ""));
            return new Backend.Said("修改成功", null);
        });
    }

    private static JsonObject myFan(Store st, JsonObject u, String userId) throws Backend.Fail {
        if (userId == null || !J.strings(J.array(u, "fans")).contains(userId)) {
            throw new Backend.Fail("好友不存在");
        }
        return st.userById(Long.parseLong(userId));
    }

    private static JsonObject fan(Store st, JsonObject u, JsonObject f) {
        double[] month = commission(f, monthOf(0));
        double[] last = commission(f, monthOf(-1));
        double[] all = commission(f, "");
        JsonObject remarks = u.getAsJsonObject("remarks");
        String created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(J.num(info(f), "createTime", 0));
        return J.obj("userId", String.valueOf(id(f)), "username", J.str(info(f), "name"), "name", J.str(info(f), "name"),
                "avatar", J.str(info(f), "avatar"), "mobile", AccountApi.mask(J.str(info(f), "mobile")),
                "remarkName", remarks == null ? null : J.str(remarks, String.valueOf(id(f))),
                "createTime", created, "registerTime", created,
                "fansNum", String.valueOf(J.strings(J.array(f, "fans")).size()),
                "increaseFansNumToday", "0", "increaseFansNumYesterday", "0",
                "orderNum", String.valueOf((int) all[0]), "orderNumThisMonth", String.valueOf((int) month[0]),
                "orderNumLastMonth", String.valueOf((int) last[0]), "amountThisMonth", J.money(month[2]),
                "amountLastMonth", J.money(last[2]), "estimateIncomeThisMonth", J.money(month[1]),
                "estimateIncomeLastMonth", J.money(last[1]), "estimateIncomeToday", J.money(commission(f, Store.today())[1]),
                "lastMonthIncome", J.money(last[1]), "totalIncome", J.money(all[1]), "toSettleAmount", J.money(toSettle(f)),
                "latestOrderTime", latestOrder(f));
    }

    private static String latestOrder(JsonObject u) {
        String latest = null;
        for (JsonObject o : J.objects(J.array(u, "syddOrders"))) {
            String t = J.str(o, "createTime");
            if (t != null && (latest == null || t.compareTo(latest) > 0)) {
                latest = t;
            }
        }
        return latest;
    }

    /** {orders, commission, amount} of the user's rebate orders created in the period ("" = all). */
    private static double[] commission(JsonObject u, String period) {
        double[] c = new double[3];
        for (JsonObject o : J.objects(J.array(u, "syddOrders"))) {
            if (J.str(o, "createTime", "").startsWith(period)) {
                c[0]++;
                c[1] += J.dbl(o, "commissionMoney", 0);
                c[2] += J.dbl(o, "actualCosPrice", 0);
            }
        }
        return c;
    }

    /** The users who signed up with the user's invite (its "fans"), in the order they joined. */
    private static List<JsonObject> friends(Store st, JsonObject u) {
        List<JsonObject> friends = new ArrayList<>();
        for (String fid : J.strings(J.array(u, "fans"))) {
            JsonObject f = st.userById(Long.parseLong(fid));
            if (f != null) {
                friends.add(f);
            }
        }
        return friends;
    }

    /** The same for the days from `first` days ago back over `days` days. */
    private static double[] days(JsonObject u, int first, int days) {
        double[] c = new double[3];
        for (int k = first; k < first + days; k++) {
            double[] day = commission(u, dayOf(-k));
            for (int x = 0; x < c.length; x++) {
                c[x] += day[x];
            }
        }
        return c;
    }

    /**
     * SignAreaBean rows: each region (the area the user chose) of the agent and its friends, with their
     * routers, rebates, order amounts and orders.
     */
    private static List<JsonObject> signAreas(Store st, JsonObject u) {
        List<JsonObject> users = friends(st, u);
        users.add(0, u);
        LinkedHashMap<String, double[]> areas = new LinkedHashMap<>();
        for (JsonObject x : users) {
            String area = J.str(info(x), "area");
            if (area != null) {
                double[] a = areas.computeIfAbsent(area, k -> new double[4]);
                double[] c = commission(x, "");
                a[0] += st.nodesOf(x).size();
                a[1] += c[1];
                a[2] += c[2];
                a[3] += c[0];
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (java.util.Map.Entry<String, double[]> e : areas.entrySet()) {
            double[] a = e.getValue();
            rows.add(J.obj("signArea", e.getKey(), "bindNodeNum", String.valueOf((int) a[0]), "income", J.money(a[1]),
                    "totalAmount", J.money(a[2]), "totalOrderNum", String.valueOf((int) a[3])));
        }
        return rows;
    }

    /** The same for orders settled in the month. */
    private static double[] settled(JsonObject u, String month) {
        double[] c = new double[3];
        for (JsonObject o : J.objects(J.array(u, "syddOrders"))) {
            if (J.str(o, "settlementTime", "").startsWith(month)) {
                c[0]++;
                c[1] += J.dbl(o, "commissionMoney", 0);
                c[2] += J.dbl(o, "actualCosPrice", 0);
            }
        }
        return c;
    }

    private static double toSettle(JsonObject u) {
        double sum = 0;
        for (JsonObject o : J.objects(J.array(u, "syddOrders"))) {
            if (J.str(o, "settlementTime") == null && J.i(o, "isPay", 0) == 1) {
                sum += J.dbl(o, "commissionMoney", 0);
            }
        }
        return sum;
    }

    private static double withdrawn(JsonObject u) {
        double sum = 0;
        for (JsonObject w : J.objects(J.array(u, "withdrawals"))) {
            sum += J.dbl(w, "arrivalMoney", 0);
        }
        return sum;
    }

    /** MemberBenfitInfoBean / MemberSettleInfoBean from {orders, commission, amount}. */
    private static JsonObject figures(Store st, JsonObject u, double[] c, boolean withToSettle) {
        JsonObject rw = st.data.getAsJsonObject("rewards");
        List<String> fans = J.strings(J.array(u, "fans"));
        int second = 0;
        for (String f : fans) {
            JsonObject x = st.userById(Long.parseLong(f));
            second += x == null ? 0 : J.strings(J.array(x, "fans")).size();
        }
        JsonObject o = J.obj("orderNum", (int) c[0], "money", J.money(c[2]), "payPredict", J.money(c[1]),
                "selfAward", J.money(c[1]), "distributeAward", J.money(c[1] * J.dbl(rw, "awardRate", 0.1)),
                "partnerAward", J.money(0), "benefitMoney", J.money(c[1]), "oneLevelFansNum", fans.size(),
                "twoLevelFansNum", second);
        if (withToSettle) {
            o.addProperty("toSettleAmount", J.money(toSettle(u)));
        }
        return o;
    }

    private static JsonObject deviceSummary(List<JsonObject> nodes, Req r) {
        int online = 0;
        for (JsonObject n : nodes) {
            online += J.i(n, "status", 0);
        }
        return J.obj("activateNodeNum", nodes.size(), "onlineNodeNum", online, "totalNodeNum", nodes.size(),
                "signArea", new JsonArray(), "deviceList", J.page(deviceRows(nodes), r.i("pageNo", 1), r.i("pageSize", 10)));
    }

    private static List<JsonObject> deviceRows(List<JsonObject> nodes) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : nodes) {
            rows.add(J.obj("nodeId", n.get("nodeId"), "isActive", 1, "status", J.i(n, "status", 0)));
        }
        return rows;
    }

    private static long signReward(JsonObject rw, int dayOfStreak) {
        JsonArray a = J.array(rw, "signIn");
        return a.size() == 0 ? 0 : a.get(Math.min(dayOfStreak % 7, a.size() - 1)).getAsLong();
    }

    /** Days signed in a row up to yesterday. */
    private static int streak(JsonArray days) {
        List<String> signed = J.strings(days);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        int n = 0;
        Calendar c = Calendar.getInstance();
        while (true) {
            c.add(Calendar.DAY_OF_MONTH, -1);
            if (!signed.contains(f.format(c.getTime()))) {
                return n;
            }
            n++;
        }
    }

    private static String monthOf(int delta) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, delta);
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(c.getTime());
    }

    private static String dayOf(int delta) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, delta);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    private static double price(JsonObject d) {
        return J.dbl(d.getAsJsonObject("priceChart"), "price", 0.01);
    }

    private static String walletAccount(JsonObject u) {
        return "SZJ" + Long.toHexString(id(u) * 2654435761L & 0xffffffffffL).toUpperCase(Locale.ROOT);
    }
}
