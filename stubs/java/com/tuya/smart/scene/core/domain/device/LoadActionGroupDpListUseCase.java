/*
 * Stand-in for Tuya's scene bundle (not served): LoadActionGroupDpListUseCase: data point ids of a device group: those its member devices share.
 */
package com.tuya.smart.scene.core.domain.device;

import java.util.ArrayList;
import java.util.List;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.DeviceRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadActionGroupDpListUseCase {

    private final DeviceRepository deviceRepository;
    private final CoroutineDispatcher dispatcher;

    public LoadActionGroupDpListUseCase(DeviceRepository deviceRepository, CoroutineDispatcher dispatcher) {
        this.deviceRepository = deviceRepository;
        this.dispatcher = dispatcher;
    }

    public Result<List<String>> invoke(List<String> devIds) {
        try {
            if (devIds == null || devIds.isEmpty()) {
                throw new IllegalArgumentException("group has no device");
            }
            List<String> common = null;
            for (String devId : devIds) {
                List<String> dps = new ArrayList<>(deviceRepository.getDps(devId).keySet());
                if (common == null) {
                    common = dps;
                } else {
                    common.retainAll(dps);
                }
            }
            return new Result.Success<List<String>>(common);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
