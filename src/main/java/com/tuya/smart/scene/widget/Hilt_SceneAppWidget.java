/*
 * Injects the concrete SceneAppWidget once, on its first broadcast: onReceive calls inject before
 * handing off to AppWidgetProvider, so the fields are set before any widget callback runs.
 */
package com.tuya.smart.scene.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SceneAppWidget extends AppWidgetProvider {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  protected void inject(Context context) {
    // The volatile flag lets later broadcasts skip the lock; the re-check inside it stops two
    // concurrent first broadcasts from both injecting.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          SceneAppWidget_GeneratedInjector injector =
              (SceneAppWidget_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context);
          SceneAppWidget _self = (SceneAppWidget) UnsafeCasts.unsafeCast(this);
          injector.injectSceneAppWidget(_self);
          // Set last, so an injection that throws leaves the flag false and a later broadcast
          // retries.
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }
}
