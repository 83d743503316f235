/*
 * Holds typed references to sixteen views of layout_integral_info, together with the factory
 * methods that produce the binding. Each inflate overload inflates the layout fresh, while bind
 * wraps a tree already inflated from it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate, so every path ends in ViewDataBinding with
 * R.layout.layout_integral_info. A subclass finds the views and passes them to the protected
 * constructor, which only stores them in final fields that stay fixed for the life of the binding.
 */
package cn.calrilia.szj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;

public abstract class LayoutIntegralInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView accountUsableIntegralTv;

    @NonNull
    public final TextView equalRmbTv;

    @NonNull
    public final LinearLayout historyInfoLL;

    @NonNull
    public final TextView integralUnitCp;

    @NonNull
    public final TextView line1;

    @NonNull
    public final LinearLayout ruleCL;

    @NonNull
    public final TextView totalGetIntegralCp;

    @NonNull
    public final TextView totalGetIntegralTv;

    @NonNull
    public final TextView totalGetIntegralUnitCp;

    @NonNull
    public final ImageView upScaleSignIv;

    @NonNull
    public final TextView upScaleTv;

    @NonNull
    public final TextView usableIntegralCp;

    @NonNull
    public final ConstraintLayout walletCL;

    @NonNull
    public final TextView yesterdayGetIntegralCp;

    @NonNull
    public final TextView yesterdayGetIntegralTv;

    @NonNull
    public final TextView yesterdayGetIntegralUnitCp;

    /**
     * Arguments must arrive in this parameter list's order, which is not the order the views are
     * numbered in the subclass. Swapping two TextView parameters would still compile but would
     * bind the wrong views.
     */
    protected LayoutIntegralInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView accountUsableIntegralTv, TextView equalRmbTv, LinearLayout historyInfoLL,
            TextView integralUnitCp, TextView line1, LinearLayout ruleCL, TextView totalGetIntegralCp,
            TextView totalGetIntegralTv, TextView totalGetIntegralUnitCp, ImageView upScaleSignIv,
            TextView upScaleTv, TextView usableIntegralCp, ConstraintLayout walletCL,
            TextView yesterdayGetIntegralCp, TextView yesterdayGetIntegralTv,
            TextView yesterdayGetIntegralUnitCp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountUsableIntegralTv = accountUsableIntegralTv;
        this.equalRmbTv = equalRmbTv;
        this.historyInfoLL = historyInfoLL;
        this.integralUnitCp = integralUnitCp;
        this.line1 = line1;
        this.ruleCL = ruleCL;
        this.totalGetIntegralCp = totalGetIntegralCp;
        this.totalGetIntegralTv = totalGetIntegralTv;
        this.totalGetIntegralUnitCp = totalGetIntegralUnitCp;
        this.upScaleSignIv = upScaleSignIv;
        this.upScaleTv = upScaleTv;
        this.usableIntegralCp = usableIntegralCp;
        this.walletCL = walletCL;
        this.yesterdayGetIntegralCp = yesterdayGetIntegralCp;
        this.yesterdayGetIntegralTv = yesterdayGetIntegralTv;
        this.yesterdayGetIntegralUnitCp = yesterdayGetIntegralUnitCp;
    }

    @NonNull
    public static LayoutIntegralInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that supplies the default component, which may be null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutIntegralInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root is used only for
        // layout parameters, and a null root gives none.
        return ViewDataBinding.<LayoutIntegralInfoBinding>inflateInternal(inflater, R.layout.layout_integral_info, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutIntegralInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutIntegralInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<LayoutIntegralInfoBinding>inflateInternal(inflater, R.layout.layout_integral_info, null, false, component);
    }

    public static LayoutIntegralInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutIntegralInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a tree inflated from
        // layout_integral_info, so that the layout id resolves to a binding of this type.
        return (LayoutIntegralInfoBinding)bind(component, view, R.layout.layout_integral_info);
    }
}
