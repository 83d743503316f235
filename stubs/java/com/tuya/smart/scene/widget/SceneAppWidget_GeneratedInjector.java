/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt injector entry for SceneAppWidget.
 */
package com.tuya.smart.scene.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = SceneAppWidget.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface SceneAppWidget_GeneratedInjector {
    void injectSceneAppWidget(SceneAppWidget sceneAppWidget);
}
