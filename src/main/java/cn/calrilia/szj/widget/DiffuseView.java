/*
 * "Searching" animation: rings spread out from a filled centre circle and fade as they grow.
 * start() begins the animation, stop() ends it and leaves only the centre.
 */
package cn.calrilia.szj.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class DiffuseView extends View {
    private static final int RING_COUNT = 3;
    private static final int COLOR = 0xFF3F82F8;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;

    public DiffuseView(Context context) {
        this(context, null);
    }

    public DiffuseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(COLOR);
    }

    public void start() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2400);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        phase = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        float coreRadius = maxRadius / 4f;
        if (animator != null) {
            for (int i = 0; i < RING_COUNT; i++) {
                float t = (phase + i / (float) RING_COUNT) % 1f;
                paint.setAlpha((int) (255 * (1f - t) * 0.6f));
                canvas.drawCircle(cx, cy, coreRadius + (maxRadius - coreRadius) * t, paint);
            }
        }
        paint.setAlpha(255);
        canvas.drawCircle(cx, cy, coreRadius, paint);
    }
}
