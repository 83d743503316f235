/*
 * Process-wide singleton that runs one combined Bluetooth and lightning device scan and caches the
 * found devices by unique id instead of showing them. UI code can read the cache, open the
 * discover page or end the scan. startScan decides which scan kinds are allowed, and realStartScan
 * builds the request; results flow through one shared callback into discoverCacheMap and on to an
 * optional listener and IResponse. The stored IResponse doubles as the busy marker: startScan does
 * nothing while it is set, and scanFinish or stopScan clear it. When the user declines to add
 * devices, flags record which kinds were declined, so later scans and popups skip them.
 */
package com.tuya.smart.activator.auto.ui.discover.presenter;

import android.Manifest;
import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tuya.smart.activator.auto.ui.discover.activity.TyDeviceDiscoverActivity;
import com.tuya.smart.activator.auto.ui.discover.fragment.AutoscanFragmentNew;
import com.tuya.smart.activator.config.api.IResponse;
import com.tuya.smart.activator.core.api.TyActivatorScanDeviceManager;
import com.tuya.smart.activator.core.api.TyDeviceActivator;
import com.tuya.smart.activator.core.api.bean.TyActivatorScanDeviceBean;
import com.tuya.smart.activator.core.api.bean.TyActivatorScanFailureBean;
import com.tuya.smart.activator.core.api.bean.TyActivatorScanKey;
import com.tuya.smart.activator.core.api.bean.TyActivatorScanType;
import com.tuya.smart.activator.core.api.bean.TyDeviceActiveModeEnum;
import com.tuya.smart.activator.core.api.builder.TyActivatorScanBuilder;
import com.tuya.smart.activator.core.api.inter.TyActivatorScanCallback;
import com.tuya.smart.activator.relation.api.TyActivatorRelationKit;
import com.tuya.smart.activator.scan.constant.ConfigInfoKt;
import com.tuya.smart.activator.ui.kit.constant.ConstKt;
import com.tuya.smart.activator.ui.kit.utils.BluetoothUtils;
import com.tuya.smart.activator.ui.kit.utils.PermissionUtil;
import com.tuya.smart.android.ble.api.ScanType;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.sdk.TuyaSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发现设备不做页面显示，只缓存数据。同时启动蓝牙和闪电配网扫描
 * 用户主动取消后，不再弹出对应的提示
 */
public class TyDeviceDiscoverManager {

    private static volatile TyDeviceDiscoverManager mInstance;

    private static final String TAG = "TyDeviceDiscoverManager";
    /**
     * 120 * 1000 ms, i.e. two minutes, used for both the combined scan and the QR-only Bluetooth
     * search.
     */
    private static final long BLUE_SCAN_TIMEOUT = 120 * 1000;
    private AutoscanFragmentNew autoscanFragmentNew;
    /**
     * Key returned by the last scan started; stopScan passes it back so the scan manager knows
     * which scan to stop. Each new start overwrites it.
     */
    private TyActivatorScanKey mScanKey;
    private TyActivatorScanCallback mChangedListener;
    private IResponse response;
    /**
     * 用户主动点击取消，不再弹出页面。
     */
    private boolean hasPopBlueWhenNotAdd = false;
    /**
     * Set by operateNotAdd when a declined device supports lightning. Nothing in this class resets
     * either flag, so once a flag is set the matching scan kind stays off for the singleton's
     * lifetime.
     */
    private boolean hasPopLightningWhenNotAdd = false;
    /**
     * One callback shared by every scan started here, so the cache receives results whichever
     * start method began the scan.
     */
    private TyActivatorScanCallback tyActivatorScanCallback = new TyActivatorScanCallback() {


        @Override
        public void deviceFound(@NonNull TyActivatorScanDeviceBean deviceBean) {

            ConfigInfoKt.logd("deviceFound: " + deviceBean.toString(), "ui_");
            // Keyed by unique id, so a device reported twice replaces its earlier entry rather
            // than adding a second one.
            discoverCacheMap.put(deviceBean.getUniqueId(), deviceBean);

            if (mChangedListener != null) {
                mChangedListener.deviceFound(deviceBean);
            }
            // Only newly found devices notify the IResponse; updates to a cached device do not.
            if (response != null) {
                response.onResponse();
            }

        }

        @Override
        public void deviceUpdate(@NonNull TyActivatorScanDeviceBean deviceBean) {

            ConfigInfoKt.logd("deviceUpdate: " + deviceBean.toString(), "ui_");
            discoverCacheMap.put(deviceBean.getUniqueId(), deviceBean);
            if (mChangedListener != null) {
                mChangedListener.deviceUpdate(deviceBean);
            }

        }


        @Override
        public void scanFinish() {

            ConfigInfoKt.logd("scanFinish", "ui_");
            // Clearing response ends the busy state, so the next startScan can begin a new scan.
            // scanFailure clears it as well.
            response = null;

        }

        @Override
        public void scanFailure(@NonNull TyActivatorScanFailureBean failureBean) {
            response = null;
        }

    };


