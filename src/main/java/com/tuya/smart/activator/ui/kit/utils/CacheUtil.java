/*
 * Stores JSON snapshots as files in a "dt" folder under the path from StorageUtil.getStoragePath(). Each file
 * name joins a template name, a format version and the current language. Category data and the
 * last Wi-Fi credentials are written here, and category data is read back as typed objects.
 */
package com.tuya.smart.activator.ui.kit.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.common.utils.TyCommonUtil;
import com.tuya.smart.utils.AES;
import com.tuya.smart.utils.FileUtil;
import com.tuyasmart.stencil.utils.StorageUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class CacheUtil {

    public final static String EZ_WIFI_CONFIG_INFO = "ez_wifi_config_info";
    /**
     * Part of every cache file name, so changing it makes files written under the old value
     * unreachable through getCacheFile.
     */
    private static String version = "2";

    private final static String CACHE_DT_PATH = File.separator + "dt";
    /**
     * getFileState returns only VALID or UNEXIST; FILE_STATE_INVALID is declared but not produced
     * in this class.
     */
    public static final int FILE_STATE_VALID = 1;
    public static final int FILE_STATE_INVALID = 2;
    public static final int FILE_STATE_UNEXIST = 3;
    /**
     * Key passed to AES.encryptString for the cached Wi-Fi password; passwords cached earlier stay
     * encrypted under whatever key was in use then.
     */
    public static final String S_PS_AES_KEY = "<AES_KEY_PLACEHOLDER>";

    private CacheUtil() {

    }

    public static void cacheCategoryData(Context context, Object object, String template) {
        File cacheDir = new File(CacheUtil.getCachePath());
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        // A failed write deletes the whole cache directory, dropping every cached file, not just
        // this template's.
        if (!FileUtil.byteToFile(JSON.toJSONBytes(object),
                CacheUtil.getCacheFile(context, template))) {
            FileUtil.delete(cacheDir);
        }
    }

    /**
     * 缓存使用上一次的wifi
     */
    public static void cacheWifiInfo(Context context, String ssid, String pwd) {
        // An empty SSID writes nothing. The SSID is stored as plain text and the password
        // encrypted, both in one JSON map.
        if (TextUtils.isEmpty(ssid)) return;
        Map<String, String> infoMap = new HashMap<String, String>();
        infoMap.put("wifiSsid", ssid);
        infoMap.put("wifiPass", AES.encryptString(pwd, S_PS_AES_KEY));
        File cacheDir = new File(CacheUtil.getCachePath());
        cacheDir.mkdirs();
        if (!FileUtil.byteToFile(JSON.toJSONBytes(infoMap),
                CacheUtil.getCacheFile(context, EZ_WIFI_CONFIG_INFO))) {
            FileUtil.delete(cacheDir);
        }
    }

    public static int dp2px(Context context, float dp) {
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        // Adds 0.5 before truncating to round to the nearest pixel. Example: density 2.75 and 10
        // dp give 27.5 + 0.5 = 28.
        int pixel = (int) (m.density * dp + 0.5f);
        return pixel;
    }

    public static String getCacheFile(Context ctx, String name) {
        // The parts are joined without separators. Example: getCachePath() + "ez_wifi_config_info"
        // + "2" + the language code.
        return getCachePath() + name + version + TyCommonUtil.getLang(ctx);
    }

    public synchronized static String getPackageName(Context context) {
        PackageInfo pkg = null;
        try {
            pkg = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            // Returns null if the package lookup throws; the stack trace is printed.
            return pkg.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getCachePath() {
        return StorageUtil.getStoragePath() + CACHE_DT_PATH + File.separator;
    }

    public static <T> T parseCategoryData(Context context, String template, Class<T> t) {
        // Returns null when the file is missing or JSON parsing throws, so callers cannot tell an
        // absent cache from a corrupt one.
        if (getFileState(CacheUtil.getCacheFile(context, template)) == FILE_STATE_VALID) {
            String txt = FileUtil.readTxtFile(CacheUtil.getCacheFile(context, template));
            try {
                return JSON.parseObject(txt, t);
            } catch (Exception e) {
            }
        }
        return null;
    }

    public static int getFileState(String file) {
        File localFile = new File(file);
        if (localFile.exists()) {
            return FILE_STATE_VALID;
        } else {
            return FILE_STATE_UNEXIST;
        }
    }

}
