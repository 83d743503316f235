/*
 * Stand-in for Tuya's SDK (not served): opens the control panel of a device.
 */
package com.tuya.smart.panelcaller.api;

import android.app.Activity;

public abstract class AbsPanelCallerService {
    public abstract void goPanelWithCheckAndTip(Activity activity, String devId);
}
