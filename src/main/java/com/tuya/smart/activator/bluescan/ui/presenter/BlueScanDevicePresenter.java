/*
 * Runs a screen that scans for Bluetooth devices, lists them, and pairs them one device or one
 * mesh group at a time. Scan results arrive in deviceFound, which appends a display row to the
 * view with a state and a position equal to the list size. startActivate and
 * startAllDeviceActivate choose rows and check Wi-Fi credentials through hasWifiInfoNew. That
 * check may open InputWifiActivity and park the device in needWifiDevice until
 * startActivateContinue. realStartActivate then starts a new ITyActiveManager with this presenter
 * as listener, and the success, limit, error and finish callbacks update rows and mostly chain
 * into goNextDeviceActivate, so pairing proceeds in sequence.
 */
package com.tuya.smart.activator.bluescan.ui.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.tuya.smart.activator.bluescan.api.bean.TyDeviceStateEnum;
import com.tuya.smart.activator.bluescan.ui.R;
import com.tuya.smart.activator.bluescan.ui.bean.TyDisplayActiveBean;
import com.tuya.smart.activator.bluescan.ui.viewcallback.IBlueScanDeviceView;
import com.tuya.smart.activator.core.api.TyActivatorBtConfig;
import com.tuya.smart.activator.core.api.TyActivatorScanDeviceManager;
import com.tuya.smart.activator.core.api.TyDeviceActivator;
import com.tuya.smart.activator.core.api.bean.TyActivatorScanDeviceBean;
import com.tuya.smart.activator.core.api.bean.TyActivatorScanFailureBean;
import com.tuya.smart.activator.core.api.bean.TyActivatorScanKey;
import com.tuya.smart.activator.core.api.bean.TyDeviceActiveErrorBean;
import com.tuya.smart.activator.core.api.bean.TyDeviceActiveLimitBean;
import com.tuya.smart.activator.core.api.bean.TyDeviceActiveModeEnum;
import com.tuya.smart.activator.core.api.builder.TyDeviceActiveBuilder;
import com.tuya.smart.activator.core.api.callback.IbtConnectListener;
import com.tuya.smart.activator.core.api.constant.TyDeviceActiveErrorCode;
import com.tuya.smart.activator.core.api.inter.ITyActiveManager;
import com.tuya.smart.activator.core.api.inter.TyActivatorScanCallback;
import com.tuya.smart.activator.core.api.listener.ITyMeshDeviceActiveListener;
import com.tuya.smart.activator.guide.api.constant.ConfigModeEnum;
import com.tuya.smart.activator.result.api.TyActivatorResultManager;
import com.tuya.smart.activator.scan.constant.ConfigInfoKt;
import com.tuya.smart.activator.ui.body.api.TyActivatorUiBodyManager;
import com.tuya.smart.activator.ui.kit.activity.InputWifiActivity;
import com.tuya.smart.activator.ui.kit.analysis.TyActivatorEventPointsUploadKit;
import com.tuya.smart.activator.ui.kit.constant.ActivatorContext;
import com.tuya.smart.activator.ui.kit.constant.ConstKt;
import com.tuya.smart.activator.ui.kit.data.manager.ScanDataManager;
import com.tuya.smart.activator.ui.kit.eventbus.sender.TuyaConfigEventSender;
import com.tuya.smart.activator.ui.kit.utils.BindDeviceManager;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;
import com.tuya.smart.utils.StringUtils;
import com.tuya.smart.utils.ToastUtil;
import com.tuya.smart.widget.common.dialog.TYCommonDialog;
import com.tuyasmart.stencil.utils.BaseActivityUtils;
import com.tuyasmart.stencil.utils.PreferencesGlobalUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * One instance is both the scan callback and the activation listener, so scan results and pairing
 * results update the same fields. Apart from findFirstActivatableDevice, nothing here is
 * synchronized.
 */
public class BlueScanDevicePresenter implements ITyMeshDeviceActiveListener, TyActivatorScanCallback {
    private static final String TAG = "BlueScanDevicePresenter";


    /**
     * Every InputWifiActivity.actionStart call in this class passes this request code.
     */
    public static final int REQUESTCODE_WIFI_PWD = 388;

    /**
     * Replaced by a fresh manager on each realStartActivate. stopActivate can therefore only stop
     * the most recent one, and does nothing while this is still null.
     */
    private ITyActiveManager mITyActiveManager;//用于单设备配网的管理类
    /**
     * realStartActivate replaces this with the very list it is given. Callbacks look rows up by
     * unique id in this group, and findFirstActivatableDevice resumes its first entry when that
     * entry is still activatable.
     */
    private List<TyDisplayActiveBean> mCurrentActivatingDataList;//用于记录当前正在配网的数据
    private IBlueScanDeviceView mView;
    /**
     * Set when a SIGMESH_SUB batch starts and cleared only in onFinish. While it is true,
     * deviceFound drops newly scanned SIGMESH_SUB devices so the running batch is not joined by
     * new rows.
     */
    private boolean isSigmeshSubDevicesActivatingNow = false;
    /**
     * Key from the latest startBlueScan; stopBlueScan passes it back to stopScan.
     */
    private TyActivatorScanKey scanKey;
    /**
     * When empty, ZIGBEE_SUB rows are skipped both when picking the next device and when checking
     * for in-progress devices. For ZIGBEE_SUB activations it is handed to the builder as the
     * gateway id.
     */
    private String mGatewayId;

    /**
     * Shared attribute map for event uploads. The constructor fills LinkMode and, when a target
     * category exists, category; fillingPointMap overwrites bt_type on every upload.
     */
    private Map<String, Object> fillingPointsMap = new HashMap<>();

    /**
     * Latches true once a batch Wi-Fi prompt has been shown, from hasWifiInfoNew's multi-device
     * branch or deviceFound in add-all mode. While true, those paths do not prompt again;
     * resetInputWifi clears it.
     */
    private boolean isShowedWifiInput = false;
    private Context mContext;

    /**
     * Generic failure text shown for most activation errors, onActiveLimited and onFinish.
     */
    private String connectError;

    /**
     * Mode last passed to the builder; fillingPointMap reports it as bt_type.
     */
    private TyDeviceActiveModeEnum currentActivateMode;

    /**
     * Device that was waiting for Wi-Fi credentials when InputWifiActivity was opened.
     * startActivateContinue resumes it. hasWifiInfoNew drops it when a different device is
     * checked, and startAllDeviceActivate and startActivate clear it.
     */
    private TyDisplayActiveBean needWifiDevice;
    /**
     * Latches true on the first startActivateContinue(true) and is never reset here. Once set,
     * MULT_MODE devices may start with empty credentials and then run as MULT_BLE.
     */
    private boolean isAlreadySkip = false;

    /**
     * True while an add-all run is active. deviceFound then marks new rows as in progress, and
     * onActiveError marks retries across every in-progress row. It is cleared when nothing is
     * addible or when findFirstActivatableDevice finds no candidate.
     */
    private boolean isAllActivate;

    /**
     * True from startBlueScan until scanFinish or stopBlueScan. It blocks a second scan start and
     * makes deviceFound ignore ZIGBEE_SUB devices.
     */
    private boolean isSearch;

