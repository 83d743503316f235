/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt injector entry for SceneDetailActivity.
 */
package com.tuya.smart.scene.construct.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(topLevelClass = SceneDetailActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SceneDetailActivity_GeneratedInjector {
    void injectSceneDetailActivity(SceneDetailActivity sceneDetailActivity);
}
