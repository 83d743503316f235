/*
 * Stand-in for Tuya's scene bundle (not served): DeviceChooseViewModel: devices to choose for a condition or an action.
 */
package com.tuya.smart.scene.device.choose;

import java.util.ArrayList;
import java.util.List;
import android.content.Context;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.device.LoadLockDeviceListUseCase;
import com.tuya.smart.scene.core.domain.device.LoadFaceDeviceListUseCase;
import com.tuya.smart.scene.core.domain.device.LoadConditionDeviceListUseCase;
import com.tuya.smart.scene.core.domain.device.LoadActionDeviceListUseCase;

@HiltViewModel
public class DeviceChooseViewModel extends ViewModel {

    private final LoadConditionDeviceListUseCase loadConditionDeviceListUseCase;
    private final LoadLockDeviceListUseCase loadLockDeviceListUseCase;
    private final LoadFaceDeviceListUseCase loadFaceDeviceListUseCase;
    private final LoadActionDeviceListUseCase loadActionDeviceListUseCase;
    private final LoadEditSceneUseCase loadEditSceneUseCase;
    private final Context context;

    @Inject
    public DeviceChooseViewModel(LoadConditionDeviceListUseCase loadConditionDeviceListUseCase, LoadLockDeviceListUseCase loadLockDeviceListUseCase, LoadFaceDeviceListUseCase loadFaceDeviceListUseCase, LoadActionDeviceListUseCase loadActionDeviceListUseCase, LoadEditSceneUseCase loadEditSceneUseCase, Context context) {
        this.loadConditionDeviceListUseCase = loadConditionDeviceListUseCase;
        this.loadLockDeviceListUseCase = loadLockDeviceListUseCase;
        this.loadFaceDeviceListUseCase = loadFaceDeviceListUseCase;
        this.loadActionDeviceListUseCase = loadActionDeviceListUseCase;
        this.loadEditSceneUseCase = loadEditSceneUseCase;
        this.context = context;
    }

    public final MutableLiveData<List<DeviceBean>> devices = new MutableLiveData<>();

    public void load(long homeId, boolean forAction) {
        Result<List<DeviceBean>> result = forAction ? loadActionDeviceListUseCase.invoke(homeId) : loadConditionDeviceListUseCase.invoke(homeId);
        devices.setValue(result.isSuccess() ? result.getData() : new ArrayList<DeviceBean>());
    }
}