    /**
     * Filled from scan callbacks and emptied by clearCache, which runs on every stopScan and after
     * an operateAdd with a non-empty cache.
     */
    private Map<String, TyActivatorScanDeviceBean> discoverCacheMap = new HashMap<>();

    private TyDeviceDiscoverManager() {

    }

    /**
     * Double-checked locking; the volatile field makes other threads see a fully built instance.
     */
    public static TyDeviceDiscoverManager getInstance() {
        if (mInstance == null) {
            synchronized (TyDeviceDiscoverManager.class) {
                if (mInstance == null) {
                    mInstance = new TyDeviceDiscoverManager();
                }
            }
        }
        return mInstance;
    }

    private synchronized void clearCache() {
        discoverCacheMap.clear();
    }

    private Boolean isBleTypeDevice(TyActivatorScanDeviceBean deviceBean) {
        // Null beans, and beans with an empty scan device type list, count as non-BLE before the
        // supported activator types are examined.
        if (deviceBean == null || deviceBean.getScanDeviceTypeList().isEmpty()) {
            return false;
        }
        List<TyDeviceActiveModeEnum> tyDeviceActiveModeEnums = deviceBean.getSupprotActivatorTypeList();
        if (tyDeviceActiveModeEnums.contains(TyDeviceActiveModeEnum.SINGLE_BLE)
                || tyDeviceActiveModeEnums.contains(TyDeviceActiveModeEnum.BLE_WIFI)
                || tyDeviceActiveModeEnums.contains(TyDeviceActiveModeEnum.MESH_GW)
                || tyDeviceActiveModeEnums.contains(TyDeviceActiveModeEnum.MESH_SUB)
                || tyDeviceActiveModeEnums.contains(TyDeviceActiveModeEnum.ZIGBEE_SUB)
                || tyDeviceActiveModeEnums.contains(TyDeviceActiveModeEnum.SIGMESH_SUB)
                || tyDeviceActiveModeEnums.contains(TyDeviceActiveModeEnum.BLE_CAT1)
        ) {
            return true;
        }
        return false;
    }

