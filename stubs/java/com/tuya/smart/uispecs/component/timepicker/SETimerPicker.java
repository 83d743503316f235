/*
 * Stand-in for Tuya's SDK (not served): a start/end time picker made of four wheels (start hour,
 * start minute, end hour, end minute). Hours show in 12-hour form when asked; the listener always
 * receives both times as 24-hour "HH:mm" strings after each turn of a wheel.
 */
package com.tuya.smart.uispecs.component.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Locale;

public class SETimerPicker extends LinearLayout {

    /** Receives the start and end time, "HH:mm" in 24-hour form, after each change. */
    public interface OnTimePickerChangeListener {
        void onChange(String startTime, String endTime);
    }

    private final NumberPicker startHour;
    private final NumberPicker startMinute;
    private final NumberPicker endHour;
    private final NumberPicker endMinute;
    private OnTimePickerChangeListener listener;

    public SETimerPicker(Context context) {
        this(context, null);
    }

    public SETimerPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        startHour = wheel(23);
        startMinute = wheel(59);
        endHour = wheel(23);
        endMinute = wheel(59);
        addView(startHour);
        addView(startMinute);
        TextView dash = new TextView(context);
        dash.setText("-");
        dash.setPadding(16, 0, 16, 0);
        addView(dash);
        addView(endHour);
        addView(endMinute);
        setHourLabels(false);
        String[] minutes = new String[60];
        for (int i = 0; i < 60; i++) {
            minutes[i] = String.format(Locale.US, "%02d", i);
        }
        startMinute.setDisplayedValues(minutes);
        endMinute.setDisplayedValues(minutes);
    }

    /**
     * Shows the hours in 12-hour form when is12Hour is set, and turns the wheels to start and end
     * ("HH:mm"); a missing or malformed time leaves its wheels at 00:00.
     */
    public void setStartEndTime(boolean is12Hour, String start, String end) {
        setHourLabels(is12Hour);
        setWheels(startHour, startMinute, start);
        setWheels(endHour, endMinute, end);
    }

    public void setOnTimePickerChangeListener(OnTimePickerChangeListener listener) {
        this.listener = listener;
    }

    private NumberPicker wheel(int max) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            if (listener != null) {
                listener.onChange(format(startHour, startMinute), format(endHour, endMinute));
            }
        });
        return picker;
    }

    private void setHourLabels(boolean is12Hour) {
        String[] hours = new String[24];
        for (int h = 0; h < 24; h++) {
            if (is12Hour) {
                int twelve = h % 12 == 0 ? 12 : h % 12;
                hours[h] = (h < 12 ? "上午 " : "下午 ") + twelve;
            } else {
                hours[h] = String.format(Locale.US, "%02d", h);
            }
        }
        startHour.setDisplayedValues(hours);
        endHour.setDisplayedValues(hours);
    }

    private static void setWheels(NumberPicker hour, NumberPicker minute, String time) {
        int h = 0;
        int m = 0;
        if (time != null) {
            String[] parts = time.split(":");
            if (parts.length == 2) {
                try {
                    h = Integer.parseInt(parts[0].trim());
                    m = Integer.parseInt(parts[1].trim());
                } catch (NumberFormatException e) {
                    h = 0;
                    m = 0;
                }
            }
        }
        hour.setValue(Math.max(0, Math.min(23, h)));
        minute.setValue(Math.max(0, Math.min(59, m)));
    }

    private static String format(NumberPicker hour, NumberPicker minute) {
        return String.format(Locale.US, "%02d:%02d", hour.getValue(), minute.getValue());
    }
}
