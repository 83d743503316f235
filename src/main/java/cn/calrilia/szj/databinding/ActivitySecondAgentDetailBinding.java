/*
 * Typed binding for activity_second_agent_detail. It holds public handles to the back button,
 * empty-state image and text, list, title bar and top layout, plus the bindable clickListener and
 * viewModel that the implementation class fills in. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, so callers receive a
 * concrete subclass without naming it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.listdata.ui.list.ListViewModel;

public abstract class ActivitySecondAgentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The implementation looks this field up when a click happens, so it can be null until
   * setClickListener is called.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected ListViewModel viewModel;

  protected ActivitySecondAgentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ImageView emptyImage, RecyclerView recyclerView,
      TextView emptyText, RelativeLayout titleBar, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
  }

  /**
   * The implementing subclass stores the value, marks its dirty bit and calls
   * notifyPropertyChanged.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setViewModel(@Nullable ListViewModel viewModel);

  @Nullable
  public ListViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The root supplies layout params; when attachToRoot is false, the inflated view is not added to
   * it.
   */
  @NonNull
  public static ActivitySecondAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecondAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecondAgentDetailBinding>inflateInternal(inflater, R.layout.activity_second_agent_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecondAgentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecondAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned root view receives no layout params from a
    // container.
    return ViewDataBinding.<ActivitySecondAgentDetailBinding>inflateInternal(inflater, R.layout.activity_second_agent_detail, null, false, component);
  }

  public static ActivitySecondAgentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecondAgentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_second_agent_detail, because the cast assumes the binding
    // returned for it is of this type.
    return (ActivitySecondAgentDetailBinding)bind(component, view, R.layout.activity_second_agent_detail);
  }
}
