/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt key factory for ConstructGuideViewModel.
 */
package com.tuya.smart.scene.construct.guide;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ConstructGuideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConstructGuideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return "com.tuya.smart.scene.construct.guide.ConstructGuideViewModel";
  }

  private static final class InstanceHolder {
    private static final ConstructGuideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConstructGuideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
