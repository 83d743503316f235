/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt injector entry for WeatherListActivity.
 */
package com.tuya.samrt.scene.condition.weather;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(topLevelClass = WeatherListActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WeatherListActivity_GeneratedInjector {
    void injectWeatherListActivity(WeatherListActivity weatherListActivity);
}
