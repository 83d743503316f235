/*
 * Stand-in for Tuya's SDK (not served): pairing kit constants: the Bluetooth device kinds scanned by default.
 */
package com.tuya.smart.activator.ui.kit.constant;

import com.tuya.smart.android.ble.api.ScanType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConstKt {
    public static List<ScanType> getBlueScanDefaultTypeList() {
        return new ArrayList<>(Arrays.asList(ScanType.SINGLE, ScanType.MESH, ScanType.SIG_MESH));
    }
}
