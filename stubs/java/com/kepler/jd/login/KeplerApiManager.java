/*
 * Stand-in for JD Kepler SDK (not served): com.kepler.jd.login.KeplerApiManager.
 * Its web view service hands a JD page to the JD app: when the app is not installed the action
 * hears STATUS_NOT_INSTALLED, otherwise the app is started; either way it then hears
 * STATUS_FINISHED. No JD service or account is involved.
 */
package com.kepler.jd.login;

import android.content.Context;
import android.content.Intent;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {
    /** Package of the JD shopping app. */
    private static final String JD_APP_PACKAGE = "com.jingdong.app.mall";

    private static final KeplerApiManager WEB_VIEW_SERVICE = new KeplerApiManager();

    public static KeplerApiManager getWebViewService() {
        return WEB_VIEW_SERVICE;
    }

    public void openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter,
                                   OpenAppAction action) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(JD_APP_PACKAGE);
        if (launch == null) {
            if (action != null) {
                action.onStatus(OpenAppAction.STATUS_NOT_INSTALLED, url);
            }
        } else {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        }
        if (action != null) {
            action.onStatus(OpenAppAction.STATUS_FINISHED, url);
        }
    }
}
