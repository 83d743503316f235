/*
 * Maps an app-scheme URI to a numeric destination code chosen by its host. dispatchUrl parses the
 * string and returns early when the scheme differs from the scheme constant. It then switches on
 * the host to pick a code from 0 to 17, and reads the query through parseQuery only for the
 * flash-sale host. parseQuery and getFirstPathSegment are standalone helpers that catch their own
 * exceptions and fall back to null or an empty string.
 */
package cn.calrilia.szj.util;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class RouteUtil {

    /**
     * Every URI that dispatchUrl acts on must carry exactly this scheme, and equals makes the
     * comparison case-sensitive.
     */
    public static final String scheme = "jollychic";
    public static final String cartHost = "cart";
    public static final String categoriesHost = "categories";
    public static final String categoryHost = "category";
    public static final String trendingHost = "trending";
    public static final String accountHost = "account";
    public static final String wishlistHost = "wishlist";
    public static final String historyHost = "history";
    public static final String msgListHost = "msglist";
    public static final String flashSaleHost = "flashsale";
    public static final String bonusHost = "bonus";
    public static final String topScaleHost = "topscale";
    public static final String newInHost = "newin";
    public static final String topicHost = "topic";
    public static final String goodsHost = "goods";
    public static final String webviewHost = "webview";
    public static final String orderListHost = "orderlist";
    public static final String orderHost = "order";
    public static final String logisticsHost = "logistics";


    //参数
    public static final String timeParam = "time";

    public static void dispatchUrl(String url) {

        try {
            // A malformed string throws URISyntaxException, which is caught below and only
            // printed, so the caller gets no signal of failure.
            URI uri = new URI(url);

            //判断scheme是否正确
            if (!scheme.equals(uri.getScheme())) {
                return;
            }

            //判断host进行跳转
            String host = uri.getHost();
            int fileName = -1;
            String firstPathSegment = getFirstPathSegment(uri);
            // A URI without an authority such as "jollychic:cart" has a null host, which is
            // switched on as an empty string and so picks no code.
            switch (host == null ? "" : host) {
                case cartHost:  //购物车
                    fileName = 0;

                    break;
                case categoriesHost:    //分类
                    fileName = 1;
                    break;
                case trendingHost:  //热卖
                    fileName = 2;

                    break;
                case accountHost:   //个人信息
                    fileName = 3;

                    break;
                case wishlistHost:  //心愿单
                    fileName = 4;

                    break;
                case historyHost:   //最近浏览
                    fileName = 5;

                    break;
                case msgListHost:   //推送消息
                    fileName = 6;

                    break;
                case flashSaleHost: //秒杀专场
                    fileName = 7;

                    //参数
                    Map<String, String> parseQuery = parseQuery(uri);
                    if (parseQuery != null) {
                        parseQuery.get(timeParam);
                    }
                    break;
                case bonusHost: //发红包
                    fileName = 8;

                    break;
                case topScaleHost:  //topscale
                    fileName = 9;

                    break;
                case newInHost: //新品
                    fileName = 10;

                    break;
                case topicHost: //topic
                    fileName = 11;

                    break;
                case categoryHost:  //具体分类
                    fileName = 12;

                    break;
                case goodsHost: //具体商品
                    fileName = 13;

                    break;
                case webviewHost:   //网页
                    fileName = 14;

                    break;
                case orderListHost:
                    fileName = 15;

                    break;
                case orderHost:
                    fileName = 16;

                    break;
                case logisticsHost:
                    fileName = 17;

                    break;
                default:
                    break;
            }

        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

    }

    //解析参数
    public static Map<String, String> parseQuery(URI uri) {
        // Splits on "&" and then "=", so "a=1&b=2" gives {a=1, b=2}, and a repeated key keeps its
        // last value. A pair without "=", such as "a", throws an index error that the catch turns
        // into a null result for the whole query. A value containing "=" keeps only the text
        // before its first "=". A missing or empty query also returns null.
        try {
            String query = uri.getQuery();
            if (query == null || query.isEmpty()) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            String[] param = uri.getQuery().split("&");
            for (String aParam : param) {
                String[] split = aParam.split("=");
                params.put(split[0], split[1]);
            }
            return params;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取uri的第一个/路径
    public static String getFirstPathSegment(URI uri) {
        try {
            String path = uri.getPath();
            if (path.startsWith("/")) {
                String[] split = uri.getPath().substring(1).split("/");
                return split[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }



}
