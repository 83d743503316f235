/*
 * Drives a RecyclerView smooth scroll that stops on a page boundary of a PagerGridLayoutManager.
 * When the framework finds the target child view, onTargetFound asks the layout manager for the x
 * and y offsets to that child's page. It then derives the scroll duration from the longer of the
 * two offsets, using a per-pixel speed taken from PagerConfig.
 */
package cn.calrilia.szj.plug.pagelayoutmanager;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Describe: 控制速度和位置
 */
public class PagerGridSmoothScroller extends LinearSmoothScroller {
    /**
     * Kept so onTargetFound can reach the current layout manager and map the target view to its
     * adapter position.
     */
    private RecyclerView recyclerView;

    public PagerGridSmoothScroller(@NonNull RecyclerView recyclerView) {
        super(recyclerView.getContext());
        this.recyclerView = recyclerView;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // The result is milliseconds per pixel: a speed of 60 on a 480 dpi screen gives 0.125 ms
        // per pixel.
        return PagerConfig.getScrollSpeed() / displayMetrics.densityDpi; //值越大速度越慢
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        if (layoutManager instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager pagerLayoutManager = (PagerGridLayoutManager) layoutManager;
            int position = recyclerView.getChildAdapterPosition(targetView);
            int[] targetPageAxis = pagerLayoutManager.getSnapOffset(position);
            int dx = targetPageAxis[0];
            int dy = targetPageAxis[1];
            PagerConfig.log("dx = " + dx);
            PagerConfig.log("dy = " + dy);
            // The duration covers the longer axis: dx = -720 and dy = 0 give a distance of 720.
            int distance = Math.max(Math.abs(dx), Math.abs(dy));
            int time = calculateTimeForScrolling(distance);
            // A zero distance gives zero time, and the action is then left as it was rather than
            // updated with an empty scroll.
            if (time > 0) {
                action.update(dx, dy, time, mDecelerateInterpolator);
            }
        }
    }

}
