/*
 * AppCompatTextView that ignores a second tap arriving within 500 ms of the previous one, so a quick
 * double tap opens a screen or sends a request only once.
 */
package cn.calrilia.szj.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class NoDoubleClickTextView extends AppCompatTextView {
    private static final long MIN_INTERVAL_MS = 500;
    private long lastClickTime;

    public NoDoubleClickTextView(Context context) {
        super(context);
    }

    public NoDoubleClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(final View.OnClickListener listener) {
        if (listener == null) {
            super.setOnClickListener(null);
            return;
        }
        super.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (now - lastClickTime < MIN_INTERVAL_MS) {
                return;
            }
            lastClickTime = now;
            listener.onClick(v);
        });
    }
}
