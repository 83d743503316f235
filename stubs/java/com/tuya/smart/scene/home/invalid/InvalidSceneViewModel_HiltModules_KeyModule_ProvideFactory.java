/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt key factory for InvalidSceneViewModel.
 */
package com.tuya.smart.scene.home.invalid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class InvalidSceneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvalidSceneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return "com.tuya.smart.scene.home.invalid.InvalidSceneViewModel";
  }

  private static final class InstanceHolder {
    private static final InvalidSceneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvalidSceneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
