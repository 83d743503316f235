/*
 * Forwards every call to the LightSceneCacheDataManager singleton and holds no state itself, so
 * all callers of either class share one cache. Fetch methods report through that manager's
 * listener interfaces, and getters return its live collections, which later fetch results change
 * in place or replace.
 */
package com.tuya.smart.light.scene.data.manager;

import com.tuya.light.android.scene.bean.TuyaLightSceneBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean;
import com.tuya.smart.light.scene.data.bean.RoomSceneBean;

import java.util.List;

public class LightSceneDataModelManager {

    /**
     * Holder class: the instance is made on first getInstance call, only once.
     */
    private static class SingleInstance {
        private static final LightSceneDataModelManager INSTANCE = new LightSceneDataModelManager();
    }


    public static LightSceneDataModelManager getInstance() {
        return SingleInstance.INSTANCE;
    }


    /**
     * Never null; an empty bean is made if none is being edited.
     */
    public LightSmartSceneBean getCurEditLightSmartSceneBean() {
        return LightSceneCacheDataManager.getInstance().getCurEditSmartSceneBean();
    }


    public void getLightSceneDetail(String sceneId, LightSceneCacheDataManager.SceneDataDetailRequestListener sceneRequestListener) {
        LightSceneCacheDataManager.getInstance().getSceneDetail(sceneId, sceneRequestListener);
    }

    public List<String> getLightSceneIconClick() {
        return LightSceneCacheDataManager.getInstance().getSceneIconsClick();
    }

    public List<String> getLightSceneIconDefault() {
        return LightSceneCacheDataManager.getInstance().getSceneIconsDefault();
    }

    /**
     * With a home id of 0 this returns without calling the listener.
     */
    public void getLightSceneList(final HomeBean homeBean, LightSceneCacheDataManager.SceneDataRequestListener sceneRequestListener) {
        LightSceneCacheDataManager.getInstance().getSceneList(homeBean,sceneRequestListener);
    }


    public List<TuyaLightSceneSituationBean> getLightSituationData() {
        return LightSceneCacheDataManager.getInstance().getSituationData();
    }

    /**
     * Null when the scene has not been fetched yet or after clearMap or onDestroy emptied the map.
     */
    public LightSmartSceneBean getLightSmartSceneBeanBySceneId(String sceneId) {
        return LightSceneCacheDataManager.getInstance().getSceneBeanMap().get(sceneId);
    }

    public void getLightingSceneIcons() {
        LightSceneCacheDataManager.getInstance().getLightingSceneIcons();
    }

    public RoomSceneBean getRoomSceneBean(String homefiedId) {
        return LightSceneCacheDataManager.getInstance().getRoomSceneBean(homefiedId);
    }

    public List<RoomSceneBean> getRoomSceneBeans() {
        return LightSceneCacheDataManager.getInstance().getRoomSceneBeans();
    }

    public void requestLightSituation(String sceneId, LightSceneCacheDataManager.SituationRequestListener refreshReceiver) {
        LightSceneCacheDataManager.getInstance().requestSituation(sceneId,refreshReceiver);
    }

    /**
     * oldBean must not be null; a fresh copy replaces the edit bean and the gateway map.
     */
    public void setCurEditLightSmartSceneBean(LightSmartSceneBean oldBean) {
        LightSceneCacheDataManager.getInstance().setCurEditSmartSceneBean(oldBean);
    }

    public void updateLightSceneList(HomeBean homeBean, List<TuyaLightSceneBean> lightSceneBeans){
        LightSceneCacheDataManager.getInstance().updateLightSceneList(homeBean,lightSceneBeans);
    }


}
