/*
 * Stand-in for Tuya's scene bundle (not served): LoadCityListUseCase: cities for weather and effective-period conditions.
 */
package com.tuya.smart.scene.core.domain.condition;

import java.util.List;
import com.tuya.smart.scene.model.condition.LocationCity;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.ConditionRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LoadCityListUseCase {

    private final ConditionRepository conditionRepository;
    private final CoroutineDispatcher dispatcher;

    public LoadCityListUseCase(ConditionRepository conditionRepository, CoroutineDispatcher dispatcher) {
        this.conditionRepository = conditionRepository;
        this.dispatcher = dispatcher;
    }

    public Result<List<LocationCity>> invoke() {
        try {
            return new Result.Success<List<LocationCity>>(conditionRepository.getCities());
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
