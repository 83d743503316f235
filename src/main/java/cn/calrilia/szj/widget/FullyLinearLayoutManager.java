/*
 * Vertical list layout for a list inside a scrolling page: all rows are laid out and the list
 * itself never scrolls vertically, the page does.
 */
package cn.calrilia.szj.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
