/*
 * Stand-in for Tuya's scene bundle (not served): ReleaseDeviceMonitorUseCase: stops watching devices after a run (nothing is watched here).
 */
package com.tuya.smart.scene.core.domain.execute;

import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;

public class ReleaseDeviceMonitorUseCase {

    private final CoroutineDispatcher dispatcher;

    public ReleaseDeviceMonitorUseCase(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public Result<Boolean> invoke() {
        return new Result.Success<>(true);
    }
}
