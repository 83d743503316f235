/*
 * Draws a horizontal divider strip above every RecyclerView item except the one at adapter
 * position 0. getItemOffsets reserves dividerHeight pixels at the top of each such item, and
 * onDraw paints a rectangle exactly into that gap with the shared dividerPaint. The two methods
 * must therefore agree on the height and on which position is skipped. Constructors only choose
 * the color, thickness and horizontal margins; nothing changes them later.
 */
package cn.calrilia.szj.widget.divider;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView分隔线
 */
public class RecyclerViewDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Created in every constructor, so it is never null when onDraw runs.
     */
    private Paint dividerPaint;
    /**
     * Thickness in pixels of both the reserved gap and the drawn strip; it stays 2 unless a
     * constructor sets it.
     */
    private int dividerHeight = 2;
    private int marginLeft = 0;
    private int marginRight = 0;

    /**
     * 默认线为透明色
     */
    public RecyclerViewDividerItemDecoration() {
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        // Alpha 00 makes the paint fully transparent, so the default keeps the spacing but shows
        // no visible line.
        dividerPaint.setColor(Color.parseColor("#00ffffff"));
    }

    public RecyclerViewDividerItemDecoration(String color) {
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a bad
        // color fails construction here.
        dividerPaint.setColor(Color.parseColor(color));
    }

    /**
     * @param color          String "#ffffff"
     * @param dividerHeight px
     */
    public RecyclerViewDividerItemDecoration(String color, int dividerHeight) {
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(Color.parseColor(color));
        this.dividerHeight = dividerHeight;
    }

    public RecyclerViewDividerItemDecoration(int color) {
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(color);
    }

    public RecyclerViewDividerItemDecoration(int color, int dividerHeight) {
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(color);
        this.dividerHeight = dividerHeight;
    }

    /**
     * @param color          色值
     * @param dividerHeight 线的粗细 像素
     * @param marginLeft    左边距 像素
     * @param marginRight   右边距 像素
     */
    public RecyclerViewDividerItemDecoration(int color, int dividerHeight, int marginLeft, int marginRight) {
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(color);
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only items after the first get a top inset, so N items produce N-1 gaps and the first
        // item sits flush.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        // Both margins inset the strip, so a positive marginLeft moves the left edge inward past
        // the padding while a positive marginRight pulls the right edge in; e.g. paddingLeft 16
        // and marginLeft 10 give left 26.
        left = left + marginLeft;
        int right = parent.getWidth() - parent.getPaddingRight();
        right = right - marginRight;
        int childCount = parent.getChildCount();
        // Only attached children are visited, so dividers are drawn for the on-screen items only.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int childAdapterPosition = parent.getChildAdapterPosition(child);
            if (childAdapterPosition != 0) {
                // The strip runs from dividerHeight above the child's top down to that top,
                // filling the inset from getItemOffsets; e.g. top 200 and height 2 draw from 198
                // to 200.
                int top = child.getTop() - dividerHeight;
                int bottom = child.getTop();
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }
}
