/*
 * Stand-in for Tuya's SDK (not served): a seek bar for one light attribute; reports progress while dragging and when released.
 */
package com.tuya.smart.uispecs.component.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.tuya.smart.uispecs.component.seekbar.enums.LightSeekBarStyle;

public class LightSingleSlideSeekBar extends AppCompatSeekBar {
    private LightSeekBarStyle currentStyle = LightSeekBarStyle.BRIGHT;
    private int saturationColor;

    public LightSingleSlideSeekBar(Context context) {
        super(context);
    }

    public LightSingleSlideSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentStyle(LightSeekBarStyle style) {
        currentStyle = style;
        invalidate();
    }

    public LightSeekBarStyle getCurrentStyle() {
        return currentStyle;
    }

    /** The colour whose saturation this bar adjusts. */
    public void setSaturationStyle(int color) {
        saturationColor = color;
        invalidate();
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
