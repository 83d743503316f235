/*
 * Stand-in for CompressHelper (com.nanchen.compresshelper, not served): StringUtil.
 * Text checks.
 */
package com.nanchen.compresshelper;

public class StringUtil {

    /** True for null or a text of length 0. */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
