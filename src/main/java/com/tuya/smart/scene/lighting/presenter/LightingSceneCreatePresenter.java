/*
 * Presenter behind the lighting-scene create/edit screen: it keeps the scene being edited (taken
 * from LightSceneDataModelManager), turns the user's device and group choices into scene actions,
 * and passes load, save, delete and preview requests to LightingSceneCreateModel. The model
 * replies through the shared handler, and handleMessage turns each reply code into a view update,
 * a toast or closing the activity. In edit mode the steps run in a fixed order: getRoomBean fills
 * the room list, and only then is the scene detail requested, which hides the full-page loading
 * shown by the constructor. Preview events from the event bus arrive in onEvent, which builds a
 * one-entity action, may store it, and previews it.
 */
package com.tuya.smart.scene.lighting.presenter;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;

import com.tuya.light.android.scene.bean.TuyaLightSceneActionBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationDataBean;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.home.sdk.bean.scene.LightingScenePreviewBean;
import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean;
import com.tuya.smart.light.scene.data.bean.RoomCheckBean;
import com.tuya.smart.light.scene.data.event.LightingSceneTabSwitchModel;
import com.tuya.smart.light.scene.data.manager.LightSceneDataModelManager;
import com.tuya.smart.light.scene.data.utils.LightSceneUtil;
import com.tuya.smart.light.scene.view.data.FunctionData;
import com.tuya.smart.light.scene.view.data.LightSceneActionItem;
import com.tuya.smart.light.scene.view.utils.LightColorTempUtils;
import com.tuya.smart.light.scene.view.utils.LightMathUtil;
import com.tuya.smart.scene.lighting.R;
import com.tuya.smart.scene.lighting.adapter.LightingSceneDeviceAdapter;
import com.tuya.smart.scene.lighting.event.LightingPreviewEvent;
import com.tuya.smart.scene.lighting.model.LightingPreviewModel;
import com.tuya.smart.scene.lighting.model.LightingSceneCreateModel;
import com.tuya.smart.scene.lighting.view.ILightingSceneCreateView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.uispecs.component.ProgressUtils;
import com.tuya.smart.uispecs.component.util.PercentUtils;
import com.tuya.smart.utils.ToastUtil;
import com.tuyasmart.stencil.event.EventSender;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 灯光场景编辑、创建
 */
public class LightingSceneCreatePresenter extends BasePresenter implements LightingPreviewEvent {

    /**
     * Message codes the model sends through mHandler; handleMessage switches on them, so each
     * value must stay unique and match what the model posts.
     */
    public static final int WHAT_FUNCTION_LIST_SUC = 1;
    public static final int WHAT_FUNCTION_LIST_FAIL = 2;

    public static final int WHAT_CREATE_SCENE_SUC = 3;
    public static final int WHAT_CREATE_SCENE_FAIL = 4;

    public static final int WHAT_GET_DETAIL_SUC = 5;
    public static final int WHAT_GET_DETAIL_FAIL = 6;

    public static final int WHAT_PREVIEW_FAIL = 7;
    public static final int WHAT_LIGHTING_DELETE_FAIL = 8;
    public static final int WHAT_LIGHTING_DELETE_SUC = 9;
    public static final int WHAT_CHECKBIND_SUC = 16;
    public static final int WHAT_FILL_ROOM_BEAN_SUC = 17;
    public static final int WHAT_FILL_ROOM_BEAN_FAIL = 18;
    public static final int WHAT_LIGHTING_BRIGHT_PREVIEW_FAIL = 19;
    public static final int WHAT_LIGHTING_BRIGHT_PREVIEW_SUC = 20;


    /**
     * Created with this presenter's handler, so all of its async results come back through
     * handleMessage on that handler.
     */
    private LightingSceneCreateModel mModel;
    private Activity mContext;
    private ILightingSceneCreateView mView;
    /**
     * Scene under edit, shared through the LightSceneDataModelManager singleton; every action edit
     * below changes this object's action list.
     */
    private LightSmartSceneBean mCurEditSmartSceneBean;
    private boolean isEdit;

