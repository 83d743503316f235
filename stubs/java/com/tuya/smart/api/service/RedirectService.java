/*
 * Stand-in for Tuya's SDK (not served): the URL redirect service. Routes pass its interceptors in
 * the order registered; each one continues (possibly with a changed request) or stops the route.
 */
package com.tuya.smart.api.service;

import com.tuya.smart.api.router.UrlBuilder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RedirectService {
    private final List<UrlInterceptor> interceptors = new CopyOnWriteArrayList<>();

    public void registerUrlInterceptor(UrlInterceptor interceptor) {
        if (interceptor != null) {
            interceptors.add(interceptor);
        }
    }

    /** Runs the interceptors, then hands the route to done unless one of them stopped it. */
    public void intercept(UrlBuilder builder, Done done) {
        next(0, builder, done);
    }

    private void next(int index, UrlBuilder builder, Done done) {
        if (index >= interceptors.size()) {
            done.onRoute(builder);
            return;
        }
        interceptors.get(index).forUrlBuilder(builder, new InterceptorCallback() {
            @Override
            public void onContinue(UrlBuilder urlBuilder) {
                next(index + 1, urlBuilder, done);
            }

            @Override
            public void onInterrupt() {
            }
        });
    }

    /** Looks at a route before it is opened. */
    public interface UrlInterceptor {
        void forUrlBuilder(UrlBuilder urlBuilder, InterceptorCallback callback);
    }

    /** Lets a route go on or stops it. */
    public interface InterceptorCallback {
        void onContinue(UrlBuilder urlBuilder);

        void onInterrupt();
    }

    /** Receives a route that all interceptors let through. */
    public interface Done {
        void onRoute(UrlBuilder urlBuilder);
    }
}
