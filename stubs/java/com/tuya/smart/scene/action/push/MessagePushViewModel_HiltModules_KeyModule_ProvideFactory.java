/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Hilt key factory for MessagePushViewModel.
 */
package com.tuya.smart.scene.action.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MessagePushViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MessagePushViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return "com.tuya.smart.scene.action.push.MessagePushViewModel";
  }

  private static final class InstanceHolder {
    private static final MessagePushViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessagePushViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
