/*
 * Routes a list of scanned devices to the Bluetooth configuration page. When DataFetchManager
 * reports Zigbee devices among them, it first shows gateway-selection or add-gateway dialogs.
 * jumpToConfigPage is the entry point: it uploads the device count, asks for the Zigbee state, and
 * either calls openConfigPage directly or goes through diapatchGateWayView, which picks a gateway
 * automatically or through a dialog. openConfigPage reads the current SSID and its stored
 * password, posts a stop-scan request to the view model and routes to "blueScan" through
 * OpenBlueConfigPage. The view model's current-gateway LiveData is the shared state: dialogs post
 * a chosen id or an empty string into it, and openConfigPage falls back to it when no id is
 * passed.
 */
package com.tuya.smart.activator.ui.kit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tuya.smart.activator.core.api.bean.TyActivatorScanDeviceBean;
import com.tuya.smart.activator.extra.bean.CategoryLevelThirdBean;
import com.tuya.smart.activator.guide.api.TyGuideDeviceService;
import com.tuya.smart.activator.relation.api.callback.IDataCallBack;
import com.tuya.smart.activator.ui.body.api.TyActivatorUiBodyManager;
import com.tuya.smart.activator.ui.kit.R;
import com.tuya.smart.activator.ui.kit.analysis.TyActivatorEventPointsUploadKit;
import com.tuya.smart.activator.ui.kit.bean.DeviceGatewayBean;
import com.tuya.smart.activator.ui.kit.data.dataFetch.DataFetchManager;
import com.tuya.smart.activator.ui.kit.data.model.AutoScanViewModel;
import com.tuya.smart.activator.ui.kit.dialog.BottomChooseGatewayDialog;
import com.tuya.smart.activator.ui.kit.inter.IUrlResponse;
import com.tuya.smart.activator.ui.kit.utils.wifiutil.Wifi;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.sec.storage.TYSecurityPreferenceGlobalUtil;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;
import com.tuya.smart.utils.ToastUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutoScanUIUtil {

    //单例 ---start---
    public static volatile AutoScanUIUtil mInstance;
    /**
     * Log tag used by the settings, routing and config-page error paths.
     */
    private final String TAG = AutoScanUIUtil.class.getSimpleName();

    /**
     * The constructor is public, so callers can create instances beside the one held by
     * getInstance; the class itself keeps no per-instance state besides TAG.
     */
    public AutoScanUIUtil() {
    }

    public static boolean hasRequestLocation = false;

    /**
     * Double-checked locking: the outer null check skips the lock once the instance exists. The
     * inner check stops two threads that both passed the outer check from each creating an
     * instance. The volatile field makes the finished instance visible to other threads.
     */
    public static AutoScanUIUtil getInstance() {

        if (mInstance == null) {
            synchronized (AutoScanUIUtil.class) {
                if (mInstance == null) {
                    mInstance = new AutoScanUIUtil();
                }
            }
        }
        return mInstance;
    }
    //单例 ---end---


    public void showSkipGateWayDialog(Activity act, AutoScanViewModel viewModel, List<TyActivatorScanDeviceBean> beans) {
        // Confirm opens the config page with only the beans DataFetchManager.getNoZigbeeBeans
        // keeps and an empty gateway id, so openConfigPage falls back to the view model's gateway
        // id; cancel does nothing and leaves the user on the scan page.
        FamilyDialogUtils.showConfirmAndCancelDialog(act, act.getString(R.string.ty_activator_not_only_zigbeesub_dialog_tip), null, new FamilyDialogUtils.ConfirmAndCancelListener() {
            @Override
            public void onConfirmClick() {
                openConfigPage(act, viewModel, DataFetchManager.getNoZigbeeBeans(beans), "");
            }

            @Override
            public void onCancelClick() {
            }
        });

    }

    /**
     * A null context returns before any dialog is built, because every label is read from it.
     */
    public void showGwSubOverLimit(Context context, AutoScanViewModel viewModel, List<DeviceGatewayBean> gwList) {
        if (context == null) {
            return;
        }
        FamilyDialogUtils.showConfirmAndCancelDialog(context,
                context.getString(R.string.ty_activator_zigbee_over_limit_title),
                context.getString(R.string.ty_activator_zigbee_over_limit_message),
                context.getString(R.string.ty_activator_zigbee_over_limit_confirm),
                context.getString(R.string.ty_cancel), new FamilyDialogUtils.ConfirmAndCancelListener() {
                    @Override
                    public void onConfirmClick() {
                        // The chooser opens with skip true, fromGatewayList false and
                        // clearGwIdWhenCancel true, so picking a gateway posts its id to the view
                        // model and cancelling the chooser clears it.
                        showChooseGateWayDialog(context, viewModel, gwList, true, false, null, true);
                    }

                    @Override
                    public void onCancelClick() {
                        // The gateway id is cleared only when Zigbee scan is supported; otherwise
                        // cancel leaves the view model untouched.
                        if (ActivatorStateFromConstant.INSTANCE.isSupportZigbeeScan()) {
                            viewModel.getCurGateWayId().postValue("");
                        }
                    }
                });
    }

    public void showGwSubOverLimitNoChoice(Context context, AutoScanViewModel viewModel) {
        if (context == null) {
            return;
        }

        // A one-button notice whose confirm and cancel callbacks both clear the gateway id the
        // same way, so any way of closing it leaves no gateway selected when Zigbee scan is
        // supported.
        FamilyDialogUtils.showConfirmDialog(context, "",
                context.getString(R.string.current_sub_devices_over_the_limit),
                context.getString(R.string.got_it),
                new FamilyDialogUtils.ConfirmAndCancelListener() {

                    @Override
                    public void onCancelClick() {
                        if (ActivatorStateFromConstant.INSTANCE.isSupportZigbeeScan()) {
                            viewModel.getCurGateWayId().postValue("");
                        }
                    }

                    @Override
                    public void onConfirmClick() {
                        if (ActivatorStateFromConstant.INSTANCE.isSupportZigbeeScan()) {
                            viewModel.getCurGateWayId().postValue("");
                        }
                    }
                });
    }


    /**
     * fromGatewayList picks the mode. When true, choosing a gateway opens the config page for
     * beans with that id, and skipping opens it for the non-Zigbee beans. When false, choosing
     * only posts the id to the view model. In the true mode, context must be an Activity, or the
     * casts below throw ClassCastException.
     */
    public void showChooseGateWayDialog(final Context context,
                                         final AutoScanViewModel viewModel,
                                         final List<DeviceGatewayBean> list,
                                         boolean skip,
                                         final boolean fromGatewayList,
                                         final List<TyActivatorScanDeviceBean> beans,
                                        final boolean clearGwIdWhenCancel) {
        final BottomChooseGatewayDialog dialog = new BottomChooseGatewayDialog(context, list, skip);
        dialog.setGatewayChooseListener(new BottomChooseGatewayDialog.GatewayChooseListener() {
            @Override
            public void onGatewayChoose(String id, String name) {
                if (fromGatewayList) {
                    openConfigPage((Activity)context, viewModel, beans, id);
                } else {
                    if (ActivatorStateFromConstant.INSTANCE.isSupportZigbeeScan()) {
                        if (null != viewModel) {
                            viewModel.getCurGateWayId().postValue(id);
                        }
                    }
                }
                // Dismisses after both branches, so the sheet closes whether the choice opened a
                // page or only updated the view model.
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                // Cancel clears the gateway id only when the caller asked for it, a view model
                // exists and Zigbee scan is supported; callers that pass false keep any earlier
                // selection.
                if (clearGwIdWhenCancel && viewModel != null
                        && ActivatorStateFromConstant.INSTANCE.isSupportZigbeeScan()) {
                    viewModel.getCurGateWayId().postValue("");
                }
                dialog.dismiss();
            }

            @Override
            public void onSkip() {
                // In fromGatewayList mode, skip opens the config page without calling dismiss
                // here; otherwise skip only closes the sheet.
                if (fromGatewayList) {
                    openConfigPage((Activity)context, viewModel, DataFetchManager.getNoZigbeeBeans(beans), "");
                } else {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }


    public void showAddGateWayView(Activity act) {

        // Fetches the gateway guide data asynchronously. On error, it shows the single add-gateway
        // dialog with a null bean, whose confirm then does nothing.
        DataFetchManager.getGateWayConfigData(new IDataCallBack() {
            @Override
            public void onError(@NonNull String errorCode, @NonNull String errorMsg) {
                ShowAddGateWayDialog(act, null);
            }

            @Override
            public void onSuccess(Object result) {
                // The success result is cast to TyGuideDeviceService; any other type throws
                // ClassCastException inside the callback.
                TyGuideDeviceService guideDeviceService = (TyGuideDeviceService) result;
                CategoryLevelThirdBean wiredGatewayBean = guideDeviceService.getCacheCableGatewayData();
                CategoryLevelThirdBean wirelessGatewayBean = guideDeviceService.getCacheWifiGatewayData();

                // With both wired and wireless data cached, the user chooses between them. With
                // one, that one is offered directly. With neither, no dialog appears at all.
                if (wiredGatewayBean != null && wirelessGatewayBean != null) {
                    ShowAddGateWayChooseDialog(act, wiredGatewayBean, wirelessGatewayBean);
                } else if (wiredGatewayBean != null || wirelessGatewayBean != null) {
                    if (wiredGatewayBean != null) {
                        ShowAddGateWayDialog(act, wiredGatewayBean);
                    } else if (wirelessGatewayBean != null) {
                        ShowAddGateWayDialog(act, wirelessGatewayBean);
                    }
                }
            }
        });

    }

    public void ShowAddGateWayChooseDialog(final Activity act, final CategoryLevelThirdBean wiredGatewayBean, final CategoryLevelThirdBean wirelessGatewayBean) {
        FamilyDialogUtils.showChooseDialog(act,
                act.getString(R.string.no_activated_gateway),
                act.getString(R.string.no_activated_gateway_content),
                new String[]{act.getString(R.string.ty_activator_config_cable_gateway), act.getString(R.string.ty_activator_config_wifi_gateway)},
                false, new FamilyDialogUtils.SingleChooseListener() {
                    @Override
                    public void onChoose(int pos) {
                        // Positions follow the label array order: 0 launches the wired gateway
                        // bean and 1 the wireless one; any other position does nothing.
                        if (pos == 0) {
                            TyActivatorUiBodyManager.INSTANCE.launch(act, wiredGatewayBean, null, false, -1);
                        } else if (pos == 1) {
                            TyActivatorUiBodyManager.INSTANCE.launch(act, wirelessGatewayBean, null, false, -1);
                        }
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });

    }

    public void ShowAddGateWayDialog(final Activity act, final CategoryLevelThirdBean wrapper) {
        FamilyDialogUtils.showConfirmAndCancelDialog(act,
                act.getString(R.string.no_activated_gateway),
                act.getString(R.string.no_activated_gateway_content),
                act.getString(R.string.ty_config),
                act.getString(R.string.ty_cancel), new FamilyDialogUtils.ConfirmAndCancelListener() {
                    @Override
                    public void onConfirmClick() {
                        // A null bean, as passed from the fetch error path, makes confirm a no-op
                        // instead of launching.
                        if (wrapper == null) {
                            return;
                        }
                        TyActivatorUiBodyManager.INSTANCE.launch(act, wrapper, null, false, -1);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    /**
     * isShowOpen selects both the text and the action. true shows open_gps_tip, and confirm opens
     * the system location settings. false shows permission_gps_tip, and confirm opens this app's
     * details page through openSetting.
     */
    public void showOpenLocation(final Activity act, final boolean isShowOpen) {
        if (act == null) {
            return;
        }

        String systemName = act.getString(R.string.open_gps_tip);
        String samsungName = act.getString(R.string.permission_gps_tip);

        String dialogContent = isShowOpen ? systemName : samsungName;

        FamilyDialogUtils.showConfirmAndCancelDialog(act,
                act.getString(R.string.ty_simple_confirm_title),
                dialogContent,
                act.getString(R.string.setup),
                act.getString(R.string.ty_cancel), new FamilyDialogUtils.ConfirmAndCancelListener() {
                    @Override
                    public void onConfirmClick() {
                        // Any exception from starting the settings screen is swallowed, so the
                        // dialog just closes.
                        try {
                            if (isShowOpen) {
                                Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                act.startActivity(i);
                            } else {
                                openSetting(act);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onCancelClick() {
                        // Declining finishes the calling activity, ending the screen instead of
                        // continuing without location.
                        if (act != null) {
                            act.finish();
                        }
                    }
                });
    }

    /**
     * Called only from jumpToConfigPage, always with skip true. hasOverLimit becomes the chooser's
     * skip flag, and skip becomes its fromGatewayList flag, so a chosen gateway opens the config
     * page directly.
     */
    private void diapatchGateWayView(Activity activity, AutoScanViewModel scanViewModel, boolean hasOverLimit, boolean skip, List<TyActivatorScanDeviceBean> beans) {
        //已经有网关id了,直接跳转
        if (!TextUtils.isEmpty(scanViewModel.getCurGateWayId().getValue())) {
            // Passes an empty id so openConfigPage uses the gateway id already held by the view
            // model.
            openConfigPage(activity, scanViewModel, beans, "");
            return;
        }

        int gatewaySize = DataFetchManager.getCurrentGatewayList().size();

        //0个网关
        if (gatewaySize <= 0) {
            // With no gateways, hasOverLimit true sends the user to add a gateway; false offers
            // continuing with the non-Zigbee devices only.
            if (hasOverLimit) {
                //跳转添加网关
                showAddGateWayView(activity);
            } else {
                //跳转知识点
                showSkipGateWayDialog(activity, scanViewModel, beans);
            }
            return;
        }

        //有一个网关
        if (gatewaySize == 1 && DataFetchManager.getCurrentGatewayList().get(0).isOnline()) {
            // A single gateway is used automatically only if it is online. Example: one offline
            // gateway fails this test and reaches the chooser below, as do two or more gateways.
            openConfigPage(activity, scanViewModel, beans, DataFetchManager.getCurrentGatewayList().get(0).getDevId());
            return;
        }

        //有超过一个网关或者网关离线,需要手动选择
        showChooseGateWayDialog(activity, scanViewModel, DataFetchManager.getCurrentGatewayList(), hasOverLimit, skip, beans, false);

    }

    /**
     * Sends the scanned device count under the key "searchedDevice" with a fixed event id; called
     * once per jumpToConfigPage with a non-empty list.
     */
    private void uploadDeviceNum(int deviceNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("searchedDevice", deviceNum);
        TyActivatorEventPointsUploadKit.getInstance().eventUpload("ty_pl4g5z8uohwubvw2vuo57hcskc8h6ffq", params);
    }

    public void openSetting(Activity activity) {
        try {
            Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Builds a "package:" URI from the application context's package name so the system
            // opens this app's details screen; failures are only logged.
            localIntent.setData(Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null));
            activity.startActivity(localIntent);
        } catch (Exception e) {
            L.e(TAG, "open setting exception" + e.toString());
        }
    }

    public void openWifiSetting(Activity activity) {
        try {
            // Opens the system Wi-Fi settings; failures are only logged, so callers get no signal
            // when no activity handles the intent.
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            activity.startActivity(intent);
        } catch (Exception e) {
            L.e(TAG, "open wifi setting exception" + e.toString());
        }
    }

    public void openWebHelpPage(final Context mContext) {
        DataFetchManager.getWebHelpUrl(new IUrlResponse() {
            @Override
            public void onResponse(String type, String code, String url) {
                // type "0" opens the returned url; any other type shows code as a toast. type must
                // not be null, since equals is called on it.
                if (type.equals("0")) {
                    UrlUtil.gotoHelpUrl(mContext, url, "");
                } else {
                    ToastUtil.showToast(mContext, code);
                }
            }
        });
    }

    public void openWebExplainPage(final Context mContext) {

        DataFetchManager.getWebExplainUrl(new IUrlResponse() {
            @Override
            public void onResponse(String type, String code, String url) {
                // Same result convention as openWebHelpPage. On "0", the bundle carries the url, a
                // transition type, a title from feedback_faq, a string resource id and a disabled
                // left area to the "tuyaweb" route.
                if (type.equals("0")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Uri", url);
                    bundle.putString("transition_type", "bottom_to_top");
                    bundle.putString("Title", mContext.getString(R.string.feedback_faq));
                    bundle.putInt("bottom_to_top", R.string.complete_submit);
                    bundle.putBoolean("enableLeftArea", false);
                    UrlRouter.execute(UrlRouter.makeBuilder(mContext, "tuyaweb", bundle));
                } else {
                    ToastUtil.showToast(mContext, code);
                }
            }
        });

    }

    public void OpenBlueConfigPage(Activity mContext, String ssid, String pwd, String gatewayId, List<TyActivatorScanDeviceBean> beans, boolean keepScanContinue) {

        //去蓝牙配网
        Bundle bundle = new Bundle();
        // Empty ssid, password and gateway id are left out of the bundle instead of stored as
        // empty strings, so the receiving page sees those keys as absent.
        if (!TextUtils.isEmpty(pwd)) {
            bundle.putString("password", pwd);
        }
        if (!TextUtils.isEmpty(ssid)) {
            bundle.putString("ssid", ssid);
        }

        if (!TextUtils.isEmpty(gatewayId)) {
            bundle.putString("flagGatewayId", gatewayId);
        }

        bundle.putBoolean("keep_scan_continue", keepScanContinue);

        try {
            // The list is cast to Serializable. A list type that is not Serializable throws
            // ClassCastException here, which is caught with routing failures and logged, so the
            // page is not opened.
            bundle.putSerializable("flagDeviceList", (Serializable) beans);
            UrlRouter.execute(UrlRouter.makeBuilder(mContext, "blueScan", bundle));
        } catch (Exception e) {
            L.w(TAG, "UrlRouter exception" + e.toString());
        }
    }

    public void jumpToConfigPage(Activity activity, AutoScanViewModel scanViewModel, List<TyActivatorScanDeviceBean> beans) {
        // A null or empty list does nothing: no count is uploaded and no page opens.
        if (beans != null && beans.size() > 0) {
            uploadDeviceNum(beans.size());

            // State 2 dispatches with hasOverLimit true, which leads to the add-gateway flow when
            // no gateway exists. State 1 passes false, which offers the skip dialog instead. Any
            // other value opens the config page without gateway handling.
            int zgState = DataFetchManager.getZigebeeState(beans);
            if (zgState == 2) {
                diapatchGateWayView(activity, scanViewModel, true, true, beans);
            } else if (zgState == 1) {
                diapatchGateWayView(activity, scanViewModel, false, true, beans);
            } else {
                openConfigPage(activity, scanViewModel, beans, "");
            }
        }
    }

    public void openConfigPage(Activity activity, AutoScanViewModel scanViewModel, List<TyActivatorScanDeviceBean> beans, String gatewayId) {
        // Guards every direct caller, including the dialog callbacks that pass the filtered
        // non-Zigbee list, against routing with no devices.
        if (beans == null || beans.size() <= 0) {
            L.w(TAG, "openConfigPage exception beans null!!!!");
            return;
        }
        try {
            String ssid = Wifi.INSTANCE.getCurrentSsid();
            // The password is looked up under "TY_AUTOSCAN_WIFI_PASSWD" plus the SSID; if that is
            // empty, the key "TY_WIFI_PASSWD" plus the SSID is tried next.
            String pwd = TYSecurityPreferenceGlobalUtil.getString("TY_AUTOSCAN_WIFI_PASSWD" + ssid);

            //自动扫描密码为空兼容处理
            if (TextUtils.isEmpty(pwd)) {
                pwd = TYSecurityPreferenceGlobalUtil.getString("TY_WIFI_PASSWD" + ssid);
            }

            // An explicit id wins; otherwise the view model's value is used and may be null or
            // empty. Example: gatewayId "" with the view model holding "gw1" gives "gw1".
            String gw = TextUtils.isEmpty(gatewayId) ? scanViewModel.getCurGateWayId().getValue() : gatewayId;

            //停止扫描
            scanViewModel.getIsNeedStopScan().postValue(true);
            OpenBlueConfigPage(activity, ssid, pwd, gw, beans, false);
            //埋点上传
            TyActivatorEventPointsUploadKit.getInstance().eventEntryTypeUpload("auto");
        } catch (Exception e) {
            // Any exception along the way skips the remaining steps and is only logged, so no page
            // opens and no entry event is sent.
            L.w(TAG, "openConfigPage exception" + e.toString());
        }
    }

}
