/*
 * Stand-in for Tuya's scene bundle (not served): SceneDetailViewModel: the scene being created or edited.
 */
package com.tuya.smart.scene.construct.detail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.scene.core.domain.DeleteSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.ClearEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadSceneDetailUseCase;
import com.tuya.smart.scene.core.domain.edit.RemoveConditionUseCase;
import com.tuya.smart.scene.core.domain.edit.SaveEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.RemoveActionUseCase;
import com.tuya.smart.scene.core.domain.edit.NameUpdateEventUserCase;
import com.tuya.smart.scene.core.domain.edit.SortActionsUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateSceneExtConditionUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditConditionUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadSceneChangeUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadConditionAllUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadConditionItemUseCase;
import com.tuya.smart.scene.core.domain.home.SwitchAutomationUseCase;
import com.tuya.smart.scene.core.domain.home.LoadSimpleSceneUseCase;
import com.tuya.smart.scene.core.domain.extension.GenerateIconStyleUseCase;
import com.tuya.smart.scene.core.domain.extension.LoadIconStyleUseCase;
import com.tuya.smart.scene.core.domain.device.ValidateSceneUseCase;

@HiltViewModel
public class SceneDetailViewModel extends ViewModel {

    private final LoadEditSceneUseCase loadEditSceneUseCase;
    private final UpdateEditSceneUseCase updateEditSceneUseCase;
    private final ClearEditSceneUseCase clearEditSceneUseCase;
    private final LoadSceneDetailUseCase loadSceneDetailUseCase;
    private final NameUpdateEventUserCase nameUpdateEventUserCase;
    private final LoadConditionAllUseCase loadConditionAllUseCase;
    private final SaveEditSceneUseCase saveEditSceneUseCase;
    private final DeleteSceneUseCase deleteSceneUseCase;
    private final LoadSimpleSceneUseCase loadSimpleSceneUseCase;
    private final UpdateEditConditionUseCase updateEditConditionUseCase;
    private final LoadConditionItemUseCase loadConditionItemUseCase;
    private final UpdateSceneExtConditionUseCase updateSceneExtConditionUseCase;
    private final GenerateIconStyleUseCase generateIconStyleUseCase;
    private final SwitchAutomationUseCase switchAutomationUseCase;
    private final ValidateSceneUseCase validateSceneUseCase;
    private final RemoveConditionUseCase removeConditionUseCase;
    private final RemoveActionUseCase removeActionUseCase;
    private final SortActionsUseCase sortActionsUseCase;
    private final LoadSceneChangeUseCase loadSceneChangeUseCase;
    private final LoadIconStyleUseCase loadIconStyleUseCase;

    @Inject
    public SceneDetailViewModel(LoadEditSceneUseCase loadEditSceneUseCase, UpdateEditSceneUseCase updateEditSceneUseCase, ClearEditSceneUseCase clearEditSceneUseCase, LoadSceneDetailUseCase loadSceneDetailUseCase, NameUpdateEventUserCase nameUpdateEventUserCase, LoadConditionAllUseCase loadConditionAllUseCase, SaveEditSceneUseCase saveEditSceneUseCase, DeleteSceneUseCase deleteSceneUseCase, LoadSimpleSceneUseCase loadSimpleSceneUseCase, UpdateEditConditionUseCase updateEditConditionUseCase, LoadConditionItemUseCase loadConditionItemUseCase, UpdateSceneExtConditionUseCase updateSceneExtConditionUseCase, GenerateIconStyleUseCase generateIconStyleUseCase, SwitchAutomationUseCase switchAutomationUseCase, ValidateSceneUseCase validateSceneUseCase, RemoveConditionUseCase removeConditionUseCase, RemoveActionUseCase removeActionUseCase, SortActionsUseCase sortActionsUseCase, LoadSceneChangeUseCase loadSceneChangeUseCase, LoadIconStyleUseCase loadIconStyleUseCase) {
        this.loadEditSceneUseCase = loadEditSceneUseCase;
        this.updateEditSceneUseCase = updateEditSceneUseCase;
        this.clearEditSceneUseCase = clearEditSceneUseCase;
        this.loadSceneDetailUseCase = loadSceneDetailUseCase;
        this.nameUpdateEventUserCase = nameUpdateEventUserCase;
        this.loadConditionAllUseCase = loadConditionAllUseCase;
        this.saveEditSceneUseCase = saveEditSceneUseCase;
        this.deleteSceneUseCase = deleteSceneUseCase;
        this.loadSimpleSceneUseCase = loadSimpleSceneUseCase;
        this.updateEditConditionUseCase = updateEditConditionUseCase;
        this.loadConditionItemUseCase = loadConditionItemUseCase;
        this.updateSceneExtConditionUseCase = updateSceneExtConditionUseCase;
        this.generateIconStyleUseCase = generateIconStyleUseCase;
        this.switchAutomationUseCase = switchAutomationUseCase;
        this.validateSceneUseCase = validateSceneUseCase;
        this.removeConditionUseCase = removeConditionUseCase;
        this.removeActionUseCase = removeActionUseCase;
        this.sortActionsUseCase = sortActionsUseCase;
        this.loadSceneChangeUseCase = loadSceneChangeUseCase;
        this.loadIconStyleUseCase = loadIconStyleUseCase;
    }

