/*
 * Stand-in for Tuya's SDK (not served): the scene manager. Lists and creates a home's scenes in
 * StandInCloud and tells the registered listeners after each change.
 */
package com.tuya.smart.home.sdk;

import android.text.TextUtils;

import com.tuya.smart.home.sdk.api.ILightTuyaHomeSceneManager;
import com.tuya.smart.home.sdk.api.ITuyaHomeSceneManager;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.ILightDevSceneListUpdateListener;
import com.tuya.smart.sdk.api.ISmartUpdateListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TuyaSceneManager implements ITuyaHomeSceneManager, ILightTuyaHomeSceneManager {
    private final StandInCloud cloud = StandInCloud.get();
    private final List<ISmartUpdateListener> listeners = new CopyOnWriteArrayList<>();
    private final List<ILightDevSceneListUpdateListener> lightListeners = new CopyOnWriteArrayList<>();

    @Override
    public void getSceneList(long homeId, ITuyaResultCallback<List<SceneBean>> callback) {
        if (cloud.getCurrentUser() == null) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_NOT_LOGIN, "用户未登录"));
            return;
        }
        List<SceneBean> scenes = cloud.getScenes(homeId);
        if (scenes == null) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_HOME, "家庭不存在"));
        } else {
            List<SceneBean> copy = new ArrayList<>(scenes);
            cloud.post(() -> callback.onSuccess(copy));
        }
    }

    @Override
    public void createScene(long homeId, String name, String background, List<SceneCondition> conditions,
                            List<SceneTask> tasks, ITuyaResultCallback<SceneBean> callback) {
        List<SceneBean> scenes = cloud.getScenes(homeId);
        if (cloud.getCurrentUser() == null) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_NOT_LOGIN, "用户未登录"));
        } else if (scenes == null) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_HOME, "家庭不存在"));
        } else if (TextUtils.isEmpty(name)) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_PARAM, "场景名称不能为空"));
        } else if (tasks == null || tasks.isEmpty()) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_PARAM, "场景至少需要一个动作"));
        } else {
            SceneBean scene = new SceneBean();
            scene.setId("sc" + cloud.nextId());
            scene.setName(name);
            scene.setBackground(background);
            // A scene run by hand has no condition list (null), as the cloud sends it.
            scene.setConditions(conditions == null || conditions.isEmpty() ? null : new ArrayList<>(conditions));
            scene.setActions(new ArrayList<>(tasks));
            synchronized (cloud) {
                scenes.add(scene);
            }
            cloud.post(() -> callback.onSuccess(scene));
            notifyChanged();
        }
    }

    /** Tells the scene listeners that a home's scenes changed. */
    void notifyChanged() {
        cloud.post(() -> {
            for (ISmartUpdateListener listener : listeners) {
                listener.onSmartUpdateListener();
            }
        });
    }

    @Override
    public void registerSmartUpdateListener(ISmartUpdateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void unRegisterSmartUpdateListener(ISmartUpdateListener listener) {
        listeners.remove(listener);
    }

    /** The stand-in has no light scenes of its own, so these listeners are only kept. */
    @Override
    public void reisterDevSceneListUpdateListener(ILightDevSceneListUpdateListener listener) {
        if (listener != null && !lightListeners.contains(listener)) {
            lightListeners.add(listener);
        }
    }

    @Override
    public void unRegisterDevSceneListUpdateListener(ILightDevSceneListUpdateListener listener) {
        lightListeners.remove(listener);
    }
}
