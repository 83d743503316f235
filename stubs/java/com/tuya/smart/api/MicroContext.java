/*
 * Stand-in for Tuya's SDK (not served): the bundles' shared context: the application and the
 * micro-service registry.
 */
package com.tuya.smart.api;

import android.app.Application;

import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.home.sdk.StandInCloud;

public class MicroContext {
    public static Application getApplication() {
        return StandInCloud.get().getApplication();
    }

    public static MicroServiceManager getServiceManager() {
        return MicroServiceManager.getInstance();
    }

    public static <T> T findServiceByInterface(String name) {
        return MicroServiceManager.getInstance().findServiceByInterface(name);
    }
}
