/*
 * GridLayoutManager for the gallery grids, whose data can change from the upload and download
 * managers while a layout pass runs: the RecyclerView "inconsistency detected" IndexOutOfBounds
 * error of such a pass is caught and logged instead of crashing; the next pass lays out the
 * current data.
 */
package cn.calrilia.szj.manager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.util.Tog;

public class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Tog.error(e);
        }
    }
}
