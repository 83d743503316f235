/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt key factory for SceneHomeViewModel.
 */
package com.tuya.smart.scene.home.tab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SceneHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SceneHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return "com.tuya.smart.scene.home.tab.SceneHomeViewModel";
  }

  private static final class InstanceHolder {
    private static final SceneHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SceneHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
