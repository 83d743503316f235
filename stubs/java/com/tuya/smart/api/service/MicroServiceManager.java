/*
 * Stand-in for Tuya's SDK (not served): the micro-service registry. Services are registered under
 * an interface (or abstract class) name and looked up by it. On a miss the known implementations
 * below are created once and registered under the name in their @TYService annotation and under
 * every type they extend or implement, so a lookup by any of those names finds them.
 */
package com.tuya.smart.api.service;

import com.tuya.smart.tymodule_annotation.TYService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MicroServiceManager {
    /** Implementations of bundled services, by class name (created only when asked for). */
    private static final String[] IMPLEMENTATIONS = {
            "com.tuya.smart.activator.ui.kit.TyActivatorWifiOperateServiceImpl",
            "com.tuya.smart.scene.construct.service.SceneConstructServiceImpl",
            "com.tuya.smart.scene.business.service.TuyaSceneBusinessService",
            "com.tuya.smart.panelcaller.api.PanelCallerService",
            "com.tuya.smart.api.service.RedirectService",
            "com.tuyasmart.stencil.location.LocationService",
            "com.tuya.smart.commonbiz.api.family.FamilyService",
            "com.tuya.smart.commonbiz.relation.api.RelationService",
            "com.tuya.smart.home.sdk.StandInGroupPlugins",
    };

    private static final MicroServiceManager INSTANCE = new MicroServiceManager();

    private final Map<String, Object> services = new ConcurrentHashMap<>();
    private boolean implementationsLoaded;

    public static MicroServiceManager getInstance() {
        return INSTANCE;
    }

    /** Registers a service under a name; a later registration under the same name replaces it. */
    public void registerService(String name, Object service) {
        if (name != null && service != null) {
            services.put(name, service);
        }
    }

    public void registerService(Class<?> type, Object service) {
        registerService(type.getName(), service);
    }

    /** The service registered under the name, or null when none provides it. */
    @SuppressWarnings("unchecked")
    public <T> T findServiceByInterface(String name) {
        if (name == null) {
            return null;
        }
        Object service = services.get(name);
        if (service == null) {
            loadImplementations();
            service = services.get(name);
        }
        return (T) service;
    }

    private synchronized void loadImplementations() {
        if (implementationsLoaded) {
            return;
        }
        implementationsLoaded = true;
        for (String className : IMPLEMENTATIONS) {
            Object service;
            try {
                service = Class.forName(className).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | LinkageError e) {
                continue;
            }
            TYService annotation = service.getClass().getAnnotation(TYService.class);
            if (annotation != null) {
                services.putIfAbsent(annotation.value(), service);
            }
            registerSupertypes(service.getClass(), service);
        }
    }

    private void registerSupertypes(Class<?> type, Object service) {
        if (type == null || type == Object.class) {
            return;
        }
        services.putIfAbsent(type.getName(), service);
        registerSupertypes(type.getSuperclass(), service);
        for (Class<?> itf : type.getInterfaces()) {
            registerSupertypes(itf, service);
        }
    }
}
