/*
 * Stand-in for Tuya's personal bundle (not served): RouterConstants: builds the router address
 * "tuyaSmart://<target>" that UrlRouter.execute opens.
 */
package com.tuya.smart.personal;

public class RouterConstants {
    public static final String SCHEME = "tuyaSmart://";

    public static String getUri(String target) {
        return SCHEME + target;
    }
}
