/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt key factory for SceneDashboardViewModel.
 */
package com.tuya.smart.scene.home.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SceneDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SceneDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return "com.tuya.smart.scene.home.dashboard.SceneDashboardViewModel";
  }

  private static final class InstanceHolder {
    private static final SceneDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SceneDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
