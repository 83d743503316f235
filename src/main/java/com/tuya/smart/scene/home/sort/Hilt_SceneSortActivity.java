/*
 * Base activity for SceneSortActivity that runs Hilt injection. The constructor registers a
 * listener that calls inject once a context is available. inject resolves the activity component
 * through the lazily created component manager and passes the activity to the generated injector.
 * The default view model factory is also routed through Hilt.
 */
package com.tuya.smart.scene.home.sort;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.tuya.smart.scene.business.SceneBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SceneSortActivity extends SceneBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager built by one thread is seen fully built by the others once the check in
   * componentManager sees it as non-null.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the injector runs at most once per activity instance.
   */
  private boolean injected = false;

  Hilt_SceneSortActivity() {
    super();
    // Registration must happen in the constructor, so injection runs as soon as a context becomes
    // available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the second null check inside the lock keeps two racing threads from
    // each building their own manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before the injector call, so a repeated context callback skips injection.
    if (!injected) {
      injected = true;
      ((SceneSortActivity_GeneratedInjector) generatedComponent()).injectSceneSortActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
