/*
 * Performs Hilt setup for the scene logs activity, which extends AppCompatActivity directly.
 * Either constructor registers a listener, and that listener calls inject once a context exists.
 * inject fetches the component through componentManager, which creates its
 * ActivityComponentManager on first use and reuses it afterwards. It then casts the component to
 * SceneLogsActivity_GeneratedInjector and injects this activity a single time, guarded by the
 * injected flag.
 */
package com.tuya.smart.scene.record.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SceneLogsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SceneLogsActivity() {
    _initHiltInternal();
  }

  /**
   * Forwards the layout id to AppCompatActivity and still registers the injection listener, so
   * members are injected whichever constructor is used.
   */
  Hilt_SceneLogsActivity(int contentLayoutId) {
    super(contentLayoutId);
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Guard set before injecting, so repeated context callbacks inject only once.
    if (!injected) {
      injected = true;
      ((SceneLogsActivity_GeneratedInjector) generatedComponent()).injectSceneLogsActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field and the recheck inside the lock ensure only one manager is created even
    // if threads race on first access.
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
