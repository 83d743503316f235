/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt key factory for LockMemberViewModel.
 */
package com.tuya.samrt.scene.condition.member;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LockMemberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LockMemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return "com.tuya.samrt.scene.condition.member.LockMemberViewModel";
  }

  private static final class InstanceHolder {
    private static final LockMemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LockMemberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
