/*
 * Stand-in for Android-PickerView's wheelview (com.contrarywind, not served): WheelView.
 * A vertical wheel of texts from a WheelAdapter. The current item sits in the middle between two
 * divider lines, drawn in the centre colour, with its neighbours above and below in the outer
 * colour. Dragging moves the wheel; on release it settles on the nearest item (wrapping round
 * when cyclic) and tells the OnItemSelectedListener that index.
 */
package com.contrarywind.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private static final int VISIBLE_ITEMS = 7;
    private static final float LINE_SPACING = 1.6f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic = true;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private DividerType dividerType = DividerType.FILL;
    private float textSize;
    private float scrollOffset;
    private float lastTouchY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 16 * context.getResources().getDisplayMetrics().density;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** Moves the wheel to an item without telling the listener. */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        this.scrollOffset = 0;
        invalidate();
    }

    /** Index of the item in the middle, within the adapter's range. */
    public int getCurrentItem() {
        int count = getCount();
        if (count == 0) {
            return 0;
        }
        if (cyclic) {
            return ((currentItem % count) + count) % count;
        }
        return Math.max(0, Math.min(currentItem, count - 1));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setTextColorCenter(int color) {
        this.textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        this.textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
        invalidate();
    }

    public void setDividerType(DividerType type) {
        this.dividerType = type;
        invalidate();
    }

    /** Text size in dp. */
    public void setTextSize(float size) {
        if (size > 0) {
            textSize = size * getResources().getDisplayMetrics().density;
            requestLayout();
            invalidate();
        }
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return textSize * LINE_SPACING;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            paint.setTextSize(textSize);
            float widest = 0;
            for (int i = 0; i < getCount(); i++) {
                widest = Math.max(widest, paint.measureText(String.valueOf(adapter.getItem(i))));
            }
            width = (int) (widest + textSize);
        }
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        int current = getCurrentItem();
        String centerText = count == 0 ? "" : String.valueOf(adapter.getItem(current));
        int shift = (int) (scrollOffset / itemHeight);
        float rest = scrollOffset - shift * itemHeight;
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = current - shift + i;
            if (cyclic && count > 0) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight + rest;
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            paint.setColor(center ? textColorCenter : textColorOut);
            canvas.drawText(String.valueOf(adapter.getItem(index)), centerX,
                    y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        paint.setColor(dividerColor);
        paint.setStrokeWidth(1);
        float left = 0;
        float right = getWidth();
        if (dividerType == DividerType.WRAP) {
            float half = paint.measureText(centerText) / 2 + textSize / 2;
            left = centerX - half;
            right = centerX + half;
        }
        if (dividerType == DividerType.CIRCLE) {
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(centerX, centerY, itemHeight / 2, paint);
            paint.setStyle(Paint.Style.FILL);
        } else {
            canvas.drawLine(left, centerY - itemHeight / 2, right, centerY - itemHeight / 2, paint);
            canvas.drawLine(left, centerY + itemHeight / 2, right, centerY + itemHeight / 2, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastTouchY;
                lastTouchY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return true;
        }
    }

    /** Snaps to the item nearest the middle and reports it. */
    private void settle() {
        int steps = Math.round(scrollOffset / itemHeight());
        scrollOffset = 0;
        int count = getCount();
        if (count == 0) {
            invalidate();
            return;
        }
        int target = getCurrentItem() - steps;
        if (cyclic) {
            target = ((target % count) + count) % count;
        } else {
            target = Math.max(0, Math.min(target, count - 1));
        }
        currentItem = target;
        invalidate();
        if (onItemSelectedListener != null) {
            final int selected = target;
            post(() -> onItemSelectedListener.onItemSelected(selected));
        }
    }
}
