/*
 * Binds a List of String to a RecyclerView's BaseQuickAdapter. It diffs with
 * StringItemDiffCallback and then sets load-more as complete or ended from the size change.
 */
package cn.calrilia.szj.adapter.binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.adapter.diff.StringItemDiffCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

public class StringListBindingAdapter {

    @BindingAdapter("adapter")
    public static void setStringItems(RecyclerView recyclerView, List<String> dataItems) {
        if (recyclerView == null) {
            return;
        }
        // The cast assumes a BaseQuickAdapter. A null adapter leaves the view untouched.
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            BaseQuickDiffCallback itemDiffCallback = new StringItemDiffCallback(dataItems);
            adapter.setNewDiffData(itemDiffCallback);
            // Old size is the adapter's list before this update. Growing from 3 to 6 strings keeps
            // paging open, while equal or fewer ends it.
            if (itemDiffCallback.getOldListSize() < itemDiffCallback.getNewListSize()) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }
}
