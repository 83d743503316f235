/*
 * Stand-in for Tuya's SDK (not served): a full-page loading dialog.
 */
package com.tuya.smart.uispecs.component;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressUtils {
    private static ProgressDialog dialog;

    public static void showLoadingViewFullPage(Context context) {
        hideLoadingViewFullPage();
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void hideLoadingViewFullPage() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
