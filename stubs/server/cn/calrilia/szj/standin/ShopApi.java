/*
 * Stand-in for the app's backend (not served): content and the rebate shop. Launch ad, pop-ups,
 * banners by code, the rebate shop's categories, ads, specials and goods (listed, filtered by
 * category, searched by keyword), Taobao command recognition (the goods whose id or title the pasted
 * text names; otherwise the pasted text comes back as the message), the user's rebate orders and
 * retrieving a missing one, lottery and coupons, JD goods, and the region tree. Answers come from the
 * data file's catalogue, filtered by the request.
 */
package cn.calrilia.szj.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static cn.calrilia.szj.standin.Store.info;

final class ShopApi {
    private ShopApi() {
    }

    static void register(Backend b) {
        Store st = b.store;
        JsonObject d = st.data;

        // ---------------------------------------------------------------- start-up content
        b.open("/mall/activity/getPic", (r, u) -> d.get("launchAd"));
        b.open("/mall/activity/getAppIsPopUps", (r, u) -> {
            String pos = r.s("popPosition", "1");
            JsonObject p = J.copy(d.getAsJsonObject("popups").getAsJsonObject(pos));
            if (p == null) {
                return J.obj("popPosition", r.i("popPosition", 1), "whetherPopUps", 0);
            }
            // Shown once a day to a signed-in user; never to a signed-out one.
            boolean show = u != null && !Store.today().equals(J.str(u, "popup" + pos));
            if (show) {
                u.addProperty("popup" + pos, Store.today());
            }
            p.addProperty("popPosition", r.i("popPosition", 1));
            p.addProperty("whetherPopUps", show ? 1 : 0);
            return p;
        });
        b.open("/user/banner/by/code", (r, u) -> {
            JsonElement list = d.getAsJsonObject("banners").get(r.s("code", ""));
            return list == null ? new JsonArray() : list;
        });
        b.open("/items/goods/getUrlRule", (r, u) -> d.get("urlRule"));
        b.open("/items/systemConfig/showOrderRetrieve", (r, u) -> J.str(d, "showOrderRetrieve", "1"));
        b.open("/items/home/ad/meituanAppletsLinked", (r, u) -> J.str(d, "meituanApplet"));

        // ---------------------------------------------------------------- rebate shop
        b.open("/items/home/getCategory", (r, u) -> d.get("categories"));
        b.open("/items/home/ad/list", (r, u) -> d.get("homeAd"));
        b.open("/items/home/mainSpecial", (r, u) -> mainSpecial(d));
        b.open("/items/home/ad/category/get", (r, u) -> byKey(d, "sortAds", r.s("categoryId", "0")));
        b.open("/items/home/getSecondCategory", (r, u) -> {
            JsonElement e = d.getAsJsonObject("secondCategories").get(r.s("categoryId", "0"));
            return e == null ? new JsonArray() : e;
        });
        b.open("/items/home/getExplosiveMoney", (r, u) -> {
            JsonArray hot = new JsonArray();
            for (JsonObject it : items(d, r.s("categoryId"), null, false)) {
                hot.add(J.obj("itemId", it.get("numIid"), "itemTitle", it.get("title"), "itemImg", it.get("pictUrl"),
                        "itemPrice", it.get("zkFinalPrice"), "itemEndPrice", it.get("finalPrice"),
                        "couponMoney", it.get("couponAmount"), "commissionRate", it.get("commissionRate"),
                        "itemSale", String.valueOf(J.i(it, "volume", 0)), "sellWallStr", "已售" + J.i(it, "volume", 0),
                        "clickUrl", it.get("clickUrl")));
            }
            return J.obj("activityUrl", J.str(d, "hotActivityUrl"), "hotList", hot);
        });
        b.open("/items/searchItem/itemsList", (r, u) ->
                J.pageInfo(items(d, r.s("categoryId"), r.s("keyword", r.s("q")), false), r.i("page", 1), r.i("size", 10)));
        b.open("/items/searchItem/speciallySelect", (r, u) ->
                J.pageInfo(items(d, r.s("categoryId"), null, true), r.i("page", 1), r.i("size", 10)));
        b.open("/items/searchItem/search", (r, u) -> {
            String kw = r.s("keyword", r.s("q", r.s("name")));
            int type = r.i("searchType", 0);
            return J.pageInfo(items(d, null, kw, type == 5), r.i("page", 1), r.i("size", 10));
        });
        b.open("/items/item/getItemByTKL", (r, u) -> {
            String text = r.s("tkl", "");
            for (JsonObject it : J.objects(J.array(d, "rebateItems"))) {
                String code = J.str(it, "tkl");
                if (text.contains(J.str(it, "numIid")) || (code != null && text.contains(code))
                        || text.contains(J.str(it, "title"))) {
                    double coupon = J.dbl(it, "couponAmount", 0);
                    return J.obj("numIid", it.get("numIid"), "title", it.get("title"), "pictUrl", it.get("pictUrl"),
                            "couponAmount", coupon, "finalPrice", J.dbl(it, "finalPrice", 0),
                            "earnMoney", it.get("earnMoney"), "hasCoupon", coupon > 0);
                }
            }
            throw new Backend.Fail(text);
        });

        // ---------------------------------------------------------------- rebate orders (per user)
        b.user("/items/order/list", (r, u) -> {
            int type = r.i("type", 0);
            // The rebate-order tabs: 1 all, 0 paid, 3 settled, 2 invalid (an order's isPay).
            int status = r.i("status", 1);
            String from = r.s("startMonth", "");
            String to = r.s("endMonth", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : J.objects(J.array(u, "syddOrders"))) {
                String month = J.str(o, "createTime", "").length() >= 7 ? J.str(o, "createTime").substring(0, 7) : "";
                if ((type == 0 || J.i(o, "orderType", 0) == type) && (status == 1 || J.i(o, "isPay", 0) == Math.max(status, 1))
                        && (from.isEmpty() || month.compareTo(from) >= 0) && (to.isEmpty() || month.compareTo(to) <= 0)) {
                    rows.add(o);
                }
            }
            return J.page(rows, r.i("page", 1), r.i("size", 10));
        });
        b.user("/items/order/getRetrieveOrderDetail", (r, u) -> {
            JsonObject o = J.find(J.array(d, "taobaoOrders"), "orderId", r.s("orderNo"));
            if (o == null) {
                throw new Backend.Fail("未找到该订单");
            }
            return o;
        });
        b.user("/items/order/retrieveOrder", (r, u) -> {
            String no = r.s("orderNo", "").trim();
            JsonObject o = J.find(J.array(d, "taobaoOrders"), "orderId", no);
            if (o == null) {
                throw new Backend.Fail("未找到该订单，请确认订单号");
            }
            for (JsonObject x : J.objects(J.array(u, "syddOrders"))) {
                if (no.equals(J.str(x, "orderId"))) {
                    throw new Backend.Fail("该订单已找回");
                }
            }
            double price = J.dbl(o, "price", 0);
            J.array(u, "syddOrders").add(J.obj("id", String.valueOf(st.nextId("sydd")), "orderId", no,
                    "title", o.get("title"), "pictUrl", o.get("picUrl"), "actualCosPrice", J.money(price),
                    "commissionMoney", J.money(price * J.dbl(d.getAsJsonObject("rewards"), "rebateRate", 0.05)),
                    "isPay", 1, "orderType", 1, "createTime", o.get("createTime"), "settlementTime", null));
            return new Backend.Said("订单找回成功", null);
        });

        // ---------------------------------------------------------------- lottery, coupons, activities
        b.open("/items/lottery/lotteryList", (r, u) -> {
            JsonArray out = new JsonArray();
            List<String> used = u == null ? new ArrayList<>() : J.strings(J.array(u, "lotteryUsed"));
            for (JsonObject x : J.objects(J.array(d, "lottery"))) {
                JsonObject c = J.copy(x);
                c.addProperty("useStatus", used.contains(J.str(x, "litemallLotteryConfigId")) ? 1 : 0);
                out.add(c);
            }
            return out;
        });
        b.user("/items/lottery/oneClickReceive", (r, u) -> {
            JsonArray used = J.array(u, "lotteryUsed");
            int got = 0;
            for (JsonObject x : J.objects(J.array(d, "lottery"))) {
                String id = J.str(x, "litemallLotteryConfigId");
                if (!J.strings(used).contains(id)) {
                    used.add(id);
                    J.array(u, "coupons").add(J.obj("id", st.nextId("coupon"), "name", x.get("name"), "from", "lottery"));
                    got++;
                }
            }
            if (got == 0) {
                throw new Backend.Fail("奖励已全部领取");
            }
            return new Backend.Said("已领取" + got + "个奖励", got);
        });
        b.user("/items/coupon/getCoupons", (r, u) -> {
            List<String> ids = J.strings(r.el("couponIds"));
            JsonObject red = d.getAsJsonObject("activeRed");
            int got = 0;
            for (JsonObject c : J.objects(J.array(red, "couPonList"))) {
                if (ids.isEmpty() || ids.contains(J.str(c, "id"))) {
                    J.array(u, "coupons").add(J.obj("id", st.nextId("coupon"), "name", c.get("name"), "from", "active"));
                    got++;
                }
            }
            if (got == 0) {
                throw new Backend.Fail("优惠券不存在");
            }
            return new Backend.Said("领取成功", J.str(red, "jumpUrl"));
        });
        b.open("/items/lottery/getActiveInfo", (r, u) -> {
            JsonObject red = J.copy(d.getAsJsonObject("activeRed"));
            boolean open = r.s("activeCode", "").equals(J.str(red, "activeCode"));
            red.addProperty("isOpen", open ? 1 : 0);
            return red;
        });
        b.open("/items/lottery/activePopUp", (r, u) -> r.s("activeCode", "").equals(J.str(d.getAsJsonObject("activeRed"), "activeCode"))
                && (u == null || J.array(u, "coupons").size() == 0));
        b.user("/items/order/isNewUser", (r, u) -> J.obj("isNewUser", J.array(u, "syddOrders").size() == 0 ? 1 : 0));
        b.user("/items/order/addSingleitemTljLog", (r, u) -> {
            u.addProperty("tljLogs", J.i(u, "tljLogs", 0) + 1);
            return null;
        });
        b.user("/user/task/center/growth/value/taobao/auth", (r, u) -> {
            if (!"1".equals(J.str(info(u), "isAuthorize"))) {
                info(u).addProperty("isAuthorize", "1");
                u.addProperty("growthValue", J.num(u, "growthValue", 0) + J.i(d.getAsJsonObject("rewards"), "taobaoAuth", 0));
            }
            return 1; // authorised: the app takes a number above zero as done
        });

        // ---------------------------------------------------------------- JD
        b.open("/items/jd/getBannerList", (r, u) -> byKey(d, "jdBanners", r.s("type", "1")));
        b.open("/items/jd/getJingFanCategoryList", (r, u) -> d.get("jdCategories"));
        b.open("/items/jd/getJdMaterialImages", (r, u) -> d.get("jdMaterialImages"));
        Backend.Fn jdGoods = (r, u) -> {
            String code = r.s("jdCode", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : J.objects(J.array(d, "jdGoods"))) {
                if (code.isEmpty() || code.equals(J.str(g, "jdCode")) || code.equals(J.str(g, "eliteId"))) {
                    rows.add(g);
                }
            }
            return J.slice(rows, r.i("pageNo", 1), r.i("pageSize", 10));
        };
        b.open("/items/jd/getJdMaterialGoodDetailsNew", jdGoods);
        b.open("/items/jd/getJingFanCategoryGoodDetailsNew", jdGoods);
        b.open("/items/jd/getJdJumpLinkUrl", (r, u) -> {
            JsonObject g = J.find(J.array(d, "jdGoods"), "skuId", r.s("skuId"));
            if (g == null) {
                throw new Backend.Fail("商品不存在");
            }
            String link = r.s("link", J.str(g, "link"));
            return link + (link.contains("?") ? "&" : "?") + "sku=" + r.s("skuId");
        });

        // ---------------------------------------------------------------- regions
        b.open("/items/address/region/list", (r, u) -> {
            int pid = r.i("pid", 0);
            JsonArray out = new JsonArray();
            for (JsonObject x : J.objects(J.array(d, "regions"))) {
                if (J.i(x, "pid", 0) == pid) {
                    out.add(J.obj("id", x.get("id"), "name", x.get("name"), "code", x.get("code")));
                }
            }
            return out;
        });
    }

