/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt injector entry for ExceptionDetailActivity.
 */
package com.tuya.smart.scene.record.exception;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(topLevelClass = ExceptionDetailActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExceptionDetailActivity_GeneratedInjector {
    void injectExceptionDetailActivity(ExceptionDetailActivity exceptionDetailActivity);
}
