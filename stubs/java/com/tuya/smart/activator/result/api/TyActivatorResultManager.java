/*
 * Stand-in for Tuya's SDK (not served): opens the pairing result page; the stand-in has no such bundle page, so the request goes
 * through the URL router (target "activator_result").
 */
package com.tuya.smart.activator.result.api;

import android.app.Activity;
import android.os.Bundle;

import com.tuya.smart.api.router.UrlRouter;

public class TyActivatorResultManager {
    public static final TyActivatorResultManager INSTANCE = new TyActivatorResultManager();

    public void actionStartPage(Activity activity, int from, boolean finishCurrent) {
        Bundle bundle = new Bundle();
        bundle.putInt("from", from);
        UrlRouter.execute(UrlRouter.makeBuilder(activity, "activator_result", bundle));
        if (finishCurrent && activity != null) {
            activity.finish();
        }
    }
}
