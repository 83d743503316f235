/*
 * Holds typed references to the views of the fragment_with_device_search layout and to the
 * ListViewModel bound to it, and offers static ways to inflate that layout or to wrap a view
 * already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component to the overloads that take one, and those pass the layout id to
 * ViewDataBinding. A subclass must supply setViewModel, which stores the model and schedules the
 * views to be refreshed; getViewModel only reads the stored field.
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

@SuppressWarnings("unchecked")
public abstract class FragmentWithDeviceSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @Bindable
  protected ListViewModel viewModel;

  /**
   * The views arrive already located in the inflated tree, and _localFieldCount tells the base
   * class how many observable fields the subclass will register.
   */
  protected FragmentWithDeviceSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ImageView imageView,
      RecyclerView recyclerView, TextView emptyText, TextView nameText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.nameText = nameText;
    this.countText = countText;
  }

  /**
   * Implementations store the model, mark the bound values dirty and request a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable ListViewModel viewModel);

  @Nullable
  public ListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentWithDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWithDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the new root is added to parent; with false, parent only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_with_device_search, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWithDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWithDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor sized against a container.
    return ViewDataBinding.<FragmentWithDeviceSearchBinding>inflateInternal(inflater, R.layout.fragment_with_device_search, null, false, component);
  }

  public static FragmentWithDeviceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithDeviceSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by layout id, and the cast assumes that id yields this
    // type.
    return (FragmentWithDeviceSearchBinding)bind(component, view, R.layout.fragment_with_device_search);
  }
}
