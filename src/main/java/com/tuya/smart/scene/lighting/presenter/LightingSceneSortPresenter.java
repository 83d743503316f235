/*
 * Presenter that connects a scene-sorting view to the light scene SDK, always for the home given
 * by LightSceneUtil.getHomeId(). It asks whether a scene is bound to a schedule and tells the view
 * which dialog to show. It deletes a scene and sends a room's scene order to the SDK. It also
 * builds the room list from LightSceneDataModelManager. Every SDK failure is shown as a short
 * toast of the returned error message.
 */
package com.tuya.smart.scene.lighting.presenter;

import android.app.Activity;

import com.tuya.light.android.callback.ITuyaLightResultCallback;
import com.tuya.light.android.scene.bean.TuyaLightSceneBean;
import com.tuya.sdk.scene.TuyaLightSceneSdk;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean;
import com.tuya.smart.light.scene.data.bean.RoomSceneBean;
import com.tuya.smart.light.scene.data.bean.ScheduleChangeModel;
import com.tuya.smart.light.scene.data.manager.LightSceneDataModelManager;
import com.tuya.smart.light.scene.data.utils.LightSceneUtil;
import com.tuya.smart.light.scene.data.utils.TuyaStatUtil;
import com.tuya.smart.scene.lighting.R;
import com.tuya.smart.scene.lighting.view.ILightingSceneSortView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LightingSceneSortPresenter extends BasePresenter {

    /**
     * Activity used as the toast context for SDK failures; the delete success toast uses the
     * application context instead.
     */
    private Activity context;
    private ILightingSceneSortView mView;

    public LightingSceneSortPresenter(Activity activity, ILightingSceneSortView iLightingSceneSortView) {
        context = activity;
        mView = iLightingSceneSortView;
    }
    
    /**
     * Asks the SDK whether the scene's code is bound to a schedule. True opens the bind dialog and
     * false opens the unbind dialog, and both get the same bean so the view can act on that scene.
     */
    public void checkBind(final LightSmartSceneBean code) {
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().
                lightSceneBindSchedule(LightSceneUtil.getHomeId(),code.getCode(), new ITuyaLightResultCallback<Boolean>() {
                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        ToastUtil.shortToast(context,errorMessage);
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        if (result) {
                            mView.showBindDialog(code);
                        }else {
                            mView.showUnBindDialog(code);
                        }
                    }
                });
    }
    
    /**
     * Deletes the scene by its code. On success the view removes the bean, a checkmark toast
     * confirms the delete, and a ScheduleChangeModel is posted to the event bus.
     */
    public void deleteScene(final LightSmartSceneBean code) {
        TuyaStatUtil.sendTianYanEvent("ty_NswAfehC3M4qqhLB6SNkQQmyE2ajyuLn");
        TuyaLightSceneSdk.newLightSceneInstance(code.getCode()).deleteLightScene(LightSceneUtil.getHomeId(),new ITuyaLightResultCallback() {
            @Override
            public void onFailure(String errorCode, String errorMessage) {
                ToastUtil.shortToast(context,errorMessage);
            }

            @Override
            public void onSuccess(Object result) {
                mView.updateData(code);
                com.tuya.smart.scene.lighting.utils.ToastUtil.showFaimlyToast(MicroContext.getApplication(), R.string.ty_del_scene_succ);
                // Posted after the view update so that event bus subscribers can reload schedule
                // data once the scene is gone.
                TuyaSdk.getEventBus().post(new ScheduleChangeModel());
            }
        });
    }

    /**
     * Builds a new list of only the rooms whose scene list is not empty, keeping the manager's
     * order. For example, rooms A with 2 scenes, B with 0 and C with 1 give [A, C].
     */
    public List<RoomSceneBean> getRoomSceneBean() {
        List<RoomSceneBean> list = LightSceneDataModelManager.getInstance().getRoomSceneBeans();
        List<RoomSceneBean> nonEmptyRooms = new ArrayList<>();
        for (RoomSceneBean roomSceneBean : list) {
            if (!roomSceneBean.getSmartSceneBean().isEmpty()) {
                nonEmptyRooms.add(roomSceneBean);
            }
        }
        return nonEmptyRooms;
    }

    /**
     * Sends the room's scene codes in the bean list's current order, so the list must already be
     * rearranged before this call. For example, scenes with codes x, z, y give orderIds [x, z, y];
     * the room id is sent as a string.
     */
    public void sortScene(RoomSceneBean localRoomSceneBean) {
        TuyaStatUtil.sendTianYanEvent("ty_c1n9yIcMDVasPSOTW0qeOgFOWjYPS4Qc");
        List<LightSmartSceneBean> lightSceneSmartSceneBeans = localRoomSceneBean.getSmartSceneBean();
        List<String> orderIds = new ArrayList<>();
        for (LightSmartSceneBean lightSmartSceneBean : lightSceneSmartSceneBeans) {
            orderIds.add(lightSmartSceneBean.getCode());
        }
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().sortLightScene(LightSceneUtil.getHomeId(),
                String.valueOf(localRoomSceneBean.getRoomBean().getRoomId()),
                orderIds, new ITuyaLightResultCallback<ArrayList<TuyaLightSceneBean>>() {
                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        ToastUtil.shortToast(context,errorMessage);
                    }

                    // Nothing is done on success, so only failures reach the user.
                    @Override
                    public void onSuccess(ArrayList<TuyaLightSceneBean> result) {

                    }
                });
    }
}
