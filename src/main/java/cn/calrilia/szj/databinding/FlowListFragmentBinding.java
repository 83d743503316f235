/*
 * Declares the view holder for flow_list_fragment: an empty-state image and text alongside a
 * RecyclerView, all driven by one bindable ListViewModel. The subclass implements setViewModel so
 * that the model's LiveData are observed. Callers create instances through the static inflate or
 * bind methods.
 */
package cn.calrilia.szj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.listdata.ui.list.ListViewModel;

public abstract class FlowListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * A null model is accepted. The implementation then leaves the empty image and text visible and
   * passes a null list to the RecyclerView.
   */
  @Bindable
  protected ListViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes, which is three here.
   */
  protected FlowListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, RecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Nullable
  public ListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ListViewModel viewModel);

  @NonNull
  public static FlowListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlowListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.flow_list_fragment. When attachToRoot is false, root only provides layout
    // params.
    return ViewDataBinding.<FlowListFragmentBinding>inflateInternal(inflater, R.layout.flow_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FlowListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlowListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlowListFragmentBinding>inflateInternal(inflater, R.layout.flow_list_fragment, null, false, component);
  }

  public static FlowListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlowListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated.
    return (FlowListFragmentBinding)bind(component, view, R.layout.flow_list_fragment);
  }
}
