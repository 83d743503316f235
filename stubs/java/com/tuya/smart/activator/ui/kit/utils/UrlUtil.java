/*
 * Stand-in for Tuya's SDK (not served): UrlUtil: opens a help page's url in the app's web page
 * (the "tuyaweb" route), with the given title when one is passed.
 */
package com.tuya.smart.activator.ui.kit.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tuya.smart.api.router.UrlRouter;

public class UrlUtil {
    public static void gotoHelpUrl(Context context, String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("Uri", url);
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("Title", title);
        }
        UrlRouter.execute(UrlRouter.makeBuilder(context, "tuyaweb", bundle));
    }
}
