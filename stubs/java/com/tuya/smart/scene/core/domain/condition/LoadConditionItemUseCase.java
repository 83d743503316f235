/*
 * Stand-in for Tuya's scene bundle (not served): LoadConditionItemUseCase: one kind of condition by type.
 */
package com.tuya.smart.scene.core.domain.condition;

import com.tuya.smart.scene.model.condition.ConditionItem;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.ConditionRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadConditionItemUseCase {

    private final ConditionRepository conditionRepository;
    private final CoroutineDispatcher dispatcher;

    public LoadConditionItemUseCase(ConditionRepository conditionRepository, CoroutineDispatcher dispatcher) {
        this.conditionRepository = conditionRepository;
        this.dispatcher = dispatcher;
    }

    public Result<ConditionItem> invoke(String type) {
        try {
            for (ConditionItem item : conditionRepository.getConditionAll()) {
                if (item.getType().equals(type)) {
                    return new Result.Success<ConditionItem>(item);
                }
            }
            for (ConditionItem item : conditionRepository.getWeatherList()) {
                if (item.getType().equals(type)) {
                    return new Result.Success<ConditionItem>(item);
                }
            }
            throw new IllegalArgumentException("no condition type " + type);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
