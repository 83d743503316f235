/*
 * Hooks the weather list screen into injection. A context listener on the constructor triggers
 * inject. inject marks itself done, then passes this activity to
 * WeatherListActivity_GeneratedInjector, reached through the component of a single, lazily created
 * ActivityComponentManager. The default ViewModel factory is built by DefaultViewModelFactories
 * from the superclass one.
 */
package com.tuya.samrt.scene.condition.weather;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.tuya.smart.scene.business.SceneBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WeatherListActivity extends SceneBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a thread that skips the lock still sees a fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_WeatherListActivity() {
        _initHiltInternal();
    }

    /**
     * Injection waits for the Context because the component manager is built from this activity.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WeatherListActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Checked twice, outside and inside the lock, so a manager is created only once even when
        // threads race.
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
        // Any call here creates the manager if it does not yet exist.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before injecting, so a second call, even one made while injection is
     * running, skips it.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((WeatherListActivity_GeneratedInjector) generatedComponent()).injectWeatherListActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
