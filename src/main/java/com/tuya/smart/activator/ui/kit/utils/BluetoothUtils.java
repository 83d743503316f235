/*
 * Lazily caches the default Bluetooth adapter, the BluetoothManager and the manager's adapter in
 * static fields, and answers Bluetooth state, device-lookup and capability questions from them.
 * The capability check gates the manager, so the LE adapter and remote-device lookup depend on it.
 */
package com.tuya.smart.activator.ui.kit.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.tuya.smart.activator.ui.kit.R;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.tuyapackconfig.PackConfig;
import com.tuyasmart.stencil.utils.CheckPermissionUtils;

public class BluetoothUtils {
    /**
     * Cached once non-null; a null result is not remembered, so the lookup is retried on the next
     * call.
     */
    private static BluetoothAdapter mBluetoothClassicAdapter;
    private static BluetoothAdapter mBluetoothLeAdapter;
    private static BluetoothManager mBluetoothManager;

    public static BluetoothAdapter getBluetoothClassicAdapter() {
        if (mBluetoothClassicAdapter == null) {
            mBluetoothClassicAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        return mBluetoothClassicAdapter;
    }

    public static BluetoothAdapter getBluetoothLeAdapter(Context context) {
        if (mBluetoothLeAdapter == null) {
            BluetoothManager bluetoothManager = getBluetoothManager(context);
            // The LE adapter is set only when a manager exists and the SDK is 18 or higher;
            // otherwise it stays null and later calls retry.
            if (bluetoothManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mBluetoothLeAdapter = bluetoothManager.getAdapter();
            }
        }
        return mBluetoothLeAdapter;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static BluetoothManager getBluetoothManager(Context context) {
        // Returns null whenever isBleSupported is false, even if a manager was cached earlier.
        if (!isBleSupported(context)) {
            return null;
        }
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        }
        return mBluetoothManager;
    }

    public static int getBluetoothState() {
        BluetoothAdapter bluetoothAdapter = getBluetoothClassicAdapter();
        if (bluetoothAdapter != null) {
            try {
                return bluetoothAdapter.getState();
            } catch (SecurityException e) {
                L.e("blueTooth", "securityException !!!");
            }
        }
        // 0 is returned when there is no adapter or the state read throws SecurityException. 0
        // differs from STATE_ON, so isBluetoothEnabled reports false.
        return 0;
    }


    public static BluetoothDevice getRemoteDevice(String address, Context context) {
        if (!TextUtils.isEmpty(address)) {
            BluetoothAdapter bluetoothAdapter = getBluetoothLeAdapter(context);
            if (bluetoothAdapter != null) {
                // An empty address or missing LE adapter gives null;
                // BluetoothAdapter.getRemoteDevice throws IllegalArgumentException for a malformed
                // address.
                return bluetoothAdapter.getRemoteDevice(address);
            }
        }
        return null;
    }

    public static boolean isBleSupported(Context context) {
        boolean bRet = false;
        // True only when both CheckPermissionUtils.hasPermission calls return true, the SDK is 18 or higher
        // and the device reports the Bluetooth LE feature.
        if (CheckPermissionUtils.hasPermission(context, Manifest.permission.BLUETOOTH_ADMIN) &&
                CheckPermissionUtils.hasPermission(context, Manifest.permission.BLUETOOTH) &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (context.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
                bRet = true;
            }
        }
        return bRet;
    }

    public static boolean isBluetoothEnabled() {
        return getBluetoothState() == BluetoothAdapter.STATE_ON;
    }

    /**
     * 是否支持蓝牙配网
     */
    public static boolean isSupportBluetooth() {
        // Each flag comes from PackConfig, defaulting to the matching boolean resource; either
        // flag alone enables Bluetooth configuration.
        boolean blemesh = PackConfig.getBoolean("is_need_blemesh_support", TuyaSdk.getApplication().getResources().getBoolean(R.bool.is_need_blemesh_support));
        boolean bluetooth = PackConfig.getBoolean("is_need_ble_support", TuyaSdk.getApplication().getResources().getBoolean(R.bool.is_need_ble_support));
        return blemesh || bluetooth;
    }
}
