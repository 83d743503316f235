/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt key factory for AutomationListViewModel.
 */
package com.tuya.smart.scene.home.automation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AutomationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AutomationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return "com.tuya.smart.scene.home.automation.AutomationListViewModel";
  }

  private static final class InstanceHolder {
    private static final AutomationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutomationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
