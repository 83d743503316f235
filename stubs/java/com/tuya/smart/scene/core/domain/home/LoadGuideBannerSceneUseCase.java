/*
 * Stand-in for Tuya's scene bundle (not served): LoadGuideBannerSceneUseCase: guide banners of the scene home page.
 */
package com.tuya.smart.scene.core.domain.home;

import java.util.List;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.ExtRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadGuideBannerSceneUseCase {

    private final ExtRepository extRepository;
    private final CoroutineDispatcher dispatcher;

    public LoadGuideBannerSceneUseCase(ExtRepository extRepository, CoroutineDispatcher dispatcher) {
        this.extRepository = extRepository;
        this.dispatcher = dispatcher;
    }

    public Result<List<NormalScene>> invoke() {
        try {
            return new Result.Success<List<NormalScene>>(extRepository.getGuideBanners());
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
