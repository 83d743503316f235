/*
 * Stand-in for Tuya's SDK (not served): a week calendar of recording slots, seven day columns by
 * twenty-four hour rows. Each slot holds a mode: '0' none, '1' continuous, '2' event. A tap marks
 * the slot with the current mode (or clears it when it already has that mode), dragging carries
 * the same choice over the slots passed, and every change runs the selected callback. setPlan
 * fixes the baseline that didChanged compares against; getPlan gives the slots as one string.
 */
package com.tuya.smart.ipc.panelmore.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

public class RecordPlanCalendarView extends View {

    /** Runs after the user or a call changed which slots are selected. */
    public interface OnSelectedCallback {
        void onSelected();
    }

    public static final int DAYS = 7;
    public static final int HOURS = 24;

    private final char[] slots = new char[DAYS * HOURS];
    private String baseline;
    private char currentMode = '1';
    private OnSelectedCallback callback;
    /** The mode a touch writes, decided by the first slot it touched; 0 while no touch runs. */
    private char dragValue;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecordPlanCalendarView(Context context) {
        this(context, null);
    }

    public RecordPlanCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Arrays.fill(slots, '0');
        baseline = new String(slots);
    }

    public void setCurrentMode(char mode) {
        currentMode = mode;
    }

    public void setOnSelectedCallback(OnSelectedCallback callback) {
        this.callback = callback;
    }

    /**
     * Loads a plan of DAYS * HOURS mode characters (day by day, hour by hour) and takes it as the
     * unchanged state; a shorter plan leaves the remaining slots empty.
     */
    public void setPlan(String plan) {
        Arrays.fill(slots, '0');
        if (plan != null) {
            for (int i = 0; i < Math.min(plan.length(), slots.length); i++) {
                char c = plan.charAt(i);
                slots[i] = c == '1' || c == '2' ? c : '0';
            }
        }
        baseline = new String(slots);
        invalidate();
    }

    public String getPlan() {
        return new String(slots);
    }

    /** Marks every slot with the current mode. */
    public void selectAll() {
        Arrays.fill(slots, currentMode);
        changed();
    }

    /** Empties every slot. */
    public void clearAll() {
        Arrays.fill(slots, '0');
        changed();
    }

    public boolean didSelectedAll() {
        for (char c : slots) {
            if (c == '0') {
                return false;
            }
        }
        return true;
    }

    public boolean didSelected() {
        return contains('1') || contains('2');
    }

    public boolean didSelectedCont() {
        return contains('1');
    }

    public boolean didSelectedEvent() {
        return contains('2');
    }

    public boolean didChanged() {
        return !baseline.equals(new String(slots));
    }

    private boolean contains(char mode) {
        for (char c : slots) {
            if (c == mode) {
                return true;
            }
        }
        return false;
    }

    private void changed() {
        invalidate();
        if (callback != null) {
            callback.onSelected();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int rowHeight = Math.round(20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, resolveSize(rowHeight * HOURS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / (float) DAYS;
        float cellHeight = getHeight() / (float) HOURS;
        for (int day = 0; day < DAYS; day++) {
            for (int hour = 0; hour < HOURS; hour++) {
                char mode = slots[day * HOURS + hour];
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(mode == '1' ? 0xFFFF8A3D : mode == '2' ? 0xFF3D8BFF : Color.WHITE);
                float left = day * cellWidth;
                float top = hour * cellHeight;
                canvas.drawRect(left, top, left + cellWidth, top + cellHeight, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(0xFFE5E5E5);
                canvas.drawRect(left, top, left + cellWidth, top + cellHeight, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = slotAt(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (index < 0) {
                    return false;
                }
                dragValue = slots[index] == currentMode ? '0' : currentMode;
                mark(index);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragValue != 0 && index >= 0) {
                    mark(index);
                }
                return true;
            case MotionEvent.ACTION_UP:
                dragValue = 0;
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragValue = 0;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void mark(int index) {
        if (slots[index] != dragValue) {
            slots[index] = dragValue;
            changed();
        }
    }

    private int slotAt(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0 || x < 0 || y < 0) {
            return -1;
        }
        int day = (int) (x / (getWidth() / (float) DAYS));
        int hour = (int) (y / (getHeight() / (float) HOURS));
        if (day >= DAYS || hour >= HOURS) {
            return -1;
        }
        return day * HOURS + hour;
    }
}
