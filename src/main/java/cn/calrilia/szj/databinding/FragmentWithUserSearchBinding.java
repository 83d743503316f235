/*
 * Holds typed references to the views of the fragment_with_user_search layout and to its bound
 * ListViewModel, and offers static inflate and bind entry points for that layout. The entry points
 * without a component pass DataBindingUtil's default component on to the versions that take one,
 * and those hand the layout id to ViewDataBinding. setViewModel is left to a subclass, which must
 * store the model and schedule a refresh of the views, while getViewModel simply returns the
 * protected field.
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
public abstract class FragmentWithUserSearchBinding extends ViewDataBinding {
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
   * The views are passed in already located, and _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected FragmentWithUserSearchBinding(Object _bindingComponent, View _root,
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
   * Implementations must record the model, mark its values dirty and request a rebind; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable ListViewModel viewModel);

  @Nullable
  public ListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentWithUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component so callers can omit it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWithUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the new root is added to parent or parent only provides its
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_with_user_search, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWithUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWithUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no container-based layout
    // parameters.
    return ViewDataBinding.<FragmentWithUserSearchBinding>inflateInternal(inflater, R.layout.fragment_with_user_search, null, false, component);
  }

  public static FragmentWithUserSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithUserSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, and the cast relies on that id producing this binding type.
    return (FragmentWithUserSearchBinding)bind(component, view, R.layout.fragment_with_user_search);
  }
}
