/*
 * Uploads analytics events for the device pairing flow through the StatService found in the
 * micro-service manager. One lazily created instance holds that service. The typed helpers each
 * build a small map of named values and pass it, with a fixed event id, to eventUpload, which
 * forwards and logs it. When no StatService was found, every upload does nothing.
 */
package com.tuya.smart.activator.ui.kit.analysis;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.statapi.StatService;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 配网Sdk的点位统计
 */
public final class TyActivatorEventPointsUploadKit {

    private static final String TAG = "TyActivatorEventPoints";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance; the
     * second null check inside the lock stops two threads from both creating one.
     */
    private static volatile TyActivatorEventPointsUploadKit instance;
    private StatService statService;

    private TyActivatorEventPointsUploadKit() {
        // The service is looked up only once, here; if the lookup returns null, the field stays
        // null for the life of the singleton and all uploads are skipped.
        statService = MicroContext.getServiceManager().findServiceByInterface(StatService.class.getName());
    }

    public static TyActivatorEventPointsUploadKit getInstance() {
        if (instance == null) {
            synchronized (TyActivatorEventPointsUploadKit.class) {
                if (instance == null) {
                    instance = new TyActivatorEventPointsUploadKit();
                }
            }
        }
        return instance;
    }


    /**
     * 点位上报  -- 参数
     * @param eventID  事件id
     * @param params  传递的参数
     */
    public void eventUpload(@NotNull String eventID, Map<String, Object> params) {
        if (null != statService) {
            statService.eventObjectMap(eventID, params);
            // The log line reads params, so a null map cannot be passed when a StatService is
            // present.
            L.d(TAG, "eventId = " + eventID + " , map : " + params.toString());
        }
    }

    /**
     * 点位上报  -- 无参数
     * @param eventID  事件id
     */
    public void eventUpload(@NotNull String eventID) {
        if (null != statService) {
            statService.event(eventID);
        }
    }


    /**
     * 进入入口类型点位
     * @param entry 入口类型
     */
    public void eventEntryTypeUpload(String entry) {
        Map<String, Object> map = new HashMap<>();
        map.put("activatorEntryType", entry);
        eventUpload("ty_s1aUN0jWSrnL5TAReEh1Eylc5fWXdpw0", map);
    }

    /**
     * 选择品列表--点击产品类型点位
     * @param deviceThirdCategoryName 三级品类
     */
    public void thirdCategoryUpload(String deviceThirdCategoryName) {
        Map<String, Object> map = new HashMap<>();
        map.put("thirdCategory", deviceThirdCategoryName);
        eventUpload("ty_ftciuu9rjjf2xqzkn1dwbq2bzhn6rinc", map);
    }



    /**
     * 接入页点位
     *
     * @param itemStatus 接入项状态
     */
    public void activatorItemStatusUpload(String itemStatus) {
        Map<String, Object> map = new HashMap<>();
        map.put("activatorItem", itemStatus);
        eventUpload("ty_xLoDoLeSIRLLOsGihDhMT2TKO0zXWqiD", map);
    }



    /**
     * 配网结束进入结果页点位
     *
     * @param activatorSuccessNum 配网成功数
     * @param activatorFailureNum 配网失败数
     */
    public void eventFinishBusinessFlow(int activatorSuccessNum, int activatorFailureNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("activatorSuccessNum", activatorSuccessNum);
        map.put("activatorFailureNum", activatorFailureNum);
        // This uses the same event id as activatorItemStatusUpload, and the two are told apart by
        // the keys in the map.
        eventUpload("ty_xLoDoLeSIRLLOsGihDhMT2TKO0zXWqiD", map);
    }


    /**
     * 热点连接成功页一键配置点位
     *
     * @param thingNum   当前页面扫描到的设备数
     * @param actionType 是否点击了一键配网 (点击true 未点击false )
     */
    public void apHotSpotPageScanDeviceNumUpload(int thingNum, boolean actionType) {
        Map<String, Object> map = new HashMap<>();
        // thingNum is sent as text, so 4 becomes "4", while actionType is sent as a number: true
        // gives 1 and false gives 2.
        map.put("thingNum", String.valueOf(thingNum));
        map.put("actionType", actionType ? 1 : 2);
        eventUpload("ty_xe13q3sp80et0gdhaxwpnyzdq6abuxb0", map);
    }

}
