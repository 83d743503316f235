/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt key factory for DeviceChooseViewModel.
 */
package com.tuya.smart.scene.device.choose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DeviceChooseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceChooseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return "com.tuya.smart.scene.device.choose.DeviceChooseViewModel";
  }

  private static final class InstanceHolder {
    private static final DeviceChooseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceChooseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