    public final MutableLiveData<NormalScene> scene = new MutableLiveData<>();
    public final MutableLiveData<String> error = new MutableLiveData<>();

    /** Edits an existing scene, or the scene already under edit when sceneId is empty. */
    public void load(String sceneId) {
        if (sceneId != null && !sceneId.isEmpty()) {
            Result<NormalScene> detail = loadSceneDetailUseCase.invoke(sceneId);
            if (!detail.isSuccess()) {
                error.setValue(((Result.Error<NormalScene>) detail).getException().getMessage());
                return;
            }
            clearEditSceneUseCase.invoke();
            updateEditSceneUseCase.invoke(detail.getData());
        }
        Result<NormalScene> edit = loadEditSceneUseCase.invoke();
        if (!edit.isSuccess()) {
            NormalScene fresh = new NormalScene();
            updateEditSceneUseCase.invoke(fresh);
            edit = loadEditSceneUseCase.invoke();
        }
        scene.setValue(edit.getData());
    }

    public void rename(String name) {
        show(nameUpdateEventUserCase.invoke(name));
    }

    public void removeCondition(int index) {
        show(removeConditionUseCase.invoke(index));
    }

    public void removeAction(int index) {
        show(removeActionUseCase.invoke(index));
    }

    public void moveAction(int from, int to) {
        show(sortActionsUseCase.invoke(from, to));
    }

    /** Validates and stores the scene under edit; the edit ends when it is stored. */
    public Result<NormalScene> save() {
        NormalScene current = loadEditSceneUseCase.invoke().getData();
        if (current != null && (current.getDisplayColor() == null || current.getDisplayColor().isEmpty())) {
            current.setDisplayColor(generateIconStyleUseCase.invoke(current.getName()).getData());
        }
        Result<Boolean> valid = validateSceneUseCase.invoke(current);
        if (!valid.isSuccess()) {
            return new Result.Error<>(((Result.Error<Boolean>) valid).getException());
        }
        Result<NormalScene> result = saveEditSceneUseCase.invoke(current);
        if (result.isSuccess()) {
            clearEditSceneUseCase.invoke();
        } else {
            error.setValue(((Result.Error<NormalScene>) result).getException().getMessage());
        }
        return result;
    }

    public Result<Boolean> delete() {
        NormalScene current = scene.getValue();
        Result<Boolean> result = deleteSceneUseCase.invoke(current == null ? null : current.getId());
        if (result.isSuccess()) {
            clearEditSceneUseCase.invoke();
        }
        return result;
    }

    public boolean isChanged() {
        return Boolean.TRUE.equals(loadSceneChangeUseCase.invoke().getData());
    }

    private void show(Result<NormalScene> result) {
        if (result.isSuccess()) {
            scene.setValue(result.getData());
        } else {
            error.setValue(((Result.Error<NormalScene>) result).getException().getMessage());
        }
    }
}
