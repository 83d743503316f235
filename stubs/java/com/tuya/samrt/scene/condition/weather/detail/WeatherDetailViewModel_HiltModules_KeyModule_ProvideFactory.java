/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt key factory for WeatherDetailViewModel.
 */
package com.tuya.samrt.scene.condition.weather.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class WeatherDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WeatherDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return "com.tuya.samrt.scene.condition.weather.detail.WeatherDetailViewModel";
  }

  private static final class InstanceHolder {
    private static final WeatherDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeatherDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
