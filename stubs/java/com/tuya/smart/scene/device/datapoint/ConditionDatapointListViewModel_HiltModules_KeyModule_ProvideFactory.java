/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt key factory for ConditionDatapointListViewModel.
 */
package com.tuya.smart.scene.device.datapoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ConditionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConditionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return "com.tuya.smart.scene.device.datapoint.ConditionDatapointListViewModel";
  }

  private static final class InstanceHolder {
    private static final ConditionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConditionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
