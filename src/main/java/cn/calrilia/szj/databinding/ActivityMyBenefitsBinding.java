/*
 * Abstract view binding for the activity_my_benefits layout, exposing one FrameLayout container
 * and no bindable variables. Static inflate and bind helpers build or attach an instance; the
 * default-component forms pass DataBindingUtil's default component to the deprecated Object-typed
 * overloads, which call inflateInternal or the base bind.
 */
package cn.calrilia.szj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;

public abstract class ActivityMyBenefitsBinding extends ViewDataBinding {

    /**
     * Container view from the layout; nothing in this class places content in it, so callers fill
     * it themselves.
     */
    @NonNull
    public final FrameLayout contentFl;

    protected ActivityMyBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout contentFl) {
        // The base class records the component, root and observed field count before the container
        // is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFl = contentFl;
    }

    @NonNull
    public static ActivityMyBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below, passing DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_benefits, root, attachToRoot, component)
     *             instead.
     */
    @Deprecated
    @NonNull
    public static ActivityMyBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_my_benefits. When attachToRoot is false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityMyBenefitsBinding>inflateInternal(inflater, R.layout.activity_my_benefits, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same delegation as above, for the form without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_benefits, null, false, component)
     *             instead.
     */
    @Deprecated
    @NonNull
    public static ActivityMyBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is attached nowhere.
        return ViewDataBinding.<ActivityMyBenefitsBinding>inflateInternal(inflater, R.layout.activity_my_benefits, null, false, component);
    }

    public static ActivityMyBenefitsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     *             instead.
     */
    @Deprecated
    public static ActivityMyBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_my_benefits.
        return (ActivityMyBenefitsBinding)bind(component, view, R.layout.activity_my_benefits);
    }
}
