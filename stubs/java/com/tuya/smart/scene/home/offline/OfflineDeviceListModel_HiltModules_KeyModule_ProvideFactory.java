/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt key factory for OfflineDeviceListModel.
 */
package com.tuya.smart.scene.home.offline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class OfflineDeviceListModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfflineDeviceListModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return "com.tuya.smart.scene.home.offline.OfflineDeviceListModel";
  }

  private static final class InstanceHolder {
    private static final OfflineDeviceListModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineDeviceListModel_HiltModules_KeyModule_ProvideFactory();
  }
}
