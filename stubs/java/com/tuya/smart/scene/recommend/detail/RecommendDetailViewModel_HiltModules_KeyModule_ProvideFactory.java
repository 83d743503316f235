/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt key factory for RecommendDetailViewModel.
 */
package com.tuya.smart.scene.recommend.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RecommendDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecommendDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return "com.tuya.smart.scene.recommend.detail.RecommendDetailViewModel";
  }

  private static final class InstanceHolder {
    private static final RecommendDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
