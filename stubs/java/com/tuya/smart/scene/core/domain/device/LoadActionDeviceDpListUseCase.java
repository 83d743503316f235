/*
 * Stand-in for Tuya's scene bundle (not served): LoadActionDeviceDpListUseCase: data point ids of a device a scene can set.
 */
package com.tuya.smart.scene.core.domain.device;

import java.util.ArrayList;
import java.util.List;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.DeviceRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadActionDeviceDpListUseCase {

    private final DeviceRepository deviceRepository;
    private final CoroutineDispatcher dispatcher;

    public LoadActionDeviceDpListUseCase(DeviceRepository deviceRepository, CoroutineDispatcher dispatcher) {
        this.deviceRepository = deviceRepository;
        this.dispatcher = dispatcher;
    }

    public Result<List<String>> invoke(String devId) {
        try {
            if (deviceRepository.getDevice(devId) == null) {
                throw new IllegalArgumentException("no device " + devId);
            }
            return new Result.Success<List<String>>(new ArrayList<>(deviceRepository.getDps(devId).keySet()));
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
