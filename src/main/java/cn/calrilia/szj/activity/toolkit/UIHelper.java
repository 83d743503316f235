/*
 * Static helpers for starting activities from any Context; startActivityByClass adds
 * FLAG_ACTIVITY_NEW_TASK, which lets a non-activity context such as a service launch it.
 */
package cn.calrilia.szj.activity.toolkit;

import android.content.Context;
import android.content.Intent;

public class UIHelper {

    public static void startActivityWithIntent(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void startActivityByClass(Context context, Class<?> cls) {
        Intent activityIntent = new Intent(context, cls);
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(activityIntent);
    }
}
