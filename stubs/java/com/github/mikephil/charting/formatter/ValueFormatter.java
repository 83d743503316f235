/*
 * Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting, not served): ValueFormatter.
 * Turns axis values into label texts; subclasses override getAxisLabel or getFormattedValue.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {

    /** Label of an axis value; getFormattedValue(value) by default. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /** Whole numbers without decimals, others with up to two. */
    public String getFormattedValue(float value) {
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return String.valueOf(Math.round(value * 100f) / 100f);
    }
}
