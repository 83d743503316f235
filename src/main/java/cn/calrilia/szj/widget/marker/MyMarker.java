/*
 * Chart marker that shows the highlighted entry's value as a whole number in a text view. Each
 * offset method swaps its background for a left- or right-pointing image and returns a pixel
 * shift. refreshContent formats the value and sets the text before handing off to the base class.
 * The offset methods repaint the root view after changing its background.
 */
package cn.calrilia.szj.widget.marker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.util.DensityUtil;

import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

@SuppressLint("ViewConstructor")
public class MyMarker extends MarkerView {
    private final View rootView;

    public TextView getTvContent() {
        return tvContent;
    }

    private final TextView tvContent;

    private String entryText;
    private String displayText = "";

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param context
     * @param layoutResource the layout resource to use for the MarkerView
     */
    public MyMarker(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tv_content);
        rootView = findViewById(R.id.maker_root);
    }

    @Override
    public MPPointF getOffset() {
        rootView.setBackgroundResource(R.mipmap.marker_left);
        rootView.invalidate();
        displayText = entryText;
        // Shifts the marker 4 dp left and raises it by its height less 4 dp, so its bottom sits 4
        // dp below the point.
        return new MPPointF(0-DensityUtil.dp2px(4.0F), -getHeight() + DensityUtil.dp2px(4.0F));
    }

    @Override
    public MPPointF getOffsetRight() {
        rootView.setBackgroundResource(R.mipmap.marker_right);
        rootView.invalidate();
        displayText = entryText;
        // Shifts the marker left by its width less 4 dp, so its right edge sits 4 dp right of the
        // point, and raises it by its height less 6 dp.
        return new MPPointF(-getWidth() + DensityUtil.dp2px(4.0F), -getHeight() + DensityUtil.dp2px(6.0F));
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {
            // Candle entries show their high value and all other entries their y value, formatted
            // with no decimal digits and with thousands separated.
            entryText = "" + Utils.formatNumber(((CandleEntry) e).getHigh(), 0, true);
        } else {
            entryText = "" + Utils.formatNumber(e.getY(), 0, true);
        }
        tvContent.setText(entryText);
        super.refreshContent(e, highlight);
    }
}
