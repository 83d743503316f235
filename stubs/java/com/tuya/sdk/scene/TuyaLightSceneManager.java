/*
 * Stand-in for Tuya's scene bundle (not served): lighting scenes per home kept in memory; callbacks run at once with values computed from the input.
 */
package com.tuya.sdk.scene;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.tuya.light.android.callback.ITuyaLightResultCallback;
import com.tuya.light.android.scene.bean.TuyaLightAreaBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneActionBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneFunctionBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneIconsBean;
import com.tuya.light.android.scene.bean.TuyaLightScenePreviewResultBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationBean;
import com.tuya.light.android.scene.enums.TuyaLightScenePreviewType;
import com.tuya.light.android.scene.enums.TuyaLightSceneType;

public class TuyaLightSceneManager {

    private final Map<Long, List<TuyaLightSceneBean>> scenesByHome = new HashMap<>();
    private int nextId = 1;

    private synchronized List<TuyaLightSceneBean> scenes(long homeId) {
        List<TuyaLightSceneBean> list = scenesByHome.get(homeId);
        if (list == null) {
            list = new ArrayList<>();
            scenesByHome.put(homeId, list);
        }
        return list;
    }

    private TuyaLightSceneBean find(long homeId, String sceneId) {
        for (TuyaLightSceneBean bean : scenes(homeId)) {
            if (bean.getSceneId() != null && bean.getSceneId().equals(sceneId)) {
                return bean;
            }
        }
        return null;
    }

    public synchronized void getAllLightSceneList(long homeId, ITuyaLightResultCallback<ArrayList<TuyaLightSceneBean>> callback) {
        callback.onSuccess(new ArrayList<>(scenes(homeId)));
    }

    public synchronized void getLightSceneDetail(long homeId, String sceneId, ITuyaLightResultCallback<TuyaLightSceneBean> callback) {
        TuyaLightSceneBean bean = find(homeId, sceneId);
        if (bean == null) {
            callback.onFailure("SCENE_NOT_FOUND", "no lighting scene " + sceneId);
        } else {
            callback.onSuccess(bean);
        }
    }

    public synchronized void createLightScene(long homeId, String parentRegionId, String name, String icon,
            List<TuyaLightSceneActionBean> actions, ITuyaLightResultCallback<TuyaLightSceneBean> callback) {
        if (name == null || name.trim().isEmpty()) {
            callback.onFailure("NAME_EMPTY", "scene name is empty");
            return;
        }
        TuyaLightSceneBean bean = new TuyaLightSceneBean();
        bean.setSceneId("light_" + homeId + "_" + (nextId++));
        bean.setOwnerId(String.valueOf(homeId));
        bean.setActualRuleId(bean.getSceneId());
        bean.setParentRegionId(parentRegionId);
        bean.setName(name);
        bean.setIcon(icon);
        bean.setActions(actions == null ? new ArrayList<TuyaLightSceneActionBean>() : new ArrayList<>(actions));
        bean.setSceneType(TuyaLightSceneType.Custom.getValue());
        bean.setDisplayOrder(scenes(homeId).size());
        scenes(homeId).add(bean);
        callback.onSuccess(bean);
    }

    public synchronized void editLightScene(long homeId, TuyaLightSceneBean bean, ITuyaLightResultCallback<TuyaLightSceneBean> callback) {
        TuyaLightSceneBean old = bean == null ? null : find(homeId, bean.getSceneId());
        if (old == null) {
            callback.onFailure("SCENE_NOT_FOUND", "no lighting scene to edit");
            return;
        }
        List<TuyaLightSceneBean> list = scenes(homeId);
        list.set(list.indexOf(old), bean);
        callback.onSuccess(bean);
    }

