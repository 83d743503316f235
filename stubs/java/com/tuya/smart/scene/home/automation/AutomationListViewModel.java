/*
 * Stand-in for Tuya's scene bundle (not served): AutomationListViewModel: automations of the home.
 */
package com.tuya.smart.scene.home.automation;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.scene.home.SceneOperateViewModelDelegate;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.scene.core.domain.home.LoadInvalidAutomationListUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalAutomationListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadRecommendListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadCollectListUseCase;

@HiltViewModel
public class AutomationListViewModel extends ViewModel {

    private final LoadNormalAutomationListUseCase loadNormalAutomationListUseCase;
    private final LoadInvalidAutomationListUseCase loadInvalidAutomationListUseCase;
    private final LoadRecommendListUseCase loadRecommendListUseCase;
    private final LoadCollectListUseCase loadCollectListUseCase;
    private final SceneOperateViewModelDelegate sceneOperateViewModelDelegate;

    @Inject
    public AutomationListViewModel(LoadNormalAutomationListUseCase loadNormalAutomationListUseCase, LoadInvalidAutomationListUseCase loadInvalidAutomationListUseCase, LoadRecommendListUseCase loadRecommendListUseCase, LoadCollectListUseCase loadCollectListUseCase, SceneOperateViewModelDelegate sceneOperateViewModelDelegate) {
        this.loadNormalAutomationListUseCase = loadNormalAutomationListUseCase;
        this.loadInvalidAutomationListUseCase = loadInvalidAutomationListUseCase;
        this.loadRecommendListUseCase = loadRecommendListUseCase;
        this.loadCollectListUseCase = loadCollectListUseCase;
        this.sceneOperateViewModelDelegate = sceneOperateViewModelDelegate;
    }

    public final MutableLiveData<List<NormalScene>> scenes = new MutableLiveData<>();

    public void load(long homeId) {
        Result<List<NormalScene>> result = loadNormalAutomationListUseCase.invoke(homeId);
        scenes.setValue(result.isSuccess() ? result.getData() : new ArrayList<NormalScene>());
    }

    public Result<Boolean> switchAutomation(NormalScene scene, boolean enable) {
        return sceneOperateViewModelDelegate.switchAutomation(scene.getId(), enable);
    }
}
