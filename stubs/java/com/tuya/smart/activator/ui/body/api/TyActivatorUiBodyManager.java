/*
 * Stand-in for Tuya's SDK (not served): opens the pairing pages for a device type and the failure help page through the URL router
 * (the stand-in has no such bundle pages), and closes the pairing flow.
 */
package com.tuya.smart.activator.ui.body.api;

import android.app.Activity;
import android.os.Bundle;

import com.tuya.smart.activator.extra.bean.CategoryLevelThirdBean;
import com.tuya.smart.api.router.UrlRouter;

public class TyActivatorUiBodyManager {
    public static final TyActivatorUiBodyManager INSTANCE = new TyActivatorUiBodyManager();

    public void launch(Activity activity, CategoryLevelThirdBean bean, String gwId, boolean fromScan, int requestCode) {
        Bundle bundle = new Bundle();
        if (bean != null) {
            bundle.putString("category", bean.getCategory());
            bundle.putString("name", bean.getName());
        }
        bundle.putString("gwId", gwId);
        bundle.putInt("requestCode", requestCode);
        UrlRouter.execute(UrlRouter.makeBuilder(activity, "activator_category", bundle));
    }

    public void openFailurePage(Activity activity, int configMode, String pid) {
        Bundle bundle = new Bundle();
        bundle.putInt("configMode", configMode);
        bundle.putString("pid", pid);
        UrlRouter.execute(UrlRouter.makeBuilder(activity, "activator_failure", bundle));
    }

    /** Nothing of the flow is kept open by the stand-in. */
    public void close() {
    }
}
