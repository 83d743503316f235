/*
 * Hilt base class that injects dependencies into SceneDetailActivity. The constructor registers a
 * context-available listener, and when that listener fires, inject() asks a lazily built
 * ActivityComponentManager for its generated component. That component is cast to
 * SceneDetailActivity_GeneratedInjector, which fills in the subclass. The manager is created once
 * per activity and reused by generatedComponent(), and the injected flag keeps repeated context
 * callbacks from injecting twice.
 */
package com.tuya.smart.scene.construct.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.tuya.smart.scene.business.SceneBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SceneDetailActivity extends SceneBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked lock in componentManager() hands other threads a fully
     * constructed manager, never a partly built one.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_SceneDetailActivity() {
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

    /**
     * Called only inside the locked null check, so it runs once per activity instance, and an
     * override takes effect for all later lookups.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Flag is set before the injector runs, so a second listener callback returns at once,
        // even while the first injection is still in progress.
        if (!injected) {
            injected = true;
            ((SceneDetailActivity_GeneratedInjector) this.generatedComponent()).injectSceneDetailActivity(UnsafeCasts.<SceneDetailActivity>unsafeCast(this));
        }
    }
}