    /**
     * Preview types set on LightingScenePreviewBean: 1 for one device, 2 for all actions of a
     * room, 3 for one group.
     */
    public static final int SCENE_LIGHTING_DEVICE_TYPE = 1;
    public static final int SCENE_LIGHTING_DEVICES_TYPE = 2;
    public static final int SCENE_LIGHTING_DEVICEGROUP_TYPE = 3;

    public LightingSceneCreatePresenter(Activity context, ILightingSceneCreateView view) {
        this.mContext = context;
        this.mView = view;
        // Registered here and unregistered in onDestroy, so onEvent receives preview events only
        // while the presenter is alive.
        TuyaSdk.getEventBus().register(this);
        mModel = new LightingSceneCreateModel(context, mHandler);
        // Edit mode comes from the launching intent's "isEdit" extra and defaults to create mode.
        isEdit = mContext.getIntent().getBooleanExtra("isEdit", false);
        mCurEditSmartSceneBean = LightSceneDataModelManager.getInstance().getCurEditLightSmartSceneBean();
        if (isEdit) {
            // This loading view is hidden only when the detail reply (WHAT_GET_DETAIL_SUC or
            // _FAIL) arrives, and that request is sent after the room list loads.
            ProgressUtils.showLoadingViewFullPage(mContext);
            mView.showEditView(mCurEditSmartSceneBean.getName(), mCurEditSmartSceneBean.getClickIcon(), mCurEditSmartSceneBean.getParentRegionId());
        }
    }

    /**
     * Turns a room's groups and devices into action items sorted by display order, groups added
     * first; a null list adds nothing, and the list is empty when both are null.
     */
    public List<LightSceneActionItem> getLightingActions(RoomCheckBean roomBean) {
        List<LightSceneActionItem> items = new ArrayList<>();
        if (roomBean.getRoomBean().getDeviceList() == null && roomBean.getRoomBean().getGroupList() == null) {
            return items;
        }
        List<DeviceBean> deviceBeans = roomBean.getRoomBean().getDeviceList();
        List<GroupBean> groupBeans = roomBean.getRoomBean().getGroupList();
        for (GroupBean groupBean : groupBeans != null ? groupBeans : Collections.<GroupBean>emptyList()) {
            LightSceneActionItem actionItem = new LightSceneActionItem();
            actionItem.setDisplayOrder(groupBean.getDisplayOrder());
            actionItem.setGroupBean(groupBean);
            items.add(actionItem);
        }
        for (DeviceBean deviceBean : deviceBeans != null ? deviceBeans : Collections.<DeviceBean>emptyList()) {
            LightSceneActionItem actionItem = new LightSceneActionItem();
            actionItem.setDisplayOrder(deviceBean.getDisplayOrder());
            actionItem.setDeviceBean(deviceBean);
            items.add(actionItem);
        }
        Collections.sort(items, new Comparator<LightSceneActionItem>() {
            @Override
            public int compare(LightSceneActionItem lhs, LightSceneActionItem rhs) {
                return Integer.compare(lhs.getDisplayOrder(), rhs.getDisplayOrder());
            }
        });
        return items;
    }

