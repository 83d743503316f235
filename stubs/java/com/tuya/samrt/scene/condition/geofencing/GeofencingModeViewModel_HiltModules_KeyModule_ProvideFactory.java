/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt key factory for GeofencingModeViewModel.
 */
package com.tuya.samrt.scene.condition.geofencing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GeofencingModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GeofencingModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return "com.tuya.samrt.scene.condition.geofencing.GeofencingModeViewModel";
  }

  private static final class InstanceHolder {
    private static final GeofencingModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeofencingModeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
