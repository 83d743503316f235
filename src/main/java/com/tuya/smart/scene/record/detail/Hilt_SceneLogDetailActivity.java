/*
 * Connects the scene log detail activity to Hilt injection. The constructor registers a listener,
 * and once a context is available that listener calls inject. inject takes the component from the
 * activity component manager, casts it to the screen's injector and injects this activity. The
 * manager is created lazily, at most once. The injected flag makes any later context callback a
 * no-op, so members are injected only once.
 */
package com.tuya.smart.scene.record.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.tuya.smart.scene.business.SceneBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SceneLogDetailActivity extends SceneBaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Plain field, read and written only from inject, and set to true before injecting, not after.
   */
  private boolean injected = false;

  Hilt_SceneLogDetailActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    }
    );
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this activity and the superclass's default factory to DefaultViewModelFactories and
    // returns whatever it gives back.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SceneLogDetailActivity_GeneratedInjector) generatedComponent()).injectSceneLogDetailActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists. The second check inside the lock
    // stops two racing threads from each creating a manager. The field is volatile so a thread
    // that skips the lock still sees a fully built instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
