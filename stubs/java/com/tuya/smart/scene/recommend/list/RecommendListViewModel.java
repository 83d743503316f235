/*
 * Stand-in for Tuya's scene bundle (not served): RecommendListViewModel: recommended scenes of the home.
 */
package com.tuya.smart.scene.recommend.list;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.scene.core.domain.recommend.RefreshRecommendListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadRecommendListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadCollectListUseCase;

@HiltViewModel
public class RecommendListViewModel extends ViewModel {

    private final LoadRecommendListUseCase loadRecommendListUseCase;
    private final LoadCollectListUseCase loadCollectListUseCase;
    private final RefreshRecommendListUseCase refreshRecommendListUseCase;

    @Inject
    public RecommendListViewModel(LoadRecommendListUseCase loadRecommendListUseCase, LoadCollectListUseCase loadCollectListUseCase, RefreshRecommendListUseCase refreshRecommendListUseCase) {
        this.loadRecommendListUseCase = loadRecommendListUseCase;
        this.loadCollectListUseCase = loadCollectListUseCase;
        this.refreshRecommendListUseCase = refreshRecommendListUseCase;
    }

    public final MutableLiveData<List<NormalScene>> scenes = new MutableLiveData<>();

    public void load(long homeId) {
        Result<List<NormalScene>> result = loadRecommendListUseCase.invoke(homeId);
        scenes.setValue(result.isSuccess() ? result.getData() : new ArrayList<NormalScene>());
    }
}
