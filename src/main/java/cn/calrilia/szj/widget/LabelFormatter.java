/*
 * X-axis labels of a line chart from a list of texts: the value at x = i shows labels[i];
 * values outside the list or between whole numbers show nothing.
 */
package cn.calrilia.szj.widget;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class LabelFormatter extends ValueFormatter {
    private final Chart chart;
    private final List<String> labels;

    public LabelFormatter(Chart chart, List<String> labels) {
        this.chart = chart;
        this.labels = labels == null ? new ArrayList<>() : labels;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (Math.abs(value - index) > 0.01f || index < 0 || index >= labels.size()) {
            return "";
        }
        return labels.get(index);
    }
}
