/*
 * Stand-in for Tuya's scene bundle (not served): LocateCityByCoordinateUseCase: the city nearest a coordinate.
 */
package com.tuya.smart.scene.core.domain.condition;

import com.tuya.smart.scene.model.condition.LocationCity;
import com.tuya.smart.scene.model.result.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import com.tuya.smart.scene.repository.api.ConditionRepository;

/** Runs on the caller's thread; bad input or a missing item ends in Result.Error. */
public class LocateCityByCoordinateUseCase {

    private final ConditionRepository conditionRepository;
    private final CoroutineDispatcher dispatcher;

    public LocateCityByCoordinateUseCase(ConditionRepository conditionRepository, CoroutineDispatcher dispatcher) {
        this.conditionRepository = conditionRepository;
        this.dispatcher = dispatcher;
    }

    public Result<LocationCity> invoke(double lon, double lat) {
        try {
            if (Double.isNaN(lon) || Double.isNaN(lat) || Math.abs(lon) > 180 || Math.abs(lat) > 90) {
                throw new IllegalArgumentException("bad coordinate " + lon + "," + lat);
            }
            LocationCity city = conditionRepository.getCityByCoordinate(lon, lat);
            if (city == null) {
                throw new IllegalStateException("no city near " + lon + "," + lat);
            }
            return new Result.Success<LocationCity>(city);
        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }
}
