/*
 * Answers connectivity questions for the app by reading Android's WifiManager and
 * ConnectivityManager, and combines them with the device record in XiaoKSettingsManager and the
 * home node held by MyApplication. Most Wi-Fi readers first call isWifiConnected, so when Wi-Fi is
 * off or has no address they return an empty string or null instead of reading the connection. The
 * scan helpers all start from getScanResults2, then count, filter or pick entries by the "xiaok-"
 * SSID prefix or by signal level. The firmware checks parse the home node's version string and
 * compare each part against fixed per-model thresholds.
 */
package cn.calrilia.szj.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.manager.XiaoKSettingsManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 网络状态类
 */
public class NetWorkUtils {

    /**
     * 获取当前连接wifi的BSSID
     */
    public static String getBssid(Context context) {
        // The empty string is what callers get whenever Wi-Fi is not connected.
        String bssid = "";
        if (isWifiConnected(context)) {
            // The WifiManager is taken from the application context, so it is not tied to the
            // caller's activity.
            WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            bssid = wifiInfo.getBSSID();
        }
        return bssid;
    }

    /**
     * 获取可用的网络连接，返回null则无网络
     */
    private static NetworkInfo getActiveNetworkInfo2(@NonNull Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService
                (Context.CONNECTIVITY_SERVICE);
        // Null means either the service is missing or no network is active, so every caller has to
        // check for null before use.
        return connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
    }

