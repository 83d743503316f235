/*
 * Loads the data a lighting-scene editing screen needs and runs scene create, edit, delete,
 * preview, brightness-preview and bind-check calls through the light scene SDK. Most results go
 * back through BaseModel's resultSuccess/resultError with the what-codes declared here. The
 * situation-list step instead posts a delayed handler message directly. Requests chain: the
 * function list loads first, then the situation list. Room data comes from the home plugin, is
 * copied and sorted into area beans, refined by requestAreas and wrapped as RoomCheckBeans.
 * requestDetail matches the scene's region against those rooms, so requestRoomBeans must have
 * finished first or editItems stays empty.
 */
package com.tuya.smart.scene.lighting.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.tuya.light.android.callback.ITuyaLightResultCallback;
import com.tuya.light.android.scene.bean.TuyaLightAreaBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneActionBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneFunctionBean;
import com.tuya.light.android.scene.bean.TuyaLightScenePreviewResultBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationDataBean;
import com.tuya.light.android.scene.enums.TuyaLightScenePreviewType;
import com.tuya.light.android.scene.enums.TuyaLightSceneType;
import com.tuya.sdk.core.PluginManager;
import com.tuya.sdk.scene.TuyaLightSceneSdk;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.bean.scene.LightingScenePreviewBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.interior.api.ITuyaHomePlugin;
import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean;
import com.tuya.smart.light.scene.data.bean.RoomCheckBean;
import com.tuya.smart.light.scene.data.bean.ScheduleChangeModel;
import com.tuya.smart.light.scene.data.manager.LightSceneCacheDataManager;
import com.tuya.smart.light.scene.data.manager.LightSceneDataModelManager;
import com.tuya.smart.light.scene.data.utils.LightSceneUtil;
import com.tuya.smart.light.scene.data.utils.TuyaStatUtil;
import com.tuya.smart.light.scene.view.data.FunctionData;
import com.tuya.smart.light.scene.view.data.LightSceneActionItem;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds per-screen state that async SDK callbacks fill in; the getters hand out the live lists
 * rather than snapshots, so callers see later refills.
 */
public class LightingSceneCreateModel extends BaseModel {


    /**
     * Null until requestFunctionList or requestFunctionListByGroup runs; each call swaps in a new
     * empty list before the SDK answers, so getFunctionListBeans returns an empty list while a
     * request is pending.
     */
    private List<TuyaLightSceneFunctionBean> functionListBeans;

    /**
     * Cleared and refilled only when a situation request succeeds; on error the previous contents
     * stay and are what the handler then sees.
     */
    private List<TuyaLightSceneSituationBean> mSituationBeans = new ArrayList<>();

    /**
     * What-codes passed to resultSuccess/resultError; the situation step posts what 1 itself
     * rather than going through these.
     */
    public static final int REQUEST_FUNC_LIST_FAIL = 2;
    public static final int CREATE_OR_EDIT_SCENE_SUC = 3;
    public static final int CREATE_OR_EDIT_SCENE_FAIL = 4;
    public static final int REQUEST_SCENE_DETAIL_SUC = 5;
    public static final int REQUEST_SCENE_DETAIL_FAIL = 6;
    public static final int PREVIEW_TASK_FAIL = 7;
    public static final int SAVE_SCENE_FAIL = 8;
    public static final int DELETE_SUC = 9;
    public static final int CHECK_BIND_SUC = 16;
    public static final int AREA_SUC = 17;
    public static final int AREA_FAIL = 18;
    public static final int BRIGHT_SORT_FAIL = 19;
    public static final int BRIGHT_SORT_SUC = 20;

    /**
     * Recomputed on each successful requestRoomBeans; true once some room with devices or groups
     * has been found and checked.
     */
    private boolean isDefaultChecked = false;
    /**
     * Rebuilt from scratch by requestRoomBeans and read by requestDetail and checkEditSceneTask to
     * find the scene's room.
     */
    private List<RoomCheckBean> roomCheckBeans = new ArrayList<>();
    /**
     * Filled by requestDetail with one item per group and device of the scene's room, sorted by
     * display order.
     */
    private List<LightSceneActionItem> editItems = new ArrayList<>();

