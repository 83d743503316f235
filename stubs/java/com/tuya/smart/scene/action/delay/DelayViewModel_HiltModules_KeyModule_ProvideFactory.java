/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt key factory for DelayViewModel.
 */
package com.tuya.smart.scene.action.delay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DelayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DelayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return "com.tuya.smart.scene.action.delay.DelayViewModel";
  }

  private static final class InstanceHolder {
    private static final DelayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DelayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
