/*
 * Pushes SettleBean.ItemsBean rows into a RecyclerView's BaseQuickAdapter through
 * SettleItemDiffCallback. It then sets the load-more footer according to whether the list grew.
 */
package cn.calrilia.szj.adapter.binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.adapter.diff.SettleItemDiffCallback;
import cn.calrilia.szj.bean.SettleBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

public class SettleBindingAdapter {

    @BindingAdapter("adapter")
    public static void setSettleItems(RecyclerView recyclerView, List<SettleBean.ItemsBean> itemsBeans) {
        if (recyclerView == null) {
            return;
        }
        // This expects a BaseQuickAdapter set before binding. With none, the update is ignored.
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            BaseQuickDiffCallback diffCallback = new SettleItemDiffCallback(itemsBeans);
            adapter.setNewDiffData(diffCallback);
            // The sizes compare the previous adapter data with itemsBeans. Only strict growth,
            // such as 5 to 10, keeps loading open; anything else ends it.
            if (diffCallback.getOldListSize() < diffCallback.getNewListSize()) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }
}
