/*
 * Static helpers that gather pairing data from the relation, core and guide services and shape it
 * for the UI. The gateway helpers build a list of zigbee-capable home devices with online ones
 * first, then classify that list and look up names in it by device id. The URL helpers fetch the
 * common config asynchronously and report a code, a message and a URL through IUrlResponse. The
 * scan helpers sort scanned devices by whether they support the ZIGBEE_SUB pairing mode. Nothing
 * is cached here, so every call asks the underlying services again.
 */
package com.tuya.smart.activator.ui.kit.data.dataFetch;

import android.text.TextUtils;

import com.tuya.smart.activator.core.api.TyActivatorDeviceCoreKit;
import com.tuya.smart.activator.core.api.bean.TyActivatorScanDeviceBean;
import com.tuya.smart.activator.core.api.bean.TyDeviceActiveModeEnum;
import com.tuya.smart.activator.extra.bean.CategoryLevelOneBean;
import com.tuya.smart.activator.extra.bean.CategoryLevelThirdBean;
import com.tuya.smart.activator.guide.api.TyGuideDeviceService;
import com.tuya.smart.activator.guide.api.callback.IResultResponse;
import com.tuya.smart.activator.relation.api.TyActivatorRelationKit;
import com.tuya.smart.activator.relation.api.bean.TyActivatorSubRelationBean;
import com.tuya.smart.activator.relation.api.callback.IDataCallBack;
import com.tuya.smart.activator.ui.kit.bean.DeviceGatewayBean;
import com.tuya.smart.activator.ui.kit.inter.IUrlResponse;
import com.tuya.smart.android.user.api.ICommonConfigCallback;
import com.tuya.smart.android.user.bean.CommonConfigBean;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 数据组织类
 */
public class DataFetchManager {


    public static void getToken(IDataCallBack callBack) {
        TyActivatorRelationKit.INSTANCE.getRelation().getTokenByRelation(callBack);
    }

    public static List<DeviceGatewayBean> getCurrentGatewayList() {
        List<DeviceBean> beanList = TyActivatorRelationKit.INSTANCE.getRelation().getDeviceList();
        List<DeviceGatewayBean> highPriorityList = new ArrayList<>();
        List<DeviceGatewayBean> lowPriorityList = new ArrayList<>();
        // Only devices that report hasConfigZigbee become gateway entries; room id and room name
        // are filled only when a sub-relation bean exists for that device.
        for (DeviceBean bean : beanList) {
            if (bean.hasConfigZigbee()) {
                TyActivatorSubRelationBean relationBean = TyActivatorRelationKit.INSTANCE.getRelation().getDeviceSubRelationBean(bean.getDevId());
                DeviceGatewayBean gatewayBean = new DeviceGatewayBean();
                gatewayBean.setDevId(bean.getDevId());
                gatewayBean.setOnline(bean.getIsOnline());
                gatewayBean.setDevIcon(bean.getIconUrl());
                if (null != relationBean) {
                    gatewayBean.setRoomId(relationBean.getId());
                    gatewayBean.setRoomName(relationBean.getName());
                }
                gatewayBean.setDevName(bean.getName());
                if (bean.getIsOnline()) {
                    highPriorityList.add(gatewayBean);
                } else {
                    lowPriorityList.add(gatewayBean);
                }
            }
        }
        // Offline gateways are appended after online ones, and each group keeps its source order:
        // for devices A offline, B online and C online, the result is B, C, A.
        if (lowPriorityList.size() > 0) {
            highPriorityList.addAll(lowPriorityList);
        }
        return highPriorityList;
    }

    public static List<String> getFreePsDeviceIds() {
        return TyActivatorRelationKit.INSTANCE.getRelation().getFreePWDDeviceIds();
    }

    public static List<String> getLigthDevices() {
        return TyActivatorRelationKit.INSTANCE.getRelation().getLightningDeviceIds();
    }

    public static List<String> getGatewayRouterDeviceIds() {
        return TyActivatorRelationKit.INSTANCE.getRelation().getGatewayRouterDeviceIds();
    }

    public static boolean hasLigthDevices() {
        // Each getter is called twice, so the relation service is queried twice; a null list and
        // an empty list both give false.
        return null != getLigthDevices() && getLigthDevices().size() > 0;
    }

    public static boolean hasFreePsDevice() {
        return null != getFreePsDeviceIds() && getFreePsDeviceIds().size() > 0;
    }

    public static boolean hasGatewayRouterDevice() {
        return null != getGatewayRouterDeviceIds() && getGatewayRouterDeviceIds().size() > 0;
    }

    public static void getWebHelpUrl(IUrlResponse callback) {
        TyActivatorDeviceCoreKit.INSTANCE.getCommonServices(new ICommonConfigCallback() {
            @Override
            public void onSuccess(CommonConfigBean commonConfigBean) {
                // Success is reported as code "0" only when both the config bean and its method
                // URL are present; otherwise the code is "1" with a null URL, and service errors
                // pass their own code and message through.
                if (null != commonConfigBean) {
                    String webHelpUrl = commonConfigBean.getMethod_url();
                    if (!TextUtils.isEmpty(webHelpUrl)) {
                        callback.onResponse("0", "success", webHelpUrl);
                        return;
                    }
                }
                callback.onResponse("1", "data null erroe", null);
            }

            @Override
            public void onError(String code, String error) {
                callback.onResponse(code, error, null);
            }
        });
    }

