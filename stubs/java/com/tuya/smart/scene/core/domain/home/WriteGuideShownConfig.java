/*
 * Stand-in for Tuya's scene bundle (not served): WriteGuideShownConfig: stores that the scene guide was shown.
 */
package com.tuya.smart.scene.core.domain.home;

import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.PreferenceStorage;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class WriteGuideShownConfig {

    private final PreferenceStorage preferenceStorage;
    private final CoroutineDispatcher dispatcher;

    public WriteGuideShownConfig(PreferenceStorage preferenceStorage, CoroutineDispatcher dispatcher) {
        this.preferenceStorage = preferenceStorage;
        this.dispatcher = dispatcher;
    }

    public Result<Boolean> invoke(boolean shown) {
        try {
            preferenceStorage.putBoolean("guide_shown", shown);
            return new Result.Success<Boolean>(shown);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
