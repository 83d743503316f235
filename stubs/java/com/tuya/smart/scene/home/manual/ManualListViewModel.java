/*
 * Stand-in for Tuya's scene bundle (not served): ManualListViewModel: tap-to-run scenes of the home.
 */
package com.tuya.smart.scene.home.manual;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.scene.home.SceneOperateViewModelDelegate;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.log.ExecuteLogItem;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.scene.core.domain.execute.ExecuteManualUseCase;
import com.tuya.smart.scene.core.domain.home.LoadSceneListByTypeUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalManualListUseCase;
import com.tuya.smart.scene.core.domain.home.LoadInvalidManualListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadRecommendListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadCollectListUseCase;

@HiltViewModel
public class ManualListViewModel extends ViewModel {

    private final LoadNormalManualListUseCase loadNormalManualListUseCase;
    private final LoadInvalidManualListUseCase loadInvalidManualListUseCase;
    private final SceneOperateViewModelDelegate sceneOperateViewModelDelegate;
    private final ExecuteManualUseCase executeManualUseCase;
    private final LoadSceneListByTypeUseCase loadSceneListByTypeUseCase;
    private final LoadRecommendListUseCase loadRecommendListUseCase;
    private final LoadCollectListUseCase loadCollectListUseCase;

    @Inject
    public ManualListViewModel(LoadNormalManualListUseCase loadNormalManualListUseCase, LoadInvalidManualListUseCase loadInvalidManualListUseCase, SceneOperateViewModelDelegate sceneOperateViewModelDelegate, ExecuteManualUseCase executeManualUseCase, LoadSceneListByTypeUseCase loadSceneListByTypeUseCase, LoadRecommendListUseCase loadRecommendListUseCase, LoadCollectListUseCase loadCollectListUseCase) {
        this.loadNormalManualListUseCase = loadNormalManualListUseCase;
        this.loadInvalidManualListUseCase = loadInvalidManualListUseCase;
        this.sceneOperateViewModelDelegate = sceneOperateViewModelDelegate;
        this.executeManualUseCase = executeManualUseCase;
        this.loadSceneListByTypeUseCase = loadSceneListByTypeUseCase;
        this.loadRecommendListUseCase = loadRecommendListUseCase;
        this.loadCollectListUseCase = loadCollectListUseCase;
    }

    public final MutableLiveData<List<NormalScene>> scenes = new MutableLiveData<>();

    public void load(long homeId) {
        Result<List<NormalScene>> result = loadNormalManualListUseCase.invoke(homeId);
        scenes.setValue(result.isSuccess() ? result.getData() : new ArrayList<NormalScene>());
    }

    public final MutableLiveData<Result<ExecuteLogItem>> executed = new MutableLiveData<>();

    public void execute(NormalScene scene) {
        executeManualUseCase.invoke(scene, new ExecuteManualUseCase.Callback() {
            @Override
            public void onResult(Result<ExecuteLogItem> result) {
                executed.postValue(result);
            }
        });
    }
}
