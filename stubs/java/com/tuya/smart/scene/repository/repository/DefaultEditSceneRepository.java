/*
 * Stand-in for Tuya's scene bundle (not served): in-memory edit store for the scene under edit.
 */
package com.tuya.smart.scene.repository.repository;

import com.tuya.smart.scene.model.NormalScene;
import android.os.Looper;
import androidx.lifecycle.MutableLiveData;
import com.alibaba.fastjson.JSON;
import com.tuya.smart.scene.repository.api.EditSceneRepository;

public class DefaultEditSceneRepository implements EditSceneRepository {

    private final MutableLiveData<NormalScene> editScene = new MutableLiveData<>();
    private String original;

    @Override
    public MutableLiveData<NormalScene> getEditScene() {
        return editScene;
    }

    @Override
    public synchronized void startEdit(NormalScene scene) {
        NormalScene copy = scene.copy();
        original = JSON.toJSONString(copy);
        set(copy);
    }

    @Override
    public synchronized void update(NormalScene scene) {
        set(scene.copy());
    }

    @Override
    public synchronized void clear() {
        original = null;
        set(null);
    }

    @Override
    public synchronized boolean isChanged() {
        NormalScene scene = editScene.getValue();
        return scene != null && !JSON.toJSONString(scene).equals(original);
    }

    private void set(NormalScene scene) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            editScene.setValue(scene);
        } else {
            editScene.postValue(scene);
        }
    }
}
