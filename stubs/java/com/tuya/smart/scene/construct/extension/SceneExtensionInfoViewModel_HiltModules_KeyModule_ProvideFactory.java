/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt key factory for SceneExtensionInfoViewModel.
 */
package com.tuya.smart.scene.construct.extension;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SceneExtensionInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SceneExtensionInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return "com.tuya.smart.scene.construct.extension.SceneExtensionInfoViewModel";
  }

  private static final class InstanceHolder {
    private static final SceneExtensionInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SceneExtensionInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
