/*
 * Stand-in for Tuya's scene bundle (not served): LoadIconStyleUseCase: colours and icons a scene can wear.
 */
package com.tuya.smart.scene.core.domain.extension;

import java.util.ArrayList;
import java.util.List;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.ExtRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadIconStyleUseCase {

    private final ExtRepository extRepository;
    private final CoroutineDispatcher dispatcher;

    public LoadIconStyleUseCase(ExtRepository extRepository, CoroutineDispatcher dispatcher) {
        this.extRepository = extRepository;
        this.dispatcher = dispatcher;
    }

    public Result<List<String>> invoke() {
        try {
            List<String> out = new ArrayList<>(extRepository.getIconColors());
            out.addAll(extRepository.getIcons());
            return new Result.Success<List<String>>(out);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
