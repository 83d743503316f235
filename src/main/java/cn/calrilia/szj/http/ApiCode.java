/*
 * Groups the integer codes the HTTP layer compares against: top-level success and session-expiry
 * codes, server-defined codes, client-defined codes and negative client Wi-Fi error codes.
 */
package cn.calrilia.szj.http;

/**
 * api响应代码汇总
 *
 */
public interface ApiCode {

    /**
     * Both 0 and 200 count as success: CustomizeGsonResponseBodyConverter and both observers
     * accept either one and treat any other code as a failure.
     */
    int CODE_ZERO = 0;//0
    int CODE_HTTP_OK = 200;//响应成功
    /**
     * HttpObserver matches 1 and 2 to show a notice and log out a logged-in user rather than
     * calling the callback.
     */
    int CODE_SESSION_EXPIRED_1 = 1;//session 过期
    int CODE_SESSION_EXPIRED_2 = 2;//session 过期

    /**
     * 服务返回定义错误码
     */
    interface Server {
        int SERVER_CODE_3 = 3;
        int SERVER_CODE_4 = 4;
        int SERVER_CODE_5 = 5;
        int SERVER_CODE_6 = 6;
        int SERVER_CODE_7 = 7;
        int SERVER_CODE_8 = 8;
        int SERVER_CODE_9 = 9;
        int SERVER_CODE_10 = 10;
        int SERVER_CODE_11 = 11;
        int SERVER_CODE_12 = 12;
        int SERVER_CODE_13 = 13;
        int SERVER_CODE_14 = 14;
        int SERVER_CODE_15 = 15;
        int SERVER_CODE_16 = 16;
        int SERVER_CODE_17 = 17;
        int SERVER_CODE_18 = 18;
        int SERVER_CODE_19 = 19;
        int SERVER_CODE_20 = 20;
        int SERVER_CODE_21 = 21;
        int SERVER_CODE_22 = 22;
        int SERVER_CODE_23 = 23;
        int SERVER_CODE_24 = 24;
        int SERVER_CODE_25 = 25;
        int SERVER_CODE_26 = 26;
        int SERVER_CODE_27 = 27;
        int SERVER_CODE_29 = 29;
        int SERVER_CODE_100 = 100;
        int SERVER_CODE_200 = 200;
        int SERVER_CODE_201 = 201;
    }

    /**
     * 客户端自定义错误码
     */
    interface Custom {
        int CUSTOM_CODE_999 = 999;
        int CUSTOM_CODE_998 = 998;
    }

    /**
     * 客户端WIFI错误码
     */
    interface Wifi {
        /**
         * Negative, unlike every code above; both observers report stream errors and subscriptions
         * made while offline with -1.
         */
        int WIFI_ERROR_1 = -1;
        int WIFI_ERROR_2 = -2;
        int WIFI_ERROR_3 = -3;
        int WIFI_ERROR_4 = -4;
        int WIFI_ERROR_5 = -5;
        int WIFI_ERROR_6 = -6;
    }
}
