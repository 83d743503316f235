/*
 * Stand-in for Tuya's scene bundle (not served): LoadGuideShownConfig: whether the scene guide was shown.
 */
package com.tuya.smart.scene.core.domain.home;

import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.PreferenceStorage;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadGuideShownConfig {

    private final PreferenceStorage preferenceStorage;
    private final CoroutineDispatcher dispatcher;

    public LoadGuideShownConfig(PreferenceStorage preferenceStorage, CoroutineDispatcher dispatcher) {
        this.preferenceStorage = preferenceStorage;
        this.dispatcher = dispatcher;
    }

    public Result<Boolean> invoke() {
        try {
            return new Result.Success<Boolean>(preferenceStorage.getBoolean("guide_shown", false));
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
