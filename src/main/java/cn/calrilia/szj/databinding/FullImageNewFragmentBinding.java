/*
 * Holds typed references to the views of the full_image_new_fragment layout, including a nested
 * CommonTitleBinding for its title bar, together with two bound variables: an Activity and a
 * FullImageNewViewModel. Static inflate and bind methods create or attach the binding for that
 * layout id, and the versions without a component fall back to DataBindingUtil's default
 * component. A subclass must supply setActivity and setViewModel, each storing its value and
 * scheduling a rebind, while the getters only read the stored fields.
 */
package cn.calrilia.szj.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.fullimage.ui.fullimagenew.FullImageNewViewModel;
import cn.calrilia.szj.widget.PreviewRecyclerView;

@SuppressWarnings("unchecked")
public abstract class FullImageNewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  /**
   * Binding of the title bar layout nested in this one; it is linked as a contained binding, so it
   * is bound together with this binding.
   */
  @NonNull
  public final CommonTitleBinding titleBinding;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final PreviewRecyclerView previewRecycler;

  @Bindable
  protected Activity mActivity;

  /**
   * Written by the subclass's setViewModel; null until set.
   */
  @Bindable
  protected FullImageNewViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observer table, and the views, including the nested
   * title binding, arrive already located.
   */
  protected FullImageNewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView imageView, TextView titleText,
      CommonTitleBinding titleBinding, TextView pageText, TextView countText, TextView hintText,
      PreviewRecyclerView previewRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.titleBinding = titleBinding;
    // Registers titleBinding as a child, so pending bindings of this binding also run the child's;
    // without it, the title bar would only refresh on its own schedule.
    setContainedBinding(this.titleBinding);
    this.pageText = pageText;
    this.countText = countText;
    this.hintText = hintText;
    this.previewRecycler = previewRecycler;
  }

  /**
   * Implementations store the activity and request a rebind; null is accepted.
   */
  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable FullImageNewViewModel viewModel);

  @Nullable
  public FullImageNewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FullImageNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullImageNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters for the new root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.full_image_new_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static FullImageNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullImageNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given container-based layout
    // parameters.
    return ViewDataBinding.<FullImageNewFragmentBinding>inflateInternal(inflater, R.layout.full_image_new_fragment, null, false, component);
  }

  public static FullImageNewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullImageNewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves by layout id, and the cast assumes that id yields this binding type.
    return (FullImageNewFragmentBinding)bind(component, view, R.layout.full_image_new_fragment);
  }
}
