/*
 * Gives typed access to the single TextView nextStepTv of layout_integral_guide_two, along with
 * the ways to obtain the binding. The inflate overloads build a new view tree, and bind wraps a
 * tree already inflated from this layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking versions, which hand
 * R.layout.layout_integral_guide_two to ViewDataBinding. A subclass locates the TextView and
 * passes it up through the protected constructor.
 */
package cn.calrilia.szj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;

public abstract class LayoutIntegralGuideTwoBinding extends ViewDataBinding {

    @NonNull
    public final TextView nextStepTv;

    /**
     * Receives the view already located by the subclass, and forwards _localFieldCount to
     * ViewDataBinding unchanged.
     */
    protected LayoutIntegralGuideTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nextStepTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextStepTv = nextStepTv;
    }

    @NonNull
    public static LayoutIntegralGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutIntegralGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root, if given,
        // only supplies layout parameters.
        return ViewDataBinding.<LayoutIntegralGuideTwoBinding>inflateInternal(inflater, R.layout.layout_integral_guide_two, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutIntegralGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutIntegralGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the tree is inflated detached and gets no parent
        // layout parameters.
        return ViewDataBinding.<LayoutIntegralGuideTwoBinding>inflateInternal(inflater, R.layout.layout_integral_guide_two, null, false, component);
    }

    public static LayoutIntegralGuideTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutIntegralGuideTwoBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutIntegralGuideTwoBinding)bind(component, view, R.layout.layout_integral_guide_two);
    }
}
