/*
 * Stand-in for Tuya's scene bundle (not served): LocateCityByCityIdUseCase: a city by its id.
 */
package com.tuya.smart.scene.core.domain.extension;

import com.tuya.smart.scene.model.condition.LocationCity;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.ConditionRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LocateCityByCityIdUseCase {

    private final ConditionRepository conditionRepository;
    private final CoroutineDispatcher dispatcher;

    public LocateCityByCityIdUseCase(ConditionRepository conditionRepository, CoroutineDispatcher dispatcher) {
        this.conditionRepository = conditionRepository;
        this.dispatcher = dispatcher;
    }

    public Result<LocationCity> invoke(long cityId) {
        try {
            LocationCity city = conditionRepository.getCityById(cityId);
            if (city == null) {
                throw new IllegalArgumentException("no city " + cityId);
            }
            return new Result.Success<LocationCity>(city);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
