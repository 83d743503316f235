/*
 * Stand-in for Tuya's scene bundle (not served): LoadFaceDeviceListUseCase: face-recognition devices of a home.
 */
package com.tuya.smart.scene.core.domain.device;

import java.util.ArrayList;
import java.util.List;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.sdk.bean.DeviceBean;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.DeviceRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadFaceDeviceListUseCase {

    private final DeviceRepository deviceRepository;
    private final CoroutineDispatcher dispatcher;

    public LoadFaceDeviceListUseCase(DeviceRepository deviceRepository, CoroutineDispatcher dispatcher) {
        this.deviceRepository = deviceRepository;
        this.dispatcher = dispatcher;
    }

    public Result<List<DeviceBean>> invoke(long homeId) {
        try {
            List<DeviceBean> out = new ArrayList<>();
            for (DeviceBean device : deviceRepository.getDevices(homeId)) {
                if ("rlsb".equals(device.getCategory())) {
                    out.add(device);
                }
            }
            return new Result.Success<List<DeviceBean>>(out);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
