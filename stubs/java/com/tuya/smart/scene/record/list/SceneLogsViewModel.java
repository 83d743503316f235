/*
 * Stand-in for Tuya's scene bundle (not served): SceneLogsViewModel: execution logs of the home.
 */
package com.tuya.smart.scene.record.list;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.scene.model.log.ExecuteLogItem;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.scene.core.domain.log.SceneLogDetailListUseCase;
import com.tuya.smart.scene.core.domain.log.SceneLogsListUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadSceneDetailUseCase;

@HiltViewModel
public class SceneLogsViewModel extends ViewModel {

    private final SceneLogsListUseCase sceneLogsListUseCase;
    private final LoadSceneDetailUseCase loadSceneDetailUseCase;
    private final SceneLogDetailListUseCase sceneLogDetailListUseCase;

    @Inject
    public SceneLogsViewModel(SceneLogsListUseCase sceneLogsListUseCase, LoadSceneDetailUseCase loadSceneDetailUseCase, SceneLogDetailListUseCase sceneLogDetailListUseCase) {
        this.sceneLogsListUseCase = sceneLogsListUseCase;
        this.loadSceneDetailUseCase = loadSceneDetailUseCase;
        this.sceneLogDetailListUseCase = sceneLogDetailListUseCase;
    }

    public final MutableLiveData<List<ExecuteLogItem>> logs = new MutableLiveData<>();

    public void load(long homeId) {
        Result<List<ExecuteLogItem>> result = sceneLogsListUseCase.invoke(homeId);
        logs.setValue(result.isSuccess() ? result.getData() : new ArrayList<ExecuteLogItem>());
    }

    public void loadScene(String sceneId) {
        Result<List<ExecuteLogItem>> result = sceneLogDetailListUseCase.invoke(sceneId);
        logs.setValue(result.isSuccess() ? result.getData() : new ArrayList<ExecuteLogItem>());
    }
}
