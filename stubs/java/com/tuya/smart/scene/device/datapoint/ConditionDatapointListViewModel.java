/*
 * Stand-in for Tuya's scene bundle (not served): ConditionDatapointListViewModel: data points of a device to start a scene from.
 */
package com.tuya.smart.scene.device.datapoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.condition.SceneCondition;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditConditionUseCase;
import com.tuya.smart.scene.core.domain.device.LoadConditionDeviceDpListUseCase;

@HiltViewModel
public class ConditionDatapointListViewModel extends ViewModel {

    private final LoadConditionDeviceDpListUseCase loadConditionDeviceDpListUseCase;
    private final LoadEditSceneUseCase loadEditSceneUseCase;
    private final UpdateEditConditionUseCase updateEditConditionUseCase;

    @Inject
    public ConditionDatapointListViewModel(LoadConditionDeviceDpListUseCase loadConditionDeviceDpListUseCase, LoadEditSceneUseCase loadEditSceneUseCase, UpdateEditConditionUseCase updateEditConditionUseCase) {
        this.loadConditionDeviceDpListUseCase = loadConditionDeviceDpListUseCase;
        this.loadEditSceneUseCase = loadEditSceneUseCase;
        this.updateEditConditionUseCase = updateEditConditionUseCase;
    }

    public final MutableLiveData<List<String>> dps = new MutableLiveData<>();

    public void load(String devId) {
        Result<List<String>> result = loadConditionDeviceDpListUseCase.invoke(devId);
        dps.setValue(result.isSuccess() ? result.getData() : new ArrayList<String>());
    }

    public Result<NormalScene> addCondition(String devId, String devName, String dpId, Object value) {
        SceneCondition condition = new SceneCondition();
        condition.setEntityType(1);
        condition.setEntityId(devId);
        condition.setEntityName(devName);
        condition.setEntitySubIds(dpId);
        condition.setExpr(Arrays.asList("$" + dpId, "==", value));
        condition.setExprDisplay(dpId + ": " + value);
        return updateEditConditionUseCase.invoke(condition, null);
    }
}
