/*
 * Renders items of any type through Android data binding. getItemView inflates each row as a
 * binding layout, and convert then gives that binding the shared ViewModel and the row's own item
 * before applying it. The layout id comes from the caller.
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

public class SecondAgentDetailAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * A single ViewModel instance is handed to every row's binding.
     */
    private ViewModel viewModel;

    public SecondAgentDetailAdapter(int layoutId, ViewModel viewModel) {
        super(layoutId);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {
        // This assumes the row was inflated through the binding path in getItemView, so that a
        // binding is attached to itemView.
        ViewDataBinding binding = DataBindingUtil.getBinding(helper.itemView);
        // 数据绑定变量 id
        binding.setVariable(11, viewModel);
        binding.setVariable(5, item);
        // Applies the new variables at once rather than on the next frame, so a recycled row does
        // not briefly show its previous item.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // inflate returns null for a layout that is not a data-binding layout; in that case the
        // row falls back to ordinary inflation.
        if (null == binding) {
            return super.getItemView(layoutResId, parent);
        }
        return binding.getRoot();
    }
}