    /**
     * Averages the brightness percent over every item that has function data, so the bright slider
     * can start at that value. Each brightness reading adds one sample; a mix_rgbcw item can add
     * two (color and white). Example: samples 40 and 61 give 101 / 2 = 50.50 with two decimals,
     * which getRoundedIntNum then turns into the int that is returned.
     */
    public int getLightingPercent(List<LightSceneActionItem> actionItems) {
        int progressSum = 0;
        int progressNum = 0;// number of brightness values summed
        for (LightSceneActionItem item : actionItems) {
            boolean isOldLight = item.isOldLight();
            FunctionData data = item.getFunctionData();
            if (data != null) {

                // Raw brightness range used for the percent conversion: 10..1000 for newer lights
                // and 25..255 for old lights.
                int min = 10, max = 1000;
                if (isOldLight) {
                    min = 25;
                    max = 255;
                }
                Map<String, Object> map = data.getExecutorProperty();
                // Mixed RGBCW lights keep color and white brightness in one string; each half
                // counts only when its color_rgba or white_rgba key in extra properties is present
                // and not empty.
                if (map.containsKey("mix_rgbcw") && !TextUtils.isEmpty(String.valueOf(map.get("mix_rgbcw")))) {
                    String colormix = String.valueOf(data.getExecutorProperty().get("mix_rgbcw"));
                    int colorProgress;
                    int whiteProgress;
                    if (data.getExtraProperty().containsKey("color_rgba") && !TextUtils.isEmpty(String.valueOf(data.getExtraProperty().get("color_rgba")))) {
                        float[] hsv = LightMathUtil.mixRgbcwToHsv(colormix);
                        int colorBright = (int) hsv[2];
                        // A color brightness of zero or below is raised to 1 so the percent
                        // conversion never gets a value below one.
                        colorBright = colorBright <= 0 ? 1 : colorBright;
                        colorProgress = PercentUtils.valueToPercentFromOne(colorBright, min, max);
                        progressSum += colorProgress;
                        progressNum++;
                        L.d("progress", " colorProgress:" + colorProgress + "  progressSum:" + progressSum + "  progressNum:" + progressNum);
                    }
                    if (data.getExtraProperty().containsKey("white_rgba") && !TextUtils.isEmpty(String.valueOf(data.getExtraProperty().get("white_rgba")))) {
                        int whiteBright = LightMathUtil.mixRgbcwToBright(colormix);
                        whiteProgress = PercentUtils.valueToPercentFromOne(whiteBright, min, max);
                        progressSum += whiteProgress;
                        progressNum++;
                        L.d("progress", "rgbcw whiteBright:" + whiteBright + " whiteProgress:" + whiteProgress + "  progressSum:" + progressSum + "  progressNum:" + progressNum);
                    }
                } else {
                    int progress;
                    int bright;
                    // Lights without mix_rgbcw take brightness from the V of colour_data (parsed
                    // as RGB+HSV for old lights, HSV for new ones) or otherwise from bright_value.
                    if (map.containsKey("colour_data")) {
                        String hsv = (String) map.get("colour_data");
                        float[] colorHsv;
                        if (isOldLight) {
                            colorHsv = LightColorTempUtils.rgbHSVToHSV(hsv);
                        } else {
                            colorHsv = LightColorTempUtils.stringToHSV(hsv);
                        }
                        bright = (int) colorHsv[2];
                    } else if (map.containsKey("temp_value")) {
                        bright = (Integer) map.get("bright_value");
                    } else {
                        bright = (Integer) map.get("bright_value");
                    }
                    progress = PercentUtils.valueToPercentFromOne(bright, min, max);
                    progressSum += progress;
                    progressNum++;
                    L.d("progress", "bright:" + bright + " progress:" + progress + "  progressSum:" + progressSum + "  progressNum:" + progressNum);
                }
            }
        }
        // With no samples (an empty list, or no item with function data) the result is a fixed 80
        // percent.
        if (progressNum == 0) {
            return 80;
        }

        return LightingSceneDeviceAdapter.getRoundedIntNum(new BigDecimal(progressSum).divide(new BigDecimal(progressNum), 2, BigDecimal.ROUND_HALF_UP));

    }

    /**
     * 获取情景列表
     */
    public void requestFunctionList(DeviceBean deviceBean) {
        // The reply comes back as WHAT_FUNCTION_LIST_SUC or _FAIL.
        mModel.requestFunctionList(deviceBean);
    }

    public void requestFunctionListByGroup(GroupBean groupBean) {
        mModel.requestFunctionListByGroup(groupBean);
    }

    /***
     * 获取房间
     */
    public void getRoomBean() {
        // The reply WHAT_FILL_ROOM_BEAN_SUC fills the room list and, in edit mode, then triggers
        // the scene-detail request.
        mModel.requestRoomBeans();
    }

    /**
     * Asks for a leave confirmation only when editing an existing scene and isOperate() has been
     * called at least once.
     */
    public boolean needShowBackDialog() {
        return isEdit && isOperate;
    }

