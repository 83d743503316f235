/*
 * Stand-in for Tuya's SDK (not served): starts the bundles: keeps the route and logout listeners,
 * registers services and tracks whether the bundles were told of a login.
 */
package com.tuya.smart.wrapper.api;

import android.app.Application;
import android.content.Context;

import com.tuya.smart.api.router.UrlBuilder;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.home.sdk.StandInCloud;

public class TuyaWrapper {
    private static RouteEventListener routeListener;
    private static LogoutEventListener logoutListener;
    private static boolean loggedIn;

    public static void init(Application application, RouteEventListener routeEventListener,
                            LogoutEventListener logoutEventListener) {
        StandInCloud.get().setApplication(application);
        routeListener = routeEventListener;
        logoutListener = logoutEventListener;
    }

    public static <T> void registerService(Class<T> type, T service) {
        MicroServiceManager.getInstance().registerService(type, service);
    }

    /** Tells the bundles a user logged in. */
    public static void onLogin() {
        loggedIn = true;
    }

    /** Tells the bundles the user logged out, and the logout listener. */
    public static void onLogout(Context context) {
        loggedIn = false;
        if (logoutListener != null) {
            logoutListener.onLogout("logout");
        }
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    /** A route no bundle page answers goes to the route listener. */
    public static void routeMissed(UrlBuilder builder) {
        if (routeListener != null) {
            routeListener.onRouteMissed(builder.context, builder);
        }
    }

    /** Receives routes to pages the bundles do not have. */
    public interface RouteEventListener {
        void onRouteMissed(Context context, UrlBuilder urlBuilder);
    }

    /** Told when the user logs out of the bundles. */
    public interface LogoutEventListener {
        void onLogout(String message);
    }
}
