/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt key factory for ChooseLinkageViewModel.
 */
package com.tuya.smart.scene.action.linkage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ChooseLinkageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseLinkageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return "com.tuya.smart.scene.action.linkage.ChooseLinkageViewModel";
  }

  private static final class InstanceHolder {
    private static final ChooseLinkageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseLinkageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
