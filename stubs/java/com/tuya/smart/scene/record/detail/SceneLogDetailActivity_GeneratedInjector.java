/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt injector entry for SceneLogDetailActivity.
 */
package com.tuya.smart.scene.record.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(topLevelClass = SceneLogDetailActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SceneLogDetailActivity_GeneratedInjector {
    void injectSceneLogDetailActivity(SceneLogDetailActivity sceneLogDetailActivity);
}
