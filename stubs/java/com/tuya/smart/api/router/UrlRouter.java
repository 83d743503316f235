/*
 * Stand-in for Tuya's SDK (not served): routes to bundle pages by target name. A route first
 * passes the registered URL interceptors; a route that is let through opens the stand-in's one bundle
 * page, the device panel ("panel" with devId: StandInPanelActivity), and any other target is handed
 * to the route listener given to TuyaWrapper.init.
 */
package com.tuya.smart.api.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.service.RedirectService;
import com.tuya.smart.panel.StandInPanelActivity;
import com.tuya.smart.wrapper.api.TuyaWrapper;

public class UrlRouter {
    public static UrlBuilder makeBuilder(Context context, String target, Bundle params) {
        return new UrlBuilder(context, target).putExtras(params);
    }

    public static UrlBuilder makeBuilder(Context context, String target) {
        return new UrlBuilder(context, target);
    }

    /** Routes a "scheme://target?key=value" address. */
    public static void execute(Context context, String url) {
        Uri uri = Uri.parse(url);
        UrlBuilder builder = new UrlBuilder(context, uri.getHost());
        for (String key : uri.getQueryParameterNames()) {
            builder.putString(key, uri.getQueryParameter(key));
        }
        execute(builder);
    }

    public static void execute(UrlBuilder builder) {
        if (builder == null || builder.target == null) {
            return;
        }
        RedirectService redirect = MicroContext.findServiceByInterface(RedirectService.class.getName());
        if (redirect == null) {
            open(builder);
        } else {
            redirect.intercept(builder, UrlRouter::open);
        }
    }

    private static void open(UrlBuilder builder) {
        if (!"panel".equals(builder.target)) {
            TuyaWrapper.routeMissed(builder);
            return;
        }
        Intent intent = new Intent(builder.context, StandInPanelActivity.class).putExtras(builder.params);
        if (!(builder.context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        builder.context.startActivity(intent);
    }
}
