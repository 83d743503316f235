/*
 * Stand-in for Tuya's scene bundle (not served): LoadEditWeatherDetailUseCase: options of the weather kind of an existing condition.
 */
package com.tuya.smart.scene.core.domain.condition;

import java.util.List;
import com.tuya.smart.scene.model.condition.SceneCondition;
import com.tuya.smart.scene.model.condition.ConditionItem;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.ConditionRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadEditWeatherDetailUseCase {

    private final ConditionRepository conditionRepository;
    private final CoroutineDispatcher dispatcher;

    public LoadEditWeatherDetailUseCase(ConditionRepository conditionRepository, CoroutineDispatcher dispatcher) {
        this.conditionRepository = conditionRepository;
        this.dispatcher = dispatcher;
    }

    public Result<List<String>> invoke(SceneCondition condition) {
        try {
            if (condition == null) {
                throw new IllegalArgumentException("condition is null");
            }
            String type = condition.getEntitySubIds();
            for (ConditionItem item : conditionRepository.getWeatherList()) {
                if (item.getType().equals(type)) {
                    return new Result.Success<List<String>>(item.getOptions());
                }
            }
            throw new IllegalArgumentException("no weather type " + type);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
