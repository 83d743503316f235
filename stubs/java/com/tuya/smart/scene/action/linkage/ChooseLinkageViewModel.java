/*
 * Stand-in for Tuya's scene bundle (not served): ChooseLinkageViewModel: scenes an action can run or switch.
 */
package com.tuya.smart.scene.action.linkage;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.action.SceneAction;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditActionUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalAutomationListFromNetUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalManualListFromNetUseCase;

@HiltViewModel
public class ChooseLinkageViewModel extends ViewModel {

    private final LoadNormalManualListFromNetUseCase loadNormalManualListFromNetUseCase;
    private final LoadNormalAutomationListFromNetUseCase loadNormalAutomationListFromNetUseCase;
    private final UpdateEditActionUseCase updateEditActionUseCase;
    private final LoadEditSceneUseCase loadEditSceneUseCase;

    @Inject
    public ChooseLinkageViewModel(LoadNormalManualListFromNetUseCase loadNormalManualListFromNetUseCase, LoadNormalAutomationListFromNetUseCase loadNormalAutomationListFromNetUseCase, UpdateEditActionUseCase updateEditActionUseCase, LoadEditSceneUseCase loadEditSceneUseCase) {
        this.loadNormalManualListFromNetUseCase = loadNormalManualListFromNetUseCase;
        this.loadNormalAutomationListFromNetUseCase = loadNormalAutomationListFromNetUseCase;
        this.updateEditActionUseCase = updateEditActionUseCase;
        this.loadEditSceneUseCase = loadEditSceneUseCase;
    }

    public final MutableLiveData<List<NormalScene>> scenes = new MutableLiveData<>();

    public void load(long homeId) {
        Result<List<NormalScene>> result = loadNormalManualListFromNetUseCase.invoke(homeId);
        scenes.setValue(result.isSuccess() ? result.getData() : new ArrayList<NormalScene>());
    }

    public void loadAutomations(long homeId) {
        Result<List<NormalScene>> result = loadNormalAutomationListFromNetUseCase.invoke(homeId);
        scenes.setValue(result.isSuccess() ? result.getData() : new ArrayList<NormalScene>());
    }

    /** Adds an action that runs the chosen tap-to-run scene or switches the chosen automation. */
    public Result<NormalScene> choose(NormalScene target, boolean enable) {
        SceneAction action = new SceneAction();
        action.setEntityId(target.getId());
        action.setEntityName(target.getName());
        action.setActionExecutor(target.isManual() ? "ruleTrigger" : (enable ? "ruleEnable" : "ruleDisable"));
        action.setActionDisplay(target.getName());
        return updateEditActionUseCase.invoke(action, null);
    }
}
