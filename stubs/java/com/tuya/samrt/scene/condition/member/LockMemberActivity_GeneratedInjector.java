/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt injector entry for LockMemberActivity.
 */
package com.tuya.samrt.scene.condition.member;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(topLevelClass = LockMemberActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LockMemberActivity_GeneratedInjector {
    void injectLockMemberActivity(LockMemberActivity lockMemberActivity);
}
