/*
 * Connects the weather detail screen to injection. The constructor adds a context listener that
 * calls inject. inject runs once, passing this activity to WeatherDetailActivity_GeneratedInjector
 * through the component of a lazily created ActivityComponentManager. That manager is shared by
 * componentManager and generatedComponent, and the default ViewModel factory is routed through
 * DefaultViewModelFactories.
 */
package com.tuya.samrt.scene.condition.weather.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.tuya.smart.scene.business.SceneBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WeatherDetailActivity extends SceneBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the fast, unlocked read in componentManager never sees a partly built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Plain boolean set before injecting; it keeps inject from running its body twice.
     */
    private boolean injected = false;

    Hilt_WeatherDetailActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WeatherDetailActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The inner check repeats the outer one under the lock, so two threads that both saw null
        // still create just one manager.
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
        // Goes through componentManager, so the first call here creates the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Marking the flag first means repeated context callbacks leave injected fields untouched
        // after the first pass.
        if (!injected) {
            injected = true;
            ((WeatherDetailActivity_GeneratedInjector) generatedComponent()).injectWeatherDetailActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