    static JsonObject region(Store st, int idOrCode) {
        for (JsonObject x : J.objects(J.array(st.data, "regions"))) {
            if (J.i(x, "id", -1) == idOrCode || J.num(x, "code", -1) == idOrCode) {
                return x;
            }
        }
        return null;
    }

    private static JsonElement byKey(JsonObject d, String map, String key) {
        JsonObject m = d.getAsJsonObject(map);
        JsonElement e = m.get(key);
        return e != null ? e : m.get("default");
    }

    /** The rebate goods of a category, or matching a keyword, or (ticket) only those with a coupon. */
    static List<JsonObject> items(JsonObject d, String categoryId, String keyword, boolean withCoupon) {
        List<JsonObject> out = new ArrayList<>();
        String kw = keyword == null ? null : keyword.trim().toLowerCase(Locale.ROOT);
        for (JsonObject it : J.objects(J.array(d, "rebateItems"))) {
            if (categoryId != null && !categoryId.isEmpty() && !"0".equals(categoryId)
                    && !categoryId.equals(J.str(it, "categoryId"))) {
                continue;
            }
            if (kw != null && !kw.isEmpty() && !(J.str(it, "title", "") + J.str(it, "shopTitle", ""))
                    .toLowerCase(Locale.ROOT).contains(kw)) {
                continue;
            }
            if (withCoupon && J.dbl(it, "couponAmount", 0) <= 0) {
                continue;
            }
            out.add(it);
        }
        return out;
    }

