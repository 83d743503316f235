/*
 * Stand-in for the zrq RecyclerView divider (com.zrq.divider, not served): Divider.
 * An ItemDecoration that leaves gaps of the given width between columns and height between rows
 * and fills them with one colour. In a grid the gaps are shared out so every column keeps the
 * same width; in a vertical (horizontal) list only the row (column) gaps are used.
 */
package com.zrq.divider;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class Divider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int width;
    private final int height;

    private Divider(Builder builder) {
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
        this.width = builder.width;
        this.height = builder.height;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            int spanCount = grid.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            int spanSize = lookup.getSpanSize(position);
            if (spanSize >= spanCount) {
                outRect.set(0, 0, 0, height);
                return;
            }
            int column = lookup.getSpanIndex(position, spanCount);
            outRect.set(column * width / spanCount, 0, width - (column + spanSize) * width / spanCount, height);
        } else if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, width, 0);
        } else {
            outRect.set(0, 0, 0, height);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager == null) {
            return;
        }
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            float tx = child.getTranslationX();
            float ty = child.getTranslationY();
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            if (offsets.left > 0) {
                c.drawRect(left - offsets.left + tx, top + ty, left + tx, bottom + offsets.bottom + ty, paint);
            }
            if (offsets.right > 0) {
                c.drawRect(right + tx, top + ty, right + offsets.right + tx, bottom + offsets.bottom + ty, paint);
            }
            if (offsets.bottom > 0) {
                c.drawRect(left + tx, bottom + ty, right + tx, bottom + offsets.bottom + ty, paint);
            }
        }
    }

    /** Settings of a Divider: colour, column gap (width) and row gap (height) in pixels. */
    public static class Builder {
        private int color = Color.TRANSPARENT;
        private int width;
        private int height;

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Divider build() {
            return new Divider(this);
        }
    }
}
