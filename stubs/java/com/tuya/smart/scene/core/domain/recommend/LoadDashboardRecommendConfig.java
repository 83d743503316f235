/*
 * Stand-in for Tuya's scene bundle (not served): LoadDashboardRecommendConfig: whether the dashboard shows recommendations.
 */
package com.tuya.smart.scene.core.domain.recommend;

import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.PreferenceStorage;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadDashboardRecommendConfig {

    private final PreferenceStorage preferenceStorage;
    private final CoroutineDispatcher dispatcher;

    public LoadDashboardRecommendConfig(PreferenceStorage preferenceStorage, CoroutineDispatcher dispatcher) {
        this.preferenceStorage = preferenceStorage;
        this.dispatcher = dispatcher;
    }

    public Result<Boolean> invoke() {
        try {
            return new Result.Success<Boolean>(preferenceStorage.getBoolean("dashboard_recommend", true));
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
