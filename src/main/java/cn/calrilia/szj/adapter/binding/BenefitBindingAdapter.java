/*
 * Pushes a new list of BenefitItemBean rows into a RecyclerView's existing BaseQuickAdapter when
 * the bound "adapter" value changes. It diffs the list against the shown rows with
 * BenefitItemDiffCallback, then sets the load-more footer state.
 */
package cn.calrilia.szj.adapter.binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.adapter.diff.BenefitItemDiffCallback;
import cn.calrilia.szj.bean.BenefitItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

public class BenefitBindingAdapter {

    @BindingAdapter("adapter")
    public static void setBenefitItems(RecyclerView recyclerView, List<BenefitItemBean> dataItems) {
        if (recyclerView == null) {
            return;
        }
        // The RecyclerView must already hold a BaseQuickAdapter, or this cast throws; with no
        // adapter set, the update is dropped.
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            BaseQuickDiffCallback itemDiffCallback = new BenefitItemDiffCallback(dataItems);
            adapter.setNewDiffData(itemDiffCallback);
            // The sizes are read after setNewDiffData has given the callback the previous data as
            // its old list. Growing from 20 to 40 rows keeps paging open, while 40 to 40 marks the
            // end.
            if (itemDiffCallback.getOldListSize() < itemDiffCallback.getNewListSize()) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }
}