    /** MainSpecialBean built from the rebate goods (sections keyed by the goods' "sections"). */
    private static JsonObject mainSpecial(JsonObject d) {
        JsonObject sections = d.getAsJsonObject("mainSpecial");
        JsonArray brand = new JsonArray();
        JsonArray rob = new JsonArray();
        JsonObject free = null;
        JsonObject hai = null;
        JsonObject special = null;
        for (JsonObject it : J.objects(J.array(d, "rebateItems"))) {
            List<String> tags = J.strings(it.get("sections"));
            if (tags.contains("brand")) {
                brand.add(it);
            }
            if (tags.contains("rob")) {
                JsonObject x = J.copy(it);
                x.addProperty("couponReceiveNum", J.i(it, "volume", 0) / 2);
                x.addProperty("couponTotalNum", J.i(it, "volume", 0));
                x.addProperty("roundTime", J.str(sections, "roundTime"));
                rob.add(x);
            }
            if (tags.contains("free") && free == null) {
                free = it;
            }
            if (tags.contains("hai") && hai == null) {
                hai = it;
            }
            if (tags.contains("special") && special == null) {
                special = it;
            }
        }
        String url = J.str(sections, "clickUrl");
        return J.obj("brandPreferenceVo", J.obj("clickUrl", url, "tbkItemVos", brand),
                "freeShipping", J.obj("clickUrl", url, "freeShippingItem", free),
                "haiQiangPurchase", J.obj("clickUrl", url, "freeShippingItem", hai),
                "specialSale", J.obj("clickUrl", url, "freeShippingItem", special),
                "limitedTimeBuyVo", J.obj("clickUrl", url, "goodsList", rob, "roundTime", J.str(sections, "roundTime"),
                        "nextRoundTime", nextRound()));
    }

    /** Milliseconds to the next even hour (the next flash-sale round). */
    private static long nextRound() {
        long hour = 3_600_000L;
        long now = System.currentTimeMillis();
        return (now / (2 * hour) + 1) * (2 * hour) - now;
    }
}
