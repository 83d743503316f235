/*
 * Stand-in for the UMeng/agoo Meizu push channel (not served): org.android.agoo.mezu.MeizuPushReceiver.
 * Receives broadcasts from the Meizu push service; with no push service behind it, a received
 * broadcast is taken and nothing is forwarded.
 */
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
