/*
 * Feeds FileBean lists into a RecyclerView's BaseQuickAdapter through FileBeanDiffCallback.
 * Afterwards it marks loading as complete or finished by comparing the list sizes before and
 * after.
 */
package cn.calrilia.szj.adapter.binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.adapter.diff.FileBeanDiffCallback;
import cn.calrilia.szj.bean.FileBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

public class FileBeanBindingAdapter {

    @BindingAdapter("adapter")
    public static void setFileBeanItems(RecyclerView recyclerView, List<FileBean> dataItems) {
        if (recyclerView == null) {
            return;
        }
        // This assumes the adapter was set before binding runs. A null adapter skips the update,
        // and a non-BaseQuickAdapter adapter throws ClassCastException here.
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            BaseQuickDiffCallback itemDiffCallback = new FileBeanDiffCallback(dataItems);
            adapter.setNewDiffData(itemDiffCallback);
            // The old size is the adapter's data before this call, as handed to the callback by
            // setNewDiffData. Only strict growth keeps the footer ready for another page.
            if (itemDiffCallback.getOldListSize() < itemDiffCallback.getNewListSize()) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }
}
