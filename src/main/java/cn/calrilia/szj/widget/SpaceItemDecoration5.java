/*
 * Even gaps in a grid or list: every item gets the given space on all four sides, so two
 * neighbours end up twice that space apart. Items spanning the whole grid width (headers)
 * get none.
 */
package cn.calrilia.szj.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration5 extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration5(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) lm;
            int position = parent.getChildAdapterPosition(view);
            if (position != RecyclerView.NO_POSITION && grid.getSpanCount() > 1
                    && grid.getSpanSizeLookup().getSpanSize(position) >= grid.getSpanCount()) {
                outRect.set(0, 0, 0, 0);
                return;
            }
        }
        outRect.set(space, space, space, space);
    }
}
