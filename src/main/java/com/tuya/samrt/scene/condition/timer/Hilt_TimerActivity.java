/*
 * Wires dependency injection into the timer screen's SceneBaseActivity base. The constructor
 * registers a context listener that calls inject. inject takes the component from a lazily built
 * ActivityComponentManager and hands this activity to TimerActivity_GeneratedInjector. The same
 * manager also backs generatedComponent, and the default ViewModel factory is routed through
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

public abstract class Hilt_TimerActivity extends SceneBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager sees a manager that another thread
     * has fully built.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Becomes true before the injector runs, so later inject calls do nothing.
     */
    private boolean injected = false;

    Hilt_TimerActivity() {
        _initHiltInternal();
    }

    /**
     * Runs from the constructor so the listener is in place before the activity gets its Context,
     * and fields are injected as soon as one exists.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_TimerActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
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
        // The superclass factory is passed to DefaultViewModelFactories.getActivityFactory, and whatever it returns
        // becomes this activity's default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((TimerActivity_GeneratedInjector) generatedComponent()).injectTimerActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
