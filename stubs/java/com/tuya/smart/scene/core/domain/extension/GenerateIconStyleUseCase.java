/*
 * Stand-in for Tuya's scene bundle (not served): GenerateIconStyleUseCase: picks a colour for a scene from its name.
 */
package com.tuya.smart.scene.core.domain.extension;

import java.util.List;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.ExtRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class GenerateIconStyleUseCase {

    private final ExtRepository extRepository;
    private final CoroutineDispatcher dispatcher;

    public GenerateIconStyleUseCase(ExtRepository extRepository, CoroutineDispatcher dispatcher) {
        this.extRepository = extRepository;
        this.dispatcher = dispatcher;
    }

    public Result<String> invoke(String name) {
        try {
            List<String> colors = extRepository.getIconColors();
            int hash = name == null ? 0 : name.hashCode();
            return new Result.Success<String>(colors.get(Math.abs(hash % colors.size())));
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
