/*
 * Provides typed references to the thirteen views of layout_lie_share, including the root
 * ConstraintLayout exposed as the public rootLayout, together with the factory methods. The
 * inflate overloads create the tree, and bind wraps a tree already inflated from this layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). All of them end in
 * ViewDataBinding with R.layout.layout_lie_share, and a subclass supplies the located views
 * through the protected constructor.
 */
package cn.calrilia.szj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;

public abstract class LayoutLieShareBinding extends ViewDataBinding {

    /**
     * Unlike the other fields, this is the root of the tree, and the subclass fills it from slot 0
     * of its mapBindings array rather than from a child found by id.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView startIdleCp;

    @NonNull
    public final TextView startMakeMoneyCp;

    @NonNull
    public final TextView totalRewardCp;

    @NonNull
    public final TextView totalRewardTv;

    @NonNull
    public final TextView totalRewardUnitCp;

    @NonNull
    public final ConstraintLayout yesterdayCl;

    @NonNull
    public final TextView yesterdayCommissionCp;

    @NonNull
    public final TextView yesterdayCommissionTv;

    @NonNull
    public final TextView yesterdayCommissionUnitCp;

    @NonNull
    public final TextView yesterdayRewardCp;

    @NonNull
    public final TextView yesterdayRewardTv;

    @NonNull
    public final TextView yesterdayRewardUnitCp;

    /**
     * Views of the same type share positions, so the compiler cannot catch two TextViews passed in
     * swapped order; callers must follow this parameter list exactly.
     */
    protected LayoutLieShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, TextView startIdleCp, TextView startMakeMoneyCp,
            TextView totalRewardCp, TextView totalRewardTv, TextView totalRewardUnitCp,
            ConstraintLayout yesterdayCl, TextView yesterdayCommissionCp,
            TextView yesterdayCommissionTv, TextView yesterdayCommissionUnitCp,
            TextView yesterdayRewardCp, TextView yesterdayRewardTv, TextView yesterdayRewardUnitCp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.startIdleCp = startIdleCp;
        this.startMakeMoneyCp = startMakeMoneyCp;
        this.totalRewardCp = totalRewardCp;
        this.totalRewardTv = totalRewardTv;
        this.totalRewardUnitCp = totalRewardUnitCp;
        this.yesterdayCl = yesterdayCl;
        this.yesterdayCommissionCp = yesterdayCommissionCp;
        this.yesterdayCommissionTv = yesterdayCommissionTv;
        this.yesterdayCommissionUnitCp = yesterdayCommissionUnitCp;
        this.yesterdayRewardCp = yesterdayRewardCp;
        this.yesterdayRewardTv = yesterdayRewardTv;
        this.yesterdayRewardUnitCp = yesterdayRewardUnitCp;
    }

    @NonNull
    public static LayoutLieShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form of the four-argument overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLieShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<LayoutLieShareBinding>inflateInternal(inflater, R.layout.layout_lie_share, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLieShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLieShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the new root gets no parent layout parameters.
        return ViewDataBinding.<LayoutLieShareBinding>inflateInternal(inflater, R.layout.layout_lie_share, null, false, component);
    }

    public static LayoutLieShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLieShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of a tree inflated from layout_lie_share, so that the cast to this type
        // holds.
        return (LayoutLieShareBinding)bind(component, view, R.layout.layout_lie_share);
    }
}
