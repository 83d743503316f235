/*
 * Stand-in for Tuya's scene bundle (not served): condition kinds, weather options and cities.
 */
package com.tuya.smart.scene.repository.api;

import java.util.List;
import com.tuya.smart.scene.model.condition.LocationCity;
import com.tuya.smart.scene.model.condition.ConditionItem;

public interface ConditionRepository {

    List<ConditionItem> getConditionAll();

    List<ConditionItem> getWeatherList();

    List<LocationCity> getCities();

    LocationCity getCityById(long cityId);

    /** The city nearest to a coordinate. */
    LocationCity getCityByCoordinate(double lon, double lat);

    /** Members of a lock device that can open it. */
    List<String> getLockMembers(String devId);
}
