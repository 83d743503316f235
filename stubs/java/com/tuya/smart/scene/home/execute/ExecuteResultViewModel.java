/*
 * Stand-in for Tuya's scene bundle (not served): ExecuteResultViewModel: result of the latest run of a scene.
 */
package com.tuya.smart.scene.home.execute;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.log.ExecuteLogItem;
import com.tuya.smart.scene.core.domain.edit.LoadSceneDetailUseCase;
import com.tuya.smart.scene.core.domain.execute.LoadExecuteResultUseCase;
import com.tuya.smart.scene.core.domain.execute.ReleaseDeviceMonitorUseCase;
import com.tuya.smart.scene.core.domain.home.LoadSimpleSceneUseCase;

@HiltViewModel
public class ExecuteResultViewModel extends ViewModel {

    private final LoadExecuteResultUseCase loadExecuteResultUseCase;
    private final LoadSimpleSceneUseCase loadSimpleSceneUseCase;
    private final LoadSceneDetailUseCase loadSceneDetailUseCase;
    private final ReleaseDeviceMonitorUseCase releaseDeviceMonitorUseCase;

    @Inject
    public ExecuteResultViewModel(LoadExecuteResultUseCase loadExecuteResultUseCase, LoadSimpleSceneUseCase loadSimpleSceneUseCase, LoadSceneDetailUseCase loadSceneDetailUseCase, ReleaseDeviceMonitorUseCase releaseDeviceMonitorUseCase) {
        this.loadExecuteResultUseCase = loadExecuteResultUseCase;
        this.loadSimpleSceneUseCase = loadSimpleSceneUseCase;
        this.loadSceneDetailUseCase = loadSceneDetailUseCase;
        this.releaseDeviceMonitorUseCase = releaseDeviceMonitorUseCase;
    }

    public final MutableLiveData<ExecuteLogItem> result = new MutableLiveData<>();
    public final MutableLiveData<NormalScene> scene = new MutableLiveData<>();

    public void load(String sceneId) {
        scene.setValue(loadSimpleSceneUseCase.invoke(sceneId).getData());
        result.setValue(loadExecuteResultUseCase.invoke(sceneId).getData());
    }

    @Override
    protected void onCleared() {
        releaseDeviceMonitorUseCase.invoke();
    }
}
