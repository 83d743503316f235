/*
 * Stand-in for Tuya's scene bundle (not served): LoadOemProductUrlUseCase: OEM shop link of a product; no shop is served here, so it ends in an error.
 */
package com.tuya.smart.scene.core.domain.recommend;

import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.RecommendRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadOemProductUrlUseCase {

    private final RecommendRepository recommendRepository;
    private final CoroutineDispatcher dispatcher;

    public LoadOemProductUrlUseCase(RecommendRepository recommendRepository, CoroutineDispatcher dispatcher) {
        this.recommendRepository = recommendRepository;
        this.dispatcher = dispatcher;
    }

    public Result<String> invoke(String productId) {
        try {
            throw new IllegalStateException("no shop link for " + productId);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
