/*
 * Stand-in for Tuya's scene bundle (not served): LoadActionDeviceListUseCase: devices of a home a scene can control.
 */
package com.tuya.smart.scene.core.domain.device;

import java.util.List;
import com.tuya.smart.scene.model.result.Result;
import com.tuya.smart.sdk.bean.DeviceBean;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.DeviceRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadActionDeviceListUseCase {

    private final DeviceRepository deviceRepository;
    private final CoroutineDispatcher dispatcher;

    public LoadActionDeviceListUseCase(DeviceRepository deviceRepository, CoroutineDispatcher dispatcher) {
        this.deviceRepository = deviceRepository;
        this.dispatcher = dispatcher;
    }

    public Result<List<DeviceBean>> invoke(long homeId) {
        try {
            return new Result.Success<List<DeviceBean>>(deviceRepository.getDevices(homeId));
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
