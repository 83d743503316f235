/*
 * Stand-in for Tuya's SDK (not served): TuyaUtil: the app's language code (e.g. "zh", "en").
 */
package com.tuya.smart.android.common.utils;

import android.content.Context;

import java.util.Locale;

public class TuyaUtil {
    public static String getLang(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale.getLanguage();
    }
}