    /** Puts the scenes of a room in the given order; scenes not named keep their place after them. */
    public synchronized void sortLightScene(long homeId, String roomId, List<String> orderIds,
            ITuyaLightResultCallback<ArrayList<TuyaLightSceneBean>> callback) {
        if (orderIds == null) {
            callback.onFailure("PARAM_ERROR", "order is null");
            return;
        }
        ArrayList<TuyaLightSceneBean> sorted = new ArrayList<>();
        for (String id : orderIds) {
            TuyaLightSceneBean bean = find(homeId, id);
            if (bean != null) {
                sorted.add(bean);
            }
        }
        List<TuyaLightSceneBean> list = scenes(homeId);
        for (TuyaLightSceneBean bean : list) {
            if (!sorted.contains(bean)) {
                sorted.add(bean);
            }
        }
        for (int i = 0; i < sorted.size(); i++) {
            sorted.get(i).setDisplayOrder(i);
        }
        list.clear();
        list.addAll(sorted);
        callback.onSuccess(new ArrayList<>(sorted));
    }

    /** Functions a device offers for scenes; none are known without a device schema. */
    public void getLightSceneFunctionList(long homeId, String devId, ITuyaLightResultCallback<ArrayList<TuyaLightSceneFunctionBean>> callback) {
        if (devId == null) {
            callback.onFailure("PARAM_ERROR", "devId is null");
            return;
        }
        callback.onSuccess(new ArrayList<TuyaLightSceneFunctionBean>());
    }

    public void getLightSceneFunctionListByGroup(long homeId, long groupId, ITuyaLightResultCallback<ArrayList<TuyaLightSceneFunctionBean>> callback) {
        callback.onSuccess(new ArrayList<TuyaLightSceneFunctionBean>());
    }

    public void lightSceneIcons(long homeId, ITuyaLightResultCallback<TuyaLightSceneIconsBean> callback) {
        callback.onSuccess(new TuyaLightSceneIconsBean());
    }

    public synchronized void getLightSceneSituationList(long homeId, String sceneId, ITuyaLightResultCallback<ArrayList<TuyaLightSceneSituationBean>> callback) {
        callback.onSuccess(new ArrayList<TuyaLightSceneSituationBean>());
    }

    public void previewLightScene(long homeId, List<TuyaLightSceneActionBean> actions, String parentRegionId,
            TuyaLightScenePreviewType type, ITuyaLightResultCallback<TuyaLightScenePreviewResultBean> callback) {
        if (actions == null || actions.isEmpty()) {
            callback.onFailure("PARAM_ERROR", "nothing to preview");
            return;
        }
        callback.onSuccess(new TuyaLightScenePreviewResultBean());
    }

    public void lightSceneBrightPreview(long homeId, List<TuyaLightSceneActionBean> actions, int originPercent, int targetPercent,
            ITuyaLightResultCallback<TuyaLightScenePreviewResultBean> callback) {
        if (targetPercent < 0 || targetPercent > 100) {
            callback.onFailure("PARAM_ERROR", "bad brightness " + targetPercent);
            return;
        }
        callback.onSuccess(new TuyaLightScenePreviewResultBean());
    }

    public synchronized void lightSceneBindSchedule(long homeId, String sceneId, ITuyaLightResultCallback<Boolean> callback) {
        if (find(homeId, sceneId) == null) {
            callback.onFailure("SCENE_NOT_FOUND", "no lighting scene " + sceneId);
        } else {
            callback.onSuccess(true);
        }
    }

    /** Areas as given, in display order. */
    public void requestAreas(List<TuyaLightAreaBean> areas, ITuyaLightResultCallback<ArrayList<TuyaLightAreaBean>> callback) {
        if (areas == null) {
            callback.onFailure("PARAM_ERROR", "areas are null");
            return;
        }
        callback.onSuccess(new ArrayList<>(areas));
    }

    @SuppressWarnings("unchecked")
    synchronized void execute(long homeId, String sceneId, ITuyaLightResultCallback callback) {
        if (find(homeId, sceneId) == null) {
            callback.onFailure("SCENE_NOT_FOUND", "no lighting scene " + sceneId);
        } else {
            callback.onSuccess(Boolean.TRUE);
        }
    }

    @SuppressWarnings("unchecked")
    synchronized void delete(long homeId, String sceneId, ITuyaLightResultCallback callback) {
        TuyaLightSceneBean bean = find(homeId, sceneId);
        if (bean == null) {
            callback.onFailure("SCENE_NOT_FOUND", "no lighting scene " + sceneId);
        } else {
            scenes(homeId).remove(bean);
            callback.onSuccess(Boolean.TRUE);
        }
    }
}
