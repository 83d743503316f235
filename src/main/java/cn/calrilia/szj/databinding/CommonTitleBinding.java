/*
 * Gives typed access to the eight views of the common_title layout and holds the TitleBean
 * variable that drives them. Callers get an instance from an inflate overload, which builds a new
 * view tree from R.layout.common_title, or from bind, which wraps a view that is already inflated.
 * Every path ends in ViewDataBinding, with either the default binding component or a supplied one.
 * The abstract setTitleBean is implemented by a subclass, which stores the bean in mTitleBean and
 * schedules the views to refresh; getTitleBean only reads that field back.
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
import cn.calrilia.szj.bean.TitleBean;

public abstract class CommonTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ImageView rightSecondIcon;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View titleBackground;

    /**
     * Current title data, read when the views are rebound; it stays null until setTitleBean is
     * called.
     */
    @Bindable
    protected TitleBean mTitleBean;

    /**
     * Only stores the view references a subclass hands over. The parameters must arrive in this
     * order: several share a type, so a swap would still compile but fill the wrong field.
     */
    protected CommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftIcon, ImageView rightIcon, ImageView rightSecondIcon, RelativeLayout titleBar, LinearLayout leftContainer, TextView rightText, TextView titleText, View titleBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rightSecondIcon = rightSecondIcon;
        this.titleBar = titleBar;
        this.leftContainer = leftContainer;
        this.rightText = rightText;
        this.titleText = titleText;
        this.titleBackground = titleBackground;
    }

    public abstract void setTitleBean(@Nullable TitleBean titleBean);

    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
    }

    @NonNull
    public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true the new root is added to
        // root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<CommonTitleBinding>inflateInternal(inflater, R.layout.common_title, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Inflates with no parent, so the root view is attached nowhere and gets no layout
        // parameters from a container.
        return ViewDataBinding.<CommonTitleBinding>inflateInternal(inflater, R.layout.common_title, null, false, _bindingComponent);
    }

    public static CommonTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonTitleBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The cast expects view to come from common_title, which is the layout id passed along.
        return (CommonTitleBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.common_title);
    }
}
