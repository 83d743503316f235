/*
 * Stand-in for Tuya's scene bundle (not served): SceneDashboardViewModel: dashboard: tap-to-run scenes of the home.
 */
package com.tuya.smart.scene.home.dashboard;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.scene.home.SceneOperateViewModelDelegate;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.scene.core.domain.home.LoadNormalManualListUseCase;
import com.tuya.smart.scene.core.domain.recommend.RefreshRecommendListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadDashboardRecommendConfig;
import com.tuya.smart.scene.core.domain.recommend.UnlikeRecommendUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadDashboardRecommendUseCase;
import com.tuya.smart.scene.core.domain.recommend.WriteDashboardRecommendConfig;

@HiltViewModel
public class SceneDashboardViewModel extends ViewModel {

    private final LoadNormalManualListUseCase loadNormalManualListUseCase;
    private final LoadDashboardRecommendUseCase loadDashboardRecommendUseCase;
    private final UnlikeRecommendUseCase unlikeRecommendUseCase;
    private final LoadDashboardRecommendConfig loadDashboardRecommendConfig;
    private final RefreshRecommendListUseCase refreshRecommendListUseCase;
    private final SceneOperateViewModelDelegate sceneOperateViewModelDelegate;
    private final WriteDashboardRecommendConfig writeDashboardRecommendConfig;

    @Inject
    public SceneDashboardViewModel(LoadNormalManualListUseCase loadNormalManualListUseCase, LoadDashboardRecommendUseCase loadDashboardRecommendUseCase, UnlikeRecommendUseCase unlikeRecommendUseCase, LoadDashboardRecommendConfig loadDashboardRecommendConfig, RefreshRecommendListUseCase refreshRecommendListUseCase, SceneOperateViewModelDelegate sceneOperateViewModelDelegate, WriteDashboardRecommendConfig writeDashboardRecommendConfig) {
        this.loadNormalManualListUseCase = loadNormalManualListUseCase;
        this.loadDashboardRecommendUseCase = loadDashboardRecommendUseCase;
        this.unlikeRecommendUseCase = unlikeRecommendUseCase;
        this.loadDashboardRecommendConfig = loadDashboardRecommendConfig;
        this.refreshRecommendListUseCase = refreshRecommendListUseCase;
        this.sceneOperateViewModelDelegate = sceneOperateViewModelDelegate;
        this.writeDashboardRecommendConfig = writeDashboardRecommendConfig;
    }

    public final MutableLiveData<List<NormalScene>> scenes = new MutableLiveData<>();

    public void load(long homeId) {
        Result<List<NormalScene>> result = loadNormalManualListUseCase.invoke(homeId);
        scenes.setValue(result.isSuccess() ? result.getData() : new ArrayList<NormalScene>());
    }
}
