/*
 * Round check mark. Unchecked it shows a grey ring; checked a filled green circle with a white
 * tick. toggle() flips the state with an animation (the circle fills, then the tick is drawn)
 * and reports start and end to the listener set through getConfig(); setChecked switches at
 * once without animating.
 */
package cn.calrilia.szj.widget.tickView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

public class TickView extends View {
    private static final int UNCHECKED_COLOR = 0xFFCCCCCC;
    private static final int CHECKED_COLOR = 0xFF35ECA2;

    /** Settings of the view; holds the animation listener. */
    public static class Config {
        private TickAnimatorListener tickAnimatorListener;

        public Config setTickAnimatorListener(TickAnimatorListener listener) {
            this.tickAnimatorListener = listener;
            return this;
        }
    }

    private final Config config = new Config();
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tickPath = new Path();
    private final Path partialTick = new Path();
    private boolean checked;
    /** 0 = unchecked look, 1 = fully checked look. */
    private float progress;
    private ValueAnimator animator;

    public TickView(Context context) {
        this(context, null);
    }

    public TickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        ringPaint.setColor(UNCHECKED_COLOR);
        fillPaint.setColor(CHECKED_COLOR);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(2.5f * density);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeJoin(Paint.Join.ROUND);
        tickPaint.setColor(0xFFFFFFFF);
    }

    public Config getConfig() {
        return config;
    }

    public boolean isChecked() {
        return checked;
    }

    /** Switches at once, without animation. */
    public void setChecked(boolean checked) {
        if (animator != null) {
            animator.cancel();
        }
        this.checked = checked;
        progress = checked ? 1f : 0f;
        invalidate();
    }

    /** Flips the state with the animation. */
    public void toggle() {
        checked = !checked;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(progress, checked ? 1f : 0f);
        animator.setDuration(checked ? 600 : 200);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (config.tickAnimatorListener != null) {
                    config.tickAnimatorListener.onAnimationStart(TickView.this);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (config.tickAnimatorListener != null) {
                    config.tickAnimatorListener.onAnimationEnd(TickView.this);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (30 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, radius, ringPaint);
        // First half of the progress fills the circle, the second half draws the tick.
        float fill = Math.min(1f, progress * 2f);
        if (fill > 0f) {
            canvas.drawCircle(cx, cy, radius * fill, fillPaint);
        }
        float tick = Math.max(0f, progress * 2f - 1f);
        if (tick > 0f) {
            tickPath.reset();
            tickPath.moveTo(cx - radius * 0.45f, cy);
            tickPath.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
            tickPath.lineTo(cx + radius * 0.5f, cy - radius * 0.3f);
            PathMeasure measure = new PathMeasure(tickPath, false);
            partialTick.reset();
            measure.getSegment(0, measure.getLength() * tick, partialTick, true);
            canvas.drawPath(partialTick, tickPaint);
        }
    }
}