    public static void getWebExplainUrl(IUrlResponse callback) {
        TyActivatorDeviceCoreKit.INSTANCE.getCommonServices(new ICommonConfigCallback() {
            @Override
            public void onSuccess(CommonConfigBean commonConfigBean) {
                if (null != commonConfigBean) {
                    // This follows the same flow as getWebHelpUrl but reads the router help URL
                    // from the config.
                    String webHelpUrl = commonConfigBean.getRouter_help();
                    if (!TextUtils.isEmpty(webHelpUrl)) {
                        callback.onResponse("0", "success", webHelpUrl);
                        return;
                    }
                }
                callback.onResponse("1", "data null erroe", null);
            }

            @Override
            public void onError(String code, String error) {
                callback.onResponse(code, error, null);
            }
        });
    }

    public static int getGatewayState(List<DeviceGatewayBean> dataList, String key) {
        // Result codes are 0 for no gateways and 3 or 4 for exactly one gateway that is online or
        // offline. For two or more gateways the result is 1 when key is empty and 2 when a key is
        // given, so two gateways with key "abc" give 2.
        if (null == dataList || dataList.size() == 0) {
            return 0;
        } else {
            if (dataList.size() == 1) {
                DeviceGatewayBean itemBean = dataList.get(0);
                return itemBean.isOnline() ? 3 : 4;
            }
        }
        if (TextUtils.isEmpty(key)) {
            return 1;
        } else {
            return 2;
        }
    }


    public static String getGateWayNameById(List<DeviceGatewayBean> list, String key) {
        if (null == list || list.size() == 0) {
            return "";
        }
        // Returns the name of the first entry whose device id equals key; an empty key, no match
        // or an empty list all give an empty string.
        for (DeviceGatewayBean itemBean : list) {
            if (!TextUtils.isEmpty(key) && key.equals(itemBean.getDevId())) {
                return itemBean.getDevName();
            }
        }
        return "";
    }


    public static void getGateWayConfigData(IDataCallBack callback) {
        final TyGuideDeviceService deviceService = MicroServiceManager.getInstance().findServiceByInterface(TyGuideDeviceService.class.getName());
        if (null != deviceService) {
            CategoryLevelThirdBean wireBean = deviceService.getCacheCableGatewayData();
            CategoryLevelThirdBean wirelessBean = deviceService.getCacheWifiGatewayData();
            // The level-one category data is fetched only when both cached gateway categories are
            // missing; after it arrives, the cache getters are called again and then the service
            // itself is passed to the callback.
            if (null == wireBean && null == wirelessBean) {
                deviceService.getDeviceLevelFirstData(new IResultResponse<List<CategoryLevelOneBean>>() {
                    @Override
                    public void onSuccess(List<CategoryLevelOneBean> result) {
                        deviceService.getCacheCableGatewayData();
                        deviceService.getCacheWifiGatewayData();
                        callback.onSuccess(deviceService);
                    }

                    @Override
                    public void onError(@NotNull String code, @NotNull String error) {
                        callback.onError(code, error);
                    }
                });
            } else {
                callback.onSuccess(deviceService);
            }
        } else {
            // A missing TyGuideDeviceService is reported as an error with code "0".
            callback.onError("0", "get data null");
        }
    }


    /**
     * 获取扫描设备的zigbee能力状态：0 无，1 部分，2 全部
     */
    public static int getZigebeeState(List<TyActivatorScanDeviceBean> data) {
        int countNum = 0;
        int listSize = 0;
        int state = 0;
        if (null != data && data.size() > 0) {
            listSize = data.size();
            // countNum counts every ZIGBEE_SUB entry across all beans and is then compared with
            // the number of beans. With 3 beans of which 1 supports it the state is 1, with all 3
            // it is 2, and with none, or with a null or empty list, it is 0.
            for (TyActivatorScanDeviceBean bean : data) {
                for (TyDeviceActiveModeEnum mode : bean.getSupprotActivatorTypeList()) {
                    if (mode == TyDeviceActiveModeEnum.ZIGBEE_SUB) {
                        countNum++;
                    }
                }
            }
        }
        if (countNum >= 1) {
            if (countNum == listSize) {
                state = 2;
            } else {
                state = 1;
            }
        }
        return state;
    }

    public static List<TyActivatorScanDeviceBean> getNoZigbeeBeans(List<TyActivatorScanDeviceBean> data) {
        List<TyActivatorScanDeviceBean> noZigbee = new ArrayList<>();
        if (null != data && data.size() > 0) {
            for (TyActivatorScanDeviceBean bean : data) {
                boolean flag = false;
                // The inner loop stops at the first ZIGBEE_SUB mode. Beans without that mode are
                // kept in their original order, and a null or empty input gives a new empty list.
                for (TyDeviceActiveModeEnum mode : bean.getSupprotActivatorTypeList()) {
                    if (mode == TyDeviceActiveModeEnum.ZIGBEE_SUB) {
                        flag = true;
                        break;
                    }
                }
                if (!flag) {
                    noZigbee.add(bean);
                }
            }
        }
        return noZigbee;
    }

}
