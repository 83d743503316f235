/*
 * Stand-in for Tuya's scene bundle (not served): OfflineDeviceListModel: offline devices a scene uses.
 */
package com.tuya.smart.scene.home.offline;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.scene.core.domain.home.LoadOfflineDeviceUserCase;

@HiltViewModel
public class OfflineDeviceListModel extends ViewModel {

    private final LoadOfflineDeviceUserCase loadOfflineDeviceUserCase;

    @Inject
    public OfflineDeviceListModel(LoadOfflineDeviceUserCase loadOfflineDeviceUserCase) {
        this.loadOfflineDeviceUserCase = loadOfflineDeviceUserCase;
    }

    public final MutableLiveData<List<DeviceBean>> devices = new MutableLiveData<>();

    public void load(String sceneId) {
        Result<List<DeviceBean>> result = loadOfflineDeviceUserCase.invoke(sceneId);
        devices.setValue(result.isSuccess() ? result.getData() : new ArrayList<DeviceBean>());
    }
}
