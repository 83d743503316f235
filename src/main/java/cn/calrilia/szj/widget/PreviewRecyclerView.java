/*
 * Horizontal picture preview list; FullImageNewFragment attaches the snap helper that makes it settle
 * on one whole page after each swipe, like a pager.
 */
package cn.calrilia.szj.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class PreviewRecyclerView extends RecyclerView {

    public PreviewRecyclerView(Context context) {
        this(context, null);
    }

    public PreviewRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
