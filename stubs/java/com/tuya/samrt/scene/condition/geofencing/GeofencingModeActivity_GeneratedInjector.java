/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt injector entry for GeofencingModeActivity.
 */
package com.tuya.samrt.scene.condition.geofencing;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(topLevelClass = GeofencingModeActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GeofencingModeActivity_GeneratedInjector {
    void injectGeofencingModeActivity(GeofencingModeActivity geofencingModeActivity);
}
