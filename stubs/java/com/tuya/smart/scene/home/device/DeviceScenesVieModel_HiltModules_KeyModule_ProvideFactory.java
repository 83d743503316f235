/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt key factory for DeviceScenesVieModel.
 */
package com.tuya.smart.scene.home.device;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DeviceScenesVieModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceScenesVieModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return "com.tuya.smart.scene.home.device.DeviceScenesVieModel";
  }

  private static final class InstanceHolder {
    private static final DeviceScenesVieModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceScenesVieModel_HiltModules_KeyModule_ProvideFactory();
  }
}
