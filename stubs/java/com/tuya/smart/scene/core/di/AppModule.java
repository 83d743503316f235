/*
 * Stand-in for Tuya's scene bundle (not served): application coroutine scope and the IO dispatcher for the scene use cases.
 */
package com.tuya.smart.scene.core.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class AppModule {

    @ApplicationScope
    public CoroutineScope providesApplicationScope() {
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    }

    @IoDispatcher
    public CoroutineDispatcher providesIoDispatcher() {
        return Dispatchers.getIO();
    }
}
