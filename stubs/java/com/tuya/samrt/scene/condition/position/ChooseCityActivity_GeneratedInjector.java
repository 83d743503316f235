/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt injector entry for ChooseCityActivity.
 */
package com.tuya.samrt.scene.condition.position;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(topLevelClass = ChooseCityActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChooseCityActivity_GeneratedInjector {
    void injectChooseCityActivity(ChooseCityActivity chooseCityActivity);
}
