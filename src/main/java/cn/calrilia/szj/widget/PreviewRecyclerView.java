/*
 * Horizontal picture preview: a RecyclerView that settles on one whole page after each swipe,
 * like a pager.
 */
package cn.calrilia.szj.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class PreviewRecyclerView extends RecyclerView {

    public PreviewRecyclerView(Context context) {
        this(context, null);
    }

    public PreviewRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new PagerSnapHelper().attachToRecyclerView(this);
    }
}
