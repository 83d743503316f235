/*
 * Stand-in for Tuya's scene bundle (not served): SceneSortViewModel: orders the scenes of the home.
 */
package com.tuya.smart.scene.home.sort;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.scene.core.domain.DeleteSceneUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalAutomationListUseCase;
import com.tuya.smart.scene.core.domain.home.SortSceneListUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalManualListUseCase;

@HiltViewModel
public class SceneSortViewModel extends ViewModel {

    private final LoadNormalManualListUseCase loadNormalManualListUseCase;
    private final LoadNormalAutomationListUseCase loadNormalAutomationListUseCase;
    private final SortSceneListUseCase sortSceneListUseCase;
    private final DeleteSceneUseCase deleteSceneUseCase;

    @Inject
    public SceneSortViewModel(LoadNormalManualListUseCase loadNormalManualListUseCase, LoadNormalAutomationListUseCase loadNormalAutomationListUseCase, SortSceneListUseCase sortSceneListUseCase, DeleteSceneUseCase deleteSceneUseCase) {
        this.loadNormalManualListUseCase = loadNormalManualListUseCase;
        this.loadNormalAutomationListUseCase = loadNormalAutomationListUseCase;
        this.sortSceneListUseCase = sortSceneListUseCase;
        this.deleteSceneUseCase = deleteSceneUseCase;
    }

    public final MutableLiveData<List<NormalScene>> scenes = new MutableLiveData<>();

    public void load(long homeId, boolean manual) {
        Result<List<NormalScene>> result = manual ? loadNormalManualListUseCase.invoke(homeId) : loadNormalAutomationListUseCase.invoke(homeId);
        scenes.setValue(result.isSuccess() ? result.getData() : new ArrayList<NormalScene>());
    }

    public void move(int from, int to) {
        List<NormalScene> list = new ArrayList<>(scenes.getValue());
        if (from < 0 || from >= list.size() || to < 0 || to >= list.size()) {
            return;
        }
        list.add(to, list.remove(from));
        scenes.setValue(list);
    }

    public Result<Boolean> save() {
        List<String> ids = new ArrayList<>();
        for (NormalScene scene : scenes.getValue()) {
            ids.add(scene.getId());
        }
        return sortSceneListUseCase.invoke(ids);
    }

    public Result<Boolean> delete(NormalScene scene) {
        return deleteSceneUseCase.invoke(scene.getId());
    }
}
