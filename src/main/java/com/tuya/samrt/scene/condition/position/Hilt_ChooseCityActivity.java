/*
 * Injects ChooseCityActivity's fields through the activity component before the activity uses
 * them. Construction registers a context-available listener, and that listener calls inject.
 * inject obtains the component from a lazily built ActivityComponentManager, casts it to
 * ChooseCityActivity_GeneratedInjector and passes UnsafeCasts.unsafeCast(this) to its injector method. The
 * default view model factory is replaced by DefaultViewModelFactories.getActivityFactory over the superclass one.
 */
package com.tuya.samrt.scene.condition.position;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.tuya.smart.scene.business.SceneBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChooseCityActivity extends SceneBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager assigned under the lock is seen by threads reading it outside the
     * lock.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * A plain flag read and set in inject; once it is true, later calls do nothing.
     */
    private boolean injected = false;

    Hilt_ChooseCityActivity() {
        super();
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
        // Creates the component manager on first use if nothing has done so yet.
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if(componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public   ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                    this, super.getDefaultViewModelProviderFactory());
        }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((ChooseCityActivity_GeneratedInjector) generatedComponent()).injectChooseCityActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
