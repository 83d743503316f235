/*
 * Stand-in for Tuya's scene bundle (not served): the scene being edited, shared by all edit screens.
 */
package com.tuya.smart.scene.repository.api;

import com.tuya.smart.scene.model.NormalScene;
import androidx.lifecycle.MutableLiveData;

public interface EditSceneRepository {

    /** The scene under edit; its value is null when nothing is edited. */
    MutableLiveData<NormalScene> getEditScene();

    /** Starts editing a copy of the scene and remembers it to tell later changes. */
    void startEdit(NormalScene scene);

    void update(NormalScene scene);

    void clear();

    boolean isChanged();
}
