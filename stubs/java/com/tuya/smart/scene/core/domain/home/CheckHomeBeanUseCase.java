/*
 * Stand-in for Tuya's scene bundle (not served): CheckHomeBeanUseCase: whether the SDK knows the home.
 */
package com.tuya.smart.scene.core.domain.home;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;

public class CheckHomeBeanUseCase {

    private final CoroutineDispatcher dispatcher;

    public CheckHomeBeanUseCase(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public Result<Boolean> invoke(long homeId) {
        if (homeId <= 0) {
            return new Result.Error<>(new IllegalArgumentException("bad home id " + homeId));
        }
        return new Result.Success<>(TuyaHomeSdk.newHomeInstance(homeId).getHomeBean() != null);
    }
}
