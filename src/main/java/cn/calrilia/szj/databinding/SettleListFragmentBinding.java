/*
 * Declares the typed view fields and the view model slot for the settle list layout, plus the
 * static calls that inflate or bind that layout and return the result as this type. A caller gets
 * an instance from inflate or bind, then passes a ListViewModel to setViewModel. The concrete
 * class implements setViewModel and turns it into a rebind.
 */
package cn.calrilia.szj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.listdata.ui.list.ListViewModel;

public abstract class SettleListFragmentBinding extends ViewDataBinding {
    /**
     * The empty-state image, the list and the empty-state text, set once in the constructor from
     * the mapped views.
     */
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;
    /**
     * The model last passed to setViewModel, returned by getViewModel; it is null until one is
     * set.
     */
    @Bindable
    protected ListViewModel mViewModel;

    protected SettleListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyImage, RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
    public abstract void setViewModel(@Nullable ListViewModel viewModel);
    @Nullable
    public ListViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates with no parent and no attaching, using DataBindingUtil's default component.
     */
    @NonNull
    public static SettleListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettleListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SettleListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.settle_list_fragment, null, false, component);
    }
    /**
     * With a parent given and attachToRoot false, the caller must attach the returned root itself.
     */
    @NonNull
    public static SettleListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettleListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SettleListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.settle_list_fragment, root, attachToRoot, component);
    }
    /**
     * Binds a view tree already inflated from settle_list_fragment, using the default component.
     */
    public static SettleListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettleListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SettleListFragmentBinding) ViewDataBinding.bind(component, view, R.layout.settle_list_fragment);
    }
}
