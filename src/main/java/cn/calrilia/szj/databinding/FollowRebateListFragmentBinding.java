/*
 * Declares the view holder for follow_rebate_list_fragment. It holds a content container, header
 * and footer texts, an empty-state image and text, a RecyclerView and one bindable ListViewModel.
 * The subclass observes the model's LiveData through setViewModel. The container, header and
 * footer are exposed for direct use, because no binding expression in the implementation updates
 * them.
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

public abstract class FollowRebateListFragmentBinding extends ViewDataBinding {
  /**
   * Located by view id rather than by binding tag, and the binding never changes it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * footerText and headerText are, like contentLayout, located by id and left untouched by binding
   * updates.
   */
  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView headerText;

  /**
   * A null model is accepted. The implementation then keeps the empty image and text visible and
   * passes a null list to the RecyclerView.
   */
  @Bindable
  protected ListViewModel mViewModel;

  /**
   * Views arrive in the order the subclass casts them from its bindings array. _localFieldCount is
   * two, one slot per observed LiveData.
   */
  protected FollowRebateListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, ImageView emptyImage,
      RecyclerView recyclerView, TextView emptyText, TextView footerText, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.footerText = footerText;
    this.headerText = headerText;
  }

  @Nullable
  public ListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ListViewModel viewModel);

  @NonNull
  public static FollowRebateListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowRebateListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.follow_rebate_list_fragment. When attachToRoot is false, root only
    // supplies layout params.
    return ViewDataBinding.<FollowRebateListFragmentBinding>inflateInternal(inflater, R.layout.follow_rebate_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FollowRebateListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowRebateListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with the given component.
    return ViewDataBinding.<FollowRebateListFragmentBinding>inflateInternal(inflater, R.layout.follow_rebate_list_fragment, null, false, component);
  }

  public static FollowRebateListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowRebateListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view of this layout that is already inflated, rather than inflating a new one.
    return (FollowRebateListFragmentBinding)bind(component, view, R.layout.follow_rebate_list_fragment);
  }
}
