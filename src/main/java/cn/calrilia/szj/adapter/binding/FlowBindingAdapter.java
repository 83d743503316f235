/*
 * Applies a new list of withdrawal records to a RecyclerView's BaseQuickAdapter. It uses
 * FlowItemDiffCallback for the change set, then updates the load-more footer from the size change.
 */
package cn.calrilia.szj.adapter.binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.adapter.diff.FlowItemDiffCallback;
import cn.calrilia.szj.bean.WithDrawRecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

public class FlowBindingAdapter {

    @BindingAdapter("adapter")
    public static void setWithdrawRecords(RecyclerView recyclerView, List<WithDrawRecordBean.WithdrawRecord> dataItems) {
        if (recyclerView == null) {
            return;
        }
        // The adapter must be a BaseQuickAdapter set before binding. Without one, nothing happens.
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            BaseQuickDiffCallback diffCallback = new FlowItemDiffCallback(dataItems);
            adapter.setNewDiffData(diffCallback);
            // Checked after the diff is applied, so old size means the previous records. For
            // example, 15 to 30 calls loadMoreComplete, and 30 to 30 calls loadMoreEnd.
            if (diffCallback.getOldListSize() < diffCallback.getNewListSize()) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }
}
