/*
 * Chart marker showing the touched value (whole numbers without decimals, others with two) in
 * the first text view of its layout, placed centred above the point.
 */
package cn.calrilia.szj.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.Locale;

public class MyMarkerView extends MarkerView {
    private final TextView content;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        TextView found = findText(this);
        if (found == null) {
            found = new TextView(context);
            found.setTextColor(0xFFFFFFFF);
            found.setBackgroundColor(0xCC3F82F8);
            int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
            found.setPadding(pad * 2, pad, pad * 2, pad);
            addView(found);
        }
        content = found;
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView t = findText(group.getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        float y = e.getY();
        content.setText(y == Math.rint(y) ? String.valueOf((long) y) : String.format(Locale.CHINA, "%.2f", y));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
