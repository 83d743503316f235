/*
 * Stand-in for Tuya's scene bundle (not served): LoadConditionAllUseCase: every kind of condition a scene can start from.
 */
package com.tuya.smart.scene.core.domain.condition;

import java.util.List;
import com.tuya.smart.scene.model.condition.ConditionItem;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.ConditionRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadConditionAllUseCase {

    private final ConditionRepository conditionRepository;
    private final CoroutineDispatcher dispatcher;

    public LoadConditionAllUseCase(ConditionRepository conditionRepository, CoroutineDispatcher dispatcher) {
        this.conditionRepository = conditionRepository;
        this.dispatcher = dispatcher;
    }

    public Result<List<ConditionItem>> invoke() {
        try {
            return new Result.Success<List<ConditionItem>>(conditionRepository.getConditionAll());
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
