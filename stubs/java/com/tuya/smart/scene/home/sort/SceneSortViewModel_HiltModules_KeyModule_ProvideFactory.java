/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt key factory for SceneSortViewModel.
 */
package com.tuya.smart.scene.home.sort;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SceneSortViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SceneSortViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return "com.tuya.smart.scene.home.sort.SceneSortViewModel";
  }

  private static final class InstanceHolder {
    private static final SceneSortViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SceneSortViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
