/*
 * Stand-in for Tuya's scene bundle (not served): SceneExtensionInfoViewModel: effective period and icon of the scene under edit.
 */
package com.tuya.smart.scene.construct.extension;

import java.util.List;
import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.edit.PreCondition;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateSceneExtConditionUseCase;
import com.tuya.smart.scene.core.domain.extension.GenerateIconStyleUseCase;
import com.tuya.smart.scene.core.domain.extension.LoadIconStyleUseCase;

@HiltViewModel
public class SceneExtensionInfoViewModel extends ViewModel {

    private final LoadEditSceneUseCase loadEditSceneUseCase;
    private final UpdateSceneExtConditionUseCase updateSceneExtConditionUseCase;
    private final GenerateIconStyleUseCase generateIconStyleUseCase;
    private final LoadIconStyleUseCase loadIconStyleUseCase;

    @Inject
    public SceneExtensionInfoViewModel(LoadEditSceneUseCase loadEditSceneUseCase, UpdateSceneExtConditionUseCase updateSceneExtConditionUseCase, GenerateIconStyleUseCase generateIconStyleUseCase, LoadIconStyleUseCase loadIconStyleUseCase) {
        this.loadEditSceneUseCase = loadEditSceneUseCase;
        this.updateSceneExtConditionUseCase = updateSceneExtConditionUseCase;
        this.generateIconStyleUseCase = generateIconStyleUseCase;
        this.loadIconStyleUseCase = loadIconStyleUseCase;
    }

    public NormalScene getEditScene() {
        return loadEditSceneUseCase.invoke().getData();
    }

    public Result<NormalScene> setPreConditions(List<PreCondition> preConditions) {
        return updateSceneExtConditionUseCase.invoke(preConditions);
    }
}
