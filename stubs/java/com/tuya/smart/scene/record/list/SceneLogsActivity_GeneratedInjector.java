/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt injector entry for SceneLogsActivity.
 */
package com.tuya.smart.scene.record.list;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(topLevelClass = SceneLogsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SceneLogsActivity_GeneratedInjector {
    void injectSceneLogsActivity(SceneLogsActivity sceneLogsActivity);
}
