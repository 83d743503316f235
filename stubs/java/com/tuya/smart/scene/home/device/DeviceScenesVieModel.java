/*
 * Stand-in for Tuya's scene bundle (not served): DeviceScenesVieModel: scenes that use one device.
 */
package com.tuya.smart.scene.home.device;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.scene.home.SceneOperateViewModelDelegate;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.scene.core.domain.home.LoadSceneAllListUseCase;

@HiltViewModel
public class DeviceScenesVieModel extends ViewModel {

    private final LoadSceneAllListUseCase loadSceneAllListUseCase;
    private final SceneOperateViewModelDelegate sceneOperateViewModelDelegate;

    @Inject
    public DeviceScenesVieModel(LoadSceneAllListUseCase loadSceneAllListUseCase, SceneOperateViewModelDelegate sceneOperateViewModelDelegate) {
        this.loadSceneAllListUseCase = loadSceneAllListUseCase;
        this.sceneOperateViewModelDelegate = sceneOperateViewModelDelegate;
    }

    public final MutableLiveData<List<NormalScene>> scenes = new MutableLiveData<>();

    public void load(long homeId, String devId) {
        Result<List<NormalScene>> result = loadSceneAllListUseCase.invoke(homeId, devId);
        scenes.setValue(result.isSuccess() ? result.getData() : new ArrayList<NormalScene>());
    }
}
