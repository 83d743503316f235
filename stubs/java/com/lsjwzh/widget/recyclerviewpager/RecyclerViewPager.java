/*
 * Stand-in for RecyclerViewPager (com.lsjwzh.widget.recyclerviewpager; the served build uses the
 * old support library, so this one is built on androidx): RecyclerViewPager.
 * A RecyclerView that pages: when scrolling stops, the item nearest the middle is brought to the
 * middle (unless a SnapHelper attached to it already does so), and a change of that item is
 * reported to the OnPageChangedListeners with the previous and the new position.
 */
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewPager extends RecyclerView {

    private final List<OnPageChangedListener> listeners = new ArrayList<>();
    private int currentPosition = NO_POSITION;

    public RecyclerViewPager(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        listeners.add(listener);
    }

    public void removeOnPageChangedListener(OnPageChangedListener listener) {
        listeners.remove(listener);
    }

    /** Adapter position of the page in the middle, or NO_POSITION before the first layout. */
    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (currentPosition == NO_POSITION) {
            View center = findCenterChild();
            if (center != null) {
                currentPosition = getChildAdapterPosition(center);
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE) {
            return;
        }
        View center = findCenterChild();
        if (center == null) {
            return;
        }
        int distance = distanceToCenter(center);
        if (distance != 0 && getOnFlingListener() == null) {
            if (isHorizontal()) {
                smoothScrollBy(distance, 0);
            } else {
                smoothScrollBy(0, distance);
            }
            return;
        }
        int position = getChildAdapterPosition(center);
        if (position != NO_POSITION && position != currentPosition) {
            int previous = currentPosition;
            currentPosition = position;
            for (OnPageChangedListener listener : new ArrayList<>(listeners)) {
                listener.OnPageChanged(previous, position);
            }
        }
    }

    private boolean isHorizontal() {
        LayoutManager manager = getLayoutManager();
        return manager != null && manager.canScrollHorizontally();
    }

    private View findCenterChild() {
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(distanceToCenter(child));
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }

    /** Pixels to scroll so the child's centre meets the pager's centre. */
    private int distanceToCenter(View child) {
        if (isHorizontal()) {
            int center = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2;
            return (child.getLeft() + child.getRight()) / 2 - center;
        }
        int center = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2;
        return (child.getTop() + child.getBottom()) / 2 - center;
    }

    public interface OnPageChangedListener {
        void OnPageChanged(int oldPosition, int newPosition);
    }
}
