/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt key factory for WeatherListViewModel.
 */
package com.tuya.samrt.scene.condition.weather;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class WeatherListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WeatherListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return "com.tuya.samrt.scene.condition.weather.WeatherListViewModel";
  }

  private static final class InstanceHolder {
    private static final WeatherListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeatherListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
