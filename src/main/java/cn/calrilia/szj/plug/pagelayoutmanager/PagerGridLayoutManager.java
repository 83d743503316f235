/*
 * Lays out RecyclerView items as pages of rows x columns cells that fill the view, pages following
 * each other horizontally or vertically. Scrolling moves freely between the first and the last
 * page; getSnapOffset gives the distance from the current scroll position to the page that holds
 * an item, which PagerGridSmoothScroller uses to stop on page boundaries.
 */
package cn.calrilia.szj.plug.pagelayoutmanager;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int rows;
    private final int columns;
    private final int orientation;
    /**
     * Current scroll position in pixels along the paging axis, 0 at the first page.
     */
    private int offsetX = 0;
    private int offsetY = 0;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.orientation = orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    private int getPageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getPageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int getOnePageSize() {
        return rows * columns;
    }

    private int getPageCount() {
        int count = getItemCount();
        return count == 0 ? 0 : (count + getOnePageSize() - 1) / getOnePageSize();
    }

    /**
     * Farthest scroll position: the start of the last page.
     */
    private int getMaxOffset() {
        int pages = Math.max(getPageCount() - 1, 0);
        return orientation == HORIZONTAL ? pages * getPageWidth() : pages * getPageHeight();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || state.isPreLayout()) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        // A shrunk adapter may leave the old offset past the last page.
        if (orientation == HORIZONTAL) {
            offsetX = Math.min(offsetX, getMaxOffset());
        } else {
            offsetY = Math.min(offsetY, getMaxOffset());
        }
        fill(recycler);
    }

    /**
     * Lays out the cells that intersect the visible area at the current offset.
     */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int pageWidth = getPageWidth();
        int pageHeight = getPageHeight();
        int itemWidth = pageWidth / columns;
        int itemHeight = pageHeight / rows;
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / getOnePageSize();
            int indexInPage = i % getOnePageSize();
            int left = getPaddingLeft() + (indexInPage % columns) * itemWidth;
            int top = getPaddingTop() + (indexInPage / columns) * itemHeight;
            if (orientation == HORIZONTAL) {
                left += page * pageWidth - offsetX;
            } else {
                top += page * pageHeight - offsetY;
            }
            if (left + itemWidth <= 0 || left >= getWidth() || top + itemHeight <= 0 || top >= getHeight()) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, pageWidth - itemWidth, pageHeight - itemHeight);
            layoutDecoratedWithMargins(child, left, top, left + itemWidth, top + itemHeight);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(offsetX + dx, getMaxOffset()));
        int consumed = target - offsetX;
        offsetX = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(offsetY + dy, getMaxOffset()));
        int consumed = target - offsetY;
        offsetY = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        int page = position / getOnePageSize();
        if (orientation == HORIZONTAL) {
            offsetX = Math.min(page * getPageWidth(), getMaxOffset());
        } else {
            offsetY = Math.min(page * getPageHeight(), getMaxOffset());
        }
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        PagerGridSmoothScroller scroller = new PagerGridSmoothScroller(recyclerView);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int[] offset = getSnapOffset(targetPosition);
        return new PointF(Math.signum(offset[0]), Math.signum(offset[1]));
    }

    /**
     * {dx, dy} from the current scroll position to the start of the page holding position: for
     * 2 x 4 pages 360 px wide, position 9 seen from offset 0 gives {360, 0}.
     */
    public int[] getSnapOffset(int position) {
        int page = position / getOnePageSize();
        if (orientation == HORIZONTAL) {
            return new int[]{page * getPageWidth() - offsetX, 0};
        }
        return new int[]{0, page * getPageHeight() - offsetY};
    }
}
