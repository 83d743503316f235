/*
 * First-use guide overlay: dims the whole screen, leaves a hole (rectangle with rounded corners,
 * or a circle) around a target view, and shows a custom guide view below or above that hole.
 * Tapping the overlay calls the guide listener (usually the next step); a cancelable guide also
 * hides itself. Built with GuideView.Builder, then show() and hide().
 */
package cn.calrilia.szj.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class GuideView extends FrameLayout {

    public enum Direction {
        TOP, BOTTOM
    }

    public enum MyShape {
        RECTANGULAR, CIRCULAR
    }

    public interface OnGuideClickListener {
        void onClickedGuideView();
    }

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View targetView;
    private View customGuideView;
    private int extentLeft;
    private int extentTop;
    private int extentRight;
    private int extentBottom;
    private Direction direction = Direction.BOTTOM;
    private MyShape shape = MyShape.RECTANGULAR;
    private int bgColor = 0xB3000000;
    private boolean cancelable = true;
    private OnGuideClickListener onGuideClickListener;
    private int radius;
    private int offsetX;
    private int offsetY;
    private final RectF hole = new RectF();

    private GuideView(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setOnClickListener(v -> {
            if (onGuideClickListener != null) {
                onGuideClickListener.onClickedGuideView();
            }
            if (cancelable) {
                hide();
            }
        });
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Adds the overlay over the whole activity window. */
    public void show() {
        Activity activity = activityOf(getContext());
        if (activity == null || getParent() != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (customGuideView != null && customGuideView.getParent() == null) {
            addView(customGuideView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        requestLayout();
    }

    public void hide() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private void computeHole() {
        hole.setEmpty();
        if (targetView == null) {
            return;
        }
        int[] target = new int[2];
        int[] self = new int[2];
        targetView.getLocationInWindow(target);
        getLocationInWindow(self);
        float cx = target[0] - self[0] + targetView.getWidth() / 2f;
        float cy = target[1] - self[1] + targetView.getHeight() / 2f;
        if (shape == MyShape.CIRCULAR) {
            hole.set(cx - radius, cy - radius, cx + radius, cy + radius);
        } else {
            hole.set(cx - extentLeft, cy - extentTop, cx + extentRight, cy + extentBottom);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        computeHole();
        if (customGuideView != null && customGuideView.getParent() == this) {
            int w = customGuideView.getMeasuredWidth();
            int h = customGuideView.getMeasuredHeight();
            int x = (int) hole.centerX() + offsetX;
            x = Math.max(0, Math.min(x, getWidth() - w));
            int y = direction == Direction.TOP ? (int) hole.top - h - offsetY : (int) hole.bottom + offsetY;
            customGuideView.layout(x, y, x + w, y + h);
        }
    }

    @SuppressLint("CanvasSize")
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(bgColor);
        if (hole.isEmpty()) {
            return;
        }
        if (shape == MyShape.CIRCULAR) {
            canvas.drawCircle(hole.centerX(), hole.centerY(), hole.width() / 2f, clearPaint);
        } else {
            canvas.drawRoundRect(hole, radius, radius, clearPaint);
        }
    }

    /** Collects the settings, then build() makes the overlay. */
    public static class Builder {
        private final GuideView guideView;

        private Builder(Context context) {
            guideView = new GuideView(context);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setTargetView(View target) {
            guideView.targetView = target;
            return this;
        }

        public Builder setCustomGuideView(View view) {
            guideView.customGuideView = view;
            return this;
        }

        /** Hole size as distances from the target's centre to each side. */
        public Builder setHighlightArea(int left, int top, int right, int bottom) {
            guideView.extentLeft = left;
            guideView.extentTop = top;
            guideView.extentRight = right;
            guideView.extentBottom = bottom;
            return this;
        }

        public Builder setDirection(Direction direction) {
            guideView.direction = direction;
            return this;
        }

        public Builder setShape(MyShape shape) {
            guideView.shape = shape;
            return this;
        }

        public Builder setBgColor(int color) {
            guideView.bgColor = color;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            guideView.cancelable = cancelable;
            return this;
        }

        public Builder setOnGuideClickListener(OnGuideClickListener listener) {
            guideView.onGuideClickListener = listener;
            return this;
        }

        /** Corner radius of the rectangle, or the circle's radius. */
        public Builder setRadius(int radius) {
            guideView.radius = radius;
            return this;
        }

        /** Shift of the guide view: x from the hole's centre, y away from the hole. */
        public Builder setOffset(int x, int y) {
            guideView.offsetX = x;
            guideView.offsetY = y;
            return this;
        }

        public GuideView build() {
            return guideView;
        }
    }
}
