/*
 * Stand-in for Tuya's SDK (not served): the card-style seek bar of a light action row.
 */
package com.tuya.smart.uispecs.component.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.tuya.smart.uispecs.component.seekbar.enums.LightSeekBarStyle;

public class CardSeekBar extends AppCompatSeekBar {
    private LightSeekBarStyle currentStyle = LightSeekBarStyle.BRIGHT;

    public CardSeekBar(Context context) {
        super(context);
    }

    public CardSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentStyle(LightSeekBarStyle style) {
        currentStyle = style;
        invalidate();
    }

    public LightSeekBarStyle getCurrentStyle() {
        return currentStyle;
    }

    public void setCardProgress(int progress) {
        setProgress(progress);
    }

    public void setOnLightSeekBarChangeListener(OnLightSeekBarChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && listener != null) {
                    listener.onProgressChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onProgressStop(seekBar.getProgress());
                }
            }
        });
    }

    /** Told of progress while dragging and when released. */
    public interface OnLightSeekBarChangeListener {
        void onProgressChanged(int progress);

        void onProgressStop(int progress);
    }
}