    /**
     * Turns the view's action items into scene actions and merges them into the edited scene, each
     * replacing any old action with the same entity id. Items with neither function data nor
     * situation data are skipped.
     */
    public void updateTasks(String rigonId, final List<LightSceneActionItem> items) {
        List<TuyaLightSceneActionBean> lightSceneActionBeans = new ArrayList<>();
        // The list is walked through a copy, so the caller's list is not iterated directly.
        for (LightSceneActionItem item : new ArrayList<>(items)) {
            TuyaLightSceneActionBean actionBean = new TuyaLightSceneActionBean();
            // A group item wins over its device bean; the entity id is the group id as a string or
            // else the device id.
            if (item.getGroupBean() != null) {
                actionBean.setEntityId(String.valueOf(item.getGroupBean().getId()));
                actionBean.setEntityName(item.getGroupBean().getName());
                actionBean.setActionExecutor("lightGroup");
            } else {
                actionBean.setEntityId(item.getDeviceBean().getDevId());
                actionBean.setEntityName(item.getDeviceBean().getName());
                actionBean.setActionExecutor("lightDevice");
            }

            if (item.getFunctionData() != null) {
                FunctionData functionData = item.getFunctionData();
                actionBean.setExecutorProperty(functionData.getExecutorProperty());
                actionBean.setExtraProperty(functionData.getExtraProperty());
                // Function-data actions carry their own maps, tagged with the room id under
                // parentRegionId.
                actionBean.getExtraProperty().put("parentRegionId", rigonId);
                lightSceneActionBeans.add(actionBean);
            } else if (item.getSituationDataBean() != null) {
                // Situation actions switch the light on through its own switch code, put it in
                // "scene" work mode and send the scene data under the situation's dp code.
                String ledType = getDeviceSwitchLedType(item);
                TuyaLightSceneSituationDataBean situationData = item.getSituationDataBean();
                Map<String, Object> exMap = new HashMap<>();
                Map<String, Object> exValueMap = new HashMap<>();
                exMap.put(ledType, true);
                exMap.put("work_mode", "scene");
                exMap.put(situationData.getDpCode(), situationData.getSceneData());
                actionBean.setExecutorProperty(exMap);

                exValueMap.put("sceneId", situationData.getSituationId());
                exValueMap.put("parentRegionId", rigonId);
                exValueMap.put("selectCellBackground", situationData.getSelectCellBackground());
                exValueMap.put("sceneName", situationData.getName());
                actionBean.setExtraProperty(exValueMap);
                lightSceneActionBeans.add(actionBean);
            }
        }

        for (TuyaLightSceneActionBean tuyaLightSceneActionBean : lightSceneActionBeans) {
            List<TuyaLightSceneActionBean> actionBeanList = mCurEditSmartSceneBean.getActions();
            if (actionBeanList == null) {
                actionBeanList = new ArrayList<>();
            }
            // Old actions are walked through a copy so removal is safe during iteration; an empty
            // new entity id never replaces anything, so such actions are only appended.
            for (TuyaLightSceneActionBean oldActionBean : new ArrayList<>(actionBeanList)) {
                if (TextUtils.equals(oldActionBean.getEntityId(), tuyaLightSceneActionBean.getEntityId())
                        && !TextUtils.isEmpty(tuyaLightSceneActionBean.getEntityId())) {
                    actionBeanList.remove(oldActionBean);
                }
            }
            actionBeanList.add(tuyaLightSceneActionBean);
            // Setting the list back is needed when getActions() returned null and a new list was
            // made.
            mCurEditSmartSceneBean.setActions(actionBeanList);
        }
        mView.notifyButton();
    }

    /**
     * Set by isOperate() and never cleared here; read only by needShowBackDialog.
     */
    private boolean isOperate;

    public void isOperate() {
        isOperate = true;
    }

    /**
     * Clears the action list in place and does nothing when the scene or its list is null.
     */
    public void rmAllTasks() {
        if (mCurEditSmartSceneBean != null && mCurEditSmartSceneBean.getActions() != null) {
            mCurEditSmartSceneBean.getActions().clear();
        }
    }

    /**
     * Removes every action whose entity id equals the given id, walking a copy so removal during
     * the loop is safe.
     */
    public void rmTask(String iD) {
        for (TuyaLightSceneActionBean bean : new ArrayList<>(mCurEditSmartSceneBean.getActions())) {
            if (TextUtils.equals(bean.getEntityId(), iD)) {
                mCurEditSmartSceneBean.getActions().remove(bean);
            }
        }
        mView.notifyButton();
    }

