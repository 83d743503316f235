/*
 * Binds layout_item_full_image_new, exposing its PhotoView as fullImageView and three values a
 * caller can set: a FileBean, an Integer and a FullImageNewViewModel. The getters read the
 * protected fields directly. The setters are abstract, so a subclass decides how a new value is
 * stored and whether it triggers a rebind. The inflate and bind overloads default the component
 * through DataBindingUtil.getDefaultComponent() and end in ViewDataBinding with this layout's id.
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

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.fullimage.ui.fullimagenew.FullImageNewViewModel;
import cn.calrilia.szj.bean.FileBean;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class LayoutItemFullImageNewBinding extends ViewDataBinding {

    /**
     * Null until a subclass setter assigns it; getFileBean returns it as stored.
     */
    @Bindable
    protected FileBean mFileBean;

    @NonNull
    public final PhotoView fullImageView;

    @Bindable
    protected Integer mBindableInteger;

    @Bindable
    protected FullImageNewViewModel mViewModel;

    protected LayoutItemFullImageNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PhotoView fullImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fullImageView = fullImageView;
    }

    /**
     * Abstract so that the subclass owns storage; getViewModel below returns whatever this setter
     * wrote into mViewModel.
     */
    public abstract void setViewModel(@Nullable FullImageNewViewModel viewModel);

    @Nullable
    public FileBean getFileBean() {
        return mFileBean;
    }

    public abstract void setFileBean(@Nullable FileBean fileBean);

    @Nullable
    public Integer getBindableInteger() {
        return mBindableInteger;
    }

    public abstract void setBindableInteger(@Nullable Integer bindableInteger);

    @Nullable
    public FullImageNewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutItemFullImageNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemFullImageNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root or whether root only lends
        // layout parameters.
        return ViewDataBinding.<LayoutItemFullImageNewBinding>inflateInternal(inflater, R.layout.layout_item_full_image_new, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemFullImageNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemFullImageNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the tree is detached.
        return ViewDataBinding.<LayoutItemFullImageNewBinding>inflateInternal(inflater, R.layout.layout_item_full_image_new, null, false, component);
    }

    public static LayoutItemFullImageNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemFullImageNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a tree inflated from layout_item_full_image_new for the
        // cast to this type to hold.
        return (LayoutItemFullImageNewBinding)bind(component, view, R.layout.layout_item_full_image_new);
    }
}