    /**
     * 获取当前连接wifi的SSID（去除引号）
     */
    public static String getCleanSsid(Context context) {
        String ssid = "";
        if (isWifiConnected(context)) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // Android reports UTF-8 SSIDs wrapped in double quotes, so stripQuotes turns a
            // reported value of "xiaok-01" with its quotes into xiaok-01.
            ssid = stripQuotes(wifiInfo.getSSID());
        }
        return ssid;
    }

    /**
     * 获取当前连接wifi的SSID
     */
    public static String getRawSsid(Context context) {
        String ssid = "";
        if (isWifiConnected(context)) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // Unlike getCleanSsid, the value keeps any surrounding quotes, which is why
            // isXiaokWifiConnected matches with contains rather than startsWith.
            ssid = wifiInfo.getSSID();
        }
        return ssid;
    }

    /**
     * 获取周边WiFi热点信息
     */
    public static List<ScanResult> getScanResults2(Context context) {
        // Null, not an empty list, is returned when Wi-Fi is not connected, and every scan helper
        // below checks for it.
        List<ScanResult> scanResults = null;
        if (isWifiConnected(context)) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            // This reads the results the system already holds from its last scan; it does not
            // start a new scan.
            scanResults = wifiManager.getScanResults();
        }
        return scanResults;
    }

    /**
     * 打开系统设置的WIFI信息界面
     */
    public static void openWifiSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        // FLAG_ACTIVITY_NEW_TASK lets the settings screen start from a non-activity context such
        // as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 判断是否是移动网络
     */
    public static boolean isMobileNetwork(Context context) {
        // True only when there is an active network and its type is TYPE_MOBILE; Wi-Fi, other
        // types or no network all give false.
        return getActiveNetworkInfo2(context) != null && getActiveNetworkInfo2(context).getType() == ConnectivityManager
                .TYPE_MOBILE;
    }

    /**
     * Check network status.
     */
    public static boolean isNetworkAvailable(@NonNull Context context) {
        boolean has = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context
                .CONNECTIVITY_SERVICE);
        if (null != connectivityManager) {
            NetworkInfo netWorkInfo = connectivityManager.getActiveNetworkInfo();
            if (netWorkInfo != null) {
                // isAvailable reports that the network could be used, not that the internet
                // answers; isInternetReachable performs that check.
                has = netWorkInfo.isAvailable();
            }
        }
        return has;
    }

    /**
     * True when Wi-Fi is connected and "xiaok-" appears anywhere in the raw SSID, so a leading
     * quote character does not stop the match.
     */
    public static boolean isXiaokWifiConnected(Context context) {
        boolean flag = false;
        if (isWifiConnected(context)) {
            String rawSsid = getRawSsid(context);
            if (rawSsid.contains("xiaok-")) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 判断WIFI是否开启，并且是否已经连接到一个有效的无线局域网
     */
    public static boolean isWifiConnected(@NonNull Context context) {
        boolean has = false;
        WifiManager wm = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm.getConnectionInfo();
        // A missing WifiInfo is treated as address 0, so both "no info" and "joined but no IP yet"
        // count as not connected.
        int wifiIpAddress = (info == null) ? 0 : info.getIpAddress();
        // The radio must also be enabled; an address left over while Wi-Fi is off does not count.
        if (wm.isWifiEnabled() && wifiIpAddress != 0) {
            has = true;
        }
        return has;
    }

    /**
     * Picks the scan entry with the highest signal bucket, or null when not connected or the list
     * is empty.
     */
    public static ScanResult getStrongestScanResult(Context context) {
        List<ScanResult> scanResults = getScanResults2(context);
        int maxLevel = 0;
        ScanResult strongestScanResult = null;
        if (scanResults != null) {
            for (ScanResult scanResult : scanResults) {
                // calculateSignalLevel maps the RSSI in dBm to a bucket from 0 to 99. Because
                // maxLevel starts at 0 and the comparison is strict, entries in bucket 0 are never
                // chosen, and on a tie the earlier entry wins.
                int signal = WifiManager.calculateSignalLevel(scanResult.level, 100);
                if (signal > maxLevel) {
                    strongestScanResult = scanResult;
                    maxLevel = signal;
                }
            }
        }
        return strongestScanResult;
    }

    /**
     * Counts scan entries whose SSID starts with "xiaok-"; the result is 0 when Wi-Fi is not
     * connected or nothing matches.
     */
    public static int countXiaokScanResults(Context context) {
        List<ScanResult> scanResults = getScanResults2(context);
        Tog.debug(scanResults);
        int count = 0;
        if (scanResults != null) {
            for (ScanResult scanResult : scanResults) {
                Tog.debug(scanResult);
                if (scanResult.SSID != null && scanResult.SSID.startsWith("xiaok-")) {
                    count++;
                }
            }
        }
        return count;
    }

    public static ArrayList<String> getXiaokSsidList(Context context) {

        List<ScanResult> scanResults = getScanResults2(context);
        // The list goes through WifiSupport.filterScanResults before the prefix match and may
        // still be null, hence the check below.
        scanResults = WifiSupport.filterScanResults(scanResults);

        ArrayList<String> ssidList = new ArrayList<>();
        Tog.debug(scanResults);
        if (scanResults != null) {
            for (ScanResult scanResult : scanResults) {
                Tog.debug(scanResult);
                if (scanResult.SSID != null && scanResult.SSID.startsWith("xiaok-")) {
                    // SSIDs are added as the scan reports them, so the same name seen twice in the
                    // list is added twice.
                    ssidList.add(scanResult.SSID);
                }
            }
        }
        return ssidList;
    }

    /**
     * True only when a device and token are stored, the given id is non-empty, and the stored
     * device id equals it exactly.
     */
    public static boolean isCurrentDevice(String deviceId) {
        return hasCurrentDevice() && Check.isNotEmpty(deviceId)
                && Check.isNotEmpty(XiaoKSettingsManager.getInstance()
                .getDeviceInfo().getId()) && XiaoKSettingsManager.getInstance().getDeviceInfo().getId
                ().equals(deviceId);
    }

    public static boolean containsSsid(Context context, String deviceSSID) {
        boolean contains = false;
        List<ScanResult> scanResults = getScanResults2(context);
        Tog.debug(scanResults);
        if (scanResults != null) {
            for (ScanResult scanResult : scanResults) {
                Tog.debug(scanResult);
                // Compares the SSID with its quotes removed against deviceSSID, case-sensitively,
                // and stops at the first match. The null check comes first because
                // getScanResultSsid calls startsWith on the SSID.
                if (scanResult.SSID != null && getScanResultSsid(scanResult).equals(deviceSSID)) {
                    contains = true;
                    break;
                }
            }
        }
        return contains;
    }

    public static boolean isCurrentDeviceConnected() {
        // hasCurrentDevice runs first, so the stored id is only compared with MyApplication's
        // current node id once both the id and the token are present.
        return hasCurrentDevice() && Check.isNotEmpty(MyApplication.getInstance().getCurrentNodeId()) &&
                XiaoKSettingsManager.getInstance().getDeviceInfo().getId().equals(MyApplication
                        .getInstance()
                        .getCurrentNodeId());
    }

    public static boolean hasCurrentDevice() {
        // Both the stored device id and getToken must be non-empty. The other device checks call
        // this first.
        return Check.isNotEmpty(XiaoKSettingsManager.getInstance().getDeviceInfo().getId())
                && Check.isNotEmpty(XiaoKSettingsManager.getInstance().getToken());
    }

    /**
     * Runs the system ping command against a fixed host: -c 3 sends three packets and -w 100 sets
     * an overall deadline of 100 seconds. The calling thread is blocked until ping exits, so this
     * must not run on the UI thread.
     */
    public static final boolean isInternetReachable() {
        Process p = null;
        String ip = "www.baidu.com";// ping 的地址
        try {
            p = Runtime.getRuntime().exec("ping -c 3 -w 100 " + ip);//ping3次
            // 读取ping的内容
            InputStream input = p.getInputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(input));
            StringBuffer stringBuffer = new StringBuffer();
            String content = "";
            // The output is drained before waitFor so the child process cannot stall on a full
            // output pipe.
            while ((content = in.readLine()) != null) {
                stringBuffer.append(content);
            }
            // ping的状态
            int status = p.waitFor();
            // ping exits with status 0 only when replies came back; any other status, or an
            // exception, yields false.
            if (status == 0) {
                return true;
            }
        } catch (IOException e) {
            // 无法执行ping，视为不可达
        } catch (InterruptedException e) {
            // 等待被中断，视为不可达
        } finally {
            if (p != null) {
                p.destroy();
            }
        }
        return false;
    }

    public static boolean isK1Series() {

        // Without a home node there is no model to check, so the answer is false.
        if (MyApplication.getInstance().getFamilyHomeNode() == null) {
            return false;
        }

        String model = MyApplication.getInstance().getFamilyHomeNode().getModel();

        // The match is exact and case-sensitive: only "K1" and "K1-Pro" count.
        return model.equals("K1") || model.equals("K1-Pro");
    }

    public static boolean needsFirmwareUpdateStrict() {

        if (MyApplication.getInstance().getFamilyHomeNode() == null) {
            return false;
        }

        String baseFirmware = MyApplication.getInstance().getFamilyHomeNode().getFirmware().replace
                ("V", "").trim();
        baseFirmware = baseFirmware.replace("v", "");
        String[] baseFirmwareStrings = baseFirmware.split("\\.");
        String model = MyApplication.getInstance().getFamilyHomeNode().getModel();

        if (model.equals("K1")) {
            for (int i = 0; i < baseFirmwareStrings.length; i++) {
                if (i == 0) {
                    if (Integer.valueOf(baseFirmwareStrings[i]) > 2) {
                        return true;
                    } else if (Integer.valueOf(baseFirmwareStrings[i]) < 2) {
                        return false;
                    }
                } else if (i == 1) {
                    if (Integer.valueOf(baseFirmwareStrings[i]) > 0) {
                        return true;
                    } else if (Integer.valueOf(baseFirmwareStrings[i]) < 0) {
                        return false;
                    }
                } else if (i == 2) {
                    if (Integer.valueOf(baseFirmwareStrings[i]) > 1) {
                        return true;
                    } else if (Integer.valueOf(baseFirmwareStrings[i]) < 1) {
                        return false;
                    }
                } else if (i == 3) {
                    if (Integer.valueOf(baseFirmwareStrings[i]) > 69) {
                        return true;
                    }
                }
            }
        }

        if (model.equals("K1-Pro")) {
            for (int i = 0; i < baseFirmwareStrings.length; i++) {
                if (i == 0) {
                    if (Integer.valueOf(baseFirmwareStrings[i]) > 2) {
                        return true;
                    } else if (Integer.valueOf(baseFirmwareStrings[i]) < 2) {
                        return false;
                    }
                } else if (i == 1) {
                    if (Integer.valueOf(baseFirmwareStrings[i]) > 1) {
                        return true;
                    } else if (Integer.valueOf(baseFirmwareStrings[i]) < 1) {
                        return false;
                    }
                } else if (i == 2) {
                    if (Integer.valueOf(baseFirmwareStrings[i]) > 1) {
                        return true;
                    } else if (Integer.valueOf(baseFirmwareStrings[i]) < 1) {
                        return false;
                    }
                } else if (i == 3) {
                    if (Integer.valueOf(baseFirmwareStrings[i]) > 69) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Removes one pair of surrounding quotes on KITKAT and above; on older versions the SSID is
     * returned exactly as stored.
     */
    public static String getScanResultSsid(ScanResult scanResult) {
        String ssid = scanResult.SSID;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (ssid.startsWith("\"") && scanResult.SSID.endsWith("\"")) {
                ssid = scanResult.SSID.substring(1, scanResult.SSID.length() - 1);
            }
        }
        return ssid;
    }

    /**
     * Only one outer pair of quotes is removed, so a string of the form quote, home, quote becomes
     * home, and quotes inside the string are kept.
     */
    public static String stripQuotes(String s) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (s.startsWith("\"") && s.endsWith("\"")) {
                return s.substring(1, s.length() - 1);
            }
        }
        return s;
    }

    public static boolean needsFirmwareUpdate() {
        if (MyApplication.getInstance().getFamilyHomeNode() == null) {
            return false;
        }
        String baseFirmware = MyApplication.getInstance().getFamilyHomeNode().getFirmware().replace
                ("V", "").trim();
        baseFirmware = baseFirmware.replace("v", "");
        String[] baseFirmwareStrings = baseFirmware.split("\\.");
        String model = MyApplication.getInstance().getFamilyHomeNode().getModel();

        if (model.equals("K1")) {
            for (int i = 0; i < baseFirmwareStrings.length; i++) {
                if (i == 0) {
                    if (Integer.valueOf(baseFirmwareStrings[i]) > 2) {
                        return true;
                    } else if (Integer.valueOf(baseFirmwareStrings[i]) < 2) {
                        return false;
                    }
                } else if (i == 1) {
                    if (Integer.valueOf(baseFirmwareStrings[i]) > 0) {
                        return true;
                    } else if (Integer.valueOf(baseFirmwareStrings[i]) < 0) {
                        return false;
                    }
                } else if (i == 2) {
                    if (Integer.valueOf(baseFirmwareStrings[i]) > 1) {
                        return true;
                    } else if (Integer.valueOf(baseFirmwareStrings[i]) < 1) {
                        return false;
                    }
                } else if (i == 3) {
                    if (Integer.valueOf(baseFirmwareStrings[i]) > 52) {
                        return true;
                    }
                }
            }
        }

        if (model.equals("K1-Pro")) {
            for (int i = 0; i < baseFirmwareStrings.length; i++) {
                if (i == 0) {
                    if (Integer.valueOf(baseFirmwareStrings[i]) > 2) {
                        return true;
                    } else if (Integer.valueOf(baseFirmwareStrings[i]) < 2) {
                        return false;
                    }
                } else if (i == 1) {
                    if (Integer.valueOf(baseFirmwareStrings[i]) > 1) {
                        return true;
                    } else if (Integer.valueOf(baseFirmwareStrings[i]) < 1) {
                        return false;
                    }
                } else if (i == 2) {
                    if (Integer.valueOf(baseFirmwareStrings[i]) > 1) {
                        return true;
                    } else if (Integer.valueOf(baseFirmwareStrings[i]) < 1) {
                        return false;
                    }
                } else if (i == 3) {
                    if (Integer.valueOf(baseFirmwareStrings[i]) > 52) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the current SSID with every double-quote removed, not just the outer ones, or the
     * "unknown id" default.
     */
    public static String getCurrentSsid(Activity activity) {
        // A one-element array is used so the anonymous permission callback can write the result,
        // because captured locals must be effectively final.
        final String[] ssid = {"unknown id"};
        // This branch runs on API 27 only. There the SSID comes from the active NetworkInfo's
        // extra info, and only after the location permission is granted.
        if (Build.VERSION.SDK_INT > 26 && Build.VERSION.SDK_INT < 28) {
            // API 27 在定位权限回调中读取，返回时可能仍是默认值
            if (Build.VERSION.SDK_INT >= 27) {
                PermissionUtils.permission("LOCATION")
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                ConnectivityManager connManager = (ConnectivityManager)
                                        activity.getApplicationContext()
                                                .getSystemService(Context.CONNECTIVITY_SERVICE);
                                NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
                                if (networkInfo != null && networkInfo.isConnected()) {
                                    if (networkInfo.getExtraInfo() != null) {
                                        ssid[0] = networkInfo.getExtraInfo().replace("\"", "");
                                    }
                                }
                            }

                            @Override
                            public void onDenied() {
                                ToastUtils.showLong(R.string.refuse_loaction_permission);
                            }
                        }).request();
            }
            return ssid[0];
        }
        WifiManager wifiMan = (WifiManager) activity.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMan.getConnectionInfo();
        // Before KITKAT the SSID is returned as reported; from KITKAT on, all quote characters are
        // stripped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return wifiInfo.getSSID();
        }
        return wifiInfo.getSSID().replace("\"", "");
    }
}