    /**
     * Stores one action, replacing any action with the same non-empty entity id, then refreshes
     * the view's button state.
     */
    public void saveAction(TuyaLightSceneActionBean actionBean) {
        List<TuyaLightSceneActionBean> actionBeanList = mCurEditSmartSceneBean.getActions();
        if (actionBeanList == null) {
            actionBeanList = new ArrayList<>();
        }
        for (TuyaLightSceneActionBean oldActionBean : new ArrayList<>(actionBeanList)) {
            if (TextUtils.equals(oldActionBean.getEntityId(), actionBean.getEntityId())
                    && !TextUtils.isEmpty(actionBean.getEntityId())) {
                actionBeanList.remove(oldActionBean);
            }
        }
        actionBeanList.add(actionBean);
        mCurEditSmartSceneBean.setActions(actionBeanList);
        mView.notifyButton();
    }

    public void saveIcon(String icon) {
        mCurEditSmartSceneBean.setIcon(icon);
    }

    public void previewScene(LightingScenePreviewBean bean) {
        mModel.previewScene(bean);
    }

    /**
     * Previews every action of the scene at once; an empty room id falls back to the scene's
     * stored parent region.
     */
    public void previewSceneArea(String roomId) {
        LightingScenePreviewBean bean = new LightingScenePreviewBean();
        if (TextUtils.isEmpty(roomId)) {
            roomId = mCurEditSmartSceneBean.getParentRegionId();
        }
        bean.setActions(mCurEditSmartSceneBean.getActions());
        bean.setParentRegionId(roomId);
        bean.setType(SCENE_LIGHTING_DEVICES_TYPE);
        mModel.previewScene(bean);
    }


