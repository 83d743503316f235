/*
 * Exposes the RecyclerView of the sign area list layout and a ListViewModel slot, plus static
 * calls that inflate or bind sign_area_list_fragment and return the result as this type.
 * setViewModel is left to the concrete class, which uses it to start a rebind.
 */
package cn.calrilia.szj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.listdata.ui.list.ListViewModel;

public abstract class SignAreaListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The model last given to setViewModel and returned by getViewModel; it is null until one is
     * set.
     */
    @Bindable
    protected ListViewModel mViewModel;

    protected SignAreaListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable ListViewModel viewModel);
    @Nullable
    public ListViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses DataBindingUtil's default component, with no parent and no attaching.
     */
    @NonNull
    public static SignAreaListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SignAreaListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SignAreaListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sign_area_list_fragment, null, false, component);
    }
    /**
     * With attachToRoot false, the caller adds the returned root to the parent itself.
     */
    @NonNull
    public static SignAreaListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SignAreaListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SignAreaListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sign_area_list_fragment, root, attachToRoot, component);
    }
    /**
     * Binds an already inflated sign_area_list_fragment view tree, using the default component.
     */
    public static SignAreaListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignAreaListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SignAreaListFragmentBinding) ViewDataBinding.bind(component, view, R.layout.sign_area_list_fragment);
    }
}
