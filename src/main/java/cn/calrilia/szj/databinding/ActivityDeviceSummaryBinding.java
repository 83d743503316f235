/*
 * Abstract view binding for the activity_device_summary layout. It holds final references to the
 * layout's text, image and container views, plus two bindable variables: a ListViewModel and a
 * click listener. The setters for these are abstract, so the subclass can mark its bindings dirty
 * when either changes. Static inflate and bind helpers create or attach an instance; the forms
 * without a component pass DataBindingUtil's default component to the deprecated Object-typed
 * overloads, which do the actual work.
 */
package cn.calrilia.szj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.listdata.ui.list.ListViewModel;

public abstract class ActivityDeviceSummaryBinding extends ViewDataBinding {

    @NonNull
    public final TextView activateNumTv;

    @NonNull
    public final LinearLayout activationLayout;

    @NonNull
    public final TextView activationLabelTv;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final TextView deviceCountTv;

    @NonNull
    public final LinearLayout deviceCountLayout;

    @NonNull
    public final TextView deviceCountLabelTv;

    @NonNull
    public final TextView onlineCountTv;

    @NonNull
    public final LinearLayout onlineCountLayout;

    @NonNull
    public final TextView onlineCountLabelTv;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final LinearLayout topLayout;

    /**
     * Model last passed to setViewModel; the subclass reads its deviceSummary when filling the
     * three count text views.
     */
    @Bindable
    protected ListViewModel mViewModel;

    /**
     * Listener last passed to setClickListener; the subclass reads it at the moment of each click
     * rather than keeping its own copy.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches. Each
     * view argument is stored unchanged in its matching final field, so the argument order must
     * match the subclass's call.
     */
    protected ActivityDeviceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView activateNumTv, LinearLayout activationLayout, TextView activationLabelTv,
                                           ImageView backIv, TextView deviceCountTv, LinearLayout deviceCountLayout,
                                           TextView deviceCountLabelTv, TextView onlineCountTv, LinearLayout onlineCountLayout,
                                           TextView onlineCountLabelTv, RelativeLayout titleBar, LinearLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activateNumTv = activateNumTv;
        this.activationLayout = activationLayout;
        this.activationLabelTv = activationLabelTv;
        this.backIv = backIv;
        this.deviceCountTv = deviceCountTv;
        this.deviceCountLayout = deviceCountLayout;
        this.deviceCountLabelTv = deviceCountLabelTv;
        this.onlineCountTv = onlineCountTv;
        this.onlineCountLayout = onlineCountLayout;
        this.onlineCountLabelTv = onlineCountLabelTv;
        this.titleBar = titleBar;
        this.topLayout = topLayout;
    }

    /**
     * The subclass stores the listener, raises its own dirty flag and requests a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * The subclass stores the model, raises a dirty flag and requests a rebind, so the counts are
     * read again from the new model on the next binding pass.
     */
    public abstract void setViewModel(@Nullable ListViewModel viewModel);

    @Nullable
    public ListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDeviceSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below, passing DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_device_summary, root, attachToRoot, component)
     *             instead.
     */
    @Deprecated
    @NonNull
    public static ActivityDeviceSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_device_summary and returns its binding. When attachToRoot is
        // false, root only supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<ActivityDeviceSummaryBinding>inflateInternal(inflater, R.layout.activity_device_summary, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeviceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same delegation as above, for the form without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_device_summary, null, false, component)
     *             instead.
     */
    @Deprecated
    @NonNull
    public static ActivityDeviceSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is attached nowhere and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<ActivityDeviceSummaryBinding>inflateInternal(inflater, R.layout.activity_device_summary, null, false, component);
    }

    public static ActivityDeviceSummaryBinding bind(@NonNull View view) {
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
    public static ActivityDeviceSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_device_summary.
        return (ActivityDeviceSummaryBinding)bind(component, view, R.layout.activity_device_summary);
    }
}
