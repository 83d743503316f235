/*
 * Stand-in for Tuya's SDK (not served): a seek bar with two thumbs choosing a range within the rules' minimum and maximum; the
 * thumb nearer to a touch follows it.
 */
package com.tuya.smart.uispecs.component.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tuya.smart.uispecs.component.seekbar.enums.LightSeekBarStyle;

public class LightRangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0f;
    private float max = 100f;
    private float left = 0f;
    private float right = 100f;
    private boolean draggingLeft;
    private LightSeekBarStyle currentStyle = LightSeekBarStyle.BRIGHT;
    private OnRangeChangedListener listener;

    public LightRangeSeekBar(Context context) {
        super(context);
    }

    public LightRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRules(float min, float max) {
        this.min = min;
        this.max = Math.max(min, max);
        setValue(left, right);
    }

    public void setValue(float left, float right) {
        this.left = clamp(Math.min(left, right));
        this.right = clamp(Math.max(left, right));
        invalidate();
    }

    public float getLeftValue() {
        return left;
    }

    public float getRightValue() {
        return right;
    }

    public void setCurrentStyle(LightSeekBarStyle style) {
        currentStyle = style;
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private float clamp(float v) {
        return Math.max(min, Math.min(max, v));
    }

    private float valueAt(float x) {
        float width = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
        return clamp(min + (x - getPaddingLeft()) / width * (max - min));
    }

    private float xOf(float value) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (max == min ? 0 : (value - min) / (max - min) * width);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(value - left) <= Math.abs(value - right);
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft) {
                    left = Math.min(value, right);
                } else {
                    right = Math.max(value, left);
                }
                invalidate();
                if (listener != null) {
                    listener.onRangeChanged(this, left, right);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onRangeStop(this, left, right);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(cy / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(getPaddingLeft(), cy, getWidth() - getPaddingRight(), cy, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(xOf(left), cy, xOf(right), cy, paint);
        canvas.drawCircle(xOf(left), cy, cy / 2, paint);
        canvas.drawCircle(xOf(right), cy, cy / 2, paint);
    }

    /** Told of the range while dragging and when released. */
    public interface OnRangeChangedListener {
        void onRangeChanged(LightRangeSeekBar bar, float left, float right);

        void onRangeStop(LightRangeSeekBar bar, float left, float right);
    }
}
