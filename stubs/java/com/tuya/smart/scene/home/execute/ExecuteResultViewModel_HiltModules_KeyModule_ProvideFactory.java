/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt key factory for ExecuteResultViewModel.
 */
package com.tuya.smart.scene.home.execute;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ExecuteResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExecuteResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return "com.tuya.smart.scene.home.execute.ExecuteResultViewModel";
  }

  private static final class InstanceHolder {
    private static final ExecuteResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExecuteResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
