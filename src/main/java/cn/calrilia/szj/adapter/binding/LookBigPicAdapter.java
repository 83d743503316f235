/*
 * Replaces the whole list in a RecyclerView's BaseQuickAdapter with FileBean items for the
 * "bigPicAdapter" attribute. It does no diffing and makes no load-more calls.
 */
package cn.calrilia.szj.adapter.binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.bean.FileBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class LookBigPicAdapter {

    @BindingAdapter("bigPicAdapter")
    public static void setBigPicItems(RecyclerView recyclerView, List<FileBean> dataItems) {
        if (recyclerView == null) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            // setNewData swaps the list outright, so every row rebinds even when unchanged.
            adapter.setNewData(dataItems);
        }
    }
}
