/*
 * Stand-in for Tuya's SDK (not served): one scene's instance. Running a scene publishes each
 * device action's data points to its device; scenes can also be enabled, disabled and deleted.
 */
package com.tuya.smart.home.sdk;

import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

public class TuyaScene {
    private final StandInCloud cloud = StandInCloud.get();
    private final String sceneId;

    public TuyaScene(String sceneId) {
        this.sceneId = sceneId;
    }

    private SceneBean scene(IResultCallback callback) {
        SceneBean scene = sceneId == null ? null : cloud.findScene(sceneId);
        if (scene == null) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_SCENE, "场景不存在"));
        }
        return scene;
    }

    public void executeScene(IResultCallback callback) {
        SceneBean scene = scene(callback);
        if (scene == null) {
            return;
        }
        synchronized (cloud) {
            for (SceneTask task : scene.getActions()) {
                DeviceBean device = task.getEntityId() == null ? null : cloud.getDevice(task.getEntityId());
                if (device != null && Boolean.TRUE.equals(device.getIsOnline())
                        && task.getExecutorProperty() != null) {
                    device.getDps().putAll(task.getExecutorProperty());
                }
            }
        }
        cloud.post(callback::onSuccess);
    }

    public void deleteScene(IResultCallback callback) {
        if (sceneId != null && cloud.removeScene(sceneId)) {
            cloud.post(callback::onSuccess);
            ((TuyaSceneManager) TuyaHomeSdk.getSceneManagerInstance()).notifyChanged();
        } else {
            cloud.post(() -> callback.onError(StandInCloud.ERR_SCENE, "场景不存在"));
        }
    }

    public void enableScene(String id, IResultCallback callback) {
        setEnabled(id, true, callback);
    }

    public void disableScene(String id, IResultCallback callback) {
        setEnabled(id, false, callback);
    }

    private void setEnabled(String id, boolean enabled, IResultCallback callback) {
        SceneBean scene = id == null ? null : cloud.findScene(id);
        if (scene == null) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_SCENE, "场景不存在"));
            return;
        }
        scene.setEnabled(enabled);
        cloud.post(callback::onSuccess);
    }
}
