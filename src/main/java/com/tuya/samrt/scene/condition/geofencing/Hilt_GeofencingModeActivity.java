/*
 * Base for GeofencingModeActivity that performs its field injection. The constructor registers a
 * listener that, once the activity has a context, fetches the activity component and hands the
 * activity to its injector. The component manager is created lazily, only once. The default view
 * model factory is routed through DefaultViewModelFactories.getActivityFactory.
 */
package com.tuya.samrt.scene.condition.geofencing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.tuya.smart.scene.business.SceneBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GeofencingModeActivity extends SceneBaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject so that repeated context callbacks or direct calls inject only once.
     */
    private boolean injected = false;

    Hilt_GeofencingModeActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so injection runs when androidx dispatches context
        // availability at the start of onCreate, before subclass code reads injected fields.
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
        // Double-checked locking: the volatile field makes the single instance built under the
        // lock visible to other threads, with no locking on later calls.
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
            ((GeofencingModeActivity_GeneratedInjector) generatedComponent()).injectGeofencingModeActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
