/*
 * Stand-in for Tuya's SDK (not served): toasts, optionally with an icon; duration 1 is long, 0 short.
 */
package com.tuya.smart.uispecs.component.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class TYToast {
    public static void show(Context context, String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showIcon(Context context, CharSequence text, int iconRes, int duration) {
        if (context == null) {
            return;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        TextView message = new TextView(context);
        message.setText(text);
        layout.addView(icon);
        layout.addView(message);
        Toast toast = new Toast(context);
        toast.setView(layout);
        toast.setDuration(duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
