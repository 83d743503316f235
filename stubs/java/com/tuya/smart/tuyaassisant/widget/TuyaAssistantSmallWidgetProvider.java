/*
 * Stand-in for Tuya's SDK (not served): TuyaAssistantSmallWidgetProvider, the small assistant
 * widget; it also receives the taps of both widgets and opens the app, passing the tapped command
 * (extra "cmd", null for a plain open).
 */
package com.tuya.smart.tuyaassisant.widget;

import android.content.Context;
import android.content.Intent;

import com.tuya.smart.tuyaassisant.widget.utils.TuyaAssistantWidgetConstant;

public class TuyaAssistantSmallWidgetProvider extends TuyaAssistantBaseWidgetProvider {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (TuyaAssistantWidgetConstant.ACTION_WIDGET_START_VOICE_ASSISTANT.equals(intent.getAction())) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launch.putExtra("cmd", intent.getStringExtra("cmd"));
                context.startActivity(launch);
            }
            return;
        }
        super.onReceive(context, intent);
    }
}
