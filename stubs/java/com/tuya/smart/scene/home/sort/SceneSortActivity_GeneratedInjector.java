/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt injector entry for SceneSortActivity.
 */
package com.tuya.smart.scene.home.sort;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(topLevelClass = SceneSortActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SceneSortActivity_GeneratedInjector {
    void injectSceneSortActivity(SceneSortActivity sceneSortActivity);
}
