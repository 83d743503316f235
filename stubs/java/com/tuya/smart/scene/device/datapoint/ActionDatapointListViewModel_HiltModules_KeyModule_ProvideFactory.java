/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt key factory for ActionDatapointListViewModel.
 */
package com.tuya.smart.scene.device.datapoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ActionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return "com.tuya.smart.scene.device.datapoint.ActionDatapointListViewModel";
  }

  private static final class InstanceHolder {
    private static final ActionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