    /**
     * 120 * 1000 gives 120000. It is used both as the builder's timeout and as the first argument
     * of the Bluetooth search.
     */
    private static final int ACTIVATE_DEVICE_TIME_OUT = 120 * 1000;
    private String wifiError;
    /**
     * Stays null until setGatewayId runs. onActiveError shows it for ZIGBEE_SUB errors with code
     * 207026.
     */
    private String moreZigbeeGwError;


    /**
     * Calls BindDeviceManager.onDestroy on construction, as realFinishActivity does on exit, so
     * the bind lists are handled at both entry and exit of the screen.
     */
    public BlueScanDevicePresenter(Context context, IBlueScanDeviceView mView) {
        mContext = context;
        this.mView = mView;
        mCurrentActivatingDataList = new ArrayList<>();

        fillingPointsMap.put("LinkMode", 7);
        if (ActivatorContext.INSTANCE.getTargetActivatorCategory() != null) {
            fillingPointsMap.put("category", ActivatorContext.INSTANCE.getTargetActivatorCategory().getCategory());
        }

        wifiError = context.getString(R.string.ty_activator_add_device_failure_code_3);
        connectError = context.getString(R.string.ty_activator_add_device_timeout);

        BindDeviceManager.getInstance().onDestroy();
    }

    /**
     * Makes two passes, so an in-progress device outranks an unadded one. For rows [ADD, PROCESS
     * with progress 30], the first loop shows the "adding" confirmation. For rows [ADD], the
     * second loop shows the "not added" confirmation. When neither matches, the screen closes at
     * once.
     */
    public void finishActivityLogic() {
        for (TyDisplayActiveBean data : mView.getAllData()) {
            // A PROCESS row with progress 0 does not count here. It is also neither ADD nor RETRY,
            // so a list holding only such rows closes without any dialog.
            if (TyDeviceStateEnum.DEVICE_PROCESS_STATE.equals(data.getDeviceState()) && data.getProcess() != 0) {
                showFinishTipDialog(mContext.getString(R.string.ty_activator_pairing_comfirm_adding));
                return;
            }
        }
        for (TyDisplayActiveBean data : mView.getAllData()) {
            if (data.getDeviceState().equals(TyDeviceStateEnum.DEVICE_ADD_STATE) || data.getDeviceState().equals(TyDeviceStateEnum.DEVICE_RETRY_STATE)) {
                showFinishTipDialog(mContext.getString(R.string.ty_activator_pairing_comfirm_not_add));
                return;
            }
        }
        realFinishActivity();
    }

