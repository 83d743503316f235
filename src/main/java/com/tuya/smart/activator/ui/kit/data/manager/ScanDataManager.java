/*
 * Runs device-discovery scans for the activation screens through one shared instance. startScanAll
 * gathers scan types from feature flags, Bluetooth state and fetched device lists, and may fetch a
 * token asynchronously. realStartScan then launches one combined scan and keeps its key, so the
 * scan can later be stopped whole or one type at a time. Results reach the shared callback, which
 * keeps scanDeviceList unique by id and posts it, plus a search state, to the view model that init
 * supplied. Separate single-purpose searches use their own callbacks, and only the EZ and
 * BLE-Wi-Fi searches keep their keys.
 */
package com.tuya.smart.activator.ui.kit.data.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tuya.smart.activator.core.api.TyActivatorScanDeviceManager;
import com.tuya.smart.activator.core.api.TyDeviceActivator;
import com.tuya.smart.activator.core.api.bean.TyActivatorScanDeviceBean;
import com.tuya.smart.activator.core.api.bean.TyActivatorScanFailureBean;
import com.tuya.smart.activator.core.api.bean.TyActivatorScanKey;
import com.tuya.smart.activator.core.api.bean.TyActivatorScanType;
import com.tuya.smart.activator.core.api.bean.TyDeviceActiveModeEnum;
import com.tuya.smart.activator.core.api.builder.TyActivatorScanBuilder;
import com.tuya.smart.activator.core.api.constant.TyDeviceActiveErrorCode;
import com.tuya.smart.activator.core.api.inter.TyActivatorScanCallback;
import com.tuya.smart.activator.relation.api.callback.IDataCallBack;
import com.tuya.smart.activator.ui.kit.constant.ActivatorContext;
import com.tuya.smart.activator.ui.kit.constant.ConstKt;
import com.tuya.smart.activator.ui.kit.data.dataFetch.DataFetchManager;
import com.tuya.smart.activator.ui.kit.data.model.AutoScanViewModel;
import com.tuya.smart.activator.ui.kit.data.model.BleWifiDeviceBeanLiveData;
import com.tuya.smart.activator.ui.kit.data.model.EzDeviceBeanLiveData;
import com.tuya.smart.activator.ui.kit.utils.ActivatorStateFromConstant;
import com.tuya.smart.activator.ui.kit.utils.BluetoothUtils;
import com.tuya.smart.activator.ui.kit.utils.PermissionAndReciverUtil;
import com.tuya.smart.activator.ui.kit.utils.PermissionUtil;
import com.tuya.smart.activator.ui.kit.utils.wifiutil.Wifi;
import com.tuya.smart.android.ble.api.ScanType;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.sec.storage.TYSecurityPreferenceGlobalUtil;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.sdk.TuyaSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class ScanDataManager {
    /**
     * Volatile, so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private static volatile ScanDataManager mInstance = null;
    private final String TAG = "ScanDataManager";
    /**
     * Holds devices from the combined scan, at most one per unique id, and only grows here. This
     * same list object is what gets posted to observers, and it is never cleared in this class.
     */
    public ArrayList<TyActivatorScanDeviceBean> scanDeviceList = new ArrayList<TyActivatorScanDeviceBean>();
    /**
     * Shared by every combined scan started in realStartScan. It is built once in the constructor,
     * so all scans post into the same list.
     */
    TyActivatorScanCallback tyActivatorScanCallback;
    private AutoScanViewModel mViewModel;
    /**
     * All timeouts are in milliseconds: 120000 is two minutes. defaulttimeout covers the combined
     * scan, and each of the others feeds one single-purpose search below.
     */
    private long defaulttimeout = 120000L;
    private long EZtimeout = 120000L;
    private long FreePstimeout = 120000L;
    private long gatewayRoutrtimeout = 120000L;
    private long ligthtimeout = 120000L;
    private long localtimeout = 120000L;
    private long gateWaySubtimeout = 120000L;
    private long blueToothtimeout = 120000L;


    /**
     * Key returned by the combined startScan. Each realStartScan overwrites it, and stopScan and
     * the partial stops use whatever value it currently holds.
     */
    private TyActivatorScanKey tyActivatorScanKey;
    /**
     * Set only when the token fetch in startEzDeviceSearch succeeds, so stopEZScan does nothing if
     * it runs before that.
     */
    private TyActivatorScanKey tyActivatorEZConfigKey;
    /**
     * Set by startBleWifScan only when all its checks pass. stopBleWifiScan acts only once this is
     * non-null.
     */
    private TyActivatorScanKey tyActivatorBleWifiScanKey;

    /**
     * startScanAll clears this list and refills it. realStartScan then swaps it for a deduplicated
     * copy.
     */
    List<TyActivatorScanType> scanTypeList = new ArrayList<TyActivatorScanType>();
    /**
     * Every token fetched by startScanAll, kept sorted and unique. removeEZDevices sends all of
     * them to the reset call.
     */
    private List<String> tokens = new ArrayList<String>();

    /**
     * Adds the token, then rebuilds the list through a TreeSet so it stays sorted without repeats.
     * For example, ["b","a"] plus "a" becomes ["a","b"].
     */
    private void addToken(String token) {
        tokens.add(token);
        tokens = new ArrayList<String>(new TreeSet<String>(tokens));
    }


    TyActivatorScanBuilder tyActivatorScanBuilder = new TyActivatorScanBuilder();

    /**
     * Double-checked locking: only the first caller pays for the lock, and the inner null check
     * stops two threads from each creating an instance.
     */
    public static ScanDataManager getInstance() {
        if (mInstance == null) {
            synchronized (ScanDataManager.class) {
                if (mInstance == null) {
                    mInstance = new ScanDataManager();
                }
            }
        }
        return mInstance;
    }


    /**
     * Builds the one callback that serves every combined scan this instance starts.
     */
    public ScanDataManager() {
        tyActivatorScanCallback = new TyActivatorScanCallback() {
            @Override
            public void deviceFound(@NonNull TyActivatorScanDeviceBean tyActivatorScanDeviceBean) {
                // 发现设备
                String ssid = Wifi.INSTANCE.getCurrentSsid();
                // Looks up a password saved under the auto-scan key for the SSID the phone is on
                // now.
                String pwd = TYSecurityPreferenceGlobalUtil.getString("TY_AUTOSCAN_WIFI_PASSWD" + ssid);

                // For devices found through EZ, copies that password to the other key for the same
                // SSID. It is copied only when both the SSID and the password are non-empty.
                if (tyActivatorScanDeviceBean.getScanDeviceTypeList().contains(TyActivatorScanType.EZ)) {
                    if (!TextUtils.isEmpty(ssid) && !TextUtils.isEmpty(pwd)) {
                        TYSecurityPreferenceGlobalUtil.set("TY_WIFI_PASSWD" + ssid, pwd);
                    }
                }
                // A device whose unique id is already listed is dropped here without a second
                // post, so repeated reports do not reach observers.
                for (TyActivatorScanDeviceBean listedDeviceBean : scanDeviceList) {
                    if (listedDeviceBean.getUniqueId().equals(tyActivatorScanDeviceBean.getUniqueId())) {
                        return;
                    }
                }
                L.d(TAG, "deviceFound===");
                scanDeviceList.add(tyActivatorScanDeviceBean);
                // Posts the whole list, which then holds the new device.
                mViewModel.getScanDevList().postValue(scanDeviceList);
            }

            @Override
            public void deviceUpdate(@NonNull TyActivatorScanDeviceBean tyActivatorScanDeviceBean) {
                // 设备更新
                L.d(TAG, "deviceUpdate===");
                // Does the same password copy as deviceFound for EZ devices.
                String ssid = Wifi.INSTANCE.getCurrentSsid();
                String pwd = TYSecurityPreferenceGlobalUtil.getString("TY_AUTOSCAN_WIFI_PASSWD" + ssid);
                if (tyActivatorScanDeviceBean.getScanDeviceTypeList().contains(TyActivatorScanType.EZ)) {
                    if (!TextUtils.isEmpty(ssid) && !TextUtils.isEmpty(pwd)) {
                        TYSecurityPreferenceGlobalUtil.set("TY_WIFI_PASSWD" + ssid, pwd);
                    }
                }
                int index = -1;
                for (int i = 0; i < scanDeviceList.size(); i++) {
                    if (scanDeviceList.get(i).getUniqueId().equals(tyActivatorScanDeviceBean.getUniqueId())) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    scanDeviceList.set(index, tyActivatorScanDeviceBean);
                } else {
                    scanDeviceList.add(tyActivatorScanDeviceBean);
                }
                // Posts the current list again so observers refresh. An update replaces the
                // listed entry with the same unique id, or adds the device if it is not listed.
                mViewModel.getScanDevList().postValue(scanDeviceList);
            }

            @Override
            public void scanFailure(@NonNull TyActivatorScanFailureBean tyActivatorScanFailureBean) {
                // 设备扫描激活过程中发生错误
                if (tyActivatorScanFailureBean == null) {
                    L.e(TAG, "scan error tyActivatorScanFailureBean null");
                    return;
                }

                // An empty error code is only logged. Of the non-empty codes, only
                // SUB_DEV_OVER_LIMIT changes UI state; all others are ignored.
                String errorCode = tyActivatorScanFailureBean.getErrorCode();
                if (TextUtils.isEmpty(errorCode)) {
                    L.e(TAG, "scan error unknown");
                    return;
                }

                if (errorCode.equals(TyDeviceActiveErrorCode.SUB_DEV_OVER_LIMIT.getErrorCode())) {
                    if (mViewModel != null) {
                        mViewModel.getIsGwSubOverLimit().postValue(true);
                    }
                }
            }

            @Override
            public void scanFinish() {
                // 扫描完成
                L.d(TAG, "scanFinish===");
                if (mViewModel != null) {
                    // Posts 2 when the scan finishes, which pairs with the 1 that realStartScan
                    // posts when the scan starts.
                    mViewModel.getSearchState().postValue(2);
                }
            }
        };

    }

    /**
     * Removes duplicate scan types, then starts the combined scan with the builder's current
     * settings. For example, [EZ, BLUETOOTH, EZ] turns into two entries.
     */
    private void realStartScan() {
        // 扫描类型去重
        TreeSet<TyActivatorScanType> set = new TreeSet<TyActivatorScanType>(scanTypeList);
        scanTypeList = new ArrayList<TyActivatorScanType>(set);
        // With no types left, nothing starts: the old key stays and no search state is posted.
        if (scanTypeList.size() > 0) {
            tyActivatorScanBuilder.setMillisTimeOut(defaulttimeout);
            tyActivatorScanBuilder.setScanTypeList(scanTypeList);
            L.d(TAG, "realStartScan list" + scanTypeList);
            // The new key replaces the old one, so stop calls from here on affect only this scan.
            tyActivatorScanKey = TyActivatorScanDeviceManager.INSTANCE.startScan(tyActivatorScanBuilder, tyActivatorScanCallback);
            if (mViewModel != null) {
                // Only now does the view model get the started state (1).
                mViewModel.getSearchState().postValue(1);
            }
        }
    }

    /**
     * 通过scankey来停止
     */
    private void stopScan() {
        // Stops the combined scan by its stored key. Any exception from the stop call is only
        // logged, so callers such as startScanAll carry on.
        L.d(TAG, "real stop scan---");
        try {
            TyActivatorScanDeviceManager.INSTANCE.stopScan(tyActivatorScanKey);
        } catch (Exception e) {
            L.d(TAG, "real stop scan exception" + e.toString());
        }
    }

    /**
     * Returns the live list, not a copy, so changing it changes what the next scan starts with.
     */
    public List<TyActivatorScanType> getScanTypeList() {
        return scanTypeList;
    }


    /**
     * Must run before any combined scan: the shared callback uses mViewModel in deviceFound and
     * deviceUpdate. startScanAll later replaces the context with its activity.
     */
    public void init(Context context, AutoScanViewModel autoScanViewModel) {
        mViewModel = autoScanViewModel;
        tyActivatorScanBuilder.setContext(context);
    }


    /**
     * Collects the non-empty unique ids of devices found via EZ, free-password or local-gateway
     * scans. It resets them against every token gathered so far, and only when there is at least
     * one id and at least one token.
     */
    public void removeEZDevices(List<TyActivatorScanDeviceBean> scanDevicelist) {
        List<String> removeids = new ArrayList<String>();
        for (TyActivatorScanDeviceBean niuDevice : scanDevicelist) {
            if (niuDevice.getScanDeviceTypeList().contains(TyActivatorScanType.EZ) ||
                    niuDevice.getScanDeviceTypeList().contains(TyActivatorScanType.FREE_PWD) ||
                    niuDevice.getScanDeviceTypeList().contains(TyActivatorScanType.LOCAL_GATEWAY)) {
                if (!TextUtils.isEmpty(niuDevice.getUniqueId())) {
                    removeids.add(niuDevice.getUniqueId());
                }
            }
        }
        if (removeids.size() > 0 && tokens.size() > 0) {
            L.d(TAG, "reset ezdevice==");
            TyDeviceActivator.INSTANCE.resetDevice(tokens, removeids);
        }
    }

    /**
     * Sends one removal call for each device whose scan types include SUB. Other devices are
     * skipped.
     */
    public void removeSubDevices(List<TyActivatorScanDeviceBean> scanDevicelist) {
        for (TyActivatorScanDeviceBean niuDevice : scanDevicelist) {
            if (niuDevice.getScanDeviceTypeList().contains(TyActivatorScanType.SUB)) {
                L.d(TAG, "reset subdevice==");
                TyDeviceActivator.INSTANCE.removeSubDeviceByScan(niuDevice);
            }
        }
    }

    /**
     * Stores the caller's list as is. The next startScanAll will clear that same list, and
     * realStartScan will then replace it with a copy.
     */
    public void setScanTypeList(List<TyActivatorScanType> list) {
        this.scanTypeList = list;
    }

    /**
     * Runs the full combined scan, not a Bluetooth-only one. It behaves exactly like startScanAll.
     */
    public void startBleScan(Activity activity, String ssid, String pwd, String gwid) {
        startScanAll(activity, ssid, pwd, gwid);
    }

    public void startBleWifScan() {
        // Needs Bluetooth support, Bluetooth switched on and fine location permission. If any one
        // is missing, nothing starts and the previous key is kept.
        if (ActivatorContext.INSTANCE.isSupportBluetooth() && BluetoothUtils.isBluetoothEnabled() && PermissionUtil.checkSinglePermission("android.permission.ACCESS_FINE_LOCATION", TuyaSdk.getApplication())) {
            List<ScanType> list = new ArrayList<ScanType>();
            list.add(ScanType.SINGLE);
            // Searches only the SINGLE Bluetooth scan type, with the Bluetooth timeout. The key is
            // saved so stopBleWifiScan can stop it.
            tyActivatorBleWifiScanKey = startBlueToothDeviceSearch(list, new TyActivatorScanCallback() {
                @Override
                public void deviceFound(TyActivatorScanDeviceBean tyActivatorScanDeviceBean) {
                    LogUtil.d("deviceBlue", " found " + "deviceBean = $deviceBean");
                    if (tyActivatorScanDeviceBean != null) {
                        // Forwards a device only if it supports at least one of these
                        // Wi-Fi-capable activation modes. Devices with other modes are dropped
                        // without a trace.
                        if (tyActivatorScanDeviceBean.getSupprotActivatorTypeList().contains(TyDeviceActiveModeEnum.BLE_WIFI) ||
                                tyActivatorScanDeviceBean.getSupprotActivatorTypeList().contains(TyDeviceActiveModeEnum.EZ) ||
                                tyActivatorScanDeviceBean.getSupprotActivatorTypeList().contains(TyDeviceActiveModeEnum.MULT_MODE) ||
                                tyActivatorScanDeviceBean.getSupprotActivatorTypeList().contains(TyDeviceActiveModeEnum.BLE_WIFI_BLE_FIRST) ||
                                tyActivatorScanDeviceBean.getSupprotActivatorTypeList().contains(TyDeviceActiveModeEnum.BLE_CAT1)
                        ) {
                            L.d(TAG, "task found ble device");
                            // Each qualifying device replaces the live data's value, so observers
                            // see only the latest one.
                            BleWifiDeviceBeanLiveData.get().updateValue(tyActivatorScanDeviceBean);
                        }
                    }
                }

                @Override
                public void deviceUpdate(TyActivatorScanDeviceBean tyActivatorScanDeviceBean) {
                    LogUtil.d("deviceBlue", " deviceUpdate " + "deviceBean = $deviceBean");
                    if (tyActivatorScanDeviceBean != null) {
                        if (tyActivatorScanDeviceBean.getSupprotActivatorTypeList().contains(TyDeviceActiveModeEnum.BLE_WIFI) ||
                                tyActivatorScanDeviceBean.getSupprotActivatorTypeList().contains(TyDeviceActiveModeEnum.EZ) ||
                                tyActivatorScanDeviceBean.getSupprotActivatorTypeList().contains(TyDeviceActiveModeEnum.MULT_MODE) ||
                                tyActivatorScanDeviceBean.getSupprotActivatorTypeList().contains(TyDeviceActiveModeEnum.BLE_WIFI_BLE_FIRST) ||
                                tyActivatorScanDeviceBean.getSupprotActivatorTypeList().contains(TyDeviceActiveModeEnum.BLE_CAT1)
                        ) {
                            // Updates go through the same filter and reach the same live data as
                            // newly found devices.
                            BleWifiDeviceBeanLiveData.get().updateValue(tyActivatorScanDeviceBean);
                        }
                    }
                }

                @Override
                public void scanFailure(TyActivatorScanFailureBean tyActivatorScanFailureBean) {
                    if (tyActivatorScanFailureBean != null) {
                        L.d(TAG, "task ble config scanFailure");
                    }
                }

                @Override
                public void scanFinish() {
                    L.d(TAG, "task ble config scanfinish");
                }
            });
        }
    }

    /**
     * Uses the blueToothtimeout field, not a timeout passed by the caller.
     */
    public TyActivatorScanKey startBlueToothDeviceSearch(List<ScanType> scanTypeList, TyActivatorScanCallback tyActivatorScanCallback) {
        return TyActivatorScanDeviceManager.INSTANCE.startBlueToothDeviceSearch(blueToothtimeout, scanTypeList, tyActivatorScanCallback);
    }

    public void startEZScan(String ssid, String pwd) {
        // Runs the EZ search using the application context. Its callback only logs events and
        // passes no device on to any list or live data.
        startEzDeviceSearch(TuyaSdk.getApplication(), ssid, pwd, new TyActivatorScanCallback() {
            @Override
            public void deviceFound(@NonNull TyActivatorScanDeviceBean tyActivatorScanDeviceBean) {
                if (tyActivatorScanDeviceBean != null) {
                    if (tyActivatorScanDeviceBean.getSupprotActivatorTypeList().contains(TyDeviceActiveModeEnum.BLE_WIFI) ||
                            tyActivatorScanDeviceBean.getSupprotActivatorTypeList().contains(TyDeviceActiveModeEnum.EZ)
                    ) {
                        L.d(TAG, "ez scan task deviceFound");
                    }
                }
            }

            @Override
            public void deviceUpdate(@NonNull TyActivatorScanDeviceBean tyActivatorScanDeviceBean) {
                if (tyActivatorScanDeviceBean != null) {
                    if (!tyActivatorScanDeviceBean.getSupprotActivatorTypeList().contains(TyDeviceActiveModeEnum.BLE_WIFI)) {
                        tyActivatorScanDeviceBean.getSupprotActivatorTypeList().contains(TyDeviceActiveModeEnum.EZ);
                    }
                }
            }

            @Override
            public void scanFailure(@NonNull TyActivatorScanFailureBean tyActivatorScanFailureBean) {
                L.d(TAG, "ez scan task scanFailure");
            }

            @Override
            public void scanFinish() {
                L.d(TAG, "ez scan task scanFinish");
            }
        });
    }

    public void startEzDeviceSearch(Context context, String ssid, String pwd, TyActivatorScanCallback tyActivatorScanCallback) {
        // The token arrives asynchronously, and the search starts only on success. On a token
        // error it is only logged and no search starts.
        DataFetchManager.getToken(new IDataCallBack<String>() {
            @Override
            public void onError(@NonNull String errorCode, @NonNull String errorMsg) {
                L.d(TAG, "get token error" + errorCode + ":" + errorMsg);

            }

            @Override
            public void onSuccess(String token) {
                // Uses the fetched token, the caller's SSID and password, and EZtimeout. The key
                // saved here is what stopEZScan needs.
                tyActivatorEZConfigKey = TyActivatorScanDeviceManager.INSTANCE.startEzDeviceSearch(context, ssid, pwd, token, EZtimeout, tyActivatorScanCallback);
            }
        });
    }

    public void startFreePwdDeviceSearch(Context context, List<String> ids, TyActivatorScanCallback tyActivatorScanCallback) {
        // Starts only after the token fetch succeeds. The key it returns is not kept, so no method
        // here can stop this search by key.
        DataFetchManager.getToken(new IDataCallBack<String>() {
            @Override
            public void onError(@NonNull String errorCode, @NonNull String errorMsg) {
                L.d(TAG, "get token error" + errorCode + ":" + errorMsg);
            }

            @Override
            public void onSuccess(String token) {
                TyActivatorScanDeviceManager.INSTANCE.startFreePwdDeviceSearch(context, ids, token, FreePstimeout, tyActivatorScanCallback);
            }
        });

    }

    public void startGateWayScan(Activity activity, String ssid, String pwd, String gwid) {
        startScanAll(activity, ssid, pwd, gwid);
    }

    public void startGatewayRouterDeviceSearch(Context context, List<String> ids, TyActivatorScanCallback tyActivatorScanCallback) {
        // Works the same way for gateway-router devices: a token comes first, and the returned key
        // is dropped.
        DataFetchManager.getToken(new IDataCallBack<String>() {
            @Override
            public void onError(@NonNull String errorCode, @NonNull String errorMsg) {
                L.d(TAG, "get token error" + errorCode + ":" + errorMsg);
            }

            @Override
            public void onSuccess(String token) {
                TyActivatorScanDeviceManager.INSTANCE.startGatewayRouterDeviceSearch(context, token, ids, gatewayRoutrtimeout, tyActivatorScanCallback);
            }
        });
    }

    public void startGatewaySubDeviceSearch(Context context, String gwId, TyActivatorScanCallback tyActivatorScanCallback) {
        // Starts at once with the gateway id and needs no token.
        TyActivatorScanDeviceManager.INSTANCE.startGatewaySubDeviceSearch(gwId, gateWaySubtimeout, tyActivatorScanCallback);
    }


    public void startLightningDeviceSearch(TyActivatorScanCallback tyActivatorScanCallback) {
        // Reads the lightning device ids from DataFetchManager when called, so devices added later
        // are not included.
        TyActivatorScanDeviceManager.INSTANCE.startLightningDeviceSearch(DataFetchManager.getLigthDevices(), ligthtimeout, tyActivatorScanCallback);
    }

    public void startLocalGatewayDeviceSearch(TyActivatorScanCallback tyActivatorScanCallback) {
        // Needs no token and no id list, only the local timeout.
        TyActivatorScanDeviceManager.INSTANCE.startLocalGatewayDeviceSearch(localtimeout, tyActivatorScanCallback);
    }

    /**
     * Stops any running combined scan, then builds a new one. Synchronous checks add BLUETOOTH,
     * LOCAL_GATEWAY, SUB and LIGHTNING; the token path adds EZ, GW_ROUTER and FREE_PWD. The
     * builder is reused, so values such as gwId or the lightning ids from an earlier call stay set
     * when their condition now fails. For example: BLE enabled, local enabled, empty gwid, EZ
     * enabled, and non-empty ssid and pwd, with no router or free-password devices. That gives
     * [BLUETOOTH, LOCAL_GATEWAY, EZ].
     */
    public void startScanAll(Activity activity, String ssid, String pwd, String gwid) {
        // The old scan must stop first, because realStartScan overwrites the only key that could
        // stop it.
        stopScanAll();
        tyActivatorScanBuilder.setContext(activity);
        scanTypeList.clear();
        tyActivatorScanBuilder.setMillisTimeOut(defaulttimeout);
        // BLUETOOTH is added only when BLE scanning is enabled and getBleState reports 2.
        if (ActivatorStateFromConstant.INSTANCE.isSupportBleScan() && PermissionAndReciverUtil.getBleState(activity) == 2) {
            tyActivatorScanBuilder.setBlueScanDeviceTypeList(ConstKt.getBlueScanDefaultTypeList());
            scanTypeList.add(TyActivatorScanType.BLUETOOTH);
        }
        if (ActivatorStateFromConstant.INSTANCE.isSupportLocalScan()) {
            scanTypeList.add(TyActivatorScanType.LOCAL_GATEWAY);
        }
        if (ActivatorStateFromConstant.INSTANCE.isSupportZigbeeScan()) {
            // SUB sub-device scanning needs a gateway id; an empty gwid leaves it out.
            if (!TextUtils.isEmpty(gwid)) {
                tyActivatorScanBuilder.setGwId(gwid);
                scanTypeList.add(TyActivatorScanType.SUB);
            }
        }
        if (ActivatorStateFromConstant.INSTANCE.isSupportLigthScan()) {
            // Lightning scanning is added only when there are known lightning devices to look for.
            if (DataFetchManager.hasLigthDevices()) {
                tyActivatorScanBuilder.setLightningIdList(DataFetchManager.getLigthDevices());
                scanTypeList.add(TyActivatorScanType.LIGHTNING);
            }
        }


        // With EZ enabled, the scan starts from the token callback and not right away. The types
        // collected so far wait until the callback runs.
        if (ActivatorStateFromConstant.INSTANCE.isSupportEZScan()) {
            DataFetchManager.getToken(new IDataCallBack<String>() {
                @Override
                public void onError(@NonNull String errorCode, @NonNull String errorMsg) {
                    L.d(TAG, "get token error" + errorCode + ":" + errorMsg);
                    // If the token fails, the scan starts with just the synchronous types, leaving
                    // out EZ, GW_ROUTER and FREE_PWD.
                    if (scanTypeList.size() > 0) {
                        realStartScan();
                    }
                }

                @Override
                public void onSuccess(String token) {

                    // SSID and password go on the builder even when empty, but EZ is added only
                    // when both are present.
                    tyActivatorScanBuilder.setSSid(ssid);
                    tyActivatorScanBuilder.setPwd(pwd);
                    if (!TextUtils.isEmpty(ssid) && !TextUtils.isEmpty(pwd)) {
                        scanTypeList.add(TyActivatorScanType.EZ);
                    }

                    if (DataFetchManager.hasGatewayRouterDevice()) {
                        scanTypeList.add(TyActivatorScanType.GW_ROUTER);
                        tyActivatorScanBuilder.setGwRouterIdList(DataFetchManager.getGatewayRouterDeviceIds());
                    }
                    if (DataFetchManager.hasFreePsDevice()) {
                        scanTypeList.add(TyActivatorScanType.FREE_PWD);
                        tyActivatorScanBuilder.setFreePwdIdList(DataFetchManager.getFreePsDeviceIds());
                    }
                    // The token goes to the builder for this scan and is also stored for a later
                    // removeEZDevices.
                    tyActivatorScanBuilder.setToken(token);
                    addToken(token);
                    if (scanTypeList.size() > 0) {
                        realStartScan();
                    }
                }
            });
        } else {
            // Without EZ support, the scan starts at once with the types collected.
            if (scanTypeList.size() > 0) {
                realStartScan();
            }
        }


    }

    public void startWifiScan(Activity activity, String ssid, String pwd, String gwid) {
        // Same full combined scan as startScanAll; no type is Wi-Fi only.
        startScanAll(activity, ssid, pwd, gwid);
    }

    public void startWiredScan(Activity activity, String ssid, String pwd, String gwid) {
        // Also runs the full combined scan.
        startScanAll(activity, ssid, pwd, gwid);
    }

    public void stopBleScan() {
        // Stops only the Bluetooth part of the combined scan; the other types keep going.
        TyActivatorScanDeviceManager.INSTANCE.stopPartScan(tyActivatorScanKey, TyActivatorScanType.BLUETOOTH);
    }

    public void stopBleWifiScan() {
        // After stopping the BLE-Wi-Fi search, sets the live data to null so observers drop the
        // last device.
        if (tyActivatorBleWifiScanKey != null) {
            L.d(TAG, "remove ble scan task");
            TyActivatorScanDeviceManager.INSTANCE.stopPartScan(tyActivatorBleWifiScanKey, TyActivatorScanType.SINGLE);
            BleWifiDeviceBeanLiveData.get().updateValue(null);
        }
    }

    public void stopEZScan() {
        // After stopping the EZ search, sets the EZ live data to null.
        if (tyActivatorEZConfigKey != null) {
            L.d(TAG, "remove ez scan task");
            TyActivatorScanDeviceManager.INSTANCE.stopPartScan(tyActivatorEZConfigKey, TyActivatorScanType.EZ);
            EzDeviceBeanLiveData.get().updateValue(null);
        }
    }


    public void stopGateWayScan() {
        // Stops only the SUB part of the combined scan.
        TyActivatorScanDeviceManager.INSTANCE.stopPartScan(tyActivatorScanKey, TyActivatorScanType.SUB);
    }

    public void stopScanAll() {
        // Stops every type at once by stopping the whole combined scan.
        L.d(TAG, "scandatamanager stopScanAll===");
        stopScan();
    }

    public void stopWifiScan() {
        // Stops the three types that only the token path of startScanAll adds.
        TyActivatorScanDeviceManager.INSTANCE.stopPartScan(tyActivatorScanKey, TyActivatorScanType.EZ);
        TyActivatorScanDeviceManager.INSTANCE.stopPartScan(tyActivatorScanKey, TyActivatorScanType.GW_ROUTER);
        TyActivatorScanDeviceManager.INSTANCE.stopPartScan(tyActivatorScanKey, TyActivatorScanType.FREE_PWD);
    }

    public void stopWiredScan() {
        // Stops only the local-gateway part of the combined scan.
        TyActivatorScanDeviceManager.INSTANCE.stopPartScan(tyActivatorScanKey, TyActivatorScanType.LOCAL_GATEWAY);
    }


}
