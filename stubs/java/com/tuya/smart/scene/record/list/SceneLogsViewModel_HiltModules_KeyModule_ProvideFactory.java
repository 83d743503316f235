/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt key factory for SceneLogsViewModel.
 */
package com.tuya.smart.scene.record.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SceneLogsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SceneLogsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return "com.tuya.smart.scene.record.list.SceneLogsViewModel";
  }

  private static final class InstanceHolder {
    private static final SceneLogsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SceneLogsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
