/*
 * Exposes the views of the device_detail_list_fragment layout, a device list with an empty-state
 * icon and text, together with the ListViewModel variable that feeds them. The inflate overloads
 * build a new view tree from that layout, and bind wraps an existing one. Each goes through
 * ViewDataBinding with either the default binding component or a supplied one. setViewModel is
 * abstract; its subclass stores the model in mViewModel, observes its live data and refreshes the
 * views, while getViewModel returns the stored field unchanged.
 */
package cn.calrilia.szj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.listdata.ui.list.ListViewModel;

public abstract class DeviceDetailListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView hintText;

    /**
     * Null until setViewModel is called; while it is null, the list gets null items and the
     * empty-state views keep the visibility value 0.
     */
    @Bindable
    protected ListViewModel mViewModel;

    /**
     * Stores the view references in the given order. Four parameters are TextViews, so passing
     * them in another order would compile but fill the wrong fields.
     */
    protected DeviceDetailListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, ImageView emptyIcon, RecyclerView listView, TextView emptyText, TextView titleText, TextView subtitleText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.emptyIcon = emptyIcon;
        this.listView = listView;
        this.emptyText = emptyText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
    }

    public abstract void setViewModel(@Nullable ListViewModel viewModel);

    @Nullable
    public ListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DeviceDetailListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true the new root is added to
        // root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceDetailListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<DeviceDetailListFragmentBinding>inflateInternal(inflater, R.layout.device_detail_list_fragment, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static DeviceDetailListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceDetailListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // No parent is given, so the root is neither attached nor given layout parameters by a
        // container.
        return ViewDataBinding.<DeviceDetailListFragmentBinding>inflateInternal(inflater, R.layout.device_detail_list_fragment, null, false, _bindingComponent);
    }

    public static DeviceDetailListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceDetailListFragmentBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The cast expects view to come from device_detail_list_fragment, the layout id passed
        // along.
        return (DeviceDetailListFragmentBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.device_detail_list_fragment);
    }
}
