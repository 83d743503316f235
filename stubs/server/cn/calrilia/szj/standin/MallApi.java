/*
 * Stand-in for the app's own mall (KMall) backend (not served): categories, placements and goods
 * (filtered by placement or category and price, searched by name with a per-user search history), flash sale,
 * operation QR, the user's mall orders (status 101 unpaid, 102 cancelled, 201 paid, 202 refund asked,
 * 301 shipped, 401 received; each read recomputes the status text and the buttons the order offers),
 * payment parameters for WeChat and Alipay (built from the order; nothing is paid here), the orders'
 * states for the payment socket (PaySocket), and shipping addresses (one default at most).
 */
package cn.calrilia.szj.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static cn.calrilia.szj.standin.Store.id;

final class MallApi {
    private MallApi() {
    }

    static void register(Backend b) {
        Store st = b.store;
        JsonObject d = st.data;
        final String item = "/mall/liteMallItem/";

        b.open("/mall/appCategory/categoryTree", (r, u) -> d.get("mallCategories"));
        b.open("/mall/appCategory/appCategoryPlacementList", (r, u) ->
                J.page(J.objects(J.array(d, "mallPlacements")), r.i("pageNo", 1), r.i("pageSize", 10)));
        b.open(item + "appCategoryItemList", (r, u) -> {
            // The home's placement tabs send a placement id; the category screen sends a leaf category id.
            int placement = r.i("litemallPlacementId", 0);
            double lo = J.dbl(J.obj("v", r.s("startingPrice")), "v", 0);
            double hi = J.dbl(J.obj("v", r.s("endingPrice")), "v", Double.MAX_VALUE);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : J.objects(J.array(d, "mallGoods"))) {
                double price = J.dbl(g, "currentPrice", 0);
                if ((placement == 0 || J.i(g, "litemallPlacementId", 0) == placement
                        || J.i(g, "categoryId", 0) == placement) && price >= lo && price <= hi) {
                    rows.add(g);
                }
            }
            return J.page(rows, r.i("pageNo", 1), r.i("pageSize", 10));
        });
        b.open("/mall/activity/secondKillList", (r, u) -> {
            JsonArray kill = new JsonArray();
            for (JsonObject g : J.objects(J.array(d, "mallGoods"))) {
                if (J.str(g, "seckillPrice") != null) {
                    kill.add(J.obj("goodsId", g.get("id"), "name", g.get("name"), "url", g.get("picUrl"),
                            "discountPrice", g.get("seckillPrice")));
                }
            }
            long hour = 3_600_000L;
            long now = System.currentTimeMillis();
            return J.obj("ingFlag", kill.size() > 0, "killProductVoList", kill,
                    "limitSeconds", (int) (((now / (2 * hour) + 1) * (2 * hour) - now) / 1000));
        });
        b.open(item + "hotItemList", (r, u) -> {
            JsonArray hot = new JsonArray();
            for (JsonObject g : J.objects(J.array(d, "mallGoods"))) {
                if (g.has("isHot") && g.get("isHot").getAsBoolean()) {
                    hot.add(g);
                }
            }
            return hot;
        });
        b.open(item + "searchItemList", (r, u) -> {
            String name = r.s("name", "").trim();
            if (name.isEmpty()) {
                throw new Backend.Fail("请输入搜索内容");
            }
            if (u != null) {
                JsonArray his = J.array(u, "searchHistory");
                J.removeIf(his, h -> name.equals(J.str(h, "keyword")));
                his.add(J.obj("id", st.nextId("search"), "keyword", name, "userId", id(u), "fromClient", "app",
                        "addTime", Store.now(), "updateTime", Store.now(), "deleted", false));
            }
            String kw = name.toLowerCase(Locale.ROOT);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : J.objects(J.array(d, "mallGoods"))) {
                if ((J.str(g, "name", "") + J.str(g, "keywords", "")).toLowerCase(Locale.ROOT).contains(kw)) {
                    rows.add(g);
                }
            }
            return J.page(rows, r.i("pageNo", 1), r.i("pageSize", 10));
        });
        b.user(item + "searchHistoryList", (r, u) -> {
            JsonArray his = J.array(u, "searchHistory");
            JsonArray out = new JsonArray();
            for (int k = his.size() - 1; k >= 0; k--) {
                out.add(his.get(k));
            }
            return out;
        });
        b.user(item + "deleteSearchHistoryList", (r, u) -> {
            u.add("searchHistory", new JsonArray());
            return null;
        });
        b.open(item + "hotSearchList", (r, u) -> d.get("mallHotSearch"));
        b.open("/mall/qrCode/getOperationQrCodeByType", (r, u) -> {
            JsonObject q = d.getAsJsonObject("mallQr").getAsJsonObject(r.s("type", "1"));
            if (q == null) {
                throw new Backend.Fail("二维码不存在");
            }
            return q;
        });

        // ---------------------------------------------------------------- orders
        b.user("/mall/order/list", (r, u) -> {
            int show = r.i("showType", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : J.objects(J.array(u, "mallOrders"))) {
                int s = J.i(o.getAsJsonObject("orderInfo"), "orderStatus", 101);
                int group = s / 100;
                if (show == 0 || group == show || (show == 4 && s == 202)) {
                    rows.add(view(o));
                }
            }
            return J.page(rows, r.i("pageNo", 1), r.i("pageSize", 10));
        });
        b.user("/mall/order/cancelOrder", (r, u) -> {
            JsonObject info = order(u, r.s("orderId"));
            needStatus(info, 101, "只能取消待付款订单");
            info.addProperty("orderStatus", 102);
            return new Backend.Said("订单已取消", null);
        });
        b.user("/mall/order/applyRefund", (r, u) -> {
            JsonObject info = order(u, r.s("orderId"));
            needStatus(info, 201, "该订单不能申请退款");
            info.addProperty("orderStatus", 202);
            info.addProperty("afterSaleStatus", 1);
            info.addProperty("refundAmount", J.str(info, "actualPrice"));
            return new Backend.Said("退款申请已提交", null);
        });
        b.user("/mall/order/confirmDisburse", (r, u) -> {
            JsonObject info = order(u, r.s("orderId"));
            needStatus(info, 301, "该订单不能确认收货");
            info.addProperty("orderStatus", 401);
            st.points(u, (long) J.dbl(info, "actualPrice", 0), "商城购物奖励");
            return new Backend.Said("已确认收货", null);
        });
        b.user("/mall/alipayWap/tradePay", (r, u) -> {
            JsonObject info = unpaid(u, r.s("orderNo"));
            return "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + J.str(info, "orderSn")
                    + "&total_amount=" + J.str(info, "actualPrice") + "&subject=" + J.str(info, "orderSn")
                    + "&type=" + r.i("type", 0);
        });
        b.user("/mall/wxPay/tradePay", (r, u) -> {
            JsonObject info = unpaid(u, r.s("orderNo"));
            return wxPay(st, J.str(info, "orderSn"), r.s("tradeType", "APP"));
        });
        b.user("/items/wxPay/tradePay4Life", (r, u) -> wxPay(st, lifeOrder(r.s("orderNo")), r.s("tradeType", "APP")));
        b.user("/items/life/aliPay/tradePayLife/*/*", (r, u) -> "app_id=standin&method=alipay.trade.app.pay&out_trade_no="
                + lifeOrder(r.var(0)) + "&type=" + r.var(1));

        // ---------------------------------------------------------------- addresses
        final String ad = "/items/address/";
        b.user(ad + "list", (r, u) -> {
            List<JsonObject> rows = J.objects(J.array(u, "addresses"));
            rows.sort((x, y) -> Boolean.compare(isDefault(y), isDefault(x)));
            return J.page(rows, r.i("pageNo", 1), r.i("pageSize", 10));
        });
        b.user(ad + "detail", (r, u) -> address(u, r.s("id")));
        b.user(ad + "delete", (r, u) -> {
            JsonObject a = address(u, r.s("addressId"));
            J.removeIf(J.array(u, "addresses"), x -> x == a);
            return new Backend.Said("删除成功", null);
        });
        b.user(ad + "save", (r, u) -> {
            String name = r.s("name", "").trim();
            String tel = r.s("tel", "").trim();
            if (name.isEmpty()) {
                throw new Backend.Fail("请输入收货人");
            }
            if (!tel.matches("1\\d{10}")) {
                throw new Backend.Fail("请输入正确的手机号");
            }
            if (r.s("addressDetail", "").trim().isEmpty()) {
                throw new Backend.Fail("请输入详细地址");
            }
            int id = r.i("id", 0);
            JsonObject a = id > 0 ? address(u, String.valueOf(id)) : null;
            if (a == null) {
                a = J.obj("id", st.nextId("address"));
                J.array(u, "addresses").add(a);
            }
            for (String k : new String[] {"name", "tel", "province", "city", "county", "countyCode", "street",
                    "streetCode", "addressDetail"}) {
                a.addProperty(k, r.s(k));
            }
            boolean def = "true".equals(r.s("isDefault")) || "1".equals(r.s("isDefault"))
                    || J.array(u, "addresses").size() == 1;
            if (def) {
                for (JsonObject x : J.objects(J.array(u, "addresses"))) {
                    x.addProperty("isDefault", false);
                }
            }
            a.addProperty("isDefault", def);
            a.addProperty("isSelect", 0);
            return new Backend.Said("保存成功", a);
        });
    }

    private static boolean isDefault(JsonObject a) {
        return a.has("isDefault") && a.get("isDefault").getAsBoolean();
    }

    private static JsonObject address(JsonObject u, String id) throws Backend.Fail {
        JsonObject a = J.find(J.array(u, "addresses"), "id", id);
        if (a == null) {
            throw new Backend.Fail("地址不存在");
        }
        return a;
    }

    private static JsonObject order(JsonObject u, String orderId) throws Backend.Fail {
        for (JsonObject o : J.objects(J.array(u, "mallOrders"))) {
            JsonObject info = o.getAsJsonObject("orderInfo");
            if (orderId != null && (orderId.equals(J.str(info, "id")) || orderId.equals(J.str(info, "orderSn"))
                    || orderId.equals(J.str(info, "orderId")))) {
                return info;
            }
        }
        throw new Backend.Fail("订单不存在");
    }

    private static JsonObject unpaid(JsonObject u, String orderNo) throws Backend.Fail {
        JsonObject info = order(u, orderNo);
        needStatus(info, 101, "订单无需支付");
        return info;
    }

    private static String lifeOrder(String orderNo) throws Backend.Fail {
        if (orderNo == null || orderNo.trim().isEmpty()) {
            throw new Backend.Fail("订单号不能为空");
        }
        return orderNo.trim();
    }

    private static void needStatus(JsonObject info, int status, String msg) throws Backend.Fail {
        if (J.i(info, "orderStatus", 0) != status) {
            throw new Backend.Fail(msg);
        }
    }

    /** Each of the user's mall orders with its status, for the payment socket (PaySocket). */
    static Map<String, String> orderStates(JsonObject u) {
        Map<String, String> out = new LinkedHashMap<>();
        for (JsonObject o : J.objects(J.array(u, "mallOrders"))) {
            JsonObject info = o.getAsJsonObject("orderInfo");
            out.put(J.str(info, "orderSn"), String.valueOf(J.i(info, "orderStatus", 101)));
        }
        return out;
    }

    /** The order with its status text and buttons worked out from its status. */
    private static JsonObject view(JsonObject o) {
        JsonObject out = J.copy(o);
        JsonObject info = out.getAsJsonObject("orderInfo");
        int s = J.i(info, "orderStatus", 101);
        String text;
        switch (s) {
            case 101: text = "待付款"; break;
            case 102: text = "已取消"; break;
            case 201: text = "待发货"; break;
            case 202: text = "退款中"; break;
            case 301: text = "待收货"; break;
            default: text = "已完成"; break;
        }
        info.addProperty("orderStatusText", text);
        info.add("handleOption", J.obj("pay", s == 101, "cancel", s == 101, "refund", s == 201, "refund2", false,
                "confirm", s == 301, "logistics", s == 301 || s == 401, "delete", s == 102 || s == 401,
                "comment", s == 401, "rebuy", s == 102 || s == 401, "aftersale", s == 401));
        return out;
    }

    /** WxPayBean: WeChat's app-pay parameters, signed with a stand-in digest (nothing is paid). */
    private static JsonObject wxPay(Store st, String orderNo, String tradeType) throws Backend.Fail {
        String partner = J.str(st.data.getAsJsonObject("pay"), "wxPartnerId");
        String prepay = "wx" + Long.toHexString(orderNo.hashCode() & 0xffffffffL) + st.nextId("prepay");
        String nonce = Long.toHexString(Double.doubleToLongBits(Math.random()));
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = md5("noncestr=" + nonce + "&partnerid=" + partner + "&prepayid=" + prepay + "&timestamp=" + ts
                + "&tradeType=" + tradeType).toUpperCase(Locale.ROOT);
        return J.obj("partnerid", partner, "prepayid", prepay, "noncestr", nonce, "timestamp", ts, "sign", sign);
    }

    static String md5(String s) {
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : h) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
