/*
 * Gives each item in a RecyclerView grid a spacing inset: rowSpacing at the top and half-spacings
 * on the left and right sides. The paint color is kept in dividerPaint. Spacing values are in
 * pixels, and only the four-argument constructor converts its arguments from dp. onDraw adds
 * nothing beyond the base class.
 */
package cn.calrilia.szj.widget.divider;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.util.DensityUtil;

/**
 * RecyclerView Grid分隔线
 */
public class RecyclerViewGridDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 线的颜色
     */
    private Paint dividerPaint;
    /**
     * 列间距
     */
    private int columnSpacing = 1;
    /**
     * 行间距
     */
    private int rowSpacing = 1;
    private boolean includeEdge;

    /**
     * 默认线为灰色
     */
    public RecyclerViewGridDividerItemDecoration() {
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setDither(true);
        dividerPaint.setColor(Color.parseColor("#898989"));
    }

    public RecyclerViewGridDividerItemDecoration(String color) {
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setDither(true);
        // An unparsable color string falls back to the default grey instead of throwing.
        try {
            dividerPaint.setColor(Color.parseColor(color));
        } catch (Exception e) {
            dividerPaint.setColor(Color.parseColor("#898989"));
        }
    }

    /**
     * @param color          String "#ffffff"
     * @param columnSpacing  列间距
     * @param rowSpacing     行间距
     * @param includeEdge    是否需要边界space
     */
    public RecyclerViewGridDividerItemDecoration(String color, int columnSpacing, int rowSpacing, boolean includeEdge) {
        this.includeEdge = includeEdge;
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setDither(true);
        try {
            dividerPaint.setColor(Color.parseColor(color));
        } catch (Exception e) {
            dividerPaint.setColor(Color.parseColor("#898989"));
        }
        // These arguments are dp and are converted here, while the default of 1 used by the other
        // constructors stays as a raw pixel value.
        this.columnSpacing = DensityUtil.dp2px(columnSpacing);
        this.rowSpacing = DensityUtil.dp2px(rowSpacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item, including those in the first row, gets the full row spacing on its top.
        outRect.top = rowSpacing;
        // Float division followed by truncation, so an odd value such as 3 px gives 1 px here.
        outRect.left = (int) (columnSpacing / 2f);
        outRect.right = (int) (columnSpacing / 2f);

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
