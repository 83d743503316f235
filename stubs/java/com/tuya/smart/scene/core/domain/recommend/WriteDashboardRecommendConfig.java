/*
 * Stand-in for Tuya's scene bundle (not served): WriteDashboardRecommendConfig: stores whether the dashboard shows recommendations.
 */
package com.tuya.smart.scene.core.domain.recommend;

import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.PreferenceStorage;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class WriteDashboardRecommendConfig {

    private final PreferenceStorage preferenceStorage;
    private final CoroutineDispatcher dispatcher;

    public WriteDashboardRecommendConfig(PreferenceStorage preferenceStorage, CoroutineDispatcher dispatcher) {
        this.preferenceStorage = preferenceStorage;
        this.dispatcher = dispatcher;
    }

    public Result<Boolean> invoke(boolean show) {
        try {
            preferenceStorage.putBoolean("dashboard_recommend", show);
            return new Result.Success<Boolean>(show);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