    /**
     * Only the confirm button closes the screen; cancel leaves everything running.
     */
    private void showFinishTipDialog(String tip) {
        FamilyDialogUtils.showConfirmAndCancelDialog(mContext, tip,
                "", new FamilyDialogUtils.ConfirmAndCancelListener() {
                    @Override
                    public void onConfirmClick() {
                        realFinishActivity();
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
    }

    /**
     * Teardown order: stop the scan, close pages tagged activity_device_config, close the UI body,
     * and stop the view's activations. eventPointsUpload reads BindDeviceManager's lists, so it
     * runs before onDestroy. The final cast requires mContext to be an Activity.
     */
    private void realFinishActivity() {
        ScanDataManager.getInstance().stopBleWifiScan();//停止ap 扫描
        List<String> activityList = new ArrayList<>();
        activityList.add("activity_device_config");
        TuyaConfigEventSender.sentCloseOtherPageEvent(activityList);
        TyActivatorUiBodyManager.INSTANCE.close();
        mView.stopAllActivate();
        eventPointsUpload();
        BindDeviceManager.getInstance().onDestroy();

        BaseActivityUtils.finishActivity((Activity) mContext, 1);
    }

    /**
     * Asks for confirmation only while some row is in PROCESS state with non-zero progress;
     * otherwise it moves to the result page directly.
     */
    public void finishActivityLogicNextStep() {
        if (hasAllActivateDeviceAll()) {
            String message = mContext.getString(R.string.ty_activator_pairing_comfirm_adding);
            FamilyDialogUtils.showConfirmAndCancelDialog(mContext, message, "", new FamilyDialogUtils.ConfirmAndCancelListener() {
                @Override
                public void onConfirmClick() {
                    finishGoNext();
                }

                @Override
                public void onCancelClick() {

                }
            });
        } else {
            finishGoNext();
        }
    }

    /**
     * Hands the bound devices to the success page before opening the result page. Unlike
     * realFinishActivity, this path neither calls BindDeviceManager.onDestroy nor finishes this
     * Activity itself.
     */
    private void finishGoNext() {
        mView.stopAllActivate();
        BindDeviceManager.getInstance().setDataToBindDeviceSuccessPage();
        eventPointsUpload();
        //开始启动下一页面
        TyActivatorResultManager.INSTANCE.actionStartPage((Activity) mContext, 3, true);
        ScanDataManager.getInstance().stopBleWifiScan();//停止ap 扫描
        List<String> activityList = new ArrayList<>();
        activityList.add("activity_device_config");
        TuyaConfigEventSender.sentCloseOtherPageEvent(activityList);

        TyActivatorUiBodyManager.INSTANCE.close();
    }

    /**
     * When no row qualifies, the finder returns null and startActivate returns at once, which ends
     * the chain.
     */
    public void goNextDeviceActivate() {
        TyDisplayActiveBean nextDeviceData = findFirstActivatableDevice();
        startActivate(nextDeviceData);
    }

    /**
     * Maps a device reported by the activator back to its row. Non-Wi-Fi blue mesh and sig mesh
     * devices are matched by MAC against the scan bean's unique id, ZIGBEE_SUB devices by node id,
     * and all others by uuid. The result is the first match's positionInList, or -1 for null input
     * or no match.
     */
    private int getCurrentPosition(DeviceBean deviceBean) {
        int position = -1;
        if (deviceBean == null) {
            return position;
        }

        if ((deviceBean.isBlueMesh() && !deviceBean.isBlueMeshWifi()) || (deviceBean.isSigMesh() && !deviceBean.isSigMeshWifi())) {
            String uuid = deviceBean.getMac();
            //每一个item.uuid 都必须是唯一的  获取到当前设置信息的位置
            for (TyDisplayActiveBean data : mView.getAllData()) {
                if (TextUtils.equals(data.getScanDeviceBean().getUniqueId(), uuid)) {
                    position = data.getPositionInList();
                    break;
                }
            }
        } else {
            if (deviceBean.isZigBeeSubDev()) {
                for (TyDisplayActiveBean data : mView.getAllData()) {
                    if (TextUtils.equals(deviceBean.getNodeId(), data.getUniqueId())) {
                        position = data.getPositionInList();
                        break;
                    }
                }
            } else {
                for (TyDisplayActiveBean data : mView.getAllData()) {
                    if (TextUtils.equals(deviceBean.getUuid(), data.getUniqueId())) {
                        position = data.getPositionInList();
                        break;
                    }
                }
            }
        }
        return position;
    }

    /**
     * Builds the group to activate. A SIGMESH_SUB or MESH_SUB device takes along every row of that
     * mode that is addible or activatable; a MESH_SUB click is added even when it did not qualify.
     * Other devices form a group of one. Wi-Fi is checked for the clicked row only. If another
     * device is already in progress, the group goes to the view instead of starting.
     */
    public void startActivate(TyDisplayActiveBean data) {
        if (data == null) {
            return;
        }
        List<TyDisplayActiveBean> currentActivatingData = new ArrayList<>();
        if (data.isSupport(TyDeviceActiveModeEnum.SIGMESH_SUB) || data.isSupport(TyDeviceActiveModeEnum.MESH_SUB)) {//新模式下的 multdevice 模式

            if (data.isSupport(TyDeviceActiveModeEnum.SIGMESH_SUB)) {
                // 对数据进行处理
                for (TyDisplayActiveBean datum : mView.getAllData()) {
                    if ((datum.isSupport(TyDeviceActiveModeEnum.SIGMESH_SUB)) && (datum.isAddible() || datum.isActivatable())) {
                        currentActivatingData.add(datum);
                    }
                }
            }
            if (data.isSupport(TyDeviceActiveModeEnum.MESH_SUB)) {
                // 对数据进行处理
                for (TyDisplayActiveBean datum : mView.getAllData()) {
                    if ((datum.isSupport(TyDeviceActiveModeEnum.MESH_SUB)) && (datum.isAddible() || datum.isActivatable())) {
                        currentActivatingData.add(datum);
                    }
                }
                if (!currentActivatingData.contains(data)) {
                    currentActivatingData.add(data);
                }
            }

        } else {
            currentActivatingData.add(data);
        }
        // The one-element list makes hasWifiInfoNew take its single-device branch, even when the
        // group holds many mesh rows.
        List<TyDisplayActiveBean> tempCurrentActivatingData = Arrays.asList(data);//只包含当前设备的列表 用于检测是否需要输入配网信息

        if (!hasWifiInfoNew(tempCurrentActivatingData)) {
            return;
        }
        if (isHasActiviatingDevice() != null) {
            mView.processDeviceStatus(currentActivatingData);
            L.d(TAG, "isHasActiviatingDevice");
        } else {
            // Credentials are settled at this point, so the pending device is dropped before
            // starting.
            needWifiDevice = null;
            realStartActivate(currentActivatingData);
        }
    }


    /**
     * gwNull is formatted into the ZIGBEE_SUB limit message used for error 207026.
     */
    public void setGatewayId(String gatewayId, String gwNull) {
        mGatewayId = gatewayId;
        moreZigbeeGwError = StringUtils.format(mContext, R.string.ty_activator_zigbeesub_limit_tip, gwNull);
    }

    // 开始激活
    private void realStartActivate(List<TyDisplayActiveBean> currentActivatingData) {
        // Uses the first supported mode of the group's first row. For example, MULT_MODE with both
        // SSID and password empty becomes MULT_BLE. For sub-mesh modes, the builder receives every
        // row in the view that supports the mode, whatever its state, not only this group. Each
        // call creates a new manager.
        L.d(TAG, "realStartActivate");
        if (currentActivatingData == null || currentActivatingData.isEmpty()) {
            return;
        }
        // 保存正在激活的数据，数组中只会保存单设备和mesh设备两种类型
        mCurrentActivatingDataList = currentActivatingData;
        // The view is told first, so rows show as activating before the manager starts.
        mView.startDeviceActivate(mCurrentActivatingDataList);

        TyDisplayActiveBean tyDisplayActiveBean = currentActivatingData.get(0);
        // Expects the first row's supported-type list to be non-empty.
        TyDeviceActiveModeEnum modeEnum = tyDisplayActiveBean.getScanDeviceBean().getSupprotActivatorTypeList().get(0);
        if (isSsidAndPasswordEmptry() && modeEnum == TyDeviceActiveModeEnum.MULT_MODE) {
            modeEnum = TyDeviceActiveModeEnum.MULT_BLE;
        }
        currentActivateMode = modeEnum;
        TyDeviceActiveBuilder tyMeshDeviceActivator = new TyDeviceActiveBuilder()
                .setContext(mContext)
                .setSsid(mView.getWifiName())
                .setPassword(mView.getWifiPwd())
                .setActivatorScanDeviceBean(currentActivatingData.get(0).getScanDeviceBean())
                .setTimeOut(ACTIVATE_DEVICE_TIME_OUT)
                .setActiveModel(modeEnum);
        ConfigInfoKt.loge("realStartActivate : " + modeEnum, "ui_");

        // This collects from all rows in the view, not only from currentActivatingData. It also
        // sets the flag that makes deviceFound ignore new SIGMESH_SUB devices until onFinish.
        if (modeEnum == TyDeviceActiveModeEnum.SIGMESH_SUB) {
            List<TyActivatorScanDeviceBean> sigSubDevice = new ArrayList<>();
            for (TyDisplayActiveBean data : mView.getAllData()) {
                if (data.isSupport(modeEnum)) {
                    sigSubDevice.add(data.getScanDeviceBean());
                }
            }
            isSigmeshSubDevicesActivatingNow = true;
            tyMeshDeviceActivator.setMeshSearchBeans(sigSubDevice);
        } else if (modeEnum == TyDeviceActiveModeEnum.MESH_SUB) {
            List<TyActivatorScanDeviceBean> sigSubDevice = new ArrayList<>();
            for (TyDisplayActiveBean data : mView.getAllData()) {
                if (data.isSupport(modeEnum)) {
                    sigSubDevice.add(data.getScanDeviceBean());
                }
            }
            tyMeshDeviceActivator.setMeshSearchBeans(sigSubDevice);
        }
        if (tyDisplayActiveBean.isSupport(TyDeviceActiveModeEnum.ZIGBEE_SUB)) {
            // zigbee 需要网关ID
            tyMeshDeviceActivator.setGwId(mGatewayId);
        }

        // Routes onActiveSuccess, onActiveLimited, onActiveError and onFinish back to this
        // presenter.
        tyMeshDeviceActivator.setListener(this);
        mITyActiveManager = TyDeviceActivator.INSTANCE.newTyActiveManager();
        mITyActiveManager.startActive(tyMeshDeviceActivator);
    }

    /**
     * Resumes after a Wi-Fi prompt. A skip latches isAlreadySkip. With no pending device, add-all
     * starts. With empty credentials, a pending MULT_MODE device that was skipped restarts, and
     * hasWifiInfoNew lets it through because isAlreadySkip is set; any other pending device is
     * cancelled. With credentials entered, the pending device restarts.
     */
    public void startActivateContinue(boolean skip) {
        if (skip && !isAlreadySkip) {
            isAlreadySkip = true;
        }
        if (needWifiDevice == null) {
            startAllDeviceActivate();
            return;
        }
        if (isSsidAndPasswordEmptry()) {
            if (isAlreadySkip && needWifiDevice.isSupport(TyDeviceActiveModeEnum.MULT_MODE)) {
                startActivate(needWifiDevice);
                return;
            }
            cancelCurrentDeviceActivate(needWifiDevice);
            return;
        }
        startActivate(needWifiDevice);

    }

    public boolean isAlreadySkip() {
        return isAlreadySkip;
    }

    /**
     * Allows the batch Wi-Fi prompt in hasWifiInfoNew and deviceFound to appear again.
     */
    public void resetInputWifi() {
        isShowedWifiInput = false;
    }

    /**
     * Chooses the troubleshooting text by comparing the row's error text with the same localized
     * strings that getMultBleErrorMsg returns. A message from that mapping therefore picks a
     * specific hint. Any other message gets the SINGLE_BLE hint when the row supports that mode,
     * and the generic list otherwise. The error text also serves as the title.
     */
    private void showBluetoothErrorDialog(TyDisplayActiveBean data) {
        String errorMsg = data.getErrorMsg();
        StringBuilder str = new StringBuilder();
        if (mContext.getString(R.string.ty_activator_wifi_password_error).equals(errorMsg)) { //密码错误
            str.append(mContext.getString(R.string.ty_activator_add_after_reset_device));
        } else if (mContext.getString(R.string.ty_activator_not_find_wifi).equals(errorMsg)) { //找不到路由
            str.append(mContext.getString(R.string.ty_activator_add_after_troubleshotting));
            str.append(":\n");
            str.append("·");
            str.append(mContext.getString(R.string.ty_activator_check_wifi_name_correct));
            str.append("\n");
            str.append("·");
            str.append(mContext.getString(R.string.ty_activator_check_wifi_signal_strength));
        } else if (mContext.getString(R.string.config_ble_wifi_connot_connect_router).equals(errorMsg)) {  //无法连接路由器
            str.append(mContext.getString(R.string.ty_activator_add_after_troubleshotting));
            str.append(":\n");
            str.append("·");
            str.append(mContext.getString(R.string.ty_activator_check_connect_external_network));
            str.append("\n");
            str.append("·");
            str.append(mContext.getString(R.string.ty_activator_check_wifi_unobstructed));
        } else if (data.isSupport(TyDeviceActiveModeEnum.SINGLE_BLE)) {
            str.append(mContext.getString(R.string.ty_activator_add_after_troubleshotting));
            str.append(":\n");
            str.append("·");
            str.append(mContext.getString(R.string.ty_activator_check_device_powered_on));
            str.append("\n");
            str.append("·");
            str.append(mContext.getString(R.string.ty_activator_check_device_nearby));
        } else {    //配网失败
            str.append(mContext.getString(R.string.ty_activator_add_after_troubleshotting));
            str.append(":\n");
            str.append("·");
            str.append(mContext.getString(R.string.ty_activator_check_network_used_normally));
            str.append("\n");
            str.append("·");
            str.append(mContext.getString(R.string.ty_activator_confirm_wifi_low_grequency));
            str.append("\n");
            str.append("·");
            str.append(mContext.getString(R.string.ty_activator_check_wifi_name_password_correct));
        }
        TYCommonDialog.Builder builder = new TYCommonDialog.Builder(mContext);
        builder.setTitle(errorMsg)
                .setMessageGravity(Gravity.START)
                .setMessage(str.toString())
                .setPositiveButton(mContext.getString(R.string.ty_alert_confirm))
                .setDismissOnTouchOutside(true)
                .show();
    }

    //开始全部配网
    public void startAllDeviceActivate() {
        // Clearing the pending device means startActivateContinue will not resume it after this
        // point.
        needWifiDevice = null;
        isAllActivate = true;
        List<TyDisplayActiveBean> data = new ArrayList<>();
        for (TyDisplayActiveBean datum : mView.getAllData()) {
            if (datum.isAddible()) {
                data.add(datum);
            }
        }
        // With nothing addible, add-all ends. The "all added" toast appears only when at least one
        // Bluetooth-type row exists.
        if (data.isEmpty()) {
            isAllActivate = false;
            if (hasBlueToothTypeDevice()) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.ty_activator_add_all_finish));
            }
            return;
        }
        // Two or more addible rows take the batch branch of hasWifiInfoNew. On false,
        // isAllActivate stays true, so devices found while the prompt is open follow deviceFound's
        // add-all path.
        if (!hasWifiInfoNew(data)) {
            return;
        }
        // Starts the chain only when ADD or RETRY rows exist. Otherwise it only tells the user
        // whether add-all is already running or already done.
        if (hasDeviceInStatus(TyDeviceStateEnum.DEVICE_ADD_STATE) || hasDeviceInStatus(TyDeviceStateEnum.DEVICE_RETRY_STATE)) {
            mView.startAllDeviceActivate();
            goNextDeviceActivate();
        } else if (hasDeviceInStatus(TyDeviceStateEnum.DEVICE_PROCESS_STATE)) {
            ToastUtil.showToast(mContext, R.string.ty_activator_has_clicked_add_all);
        } else {
            ToastUtil.showToast(mContext, mContext.getString(R.string.ty_activator_add_all_finish));
        }

    }

