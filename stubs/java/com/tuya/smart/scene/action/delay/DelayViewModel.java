/*
 * Stand-in for Tuya's scene bundle (not served): DelayViewModel: adds a delay action.
 */
package com.tuya.smart.scene.action.delay;

import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.action.SceneAction;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditActionUseCase;

@HiltViewModel
public class DelayViewModel extends ViewModel {

    private final LoadEditSceneUseCase loadEditSceneUseCase;
    private final UpdateEditActionUseCase updateEditActionUseCase;

    @Inject
    public DelayViewModel(LoadEditSceneUseCase loadEditSceneUseCase, UpdateEditActionUseCase updateEditActionUseCase) {
        this.loadEditSceneUseCase = loadEditSceneUseCase;
        this.updateEditActionUseCase = updateEditActionUseCase;
    }

    public Result<NormalScene> addDelay(int minutes, int seconds) {
        if (minutes < 0 || seconds < 0 || seconds > 59 || minutes * 60 + seconds == 0) {
            return new Result.Error<>(new IllegalArgumentException("bad delay " + minutes + ":" + seconds));
        }
        SceneAction action = new SceneAction();
        action.setActionExecutor("delay");
        action.getExecutorProperty().put("minutes", String.valueOf(minutes));
        action.getExecutorProperty().put("seconds", String.valueOf(seconds));
        action.setActionDisplay("延时 " + minutes + " 分 " + seconds + " 秒");
        return updateEditActionUseCase.invoke(action, null);
    }
}
