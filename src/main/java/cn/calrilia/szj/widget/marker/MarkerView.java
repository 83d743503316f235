/*
 * Chart marker that can point either way: drawn with getOffset() where it fits, and with
 * getOffsetRight() (placing it left of the touched point) where it would run past the chart's
 * right edge. Subclasses give both offsets.
 */
package cn.calrilia.szj.widget.marker;

import android.content.Context;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.utils.MPPointF;

public abstract class MarkerView extends com.github.mikephil.charting.components.MarkerView {

    public MarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    /** Offset used when the marker is shown to the left of the point. */
    public abstract MPPointF getOffsetRight();

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        Chart chart = getChartView();
        MPPointF offset = getOffset();
        if (chart != null && posX + offset.x + getWidth() > chart.getWidth()) {
            offset = getOffsetRight();
        }
        MPPointF result = new MPPointF(offset.x, offset.y);
        if (posY + result.y < 0) {
            result.y = -posY;
        }
        return result;
    }
}
