/*
 * Data binding class of the layout_bottom_tab layout, the bottom tab strip included by
 * fragment_careful_choose. It binds no variables; it only holds the root of the included layout,
 * so the outer binding can hand it its lifecycle owner and ask it for pending bindings.
 */
package cn.calrilia.szj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;

public abstract class LayoutBottomTabBinding extends ViewDataBinding {

    protected LayoutBottomTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutBottomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutBottomTabBinding>inflateInternal(inflater, R.layout.layout_bottom_tab, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutBottomTabBinding>inflateInternal(inflater, R.layout.layout_bottom_tab, null, false, component);
    }

    public static LayoutBottomTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBottomTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutBottomTabBinding) bind(component, view, R.layout.layout_bottom_tab);
    }
}
