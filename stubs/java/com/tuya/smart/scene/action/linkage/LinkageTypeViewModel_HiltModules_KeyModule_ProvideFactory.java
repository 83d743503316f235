/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt key factory for LinkageTypeViewModel.
 */
package com.tuya.smart.scene.action.linkage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LinkageTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LinkageTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return "com.tuya.smart.scene.action.linkage.LinkageTypeViewModel";
  }

  private static final class InstanceHolder {
    private static final LinkageTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkageTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
