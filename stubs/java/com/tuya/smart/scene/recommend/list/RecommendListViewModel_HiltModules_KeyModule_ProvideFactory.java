/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt key factory for RecommendListViewModel.
 */
package com.tuya.smart.scene.recommend.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RecommendListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecommendListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return "com.tuya.smart.scene.recommend.list.RecommendListViewModel";
  }

  private static final class InstanceHolder {
    private static final RecommendListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
