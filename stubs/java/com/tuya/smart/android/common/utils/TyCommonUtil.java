/*
 * Stand-in for Tuya's SDK (not served): the app's language code.
 */
package com.tuya.smart.android.common.utils;

import android.content.Context;

import java.util.Locale;

public class TyCommonUtil {
    public static String getLang(Context context) {
        Locale locale = context == null ? Locale.getDefault() : context.getResources().getConfiguration().locale;
        return locale.getLanguage();
    }
}
