/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt key factory for ExceptionDetailViewModel.
 */
package com.tuya.smart.scene.record.exception;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ExceptionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExceptionDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return "com.tuya.smart.scene.record.exception.ExceptionDetailViewModel";
  }

  private static final class InstanceHolder {
    private static final ExceptionDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExceptionDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
