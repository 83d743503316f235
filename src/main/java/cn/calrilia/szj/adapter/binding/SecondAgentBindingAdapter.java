/*
 * Diffs SecondAgentDetail rows into a RecyclerView's BaseQuickAdapter with
 * SecondAgentItemDiffCallback, then marks the load as complete.
 */
package cn.calrilia.szj.adapter.binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.adapter.diff.SecondAgentItemDiffCallback;
import cn.calrilia.szj.bean.SecondAgentDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

public class SecondAgentBindingAdapter {

    @BindingAdapter("adapter")
    public static void setSecondAgentDetails(RecyclerView recyclerView, List<SecondAgentDetailBean.SecondAgentDetail> dataItems) {
        if (recyclerView == null) {
            return;
        }
        // A BaseQuickAdapter must be attached beforehand. A null adapter drops the update, and
        // another adapter type throws on the cast.
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            BaseQuickDiffCallback diffCallback = new SecondAgentItemDiffCallback(dataItems);
            adapter.setNewDiffData(diffCallback);
            // Unlike the other list bindings, there is no size comparison, so the footer is never
            // switched to loadMoreEnd from here.
            adapter.loadMoreComplete();
        }
    }
}
