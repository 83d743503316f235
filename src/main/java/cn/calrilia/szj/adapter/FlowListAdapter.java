/*
 * Generic list adapter that inflates every row through data binding. On each bind it hands the
 * row's binding the shared ViewModel and the current item under fixed variable ids, then flushes
 * the bindings at once.
 */
package cn.calrilia.szj.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FlowListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private ViewModel viewModel;

    public FlowListAdapter(int layoutId, ViewModel viewModel) {
        super(layoutId);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {
        // Relies on getItemView having inflated the row with DataBindingUtil, so that a binding is
        // attached to the item view.
        ViewDataBinding binding = DataBindingUtil.getBinding(helper.itemView);
        binding.setVariable(11, viewModel);
        binding.setVariable(5, item);
        // Applies the new values now rather than on the next frame, so a recycled row never
        // briefly shows the previous item.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            // Falls back to plain inflation when the layout has no data binding.
            return super.getItemView(layoutResId, parent);
        }
        return binding.getRoot();
    }
}
