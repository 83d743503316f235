/*
 * Exposes typed handles for four views of list_activity, plus two bindable variables: a click
 * listener and a ListViewModel. The setters are abstract, so storing a value and scheduling a
 * rebind are left to a subclass. The getters here only return the last stored value, which is null
 * until a setter runs. The inflate and bind overloads mirror each other: those without a component
 * pass the default one to the deprecated ones, which work on R.layout.list_activity.
 */
package cn.calrilia.szj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.listdata.ui.list.ListViewModel;

public abstract class ListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Protected so the subclass's setters can write it directly; getOnClickListener reads it back.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Also written only by the subclass setter; null is allowed and is handled by the subclass when
   * it reads the title.
   */
  @Bindable
  protected ListViewModel mViewModel;

  /**
   * Stores the four views in parameter order; a subclass passing the wrong slot for two parameters
   * of the same type would still compile.
   */
  protected ListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, FrameLayout container, RelativeLayout titleLayout,
      LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
  }

  /**
   * Abstract because the subclass must also mark the variable dirty and request a rebind, which
   * the getter side does not need.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable ListViewModel viewModel);

  @Nullable
  public ListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_activity; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ListActivityBinding>inflateInternal(inflater, R.layout.list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view detached, with no parent layout params applied.
    return ViewDataBinding.<ListActivityBinding>inflateInternal(inflater, R.layout.list_activity, null, false, component);
  }

  public static ListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with the given binding component.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the base type, so the result is cast to this class.
    return (ListActivityBinding)bind(component, view, R.layout.list_activity);
  }
}
