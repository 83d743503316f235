/*
 * Stand-in for Tuya's scene bundle (not served): condition catalogue and city table over the scene service.
 */
package com.tuya.smart.scene.repository.repository;

import java.util.List;
import com.tuya.smart.scene.model.condition.LocationCity;
import com.tuya.smart.scene.model.condition.ConditionItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import com.tuya.smart.scene.api.ISceneService;
import com.tuya.smart.scene.repository.api.ConditionRepository;
import com.tuya.smart.scene.repository.db.SceneDataBase;

public class DefaultConditionRepository implements ConditionRepository {

    /** Longitude and latitude of the cities in the service's table, same order. */
    private static final double[][] COORDINATES = {
            {116.40, 39.90}, {121.47, 31.23}, {113.26, 23.13}, {114.06, 22.54}, {120.16, 30.27}, {118.80, 32.06},
            {104.07, 30.57}, {114.31, 30.59}, {108.94, 34.34}, {117.20, 39.13}, {106.55, 29.56}, {112.94, 28.23}};

    private final ISceneService sceneService;
    private final SceneDataBase sceneDataBase;

    public DefaultConditionRepository(ISceneService sceneService, SceneDataBase sceneDataBase) {
        this.sceneService = sceneService;
        this.sceneDataBase = sceneDataBase;
    }

    @Override
    public List<ConditionItem> getConditionAll() {
        List<ConditionItem> list = new ArrayList<>();
        list.add(new ConditionItem("manual", "一键执行", 99, Collections.<String>emptyList()));
        list.add(new ConditionItem("weather", "天气变化时", 3, Collections.<String>emptyList()));
        list.add(new ConditionItem("timer", "定时", 6, Collections.<String>emptyList()));
        list.add(new ConditionItem("device", "设备状态变化时", 1, Collections.<String>emptyList()));
        list.add(new ConditionItem("geofence", "位置变化时", 10, Arrays.asList("离开", "到达")));
        return list;
    }

    @Override
    public List<ConditionItem> getWeatherList() {
        List<ConditionItem> list = new ArrayList<>();
        list.add(new ConditionItem("temp", "温度", 3, Arrays.asList("低于", "等于", "高于")));
        list.add(new ConditionItem("humidity", "湿度", 3, Arrays.asList("干燥", "舒适", "潮湿")));
        list.add(new ConditionItem("condition", "天气", 3, Arrays.asList("晴天", "多云", "雨天", "雪天", "霾天")));
        list.add(new ConditionItem("pm25", "PM2.5", 3, Arrays.asList("优", "良", "污染")));
        list.add(new ConditionItem("aqi", "空气质量", 3, Arrays.asList("优", "良", "污染")));
        list.add(new ConditionItem("sunsetrise", "日落/日出", 3, Arrays.asList("日出", "日落")));
        list.add(new ConditionItem("windSpeed", "风速", 3, Arrays.asList("低于", "等于", "高于")));
        return list;
    }

    @Override
    public List<LocationCity> getCities() {
        return sceneService.getCities();
    }

    @Override
    public LocationCity getCityById(long cityId) {
        for (LocationCity city : sceneService.getCities()) {
            if (String.valueOf(cityId).equals(city.getCityId())) {
                return city;
            }
        }
        return null;
    }

    @Override
    public LocationCity getCityByCoordinate(double lon, double lat) {
        List<LocationCity> cities = sceneService.getCities();
        LocationCity best = null;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < cities.size() && i < COORDINATES.length; i++) {
            double dx = COORDINATES[i][0] - lon;
            double dy = COORDINATES[i][1] - lat;
            double distance = dx * dx + dy * dy;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = cities.get(i);
            }
        }
        return best;
    }

    @Override
    public List<String> getLockMembers(String devId) {
        return new ArrayList<>();
    }
}