    /**
     * 处理开始扫描
     */
    private void realStartScan(boolean isBlueScan, boolean isLightningScan, List<ScanType> blueType) {

        TyActivatorScanBuilder builder = new TyActivatorScanBuilder();
        // When neither kind is allowed, nothing is started and mScanKey keeps its previous value.
        if (isBlueScan || isLightningScan) {
            //if add any type, should set this
            List<TyActivatorScanType> scanTypes = new ArrayList<>();
            // Bluetooth is added only when the caller allows it and the phone supports and has
            // enabled Bluetooth with fine location granted.
            if (isBlueScan && BluetoothUtils.isSupportBluetooth() && BluetoothUtils.isBluetoothEnabled()
                    && PermissionUtil.checkSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION, TuyaSdk.getApplication())) {
                scanTypes.add(TyActivatorScanType.BLUETOOTH);
            }

            List<String> lightningIdList = new ArrayList<>();
            if (isLightningScan) {
                // Router device ids take priority; gateway ids from getLightningDeviceIds are used
                // only when the router list is empty. Lightning becomes a scan type only if one of
                // the two lists yields ids.
                List<String> ids = TyActivatorRelationKit.INSTANCE.getRelation().getLigtningRouterDeviceIds();
                if (!ids.isEmpty()) {
                    lightningIdList.addAll(ids);
                } else {
                    List<String> gatewayIds = TyActivatorRelationKit.INSTANCE.getRelation().getLightningDeviceIds();
                    if (!gatewayIds.isEmpty()) {
                        lightningIdList.addAll(gatewayIds);
                    }
                }
            }
            if (!lightningIdList.isEmpty()) {
                scanTypes.add(TyActivatorScanType.LIGHTNING);
                builder.setLightningIdList(lightningIdList);
            }

            // The list may be empty, e.g. when lightning is allowed but both id lists are empty
            // and Bluetooth is not allowed; the scan is still started with no types.
            builder.setScanTypeList(scanTypes);

            //if add bluetooth screen, should set this
            if (scanTypes.contains(TyActivatorScanType.BLUETOOTH)) {
                // A null or empty caller list falls back to the default Bluetooth scan types.
                if (blueType == null || blueType.isEmpty()) {
                    builder.setBlueScanDeviceTypeList(ConstKt.getBlueScanDefaultTypeList());
                } else {
                    builder.setBlueScanDeviceTypeList(blueType);
                }
            }

            builder.setMillisTimeOut(BLUE_SCAN_TIMEOUT);

            this.mScanKey = TyActivatorScanDeviceManager.INSTANCE.startScan(builder, tyActivatorScanCallback);

        } else {
            this.response = null;
            L.e(TAG, "realStartScan: start failure");
        }
    }

    /**
     * Created lazily once and reused, so every caller gets the same fragment instance.
     */
    public Fragment getAutoScanFragment() {
        if (autoscanFragmentNew == null) {
            autoscanFragmentNew = new AutoscanFragmentNew();
        }
        return autoscanFragmentNew;
    }

    /**
     * Returns a copy, so callers can hold or change it without touching the cache; the order
     * follows the HashMap and is not stable.
     */
    public List<TyActivatorScanDeviceBean> getCurrentData() {
        return new ArrayList<>(discoverCacheMap.values());
    }

    /**
     * With an empty cache this returns without stopping the scan; otherwise the scan stops and the
     * cache is emptied.
     */
    public synchronized void operateAdd() {
        if (discoverCacheMap.isEmpty()) {
            return;
        }
        stopScan();
        clearCache();
    }

    /**
     * Marks which scan kinds to suppress from the devices cached at this moment. For example, one
     * cached BLE_WIFI device sets only the Bluetooth flag, while a lightning device sets the
     * lightning flag and is sent to canelLightningDeviceStatus. stopScan then empties the cache.
     */
    public synchronized void operateNotAdd() {
        List<TyActivatorScanDeviceBean> beanList = new ArrayList<>(discoverCacheMap.values());
        List<TyActivatorScanDeviceBean> lightningList = new ArrayList<>();
        for (TyActivatorScanDeviceBean scanDeviceBean : beanList) {
            if (isBleTypeDevice(scanDeviceBean)) {
                hasPopBlueWhenNotAdd = true;
            }
            if (scanDeviceBean.getSupprotActivatorTypeList().contains(TyDeviceActiveModeEnum.LIGHTNING)) {
                hasPopLightningWhenNotAdd = true;
                lightningList.add(scanDeviceBean);
            }
        }

        if (hasPopLightningWhenNotAdd) {
            if (!lightningList.isEmpty()) {
                TyDeviceActivator.INSTANCE.canelLightningDeviceStatus(lightningList);
            }
        }
        stopScan();
    }

    /**
     * 有缓存设备且用户未同时取消蓝牙和闪电提示时，打开发现设备页
     */
    public void popResponseView(Activity activity) {
        if (discoverCacheMap.isEmpty() || activity == null) {
            return;
        }
        // The page opens unless both kinds were declined; with only the Bluetooth flag set, it
        // still opens.
        if (!hasPopBlueWhenNotAdd || !hasPopLightningWhenNotAdd) {
            TyDeviceDiscoverActivity.startDiscoverAction(activity);
        }
    }

    public void registerDataChangedListener(TyActivatorScanCallback listener) {
        this.mChangedListener = listener;
    }

    public void removeDataChangedListener() {
        mChangedListener = null;
    }

    /**
     * Unlike startScan, this does not check for a running scan. When Bluetooth is available, it
     * stops the last scan, replaces response and starts a Bluetooth-only search limited to SINGLE_QR.
     */
    public void startFilterQRTypeScan(IResponse response) {
        if (BluetoothUtils.isSupportBluetooth() && BluetoothUtils.isBluetoothEnabled()
                && PermissionUtil.checkSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION, TuyaSdk.getApplication())) {
            if (mScanKey != null) {
                TyActivatorScanDeviceManager.INSTANCE.stopScan(mScanKey);
            }
            this.response = response;
            List<ScanType> scanTypeList = new ArrayList<>();
            scanTypeList.add(ScanType.SINGLE_QR);
            mScanKey = TyActivatorScanDeviceManager.INSTANCE.startBlueToothDeviceSearch(BLUE_SCAN_TIMEOUT, scanTypeList, tyActivatorScanCallback);

        }
    }

    public void startScan(IResponse response) {
        startScan(response, ConstKt.getBlueScanDefaultTypeList());
    }

    public void stopScan() {
        L.d(TAG, "---------- stopScan ---------");
        // Clearing response first frees startScan for the next scan. The listener and cache are
        // dropped as well, so later callbacks find no listener.
        this.response = null;
        TyActivatorScanDeviceManager.INSTANCE.stopScan(mScanKey);
        removeDataChangedListener();
        clearCache();
    }

    /**
     * 需要知道当前手机是否支持 Bluetooth，当前地使能及权限如何
     */
    public synchronized void startScan(IResponse response, List<ScanType> blueTypes) {

        // A non-null response means a scan is running, so repeated calls are ignored until
        // scanFinish or stopScan clears it.
        if (this.response != null) {
            L.d(TAG, "is in Scanning");
            return;
        }
        this.response = response;

        L.d(TAG, "startScan: ");

        boolean isBlueScan = BluetoothUtils.isSupportBluetooth() && BluetoothUtils.isBluetoothEnabled()
                && PermissionUtil.checkSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION, TuyaSdk.getApplication())
                && !(hasPopBlueWhenNotAdd);
        // Bluetooth is allowed only when it is available and not declined; lightning is allowed
        // whenever it has not been declined.
        boolean isLightningScan = !hasPopLightningWhenNotAdd;
        realStartScan(isBlueScan, isLightningScan, blueTypes);

    }

}
