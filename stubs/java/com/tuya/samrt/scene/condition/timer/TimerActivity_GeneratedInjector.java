/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt injector entry for TimerActivity.
 */
package com.tuya.samrt.scene.condition.timer;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(topLevelClass = TimerActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TimerActivity_GeneratedInjector {
    void injectTimerActivity(TimerActivity timerActivity);
}
