/*
 * Stand-in for Tuya's scene bundle (not served): GeofencingModeViewModel: adds a geofence (arrive or leave) condition.
 */
package com.tuya.samrt.scene.condition.geofencing;

import java.util.Arrays;
import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.condition.SceneCondition;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditConditionUseCase;

@HiltViewModel
public class GeofencingModeViewModel extends ViewModel {

    private final UpdateEditConditionUseCase updateEditConditionUseCase;
    private final LoadEditSceneUseCase loadEditSceneUseCase;

    @Inject
    public GeofencingModeViewModel(UpdateEditConditionUseCase updateEditConditionUseCase, LoadEditSceneUseCase loadEditSceneUseCase) {
        this.updateEditConditionUseCase = updateEditConditionUseCase;
        this.loadEditSceneUseCase = loadEditSceneUseCase;
    }

    public Result<NormalScene> save(boolean arrive, String placeName, double lon, double lat, int radius) {
        if (radius <= 0) {
            return new Result.Error<>(new IllegalArgumentException("bad radius " + radius));
        }
        SceneCondition condition = new SceneCondition();
        condition.setEntityType(10);
        condition.setEntitySubIds(arrive ? "enter" : "exit");
        condition.setEntityName(placeName);
        condition.setExpr(Arrays.asList("$action", "==", arrive ? "enter" : "exit", lon, lat, radius));
        condition.setExprDisplay((arrive ? "到达 " : "离开 ") + placeName);
        return updateEditConditionUseCase.invoke(condition, null);
    }
}
