/*
 * Helpers for Wi-Fi scan lists. filterScanResults drops the entries that name no network (hidden
 * networks report an empty SSID) and keeps the others in the order the scan gave them.
 */
package cn.calrilia.szj.util;

import android.net.wifi.ScanResult;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class WifiSupport {

    /**
     * A null list stays null; the result is a new list, the input is left as it is.
     */
    public static List<ScanResult> filterScanResults(List<ScanResult> scanResults) {
        if (scanResults == null) {
            return null;
        }
        List<ScanResult> filtered = new ArrayList<>();
        for (ScanResult scanResult : scanResults) {
            if (scanResult != null && !TextUtils.isEmpty(scanResult.SSID)) {
                filtered.add(scanResult);
            }
        }
        return filtered;
    }
}
