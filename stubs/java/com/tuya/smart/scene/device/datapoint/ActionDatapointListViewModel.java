/*
 * Stand-in for Tuya's scene bundle (not served): ActionDatapointListViewModel: data points of a device to pick an action from.
 */
package com.tuya.smart.scene.device.datapoint;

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
import com.tuya.smart.scene.core.domain.device.LoadActionDeviceDpListUseCase;
import com.tuya.smart.scene.core.domain.device.LoadActionGroupDpListUseCase;

@HiltViewModel
public class ActionDatapointListViewModel extends ViewModel {

    private final LoadActionDeviceDpListUseCase loadActionDeviceDpListUseCase;
    private final LoadActionGroupDpListUseCase loadActionGroupDpListUseCase;
    private final UpdateEditActionUseCase updateEditActionUseCase;
    private final LoadEditSceneUseCase loadEditSceneUseCase;

    @Inject
    public ActionDatapointListViewModel(LoadActionDeviceDpListUseCase loadActionDeviceDpListUseCase, LoadActionGroupDpListUseCase loadActionGroupDpListUseCase, UpdateEditActionUseCase updateEditActionUseCase, LoadEditSceneUseCase loadEditSceneUseCase) {
        this.loadActionDeviceDpListUseCase = loadActionDeviceDpListUseCase;
        this.loadActionGroupDpListUseCase = loadActionGroupDpListUseCase;
        this.updateEditActionUseCase = updateEditActionUseCase;
        this.loadEditSceneUseCase = loadEditSceneUseCase;
    }

    public final MutableLiveData<List<String>> dps = new MutableLiveData<>();
    public final MutableLiveData<String> error = new MutableLiveData<>();

    public void load(String devId) {
        Result<List<String>> result = loadActionDeviceDpListUseCase.invoke(devId);
        if (result.isSuccess()) {
            dps.setValue(result.getData());
        } else {
            error.setValue(String.valueOf(((Result.Error<?>) result).getException().getMessage()));
        }
    }

    /** Adds an action that sets one data point of the device. */
    public Result<NormalScene> addAction(String devId, String devName, String dpId, Object value) {
        SceneAction action = new SceneAction();
        action.setEntityId(devId);
        action.setEntityName(devName);
        action.setActionExecutor("dpIssue");
        action.getExecutorProperty().put(dpId, value);
        action.setActionDisplay(dpId + ": " + value);
        return updateEditActionUseCase.invoke(action, null);
    }
}
