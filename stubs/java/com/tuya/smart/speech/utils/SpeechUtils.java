/*
 * Stand-in for Tuya's SDK (not served): SpeechUtils, what the voice assistant may do here: whether
 * the app is built with it (meta-data "tuya_speech_assistant" in the manifest), whether the
 * language is Chinese, the login state and the current home; and whether its widget was added.
 */
package com.tuya.smart.speech.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.relation.api.AbsRelationService;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.util.Locale;

public class SpeechUtils {
    private static final String PREFS = "tuya_speech";
    private static final String KEY_WIDGET_ADDED = "assistant_widget_added";
    private static final String META_ASSISTANT = "tuya_speech_assistant";

    public static void setAssistantWidgetHasBeenAdd(boolean added) {
        Application app = MicroContext.getApplication();
        if (app != null) {
            app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_WIDGET_ADDED, added).apply();
        }
    }

    /** The app is built with the assistant. */
    public static boolean isPackConfigSupport() {
        Application app = MicroContext.getApplication();
        if (app == null) {
            return false;
        }
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null && info.metaData.getBoolean(META_ASSISTANT, false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isChineseConfig() {
        return "zh".equals(Locale.getDefault().getLanguage());
    }

    /** The assistant can be used: the app has it and it speaks the user's language. */
    public static boolean isSupportAssisant() {
        return isPackConfigSupport() && isChineseConfig();
    }

    public static boolean isUserLogin() {
        return TuyaHomeSdk.getUserInstance().isLogin();
    }

    /** The current home's id; 0 without one. */
    public static long getCurrentGid() {
        AbsRelationService relation = MicroServiceManager.getInstance().findServiceByInterface(AbsRelationService.class.getName());
        return relation == null ? 0 : relation.getCurrentGid();
    }
}
