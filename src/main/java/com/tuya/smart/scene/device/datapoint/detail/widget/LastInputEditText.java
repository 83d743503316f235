/*
 * Pins the caret to the end of the text whenever the selection collapses. It also throttles
 * touch-downs, consuming any that arrive too soon so the base class never handles them; the two
 * behaviours share no state.
 */
package com.tuya.smart.scene.device.datapoint.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text that keeps the cursor at the end of the input and ignores rapid repeated taps.
 */
public class LastInputEditText extends AppCompatEditText {

    public LastInputEditText(@NonNull Context context) {
        super(context);
    }

    public LastInputEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Only a collapsed caret is moved; a range such as 2..5 is kept, so text can still be
        // selected.
        if (selStart == selEnd) {
            setSelection(getText().length());
        }
    }

    /**
     * Time of the previous touch-down in ms; starting at 0 lets the first tap through.
     */
    private long lastTime = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long currTime = System.currentTimeMillis();
            // Swallow a second touch within 500 ms
            if (currTime - lastTime < 500) {
                // Updated even when a tap is swallowed, so taps 300 ms apart keep failing: each is
                // measured against the last tap, not the last accepted one.
                lastTime = currTime;
                return true;
            } else {
                lastTime = currTime;
            }

        }
        return super.onTouchEvent(event);
    }
}
