/*
 * Provides the same injection hookup for the timer option screen. A context listener calls inject
 * once. inject resolves the component through a single, lazily created ActivityComponentManager
 * and passes this activity to TimerOptionActivity_GeneratedInjector. componentManager and
 * generatedComponent share that manager, and the default ViewModel factory goes through
 * DefaultViewModelFactories.
 */
package com.tuya.samrt.scene.condition.timer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.tuya.smart.scene.business.SceneBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TimerOptionActivity extends SceneBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile pairs with the lock below, so a reader outside the lock never sees a half-built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set ahead of the injector call, so repeated context callbacks inject only once.
     */
    private boolean injected = false;

    Hilt_TimerOptionActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_TimerOptionActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first null check avoids locking on every call; the second, inside the lock, keeps a
        // racing thread from replacing an existing manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Protected so a subclass can supply a different manager; componentManager calls it at most
     * once.
     */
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

    /**
     * Casting the component to the injector type only succeeds if the component implements
     * TimerOptionActivity_GeneratedInjector; otherwise it throws ClassCastException.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((TimerOptionActivity_GeneratedInjector) generatedComponent()).injectTimerOptionActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
