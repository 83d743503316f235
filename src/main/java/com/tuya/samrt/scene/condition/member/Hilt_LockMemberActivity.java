/*
 * Supplies LockMemberActivity with field injection at startup. A listener added in the constructor
 * calls inject when the activity's context becomes available. inject asks the lazily created
 * ActivityComponentManager for its component, casts it to LockMemberActivity_GeneratedInjector and
 * passes the activity in. The default view model factory comes from DefaultViewModelFactories.getActivityFactory
 * wrapping the superclass factory.
 */
package com.tuya.samrt.scene.condition.member;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.tuya.smart.scene.business.SceneBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LockMemberActivity extends SceneBaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so inject has an effect only on its first call.
     */
    private boolean injected = false;

    Hilt_LockMemberActivity() {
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

    /**
     * Called at most once per instance, under the lock in componentManager; subclasses may
     * override it.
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
        // The first check skips the lock once the manager is set. The second check stops two
        // threads that both saw null from building two managers.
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
            ((LockMemberActivity_GeneratedInjector) generatedComponent()).injectLockMemberActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
