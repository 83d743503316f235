/*
 * Stand-in for Tuya's SDK (not served): shared state of the pairing kit: the target category, Bluetooth support and the pending
 * Wi-Fi change callback.
 */
package com.tuya.smart.activator.ui.kit.constant;

import android.bluetooth.BluetoothAdapter;

import com.tuya.smart.activator.config.api.ITyWifiOperateCallback;
import com.tuya.smart.activator.extra.bean.CategoryLevelThirdBean;

public class ActivatorContext {
    public static final ActivatorContext INSTANCE = new ActivatorContext();

    private CategoryLevelThirdBean targetActivatorCategory;
    private ITyWifiOperateCallback currentWifiOperateCallback;

    public CategoryLevelThirdBean getTargetActivatorCategory() {
        return targetActivatorCategory;
    }

    public void setTargetActivatorCategory(CategoryLevelThirdBean category) {
        this.targetActivatorCategory = category;
    }

    public ITyWifiOperateCallback getCurrentWifiOperateCallback() {
        return currentWifiOperateCallback;
    }

    public void setCurrentWifiOperateCallback(ITyWifiOperateCallback callback) {
        this.currentWifiOperateCallback = callback;
    }

    /** True when the phone has a Bluetooth adapter. */
    public boolean isSupportBluetooth() {
        return BluetoothAdapter.getDefaultAdapter() != null;
    }
}