    /**
     * Enum constants are singletons, so == compares state identity here.
     */
    private boolean hasDeviceInStatus(TyDeviceStateEnum status) {
        List<TyDisplayActiveBean> displayActiveBeans = mView.getAllData();
        for (TyDisplayActiveBean data : displayActiveBeans) {
            if (data.getDeviceState() == status) {
                return true;
            }
        }
        return false;
    }

    private boolean hasBlueToothTypeDevice() {
        List<TyDisplayActiveBean> datas = mView.getAllData();
        for (TyDisplayActiveBean data : datas) {
            if (data.isBlueToothTypeDevice()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否有配网中的设备
     *
     * @return 配网中的设备，没有则返回 null
     */
    private TyDisplayActiveBean isHasActiviatingDevice() {
        // Returns the first row in PROCESS state with non-zero progress. It skips ZIGBEE_SUB rows
        // when no gateway is set, and LIGHTNING or WN rows, so those never block startActivate.
        List<TyDisplayActiveBean> data = mView.getAllData();
        for (TyDisplayActiveBean datum : data) {
            if (TextUtils.isEmpty(mGatewayId) && datum.isSupport(TyDeviceActiveModeEnum.ZIGBEE_SUB)) { // 没有网关时跳过zigbee子设备
                continue;
            }
            // lighting和WN方式不需要判断
            if (datum.isSupport(TyDeviceActiveModeEnum.LIGHTNING) || datum.isSupport(TyDeviceActiveModeEnum.WN)) {
                continue;
            }

            if (TyDeviceStateEnum.DEVICE_PROCESS_STATE.equals(datum.getDeviceState()) && datum.getProcess() != 0) {
                return datum;
            }
        }
        return null;
    }

    /**
     * Bluetooth-type rows only get the troubleshooting dialog and stay on this screen. Other rows
     * go to the failure page. That needs confirmation while some row is still in progress, because
     * leaving stops it.
     */
    public void failureJump(final TyDisplayActiveBean data) {
        L.d(TAG, "failureJump");
        if (data.isBlueToothTypeDevice()) {
            showBluetoothErrorDialog(data);
        } else {
            if (hasAllActivateDeviceAll()) {
                FamilyDialogUtils.showConfirmAndCancelDialog(mContext, mContext.getString(R.string.ty_activator_feedback_alert_title), mContext.getString(R.string.ty_activator_feedback_alert_message), mContext.getString(R.string.ty_activator_feedback_alert_sure), mContext.getString(R.string.ty_activator_feedback_alert_cancel), new BooleanConfirmAndCancelListener() {

                    @Override
                    public boolean onConfirm(Object o) {
                        realJumpFailure(data);
                        return true;
                    }

                    @Override
                    public boolean onCancel(Object o) {
                        return true;
                    }
                });
            } else {
                realJumpFailure(data);
            }
        }
    }

    /**
     * The failure page gets BLE_WIFI mode unless the row supports ZIGBEE_SUB. This screen is then
     * torn down through realFinishActivity.
     */
    private void realJumpFailure(TyDisplayActiveBean data) {

        int tyConfigMode = ConfigModeEnum.BLE_WIFI.getType();
        if (data.isSupport(TyDeviceActiveModeEnum.ZIGBEE_SUB)) {
            tyConfigMode = ConfigModeEnum.ZIGSUB.getType();
        }
        TyActivatorUiBodyManager.INSTANCE.openFailurePage((Activity) mContext, tyConfigMode, data.getScanDeviceBean().getPid());
        realFinishActivity();
    }

    /**
     * Same test as isHasActiviatingDevice, but without skipping ZIGBEE_SUB, LIGHTNING or WN rows.
     */
    private boolean hasAllActivateDeviceAll() {
        List<TyDisplayActiveBean> data = mView.getAllData();
        for (TyDisplayActiveBean datum : data) {
            if (TyDeviceStateEnum.DEVICE_PROCESS_STATE.equals(datum.getDeviceState()) && datum.getProcess() != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rows are matched to the running group by position. Cancelling a row outside the group only
     * updates the view, and the manager keeps running. Cancelling inside a group with two or more
     * PROCESS rows asks first, because stopping ends the whole group. Otherwise, typed credentials
     * may be reset, the manager is stopped, the row is cancelled and the next device starts.
     */
    public void cancelCurrentDeviceActivate(TyDisplayActiveBean data) {
        L.d(TAG, "cancelCurrentDeviceActivate");
        if (data == null) {
            return;
        }
        int position = data.getPositionInList();
        // Out-of-range positions are ignored, including -1.
        if (position >= mView.getAllData().size() || position < 0) {
            return;
        }

        // 需要确认一下当前设备是否是正在配网中
        boolean isCurrentActiving = false;
        for (TyDisplayActiveBean displayActiveBean : mCurrentActivatingDataList) {
            if (displayActiveBean.getPositionInList() == data.getPositionInList()) {
                isCurrentActiving = true;
                break;
            }
        }
        // 如果配网中取消配网，则需要停止所有的配网
        if (isCurrentActiving) {
            List<TyDisplayActiveBean> activeBeans = mCurrentActivatingDataList;
            int count = 0;
            for (TyDisplayActiveBean displayActiveBean : activeBeans) {
                if (displayActiveBean.getDeviceState() == TyDeviceStateEnum.DEVICE_PROCESS_STATE) {
                    count++;
                }
            }
            // For example, with three group rows in PROCESS and the user cancelling one, count is
            // 3 and the dialog mentions one other device plus 2.
            if (count > 1) {
                String cancelDeviceName = data.getDeviceName();
                TyDisplayActiveBean nameTemp;
                // count > 1 implies at least two entries, so index 1 exists. Names are compared,
                // not identities; if the first row shares the cancelled name, index 1 is used.
                if (activeBeans.get(0).getDeviceName().equals(cancelDeviceName)) {
                    nameTemp = activeBeans.get(1);
                } else {
                    nameTemp = activeBeans.get(0);
                }
                showMeshGrounpCancelDialog(data.getDeviceName(), nameTemp.getDeviceName(), count - 1);
                return;
            }
            resetPwd(data);
            if (data.isSupport(TyDeviceActiveModeEnum.MULT_MODE)) {
                needWifiDevice = null;
            }
            stopActivate();
            mView.activateCancel(position);

            // 进行下一个设备
            goNextDeviceActivate();
        } else {
            // 局部单个取消配网
            mView.activateCancel(position);
        }
    }

    /**
     * Acts only on rows that need Wi-Fi or support MULT_MODE. The view's SSID and password are
     * cleared only when nothing is stored under "TY_WIFI_PASSWD" plus the SSID and a password was
     * typed, so previously saved passwords remain in use after a cancel.
     */
    private void resetPwd(TyDisplayActiveBean data) {
        if (!data.isSupport(TyDeviceActiveModeEnum.MULT_MODE) && !data.isNeedWifiDevice()) {
            return;
        }
        // 没有存储过该wifi的密码时，清空本次输入的wifi信息
        if (TextUtils.isEmpty(PreferencesGlobalUtil.getString("TY_WIFI_PASSWD" + mView.getWifiName()))
                && !TextUtils.isEmpty(mView.getWifiPwd())) {
            ConfigInfoKt.logd("resetPwd by " + data.getDeviceName(), TAG);
            mView.resetWifiNamePwd();
        } else {
            ConfigInfoKt.logd("之前密码已经被存储过了，ssid为：" + mView.getWifiName(), TAG);
        }
    }

    /**
     * A count of 2 or more uses the plural message with the other device's name and the count; 1
     * uses the single-device message. Confirm stops the manager and cancels every group row not
     * yet complete or failed, then moves to the next device.
     */
    @SuppressLint({"StringFormatMatches", "StringFormatInvalid"})
    private void showMeshGrounpCancelDialog(String cancelDeviceName, String otherDeviceName, int needStopDialogTipNum) {
        FamilyDialogUtils.showConfirmAndCancelDialog(mContext,
                String.format(mContext.getString(R.string.ty_activator_activate_stop_dialog_title), cancelDeviceName),
                needStopDialogTipNum >= 2 ?
                        String.format(mContext.getString(R.string.ty_activator_activate_stop_dialog_content_muti_device), otherDeviceName, needStopDialogTipNum)
                        :
                        String.format(mContext.getString(R.string.ty_activator_activate_stop_dialog_content_one_device), otherDeviceName),
                new FamilyDialogUtils.ConfirmAndCancelListener() {
                    @Override
                    public void onConfirmClick() {
                        stopActivate();
                        for (TyDisplayActiveBean dataOther : mCurrentActivatingDataList) {
                            if (dataOther.getDeviceState() != TyDeviceStateEnum.DEVICE_COMPLETE_STATE &&
                                    dataOther.getDeviceState() != TyDeviceStateEnum.DEVICE_FAIL_STATE) {
                                int positionOther = dataOther.getPositionInList();
                                mView.activateCancel(positionOther);
                            }
                        }
                        // 进行下一个设备
                        goNextDeviceActivate();
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
    }

    /**
     * Both buttons append the row in ADD state at the current list size, so it is not started
     * automatically. Confirm also makes it the pending device and opens Wi-Fi input, with the
     * MULT_MODE flag computed over the whole list.
     */
    private void showAllAddDialog(final TyDisplayActiveBean deviceBean) {
        FamilyDialogUtils.showConfirmAndCancelDialog(mContext, deviceBean.getDeviceName() + mContext.getString(R.string.ty_activator_comfirm_wifi), "",
                new FamilyDialogUtils.ConfirmAndCancelListener() {
                    @Override
                    public void onConfirmClick() {
                        deviceBean.setDeviceState(TyDeviceStateEnum.DEVICE_ADD_STATE);
                        deviceBean.setPositionInList(mView.getAllData().size());
                        mView.isFindDevice(deviceBean);
                        needWifiDevice = deviceBean;
                        InputWifiActivity.actionStart(mContext, hasMultModeInCurrentData(mView.getAllData()), REQUESTCODE_WIFI_PWD);
                    }

                    @Override
                    public void onCancelClick() {
                        deviceBean.setDeviceState(TyDeviceStateEnum.DEVICE_ADD_STATE);
                        deviceBean.setPositionInList(mView.getAllData().size());
                        mView.isFindDevice(deviceBean);
                    }
                });
    }

    /**
     * Returns true when activation may start now, and false after it has opened InputWifiActivity.
     * "Empty credentials" means both SSID and password are empty.
     */
    private boolean hasWifiInfoNew(List<TyDisplayActiveBean> currentActivatingData) {
        // 获取到0号位置的设备
        TyDisplayActiveBean data = currentActivatingData.get(0);
        // A pending device left over from another row is forgotten, so only a matching row takes
        // the second single-device path.
        if (needWifiDevice != data) {
            needWifiDevice = null;
        }

        // First visit, with no pending device and no batch prompt: prompt only when a Wi-Fi or
        // unskipped MULT_MODE row has empty credentials. Returning visit, with the pending row or
        // after a batch prompt: clear the pending row. A skipped MULT_MODE row passes; empty
        // credentials prompt again.
        if (currentActivatingData.size() == 1) {
            if (needWifiDevice == null && !isShowedWifiInput) {
                // 是否需要配网 或者 是否可以配网
                if (data.isNeedWifiDevice() || (data.isSupport(TyDeviceActiveModeEnum.MULT_MODE) && !isAlreadySkip)) {
                    // 判断ssid和password是否为空
                    if (isSsidAndPasswordEmptry()) {
                        needWifiDevice = data;
                        InputWifiActivity.actionStart(mContext, hasMultModeInCurrentData(currentActivatingData), REQUESTCODE_WIFI_PWD);
                        return false;
                    } else {
                        return true;
                    }
                }
                return true;
            }
            needWifiDevice = null;
            if (data.isNeedWifiDevice() || data.isSupport(TyDeviceActiveModeEnum.MULT_MODE)) {
                // 判断ssid和password是否为空
                if (isSsidAndPasswordEmptry()) {
                    if (isAlreadySkip && data.isSupport(TyDeviceActiveModeEnum.MULT_MODE)) {
                        return true;
                    }
                    needWifiDevice = data;
                    InputWifiActivity.actionStart(mContext, hasMultModeInCurrentData(currentActivatingData), REQUESTCODE_WIFI_PWD);
                    return false;
                } else {
                    return true;
                }
            }

            return true;
        }

        // For groups, an earlier batch prompt lets everything through. Otherwise the first
        // Wi-Fi-dependent row decides. Filled credentials return true; empty ones prompt once if
        // that row is addible, or move on to the next row if not.
        if (isShowedWifiInput) {
            return true;
        }
        for (TyDisplayActiveBean activeBean : currentActivatingData) {
            // lighting和WN方式不需要判断
            if (activeBean.isSupport(TyDeviceActiveModeEnum.LIGHTNING) || activeBean.isSupport(TyDeviceActiveModeEnum.WN)) {
                continue;
            }

            if (activeBean.isNeedWifiDevice() || activeBean.isSupport(TyDeviceActiveModeEnum.MULT_MODE)) {
                if (isSsidAndPasswordEmptry()) {
                    if (activeBean.isAddible()) {
                        isShowedWifiInput = true;
                        InputWifiActivity.actionStart(mContext, hasMultModeInCurrentData(currentActivatingData), REQUESTCODE_WIFI_PWD);
                        return false;
                    }
                    continue;
                }

                return true;

            }
        }
        return true;
    }

    private boolean isSsidAndPasswordEmptry() {
        return TextUtils.isEmpty(mView.getWifiName()) && TextUtils.isEmpty(mView.getWifiPwd());
    }


    /**
     * Tells InputWifiActivity whether any row in the given list supports MULT_MODE.
     */
    private boolean hasMultModeInCurrentData(List<TyDisplayActiveBean> currentActivatingData) {
        for (TyDisplayActiveBean activeBean : currentActivatingData) {
            if (activeBean.isSupport(TyDeviceActiveModeEnum.MULT_MODE)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Synchronized on the presenter, since several callbacks call it. The head of the current
     * group wins while it is still activatable, so a retried group resumes first. Otherwise it
     * takes the first activatable row, skipping LIGHTNING, WN and gateway-less ZIGBEE_SUB rows.
     * Finding nothing ends add-all mode.
     */
    private synchronized TyDisplayActiveBean findFirstActivatableDevice() {
        L.d(TAG, "findFirstActivatableDevice");
        TyDisplayActiveBean data = null;
        if (mCurrentActivatingDataList != null && !mCurrentActivatingDataList.isEmpty() && mCurrentActivatingDataList.get(0).isActivatable()) {
            return mCurrentActivatingDataList.get(0);
        }
        for (TyDisplayActiveBean datum : mView.getAllData()) {
            // lighting和WN方式不需要判断
            if (datum.isSupport(TyDeviceActiveModeEnum.LIGHTNING) || datum.isSupport(TyDeviceActiveModeEnum.WN)) {
                continue;
            }

            if (TextUtils.isEmpty(mGatewayId) && datum.isSupport(TyDeviceActiveModeEnum.ZIGBEE_SUB)) { // 没有网关时跳过zigbee子设备
                continue;
            }

            if (datum.isActivatable()) {
                data = datum;
                break;
            }
        }
        if (data == null) {
            isAllActivate = false;
        }
        return data;
    }

    public void stopActivate() {
        if (mITyActiveManager == null) {
            return;
        }
        mITyActiveManager.stopActive();
    }

    /**
     * The first count adds bound and failed devices together. For example, 2 bound and 1 failed
     * give 3. The second count is the number of rows in FAIL or RETRY state. Nothing is uploaded
     * when the first count is 0.
     */
    private void eventPointsUpload() {
        int nSuccess = BindDeviceManager.getInstance().getDevList().size() + BindDeviceManager.getInstance().getFailureList().size();
        if (nSuccess > 0) {
            TyActivatorEventPointsUploadKit.getInstance().eventFinishBusinessFlow(nSuccess, getFailureDeviceNum());
        }
    }

    private int getFailureDeviceNum() {
        int faiure = 0;
        List<TyDisplayActiveBean> data = mView.getAllData();
        for (TyDisplayActiveBean datum : data) {
            if (datum.getDeviceState() == TyDeviceStateEnum.DEVICE_FAIL_STATE || datum.getDeviceState() == TyDeviceStateEnum.DEVICE_RETRY_STATE) {
                faiure++;
            }
        }
        return faiure;
    }

    @Override
    public void onFind(@NotNull String id) {
        L.d(TAG, "onFind: " + id);
    }

    @Override
    public void onBind(@NotNull String id) {
        L.d(TAG, "onBind: " + id);
    }

    /**
     * Both the connect success and the connect error lead to doActivatorSuccess, so a failed
     * Bluetooth connect does not block recording the device.
     */
    @Override
    public void onActiveSuccess(@NotNull DeviceBean deviceBean) {
        L.d(TAG, "onActiveSuccess: " + deviceBean.name);
        TyActivatorBtConfig.getInstance().doBTConnect(deviceBean, new IbtConnectListener() {
            @Override
            public void success() {
                doActivatorSuccess(deviceBean);
            }

            @Override
            public void error(String code, String message) {
                doActivatorSuccess(deviceBean);
            }
        });
    }

    /**
     * Finds the row; -1 returns before the device is recorded. Otherwise the device is recorded,
     * the row is marked successful and the password may be saved. Mesh rows end here, because the
     * running manager still owns the rest of the group. Other rows chain to the next device.
     */
    private void doActivatorSuccess(DeviceBean deviceBean) {
        TyActivatorEventPointsUploadKit.getInstance().eventUpload("ble_manual_pairing_success", fillingPointMap());

        int position;
        // 对于mesh类型涉及到一个网关下有多个子设备的情况 position 必须取网关的position
        if (deviceBean.isBlueMeshWifi()
                && !mCurrentActivatingDataList.isEmpty()
                && mCurrentActivatingDataList.get(0).isSupport(TyDeviceActiveModeEnum.MESH_GW)) {
            position = mCurrentActivatingDataList.get(0).getPositionInList();
        } else {
            position = getCurrentPosition(deviceBean);
        }
        if (position == -1) {
            return;
        }
        //通知数据管理类 获取到数据添加到我的清单中
        BindDeviceManager.getInstance().configDevSuccess(deviceBean);
        mView.activateSuccess(position);
        // 记录密码情况
        savePwd(position, deviceBean);
        // The bounds check guards against a position from the group that no longer fits the view's
        // list.
        if (position < mView.getAllData().size()) {
            TyDisplayActiveBean displayActiveBean = mView.getAllData().get(position);
            if (displayActiveBean.isSigMeshSubOrMeshSubOrMeshGW()) {
                return;
            }
        }
        goNextDeviceActivate();
    }

    /**
     * 每次配网成功后 记录wifi密码
     *
     * @param position 位置
     * @param bean     返回数据
     */
    private void savePwd(int position, DeviceBean bean) {
        // Stores the view's password under "TY_WIFI_PASSWD" plus the current SSID, which resetPwd
        // and onActiveError read and remove. Rows that neither need Wi-Fi nor support MULT_MODE
        // are skipped, and so are LIGHTNING rows.
        TyDisplayActiveBean activeBean = mView.getAllData().get(position);
        if (activeBean == null || bean == null || !(activeBean.isNeedWifiDevice() || activeBean.isSupport(TyDeviceActiveModeEnum.MULT_MODE))) {
            return;
        }
        L.d(TAG, "savePwd" + activeBean.getDeviceName() + " wifi isEnable : " + bean.getWifiEnableState());
        // 多模设备的wifi状态为1时不记录密码
        if (activeBean.isSupport(TyDeviceActiveModeEnum.MULT_MODE)
                && bean.getWifiEnableState() == 1) {
            return;
        }
        // lighting方式不记录密码
        if (activeBean.isSupport(TyDeviceActiveModeEnum.LIGHTNING)) {
            return;
        }
        PreferencesGlobalUtil.set("TY_WIFI_PASSWD" + mView.getWifiName(), mView.getWifiPwd());
    }

    /**
     * Records the failure with BindDeviceManager. Only the group row whose unique id equals the
     * reported uuid is marked failed and gets the next button. The chain continues even when no
     * row matches.
     */
    @Override
    public void onActiveLimited(@NotNull TyDeviceActiveLimitBean spaceDeviceActiveLimitBean) {
        L.d(TAG, "onActiveLimited: " + spaceDeviceActiveLimitBean.getErrorCode());
        TyActivatorEventPointsUploadKit.getInstance().eventUpload("ble_manual_pairing_failed", fillingPointMap());

        BindDeviceManager.getInstance().configDevFailure(spaceDeviceActiveLimitBean);
        final String uuid = spaceDeviceActiveLimitBean.getUuid();
        for (TyDisplayActiveBean activeBean : mCurrentActivatingDataList) {
            if (activeBean.getUniqueId().equals(uuid)) {
                mView.activateFailure(activeBean.getPositionInList(), connectError);
                mView.showNextBtn();
                break;
            }
        }
        // 进行下一个设备
        goNextDeviceActivate();
    }

    /**
     * Dispatches on the error's mode, marks the affected rows, uploads a failure event, then
     * usually starts the next device. Code 207006 returns at once, with no row update, no event
     * and no chaining.
     */
    @Override
    public void onActiveError(@NotNull TyDeviceActiveErrorBean activeErrorBean) {
        L.d(TAG, "onActiveError: " + activeErrorBean.getErrCode());
        if (TextUtils.equals(activeErrorBean.getErrCode(), "207006")) {
            return;
        }
        // Sub-mesh errors: a retryable error marks only the matching group row for retry. A
        // non-retryable error fails that row, or every group row when the code equals
        // BUSINESS_NETWORK_ERROR.
        if (activeErrorBean.getMode().equals(TyDeviceActiveModeEnum.SIGMESH_SUB) || activeErrorBean.getMode().equals(TyDeviceActiveModeEnum.MESH_SUB)) {
            String activeErrorId = activeErrorBean.getId();
            if (activeErrorBean.isCanRetry()) {
                for (TyDisplayActiveBean data : mCurrentActivatingDataList) {
                    if (data.getUniqueId().equals(activeErrorId)) {
                        mView.activateCanRetry(data.getPositionInList(), connectError);
                        break;
                    }
                }
            } else {
                if (!TyDeviceActiveErrorCode.BUSINESS_NETWORK_ERROR.getErrorCode().equals(activeErrorBean.getErrCode())) {
                    for (TyDisplayActiveBean data : mCurrentActivatingDataList) {
                        if (data.getUniqueId().equals(activeErrorId)) {
                            mView.activateFailure(data.getPositionInList(), connectError);
                            break;
                        }
                    }
                } else {
                    for (TyDisplayActiveBean data : mCurrentActivatingDataList) {
                        mView.activateFailure(data.getPositionInList(), connectError);
                    }
                }
            }
        } else if (activeErrorBean.getMode() == TyDeviceActiveModeEnum.BLE_WIFI
                || activeErrorBean.getMode() == TyDeviceActiveModeEnum.MULT_MODE
                || activeErrorBean.getMode() == TyDeviceActiveModeEnum.MULT_BLE) {
            // For BLE_WIFI, MULT_MODE and MULT_BLE, the row text comes from getMultBleErrorMsg.
            // That way showBluetoothErrorDialog can later recognise it.
            final String id = activeErrorBean.getId();
            final String activeErrorCode = activeErrorBean.getErrCode();
            if (activeErrorBean.isCanRetry()) {
                // Outside add-all, only the matching group row is retried. In add-all, every
                // in-progress row that depends on Wi-Fi is retried, across the whole list.
                if (!isAllActivate) {
                    for (TyDisplayActiveBean data : mCurrentActivatingDataList) {
                        if (TextUtils.equals(data.getUniqueId(), id)) {
                            mView.activateCanRetry(data.getPositionInList(), getMultBleErrorMsg(activeErrorCode));
                            break;
                        }
                    }
                } else {
                    for (TyDisplayActiveBean data : mView.getAllData()) {
                        if (data.getDeviceState() == TyDeviceStateEnum.DEVICE_PROCESS_STATE) {
                            if (data.isNeedWifiDevice() || data.isSupport(TyDeviceActiveModeEnum.MULT_MODE)) {
                                mView.activateCanRetry(data.getPositionInList(), getMultBleErrorMsg(activeErrorCode));
                            }
                        }
                    }
                }
                //清空密码
                PreferencesGlobalUtil.remove("TY_WIFI_PASSWD" + mView.getWifiName());
                // Removing the stored password and clearing the view's credentials makes the next
                // Wi-Fi-dependent start prompt again.
                mView.resetWifiNamePwd();
            } else {
                // Non-retryable errors are looked up in the whole list, not just the current
                // group.
                for (TyDisplayActiveBean data : mView.getAllData()) {
                    if (TextUtils.equals(data.getUniqueId(), id)) {
                        mView.activateFailure(data.getPositionInList(), getMultBleErrorMsg(activeErrorCode));
                        break;
                    }
                }
            }
        } else if (activeErrorBean.getMode() == TyDeviceActiveModeEnum.ZIGBEE_SUB) {
            // 针对zigbee子设备配网失败的情况
            String tipMsg = connectError;
            // Every group row fails; code 207026 swaps the message for the gateway-limit text from
            // setGatewayId.
            if (TextUtils.equals(activeErrorBean.getErrCode(), "207026")) {
                // 提示
                tipMsg = moreZigbeeGwError;
            }
            for (TyDisplayActiveBean data : mCurrentActivatingDataList) {
                mView.activateFailure(data.getPositionInList(), tipMsg);
            }
        } else {
            for (TyDisplayActiveBean data : mCurrentActivatingDataList) {
                mView.activateFailure(data.getPositionInList(), connectError);
            }
        }

        TyActivatorEventPointsUploadKit.getInstance().eventUpload("ble_manual_pairing_failed", fillingPointMap());

        // Mesh modes stop here; the running manager still owns the rest of the group.
        if (activeErrorBean.getMode().equals(TyDeviceActiveModeEnum.SIGMESH_SUB)
                || activeErrorBean.getMode().equals(TyDeviceActiveModeEnum.MESH_SUB)
                || activeErrorBean.getMode().equals(TyDeviceActiveModeEnum.MESH_GW)) {
            return;
        }

        // 如果是手动退出等情况不需要继续下一个local_err_code_user_cancel
        if (TextUtils.equals(activeErrorBean.getErrCode(), "114")) {
            // Error code 114 also skips chaining.
            ConfigInfoKt.logd("is manual cancel,dont auto goNextDeviceActivate" + activeErrorBean.getId(), TAG);
            return;
        }

        // 进行下一个设备
        goNextDeviceActivate();
    }

    /**
     * Marks every group row failed, then clears the sigmesh flag so deviceFound accepts such
     * devices again, and moves on. It reads the first group entry, so it expects realStartActivate
     * to have run with a non-empty list.
     */
    @Override
    public void onFinish() {
        L.d(TAG, "onFinish: ");
        for (TyDisplayActiveBean data : mCurrentActivatingDataList) {
            mView.activateFailure(data.getPositionInList(), connectError);
        }
        // 判断当前mesh配网中是否含有sigmesh子设备
        if (mCurrentActivatingDataList.get(0).isSupport(TyDeviceActiveModeEnum.SIGMESH_SUB)) {
            isSigmeshSubDevicesActivatingNow = false;
        }


        // 进行下一个设备
        goNextDeviceActivate();
    }

    /**
     * Maps three known error codes to their localized strings; every other code, including an
     * unknown one, gets connectError.
     */
    private String getMultBleErrorMsg(String errCode) {
        if (errCode.equals(TyDeviceActiveErrorCode.WIFI_PASSWORD_ERROR.getErrorCode())) {
            return mContext.getString(R.string.ty_activator_wifi_password_error);
        } else if (errCode.equals(TyDeviceActiveErrorCode.NOT_FOUND_ROUTER.getErrorCode())) {
            return mContext.getString(R.string.ty_activator_not_find_wifi);
        } else if (errCode.equals(TyDeviceActiveErrorCode.CANNOT_NOT_CONNECT_ROUTER.getErrorCode())) {
            return mContext.getString(R.string.config_ble_wifi_connot_connect_router);
        } else {
            return connectError;
        }
    }

    /**
     * Devices without a name get a default one. New SIGMESH_SUB devices are dropped during a
     * sigmesh batch, and ZIGBEE_SUB devices while a search is active. Outside add-all, rows are
     * added in ADD state. In add-all, the first Wi-Fi-dependent device found with empty
     * credentials triggers the confirm dialog, later ones join as ADD, and others join in PROCESS
     * state.
     */
    @Override
    public void deviceFound(@NonNull TyActivatorScanDeviceBean deviceBean) {
        if (TextUtils.isEmpty(deviceBean.getName())) {
            deviceBean.setName(mContext.getString(R.string.config_new_device));
        }
        // 对当前搜索到的设备进行归类
        TyDisplayActiveBean tyDisplayActiveBean = new TyDisplayActiveBean(deviceBean);
        L.d(TAG, "deviceFound");
        // 判断当前的sigmesh子设备是否需要添加
        if (isSigmeshSubDevicesActivatingNow && tyDisplayActiveBean.isSupport(TyDeviceActiveModeEnum.SIGMESH_SUB)) {
            return;
        }

        if (isSearch && (tyDisplayActiveBean.isSupport(TyDeviceActiveModeEnum.ZIGBEE_SUB))) {
            return;
        }
        // 如果是全部添加执行  全部添加的动作
        if (isAllActivate) {
            // 但是先要询问一下wifi密码
            if ((tyDisplayActiveBean.isNeedWifiDevice() || tyDisplayActiveBean.isSupport(TyDeviceActiveModeEnum.MULT_MODE))
                    && isSsidAndPasswordEmptry()) {
                if (isShowedWifiInput) {
                    // 已经弹出过wifi输入，则只加入列表
                    tyDisplayActiveBean.setDeviceState(TyDeviceStateEnum.DEVICE_ADD_STATE);
                    // The position is the list size before insertion; the other add paths use the
                    // same rule.
                    tyDisplayActiveBean.setPositionInList(mView.getAllData().size());
                    mView.isFindDevice(tyDisplayActiveBean);
                } else {
                    isShowedWifiInput = true;
                    showAllAddDialog(tyDisplayActiveBean);
                }
            } else {
                tyDisplayActiveBean.setDeviceState(TyDeviceStateEnum.DEVICE_PROCESS_STATE);
                tyDisplayActiveBean.setPositionInList(mView.getAllData().size());

                mView.isFindDevice(tyDisplayActiveBean);
            }
        } else {
            tyDisplayActiveBean.setDeviceState(TyDeviceStateEnum.DEVICE_ADD_STATE);
            tyDisplayActiveBean.setPositionInList(mView.getAllData().size());
            mView.isFindDevice(tyDisplayActiveBean);
        }
    }

    @Override
    public void deviceUpdate(@NonNull TyActivatorScanDeviceBean deviceBean) {
    }

    /**
     * Clearing the flag allows startBlueScan to start a new search.
     */
    @Override
    public void scanFinish() {
        isSearch = false;
    }

    @Override
    public void scanFailure(@NonNull TyActivatorScanFailureBean errorBean) {
    }

    /**
     * Ignored while a search is running. The result callbacks come back to deviceFound and
     * scanFinish.
     */
    public void startBlueScan() {
        if (!isSearch) {
            isSearch = true;
            scanKey = TyActivatorScanDeviceManager.INSTANCE.startBlueToothDeviceSearch(ACTIVATE_DEVICE_TIME_OUT, ConstKt.getBlueScanDefaultTypeList(), this);
        }
    }

    /**
     * The flag is cleared even if no scan was ever started; stopScan receives whatever key is
     * stored.
     */
    public void stopBlueScan() {
        isSearch = false;
        TyActivatorScanDeviceManager.INSTANCE.stopScan(scanKey);
    }

    /**
     * Returns the same map instance each time, so each upload carries bt_type for the most
     * recently started mode.
     */
    private Map<String, Object> fillingPointMap() {
        fillingPointsMap.put("bt_type", currentActivateMode.getType());
        return fillingPointsMap;
    }

}
