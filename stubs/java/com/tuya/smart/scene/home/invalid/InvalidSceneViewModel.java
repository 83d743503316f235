/*
 * Stand-in for Tuya's scene bundle (not served): InvalidSceneViewModel: scenes that no longer work.
 */
package com.tuya.smart.scene.home.invalid;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.scene.core.domain.DeleteBatchSceneUseCase;
import com.tuya.smart.scene.core.domain.home.LoadInvalidAutomationListUseCase;
import com.tuya.smart.scene.core.domain.home.LoadInvalidManualListUseCase;

@HiltViewModel
public class InvalidSceneViewModel extends ViewModel {

    private final LoadInvalidAutomationListUseCase loadInvalidAutomationListUseCase;
    private final LoadInvalidManualListUseCase loadInvalidManualListUseCase;
    private final DeleteBatchSceneUseCase deleteBatchSceneUseCase;

    @Inject
    public InvalidSceneViewModel(LoadInvalidAutomationListUseCase loadInvalidAutomationListUseCase, LoadInvalidManualListUseCase loadInvalidManualListUseCase, DeleteBatchSceneUseCase deleteBatchSceneUseCase) {
        this.loadInvalidAutomationListUseCase = loadInvalidAutomationListUseCase;
        this.loadInvalidManualListUseCase = loadInvalidManualListUseCase;
        this.deleteBatchSceneUseCase = deleteBatchSceneUseCase;
    }

    public final MutableLiveData<List<NormalScene>> scenes = new MutableLiveData<>();

    public void load(long homeId) {
        List<NormalScene> all = new ArrayList<>();
        Result<List<NormalScene>> autos = loadInvalidAutomationListUseCase.invoke(homeId);
        Result<List<NormalScene>> manuals = loadInvalidManualListUseCase.invoke(homeId);
        if (autos.isSuccess()) {
            all.addAll(autos.getData());
        }
        if (manuals.isSuccess()) {
            all.addAll(manuals.getData());
        }
        scenes.setValue(all);
    }

    public Result<Integer> deleteAll(long homeId) {
        List<String> ids = new ArrayList<>();
        if (scenes.getValue() != null) {
            for (NormalScene scene : scenes.getValue()) {
                ids.add(scene.getId());
            }
        }
        Result<Integer> result = deleteBatchSceneUseCase.invoke(ids);
        load(homeId);
        return result;
    }
}
