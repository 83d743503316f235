/*
 * Typed binding for benefit_list_fragment, exposing its back button, list and empty text. Unlike
 * the activity bindings, its only bindable variable is the ListViewModel. The static inflate and
 * bind methods pass this layout's id to ViewDataBinding and cast the result to this type, with the
 * short overloads using DataBindingUtil.getDefaultComponent.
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

public abstract class BenefitListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * Holds the model the subclass binds from; getViewModel returns null until setViewModel is
   * called.
   */
  @Bindable
  protected ListViewModel mViewModel;

  /**
   * The caller passes the views already cast from the mapped layout; this constructor only keeps
   * the references.
   */
  protected BenefitListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  /**
   * The implementing subclass decides which views a new model refreshes.
   */
  public abstract void setViewModel(@Nullable ListViewModel viewModel);

  @Nullable
  public ListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BenefitListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BenefitListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BenefitListFragmentBinding>inflateInternal(inflater, R.layout.benefit_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BenefitListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BenefitListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller attaches its root view.
    return ViewDataBinding.<BenefitListFragmentBinding>inflateInternal(inflater, R.layout.benefit_list_fragment, null, false, component);
  }

  public static BenefitListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenefitListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view inflated from benefit_list_fragment; any other layout cannot satisfy this cast.
    return (BenefitListFragmentBinding)bind(component, view, R.layout.benefit_list_fragment);
  }
}
