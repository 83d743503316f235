/*
 * Updates a RecyclerView of follow-rebate records through its BaseQuickAdapter. It diffs with
 * FollowRebateItemDiffCallback and then sets the paging footer to complete or ended.
 */
package cn.calrilia.szj.adapter.binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.adapter.diff.FollowRebateItemDiffCallback;
import cn.calrilia.szj.bean.FollowRebateListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

public class FollowRebateBindingAdapter {

    @BindingAdapter("adapter")
    public static void setFollowRebateRecords(RecyclerView rv, List<FollowRebateListBean.RecordsBean> dataItems) {
        if (rv == null) {
            return;
        }
        // This relies on a BaseQuickAdapter already being attached to rv. A null adapter silently
        // discards dataItems.
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        if (adapter != null) {
            BaseQuickDiffCallback diffCallback = new FollowRebateItemDiffCallback(dataItems);
            adapter.setNewDiffData(diffCallback);
            // Paging stays open only when the new list is strictly longer than the old one. For
            // example, 10 to 20 stays open, while 20 to 20 or shorter ends it.
            if (diffCallback.getOldListSize() < diffCallback.getNewListSize()) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }
}
