/*
 * Stand-in for Tuya's scene bundle (not served): RecommendDetailViewModel: one recommended scene, saved into the home on request.
 */
package com.tuya.smart.scene.recommend.detail;

import android.content.Context;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.scene.api.MemorySceneService;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.scene.core.domain.edit.ClearEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditActionUseCase;
import com.tuya.smart.scene.core.domain.edit.RemoveActionUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadConditionAllUseCase;
import com.tuya.smart.scene.core.domain.home.RefreshNormalListUseCase;
import com.tuya.smart.scene.core.domain.recommend.RefreshRecommendListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadRecommendDetailUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadDeviceRecommendDetailUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadOemProductUrlUseCase;
import com.tuya.smart.scene.core.domain.recommend.UnlikeDetailRecommendUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadProductUrlUseCase;
import com.tuya.smart.scene.core.domain.recommend.SaveRecommendUseCase;
import com.tuya.smart.scene.core.domain.action.LoadPushListUseCase;
import com.tuya.smart.scene.core.domain.action.LoadSmsStatusUseCase;
import com.tuya.smart.scene.core.domain.action.LoadMobileStatusUseCase;

@HiltViewModel
public class RecommendDetailViewModel extends ViewModel {

    private final SaveRecommendUseCase saveRecommendUseCase;
    private final UnlikeDetailRecommendUseCase unlikeDetailRecommendUseCase;
    private final LoadRecommendDetailUseCase loadRecommendDetailUseCase;
    private final LoadDeviceRecommendDetailUseCase loadDeviceRecommendDetailUseCase;
    private final LoadPushListUseCase loadPushListUseCase;
    private final RefreshRecommendListUseCase refreshRecommendListUseCase;
    private final LoadOemProductUrlUseCase loadOemProductUrlUseCase;
    private final LoadProductUrlUseCase loadProductUrlUseCase;
    private final LoadMobileStatusUseCase loadMobileStatusUseCase;
    private final LoadSmsStatusUseCase loadSmsStatusUseCase;
    private final UpdateEditSceneUseCase updateEditSceneUseCase;
    private final LoadEditSceneUseCase loadEditSceneUseCase;
    private final LoadConditionAllUseCase loadConditionAllUseCase;
    private final ClearEditSceneUseCase clearEditSceneUseCase;
    private final UpdateEditActionUseCase updateEditActionUseCase;
    private final RemoveActionUseCase removeActionUseCase;
    private final Context context;
    private final RefreshNormalListUseCase refreshNormalListUseCase;

    @Inject
    public RecommendDetailViewModel(SaveRecommendUseCase saveRecommendUseCase, UnlikeDetailRecommendUseCase unlikeDetailRecommendUseCase, LoadRecommendDetailUseCase loadRecommendDetailUseCase, LoadDeviceRecommendDetailUseCase loadDeviceRecommendDetailUseCase, LoadPushListUseCase loadPushListUseCase, RefreshRecommendListUseCase refreshRecommendListUseCase, LoadOemProductUrlUseCase loadOemProductUrlUseCase, LoadProductUrlUseCase loadProductUrlUseCase, LoadMobileStatusUseCase loadMobileStatusUseCase, LoadSmsStatusUseCase loadSmsStatusUseCase, UpdateEditSceneUseCase updateEditSceneUseCase, LoadEditSceneUseCase loadEditSceneUseCase, LoadConditionAllUseCase loadConditionAllUseCase, ClearEditSceneUseCase clearEditSceneUseCase, UpdateEditActionUseCase updateEditActionUseCase, RemoveActionUseCase removeActionUseCase, Context context, RefreshNormalListUseCase refreshNormalListUseCase) {
        this.saveRecommendUseCase = saveRecommendUseCase;
        this.unlikeDetailRecommendUseCase = unlikeDetailRecommendUseCase;
        this.loadRecommendDetailUseCase = loadRecommendDetailUseCase;
        this.loadDeviceRecommendDetailUseCase = loadDeviceRecommendDetailUseCase;
        this.loadPushListUseCase = loadPushListUseCase;
        this.refreshRecommendListUseCase = refreshRecommendListUseCase;
        this.loadOemProductUrlUseCase = loadOemProductUrlUseCase;
        this.loadProductUrlUseCase = loadProductUrlUseCase;
        this.loadMobileStatusUseCase = loadMobileStatusUseCase;
        this.loadSmsStatusUseCase = loadSmsStatusUseCase;
        this.updateEditSceneUseCase = updateEditSceneUseCase;
        this.loadEditSceneUseCase = loadEditSceneUseCase;
        this.loadConditionAllUseCase = loadConditionAllUseCase;
        this.clearEditSceneUseCase = clearEditSceneUseCase;
        this.updateEditActionUseCase = updateEditActionUseCase;
        this.removeActionUseCase = removeActionUseCase;
        this.context = context;
        this.refreshNormalListUseCase = refreshNormalListUseCase;
    }

    public final MutableLiveData<NormalScene> recommend = new MutableLiveData<>();

    public void load(String recommendId) {
        recommend.setValue(loadRecommendDetailUseCase.invoke(recommendId).getData());
    }

    public Result<NormalScene> save() {
        Result<NormalScene> result = saveRecommendUseCase.invoke(recommend.getValue());
        if (result.isSuccess()) {
            refreshNormalListUseCase.invoke(MemorySceneService.getInstance().getCurrentHomeId());
        }
        return result;
    }

    public Result<Boolean> unlike(String recommendId) {
        return unlikeDetailRecommendUseCase.invoke(recommendId);
    }
}