    /**
     * Sends all actions with the old and new brightness percent so the model can preview the room
     * at the new level; success calls mView.updateTasks().
     */
    public void lightingSceneBrightPreview(int originPercent, int targetPercent) {
        String roomId = mView.getRoomId();
        // A room chosen in the view wins over the scene's stored parent region.
        roomId = TextUtils.isEmpty(roomId) ? mCurEditSmartSceneBean.getParentRegionId() : roomId;
        LightingScenePreviewBean bean = new LightingScenePreviewBean();
        bean.setActions(mCurEditSmartSceneBean.getActions());
        bean.setParentRegionId(roomId);
        bean.setOriginPercent(originPercent);
        bean.setTargetPercent(targetPercent);
        bean.setType(SCENE_LIGHTING_DEVICES_TYPE);
        mModel.lightingSceneBrightPreview(bean);
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * The name is always overwritten, the room only when a non-empty id is given; the reply is
     * WHAT_CREATE_SCENE_SUC or _FAIL.
     */
    public void saveScene(String name, String roomId) {
        mCurEditSmartSceneBean.setName(name);
        if (!TextUtils.isEmpty(roomId)) {
            mCurEditSmartSceneBean.setParentRegionId(roomId);
        }
        mModel.saveScene(LightSceneUtil.getHomeId(), mCurEditSmartSceneBean);
    }

    /**
     * The reply's obj is a boolean that picks the bind or unbind dialog.
     */
    public void checkBind() {
        mModel.checkBind(mCurEditSmartSceneBean.getCode());
    }

    public void deleteScene() {
        mModel.deleteScene(mCurEditSmartSceneBean.getCode());
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every branch casts msg.obj to Result only for codes whose model reply carries one.
        switch (msg.what) {
            case WHAT_FUNCTION_LIST_SUC:
                mView.showFunctions(mModel.getSituationBeans(), mModel.getFunctionListBeans());
                break;
            case WHAT_FUNCTION_LIST_FAIL:
                Result functionResult = (Result) msg.obj;
                ToastUtil.shortToast(mContext, functionResult.error);
                mView.hideLoading(false);
                break;
            case WHAT_CREATE_SCENE_SUC:
                Result sceneSucResult = (Result) msg.obj;
                LightingSceneTabSwitchModel lightingSceneTabSwitchModel = new LightingSceneTabSwitchModel(true);
                // The success result's obj holds the room id, which the tab-switch event uses to
                // show that room's scenes.
                lightingSceneTabSwitchModel.setRoomId((String) sceneSucResult.obj);
                TuyaSmartSdk.getEventBus().post(lightingSceneTabSwitchModel);
                EventSender.sendUIUpdateRequest();
                if (isEdit) {
                    com.tuya.smart.scene.lighting.utils.ToastUtil.showFaimlyToast(mContext.getApplicationContext(), R.string.ty_light_scene_add_success);
                } else {
                    com.tuya.smart.scene.lighting.utils.ToastUtil.showFaimlyToast(mContext.getApplicationContext(), R.string.save_success);
                }
                // Returns RESULT_OK to the calling activity and closes this screen after a save.
                mContext.setResult(Activity.RESULT_OK);
                mContext.finish();
                break;
            case WHAT_CREATE_SCENE_FAIL:
                Result sceneFailResult = (Result) msg.obj;
                ToastUtil.shortToast(mContext, sceneFailResult.error);
                break;
            case WHAT_GET_DETAIL_SUC:
                ProgressUtils.hideLoadingViewFullPage();
                // Reads the edit scene again from the manager, since the detail load may have put
                // a different object there.
                mCurEditSmartSceneBean = LightSceneDataModelManager.getInstance().getCurEditLightSmartSceneBean();
                mView.showDeviceItem(mModel.getEditItems());
                break;
            case WHAT_GET_DETAIL_FAIL:
                ProgressUtils.hideLoadingViewFullPage();
                break;
            case WHAT_PREVIEW_FAIL:
                Result previewFailResult = (Result) msg.obj;
                ToastUtil.shortToast(mContext, previewFailResult.error);
                break;
            case WHAT_LIGHTING_DELETE_FAIL:
                Result deleteFailResult = (Result) msg.obj;
                ToastUtil.shortToast(mContext, deleteFailResult.error);
                break;
            case WHAT_LIGHTING_DELETE_SUC:
                Result deleteSucResult = (Result) msg.obj;
                LightingSceneTabSwitchModel lightingSceneTabSwitchSucModel = new LightingSceneTabSwitchModel(true);
                lightingSceneTabSwitchSucModel.setRoomId((String) deleteSucResult.obj);
                TuyaSmartSdk.getEventBus().post(lightingSceneTabSwitchSucModel);
                EventSender.sendUIUpdateRequest();
                mView.sucFinishView();
                break;
            case WHAT_CHECKBIND_SUC:
                Result checkBind = (Result) msg.obj;
                if ((boolean) checkBind.obj) {
                    mView.showBindDialog();
                } else {
                    mView.showUnBindDialog();
                }
                break;
            case WHAT_FILL_ROOM_BEAN_SUC:
                mView.updateRoomList(mModel.getRoomCheckBeans());
                if (mModel.isDefaultChecked()) {
                    mView.showRoomNextBtn();
                }
                // Detail loading is chained after the room list so the rooms exist before the edit
                // items are shown.
                if (isEdit) {
                    mModel.requestDetail(mCurEditSmartSceneBean.getCode());
                }
                break;
            case WHAT_LIGHTING_BRIGHT_PREVIEW_FAIL:
                Result result = (Result)msg.obj;
                ToastUtil.shortToast(mContext, result.error);
                break;
            case WHAT_LIGHTING_BRIGHT_PREVIEW_SUC:
                mView.updateTasks();
                break;
            default:
                break;
        }
        // Always hands the message on to the base presenter after the local handling.
        return super.handleMessage(msg);
    }



    @Override
    public void onDestroy() {
        // Unregisters from the event bus before the model is torn down, so no preview event
        // reaches a destroyed model.
        TuyaSdk.getEventBus().unregister(this);
        if (mModel != null) {
            mModel.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onEvent(LightingPreviewModel previewModel) {
        // Builds one action for the device or group now selected in the view; with neither
        // selected the event is ignored. A group takes the switch code of its first device.
        String roomId = mView.getRoomId();
        TuyaLightSceneActionBean actionBean = new TuyaLightSceneActionBean();
        GroupBean groupBean = mView.getGroupBean();
        DeviceBean deviceBean = mView.getDeviceBean();
        String ledType;
        int type;
        if (groupBean != null) {
            ledType = getDeviceSwitchLedType(groupBean.getDeviceBeans().get(0));
            actionBean.setEntityId(String.valueOf(groupBean.getId()));
            actionBean.setEntityName(groupBean.getName());
            actionBean.setActionExecutor("lightGroup");
            type = SCENE_LIGHTING_DEVICEGROUP_TYPE;
        } else if (deviceBean != null) {
            ledType = getDeviceSwitchLedType(deviceBean);
            actionBean.setEntityId(deviceBean.getDevId());
            actionBean.setEntityName(deviceBean.getName());
            actionBean.setActionExecutor("lightDevice");
            type = SCENE_LIGHTING_DEVICE_TYPE;
        } else {
            return;
        }

        // Choosing a situation always allows saving.
        if (previewModel.getDataBean() != null) {
            mView.enableScenesSaveBtn(true);
            TuyaLightSceneSituationDataBean situationData = previewModel.getDataBean();
            Map<String, Object> exMap = new HashMap<>();
            Map<String, Object> exValueMap = new HashMap<>();
            exMap.put(ledType, true);
            exMap.put("work_mode", "scene");
            exMap.put(situationData.getDpCode(), situationData.getSceneData());
            actionBean.setExecutorProperty(exMap);

            exValueMap.put("sceneId", situationData.getSituationId());
            exValueMap.put("parentRegionId", roomId);
            exValueMap.put("selectCellBackground", situationData.getSelectCellBackground());
            exValueMap.put("sceneName", situationData.getName());
            actionBean.setExtraProperty(exValueMap);

        } else if (previewModel.getFunctionData() != null) {

            FunctionData functionData = previewModel.getFunctionData();
            Map<String, Object> exMap = new HashMap<>();
            if (previewModel.getFunctionData().getExecutorProperty() != null) {
                exMap = functionData.getExecutorProperty();
            }
            // For mixed RGBCW data, saving is allowed when either the color or the white part
            // passes its check; otherwise bright_value or colour_data must be present.
            if (exMap.containsKey("mix_rgbcw")) {
                String colormix = String.valueOf(exMap.get("mix_rgbcw"));
                mView.enableScenesSaveBtn(LightMathUtil.mixRgbcwToColorCheck(colormix) || LightMathUtil.mixRgbcwToWhiteCheck(colormix));
            } else {
                if (exMap.containsKey("bright_value") || exMap.containsKey("colour_data")) {
                    mView.enableScenesSaveBtn(true);
                } else {
                    mView.enableScenesSaveBtn(false);
                }
            }
            // New HashMap copies replace the function data's maps before they are attached (a null
            // executor map becomes an empty one), so the parentRegionId written below does not
            // touch the maps the event first held.
            functionData.setExtraProperty(new HashMap<String, Object>(functionData.getExtraProperty()));
            functionData.setExecutorProperty(new HashMap<String, Object>(exMap));
            actionBean.setExecutorProperty(functionData.getExecutorProperty());
            actionBean.setExtraProperty(functionData.getExtraProperty());
            actionBean.getExtraProperty().put("parentRegionId", roomId);
        }

        // The action is stored in the scene only when the event asks for it; a preview is sent
        // either way.
        if (previewModel.isNeedSave()) {
            saveAction(actionBean);
        }

        // Only this single action is previewed, with the type matching a device or a group.
        List<TuyaLightSceneActionBean> list = new ArrayList<>();
        list.add(actionBean);
        LightingScenePreviewBean bean = new LightingScenePreviewBean();
        bean.setActions(list);
        bean.setParentRegionId(roomId);
        bean.setType(type);
        mModel.previewScene(bean);
    }


    /**
     * Groups are judged by their first device, which assumes a group always has at least one
     * device.
     */
    public String getDeviceSwitchLedType(LightSceneActionItem item) {
        DeviceBean bean = item.getGroupBean() != null ? item.getGroupBean().getDeviceBeans().get(0) : item.getDeviceBean();
        return getDeviceSwitchLedType(bean);
    }

    private String getDeviceSwitchLedType(DeviceBean deviceBean) {
        // The first schema with code switch_led or led_switch decides; when neither exists the
        // default is switch_led.
        for (SchemaBean schemaBean : deviceBean.getSchemaMap().values()) {
            if (TextUtils.equals(schemaBean.getCode(), "switch_led")) {
                return "switch_led";
            } else if (TextUtils.equals(schemaBean.getCode(), "led_switch")) {
                return "led_switch";
            }
        }
        return "switch_led";
    }
}