    public LightingSceneCreateModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    /**
     * Fetches the device's scene functions and, only on success, chains into the situation request
     * for the same device id; a failure reports REQUEST_FUNC_LIST_FAIL and the situation list is
     * never requested.
     */
    @SuppressLint("JavaChineseString")
    public void requestFunctionList(DeviceBean deviceBean) {
        functionListBeans = new ArrayList<>();

        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().getLightSceneFunctionList(LightSceneUtil.getHomeId(), deviceBean.getDevId(),
                new ITuyaLightResultCallback<ArrayList<TuyaLightSceneFunctionBean>>() {
                    @SuppressLint("JavaChineseString")
                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        resultError(REQUEST_FUNC_LIST_FAIL, errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(ArrayList<TuyaLightSceneFunctionBean> result) {
                        // Appends to the list created at the start of this call, then starts the
                        // second stage, so the handler message from that stage arrives with both
                        // lists in place.
                        functionListBeans.addAll(result);
                        requestSitautionList(deviceBean.getDevId());
                    }
                });

    }

    /**
     * Group variant of requestFunctionList: functions come from the group, but situations are
     * requested for the group's first device, or for an empty id when the group has no devices.
     */
    @SuppressLint("JavaChineseString")
    public void requestFunctionListByGroup(GroupBean groupBean) {
        functionListBeans = new ArrayList<>();
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().getLightSceneFunctionListByGroup(LightSceneUtil.getHomeId(), groupBean.getId(), new ITuyaLightResultCallback<ArrayList<TuyaLightSceneFunctionBean>>() {
            @Override
            public void onFailure(String errorCode, String errorMsg) {
                resultError(REQUEST_FUNC_LIST_FAIL, errorCode, errorMsg);
            }

            @Override
            public void onSuccess(ArrayList<TuyaLightSceneFunctionBean> result) {
                functionListBeans.addAll(result);
                // For example, a group whose device list is null or empty takes the else branch
                // and requests situations with "".
                if (groupBean.getDeviceBeans() != null && !groupBean.getDeviceBeans().isEmpty()) {
                    String devId = groupBean.getDeviceBeans().get(0).getDevId();
                    requestSitautionList(devId);
                } else {
                    requestSitautionList("");
                }
            }
        });
    }

    /**
     * Second stage of both function-list requests; it always ends by posting what 1 to the handler
     * 300 ms later, on success and on error alike, so the screen proceeds either way.
     */
    private void requestSitautionList(String devId) {
        LightSceneDataModelManager.getInstance().requestLightSituation(devId, new LightSceneCacheDataManager.SituationRequestListener() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                // No resultError here: a failed situation load still lets the screen continue with
                // whatever mSituationBeans already holds.
                Message message = Message.obtain();
                message.what = 1;
                mHandler.sendMessageDelayed(message, 300);
            }

            @Override
            public void onSuc(List<TuyaLightSceneSituationBean> lightSituationBeans) {
                // Copies each situation group's dpCode onto every data bean inside it, so a single
                // data bean chosen later still carries the code it belongs to.
                for (TuyaLightSceneSituationBean bean : lightSituationBeans) {
                    String dpCode = bean.getDpCode();
                    List<TuyaLightSceneSituationDataBean> situationDataBeans = bean.getData();
                    for (TuyaLightSceneSituationDataBean dataBean : situationDataBeans) {
                        dataBean.setDpCode(dpCode);
                    }
                }
                // Replaced only after the dpCodes are stamped, so readers never see beans without
                // their code.
                mSituationBeans.clear();
                mSituationBeans.addAll(lightSituationBeans);
                Message message = Message.obtain();
                message.what = 1;
                mHandler.sendMessageDelayed(message, 300);
            }
        });
    }

    public List<TuyaLightSceneFunctionBean> getFunctionListBeans() {
        return functionListBeans;
    }

    public List<TuyaLightSceneSituationBean> getSituationBeans() {
        return mSituationBeans;
    }

    /**
     * Returns with no callback at all when the name or icon is empty, so callers must validate
     * first. An empty scene id means create; otherwise the scene is edited. Both paths report
     * CREATE_OR_EDIT_SCENE_SUC with the resulting parent region id, or CREATE_OR_EDIT_SCENE_FAIL.
     */
    public void saveScene(long homeId, LightSmartSceneBean lightSmartSceneBean) {
        if (TextUtils.isEmpty(lightSmartSceneBean.getName())) {
            return;
        }
        if (TextUtils.isEmpty(lightSmartSceneBean.getIcon())) {
            return;
        }

        TuyaLightSceneBean tuyaLightSceneBean = new TuyaLightSceneBean();
        tuyaLightSceneBean.setSceneId(lightSmartSceneBean.getId());
        tuyaLightSceneBean.setCode(lightSmartSceneBean.getCode());
        tuyaLightSceneBean.setActions(lightSmartSceneBean.getActions());
        tuyaLightSceneBean.setParentRegionId(lightSmartSceneBean.getParentRegionId());
        tuyaLightSceneBean.setIcon(lightSmartSceneBean.getIcon());
        tuyaLightSceneBean.setSort(lightSmartSceneBean.getSort());
        // The type is always set to Custom, whatever the source bean holds.
        tuyaLightSceneBean.setSceneType(TuyaLightSceneType.Custom.getValue());

        //设置一个名字
        tuyaLightSceneBean.setName(lightSmartSceneBean.getName());

        // Create sends only the region, name, icon and actions, so sort and code set above are
        // used only by the edit path, which sends the whole bean.
        if (TextUtils.isEmpty(lightSmartSceneBean.getId())) {
            TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().createLightScene(homeId, tuyaLightSceneBean.getParentRegionId(),
                    tuyaLightSceneBean.getName(), tuyaLightSceneBean.getIcon(), tuyaLightSceneBean.getActions(), new ITuyaLightResultCallback<TuyaLightSceneBean>() {
                        @Override
                        public void onFailure(String errorCode, String errorMsg) {
                            resultError(CREATE_OR_EDIT_SCENE_FAIL, errorCode, errorMsg);
                        }

                        @Override
                        public void onSuccess(TuyaLightSceneBean result) {
                            // Reports a stat event for a created scene before notifying the
                            // handler.
                            TuyaStatUtil.sendTianYanEvent("ty_C1v8G9eYm6Ek9brGW1DxU3LNgKG8U9U0");
                            resultSuccess(CREATE_OR_EDIT_SCENE_SUC, result.getParentRegionId());
                        }
                    });
        } else {
            TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().editLightScene(homeId, tuyaLightSceneBean, new ITuyaLightResultCallback<TuyaLightSceneBean>() {
                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    resultError(CREATE_OR_EDIT_SCENE_FAIL, errorCode, errorMsg);
                }

                @Override
                public void onSuccess(TuyaLightSceneBean result) {
                    // Reports a separate stat event for an edited scene.
                    TuyaStatUtil.sendTianYanEvent("ty_qAo2thZ0zfrFBgKQrkV2g2HTOM8DjaJF");
                    resultSuccess(CREATE_OR_EDIT_SCENE_SUC, result.getParentRegionId());
                }
            });
        }
    }

    /**
     * Loads a scene's detail, stores it as the shared current edit scene and rebuilds editItems
     * from the room whose id equals the scene's parent region. It reports REQUEST_SCENE_DETAIL_SUC
     * with an empty placeholder object; callers read getEditItems.
     */
    public void requestDetail(final String sceneId) {
        LightSceneDataModelManager.getInstance().getLightSceneDetail(sceneId, new LightSceneCacheDataManager.SceneDataDetailRequestListener() {
            @Override
            public void onSuc(LightSmartSceneBean lightSmartSceneBean) {
                // Stored in the shared manager because checkEditSceneTask reads the scene back
                // from there instead of taking a parameter.
                LightSceneDataModelManager.getInstance().setCurEditLightSmartSceneBean(lightSmartSceneBean);
                List<RoomCheckBean> roomCheckBeans = getRoomCheckBeans();
                for (RoomCheckBean roomCheckBean : roomCheckBeans) {
                    TuyaLightAreaBean roomBean = roomCheckBean.getRoomBean();
                    // Room ids are numeric and compared as strings, e.g. roomId 123 matches
                    // parentRegionId "123"; if no room matches, editItems keeps its previous
                    // contents.
                    if (TextUtils.equals(lightSmartSceneBean.getParentRegionId(), String.valueOf(roomBean.getRoomId()))) {
                        editItems.clear();
                        List<GroupBean> groupBeans = roomBean.getGroupList();
                        for (GroupBean groupBean : groupBeans != null ? groupBeans : Collections.<GroupBean>emptyList()) {
                            // Every group in the room gets an item, even one with no action in the
                            // scene; that item then has neither situation nor function data set.
                            LightSceneActionItem actionItem = getLightingActionItem(lightSmartSceneBean, String.valueOf(groupBean.getId()));
                            actionItem.setDisplayOrder(groupBean.getDisplayOrder());
                            actionItem.setGroupBean(groupBean);
                            editItems.add(actionItem);
                        }

                        List<DeviceBean> deviceBeans = roomBean.getDeviceList();
                        for (DeviceBean deviceBean : deviceBeans != null ? deviceBeans : Collections.<DeviceBean>emptyList()) {
                            // Devices are matched on devId, while groups use their numeric id
                            // turned into a string.
                            LightSceneActionItem deviceAction = getLightingActionItem(lightSmartSceneBean, deviceBean.getDevId());
                            deviceAction.setDisplayOrder(deviceBean.getDisplayOrder());
                            deviceAction.setDeviceBean(deviceBean);
                            editItems.add(deviceAction);
                        }
                    }
                }
                // Groups and devices share one list, so this ascending displayOrder sort
                // interleaves them, e.g. group order 2 lands between devices with orders 1 and 3.
                Collections.sort(editItems, new Comparator<LightSceneActionItem>() {
                    @Override
                    public int compare(LightSceneActionItem o1, LightSceneActionItem o2) {
                        if (o1.getDisplayOrder() > o2.getDisplayOrder()) {
                            return 1;
                        }
                        return o1.getDisplayOrder() < o2.getDisplayOrder() ? -1 : 0;
                    }
                });
                resultSuccess(REQUEST_SCENE_DETAIL_SUC, new Object());
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                resultError(REQUEST_SCENE_DETAIL_FAIL, errorCode, errorMessage);
            }
        });
    }

    /**
     * Builds the edit item for one entity by scanning all scene actions whose entityId matches. An
     * action with neither work_mode nor mix_rgbcw is skipped. work_mode "scene" yields situation
     * data; any other matching action yields function data. When several actions match, later ones
     * overwrite the earlier data on the same item.
     */
    private LightSceneActionItem getLightingActionItem(LightSmartSceneBean lightSmartSceneBean, String entity) {
        LightSceneActionItem actionItem = new LightSceneActionItem();

        List<TuyaLightSceneActionBean> actionBeans = lightSmartSceneBean.getActions();
        for (TuyaLightSceneActionBean bean : actionBeans) {
            if (TextUtils.equals(entity, bean.getEntityId())) {
                Map<String, Object> executorPro = bean.getExecutorProperty();
                Object opWorkMode = executorPro.get("work_mode");
                Object rgb = executorPro.get("mix_rgbcw");

                if (opWorkMode == null && rgb == null) {
                    continue;
                }

                // For example, work_mode "colour" with a mix_rgbcw value takes the else branch,
                // and the item gets function data carrying both property maps.
                if (opWorkMode != null && opWorkMode.equals("scene")) {
                    TuyaLightSceneSituationDataBean dataBean = new TuyaLightSceneSituationDataBean();
                    String selectCellBackground = (String) bean.getExtraProperty().get("selectCellBackground");
                    String sceneName = (String) bean.getExtraProperty().get("sceneName");
                    // A missing sceneId becomes -1 below, and a missing sceneName becomes an empty
                    // name.
                    Integer situationId = (Integer) bean.getExtraProperty().get("sceneId");
                    dataBean.setSelectCellBackground(selectCellBackground);
                    dataBean.setName(TextUtils.isEmpty(sceneName) ? "" : sceneName);
                    dataBean.setSituationId(situationId == null ? -1 : situationId);
                    actionItem.setSituationDataBean(dataBean);
                } else {
                    FunctionData functionData = new FunctionData();
                    functionData.setName((String) bean.getExtraProperty().get("sceneName"));
                    functionData.setExtraProperty(bean.getExtraProperty());
                    functionData.setExecutorProperty(bean.getExecutorProperty());
                    actionItem.setFunctionData(functionData);
                }
            }
        }
        return actionItem;
    }

    /**
     * Maps the bean's int type onto the matching preview enum, keeping Single when no value
     * matches, then asks the SDK to preview the actions in the given region. Failure reports
     * PREVIEW_TASK_FAIL; success only sends a stat event and posts nothing to the handler.
     */
    public void previewScene(LightingScenePreviewBean sceneBean) {
        TuyaLightScenePreviewType type = TuyaLightScenePreviewType.Single;
        for (TuyaLightScenePreviewType previewType : TuyaLightScenePreviewType.values()) {
            if (sceneBean.getType() == previewType.getValue()) {
                type = previewType;
                break;
            }
        }
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().previewLightScene(LightSceneUtil.getHomeId(), sceneBean.getActions(), sceneBean.getParentRegionId(), type, new ITuyaLightResultCallback<TuyaLightScenePreviewResultBean>() {
            @Override
            public void onFailure(String code, String error) {
                resultError(PREVIEW_TASK_FAIL, code, error);
            }

            @Override
            public void onSuccess(TuyaLightScenePreviewResultBean result) {
                // The stat event's parameters are built from the SDK's list of actions that failed
                // during the preview.
                Map<String, Object> paras = new HashMap<>();
                List<Object> failActions = result.getFailActions();
                for (int i = 0; i < failActions.size(); i++) {
                    paras.put("device_id", failActions.get(i));
                }
                TuyaStatUtil.sendTianYanEvent("ty_x223k0KCLUX0BqYVA0qFA2qW50p3t0Ik", paras);
            }
        });
    }

    /**
     * Deletes the scene in the current home. Failure reuses SAVE_SCENE_FAIL. Success first posts a
     * ScheduleChangeModel on the SDK event bus so subscribers can refresh, then reports DELETE_SUC
     * with the deleted scene id.
     */
    public void deleteScene(final String sceneId) {
        TuyaLightSceneSdk.newLightSceneInstance(sceneId).deleteLightScene(LightSceneUtil.getHomeId(), new ITuyaLightResultCallback() {
            @Override
            public void onFailure(String code, String error) {
                resultError(SAVE_SCENE_FAIL, code, error);
            }

            @Override
            public void onSuccess(Object result) {
                TuyaSdk.getEventBus().post(new ScheduleChangeModel());
                resultSuccess(DELETE_SUC, sceneId);
            }
        });
    }


    /**
     * Asks the SDK whether the scene is bound to a schedule and forwards the Boolean with
     * CHECK_BIND_SUC; failures share the SAVE_SCENE_FAIL code with delete.
     */
    public void checkBind(String sceneId) {
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().lightSceneBindSchedule(LightSceneUtil.getHomeId(), sceneId,
                new ITuyaLightResultCallback<Boolean>() {
                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        resultError(SAVE_SCENE_FAIL, errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        resultSuccess(CHECK_BIND_SUC, aBoolean);
                    }
                });
    }


    public List<RoomCheckBean> getRoomCheckBeans() {
        return roomCheckBeans;
    }

    /**
     * Two stages: getLightAreaList builds sorted area beans from the home's rooms, then the SDK's
     * requestAreas refines them. Only the refined list becomes roomCheckBeans, followed by
     * AREA_SUC with a placeholder object. Either stage failing reports AREA_FAIL and leaves
     * roomCheckBeans as it was.
     */
    public void requestRoomBeans() {
        getLightAreaList(LightSceneUtil.getHomeId(), new ITuyaLightResultCallback<ArrayList<TuyaLightAreaBean>>() {
            @Override
            public void onFailure(String errorCode, String errorMsg) {
                resultError(AREA_FAIL, errorCode, errorMsg);
            }

            @Override
            public void onSuccess(ArrayList<TuyaLightAreaBean> result) {
                TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().requestAreas(result, new ITuyaLightResultCallback<ArrayList<TuyaLightAreaBean>>() {
                    @Override
                    public void onFailure(String code, String error) {
                        resultError(AREA_FAIL, code, error);
                    }

                    @Override
                    public void onSuccess(ArrayList<TuyaLightAreaBean> result) {
                        // Both are reset so a repeated request does not keep rooms or the checked
                        // flag from the previous run.
                        roomCheckBeans.clear();
                        isDefaultChecked = false;
                        // only the first room that has devices or groups is checked by default
                        for (TuyaLightAreaBean areaBean : result) {
                            RoomCheckBean bean = new RoomCheckBean(areaBean);
                            // For rooms A (empty), B (two devices) and C (one group), A is
                            // unchecked, B sets the flag and is checked, and C is unchecked
                            // because the flag is already set.
                            if (isDefaultChecked) {
                                bean.setChecked(false);
                            } else {
                                // A room bean of null leaves the flag false, so that entry is
                                // added unchecked.
                                if (bean.getRoomBean() != null) {
                                    List<DeviceBean> deviceBeans = bean.getRoomBean().getDeviceList();
                                    List<GroupBean> groupBeans = bean.getRoomBean().getGroupList();
                                    if (deviceBeans != null && !deviceBeans.isEmpty()) {
                                        isDefaultChecked = true;
                                    }
                                    if (groupBeans != null && !groupBeans.isEmpty()) {
                                        isDefaultChecked = true;
                                    }
                                }
                                bean.setChecked(isDefaultChecked);
                            }
                            roomCheckBeans.add(bean);
                        }
                        resultSuccess(AREA_SUC, new Object());
                    }
                });
            }
        });
    }

    /**
     * False after requestRoomBeans means no room had devices or groups, so nothing was
     * preselected.
     */
    public boolean isDefaultChecked() {
        return isDefaultChecked;
    }

    /**
     * Returns true when an action of the current edit scene points at a lightDevice or lightGroup
     * that is no longer in the scene's room; other executor types always count as found. It stops
     * at the first missing entity, and returns false when no room matches the region. It needs
     * requestDetail to have set the current edit scene.
     */
    private boolean checkEditSceneTask() {
        LightSmartSceneBean sceneBean = LightSceneDataModelManager.getInstance().getCurEditLightSmartSceneBean();
        boolean taskError = false;
        List<RoomCheckBean> roomCheckBeans = getRoomCheckBeans();
        for (RoomCheckBean roomCheckBean : roomCheckBeans) {
            TuyaLightAreaBean roomBean = roomCheckBean.getRoomBean();
            if (TextUtils.equals(sceneBean.getParentRegionId(), String.valueOf(roomBean.getRoomId()))) {
                List<GroupBean> groupBeans = roomBean.getGroupList();
                List<DeviceBean> deviceBeans = roomBean.getDeviceList();
                List<TuyaLightSceneActionBean> actionBeans = sceneBean.getActions();
                for (TuyaLightSceneActionBean actionBean : actionBeans) {
                    boolean find = false;
                    if ("lightDevice".equals(actionBean.getActionExecutor())) {
                        for (DeviceBean deviceBean : deviceBeans) {

                            if (TextUtils.equals(String.valueOf(deviceBean.getDevId()), actionBean.getEntityId())) {
                                find = true;
                            }
                        }
                    } else if ("lightGroup".equals(actionBean.getActionExecutor())) {
                        for (GroupBean deviceBean : groupBeans) {
                            if (TextUtils.equals(String.valueOf(deviceBean.getId()), actionBean.getEntityId())) {
                                find = true;
                            }
                        }
                    } else {
                        find = true;
                    }
                    if (!find) {
                        taskError = true;
                        break;
                    }
                }
            }
        }
        return taskError;
    }


    /**
     * Uses the plugin's cached room list when it has rooms; otherwise it fetches the home detail
     * and builds from its rooms. Either way the area beans reach the callback through
     * fillCheckBeans (a home without rooms gives an empty list), and a detail fetch error goes
     * straight to callback.onFailure.
     */
    private void getLightAreaList(long homeId, ITuyaLightResultCallback<ArrayList<TuyaLightAreaBean>> callback) {
        ITuyaHomePlugin homeplugin = PluginManager.service(ITuyaHomePlugin.class);
        if (homeplugin != null) {
            List<RoomBean> homeRoomList = homeplugin.getDataInstance().getHomeRoomList(homeId);
            if (homeRoomList != null && !homeRoomList.isEmpty()) {
                fillCheckBeans(homeRoomList, callback);
            } else {
                homeplugin.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
                    @Override
                    public void onSuccess(HomeBean bean) {
                        List<RoomBean> list = bean.getRooms();
                        if (list != null && !list.isEmpty()) {
                            fillCheckBeans(list, callback);
                        } else {
                            callback.onSuccess(new ArrayList<TuyaLightAreaBean>());
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        callback.onFailure(errorCode, errorMsg);
                    }
                });
            }
        }

    }


    /**
     * Turns each RoomBean into an unchecked TuyaLightAreaBean whose device and group lists are
     * sorted by ascending displayOrder; null lists become empty ones. It calls the callback
     * synchronously once, with every room in input order.
     */
    private void fillCheckBeans(List<RoomBean> list, ITuyaLightResultCallback<ArrayList<TuyaLightAreaBean>> callback) {
        final ArrayList<TuyaLightAreaBean> areaBeans = new ArrayList<>();

        for (RoomBean bean : list) {
            final TuyaLightAreaBean areabean = new TuyaLightAreaBean(bean);
            areabean.setChecked(false);
            List<DeviceBean> devicebeans = bean.getDeviceList();


            // Entries are copied into a fresh list so the sort below works on the list handed to
            // the area bean rather than the list passed in.
            List<DeviceBean> lightDevice = new ArrayList<>();
            if (devicebeans != null && !devicebeans.isEmpty()) {
                for (DeviceBean devicebean : devicebeans) {
                    lightDevice.add(devicebean);
                }
            }
            areabean.setDeviceList(lightDevice);

            List<GroupBean> groupBeanList = new ArrayList<>();
            List<GroupBean> groupBeans = bean.getGroupList();
            if (groupBeans != null && !groupBeans.isEmpty()) {
                for (GroupBean groupBean : groupBeans) {
                    groupBeanList.add(groupBean);
                }
            }
            areabean.setGroupList(groupBeanList);

            // Sorts the list read back from the area bean and sets it again, e.g. devices with
            // displayOrder 5, 1, 3 end up as 1, 3, 5.
            List<DeviceBean> newSortDeviceBeans = areabean.getDeviceList();
            Collections.sort(newSortDeviceBeans, new Comparator<DeviceBean>() {
                @Override
                public int compare(DeviceBean bean1, DeviceBean bean2) {
                    if (bean1.getDisplayOrder() > bean2.getDisplayOrder()) {
                        return 1;
                    }
                    return bean1.getDisplayOrder() < bean2.getDisplayOrder() ? -1 : 0;
                }
            });
            areabean.setDeviceList(newSortDeviceBeans);

            List<GroupBean> newSortGroupBeans = areabean.getGroupList();
            Collections.sort(newSortGroupBeans, new Comparator<GroupBean>() {
                @Override
                public int compare(GroupBean bean1, GroupBean bean2) {
                    if (bean1.getDisplayOrder() > bean2.getDisplayOrder()) {
                        return 1;
                    }
                    return bean1.getDisplayOrder() < bean2.getDisplayOrder() ? -1 : 0;
                }
            });
            areabean.setGroupList(newSortGroupBeans);
            areaBeans.add(areabean);
        }
        callback.onSuccess(areaBeans);
    }


    /**
     * Previews a brightness change for the given actions from the origin percent to the target
     * percent. Success forwards the SDK result with BRIGHT_SORT_SUC, and failure reports
     * BRIGHT_SORT_FAIL.
     */
    public void lightingSceneBrightPreview(LightingScenePreviewBean previewBean) {
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().lightSceneBrightPreview(LightSceneUtil.getHomeId(), previewBean.getActions(), previewBean.getOriginPercent(), previewBean.getTargetPercent(), new ITuyaLightResultCallback<TuyaLightScenePreviewResultBean>() {
            @Override
            public void onFailure(String code, String errorMsg) {
                resultError(BRIGHT_SORT_FAIL, code, errorMsg);
            }

            @Override
            public void onSuccess(TuyaLightScenePreviewResultBean result) {
                resultSuccess(BRIGHT_SORT_SUC, result);
            }
        });
    }

    /**
     * The live list from the last requestDetail; it is empty until a scene detail has matched one
     * of the loaded rooms.
     */
    public List<LightSceneActionItem> getEditItems() {
        return editItems;
    }

    @Override
    public void onDestroy() {

    }
}
