/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt key factory for SceneDetailViewModel.
 */
package com.tuya.smart.scene.construct.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SceneDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SceneDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return "com.tuya.smart.scene.construct.detail.SceneDetailViewModel";
  }

  private static final class InstanceHolder {
    private static final SceneDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SceneDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
