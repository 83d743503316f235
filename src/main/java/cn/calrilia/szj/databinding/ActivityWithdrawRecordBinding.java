/*
 * Typed binding for activity_withdraw_record, with the same view handles and bindable
 * clickListener and viewModel as the second-agent detail binding. All inflate and bind overloads
 * pass R.layout.activity_withdraw_record to ViewDataBinding.inflateInternal or bind and return the
 * concrete subclass. The short overloads supply DataBindingUtil.getDefaultComponent as the
 * component. The constructor only stores the view references that the subclass has already cast
 * from its mapped views.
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

public abstract class ActivityWithdrawRecordBinding extends ViewDataBinding {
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
   * The subclass reads this on every back-button click, so it may stay null, and clicks are then
   * ignored.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected ListViewModel viewModel;

  protected ActivityWithdrawRecordBinding(Object _bindingComponent, View _root,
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
   * The subclass implementation stores the value, sets dirty bit 0x8 and calls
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
   * Without a component argument, the default component set on DataBindingUtil is used.
   */
  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_withdraw_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityWithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_withdraw_record, null, false, component);
  }

  public static ActivityWithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid for a view inflated from activity_withdraw_record, because the result is cast to
    // this binding type.
    return (ActivityWithdrawRecordBinding)bind(component, view, R.layout.activity_withdraw_record);
  }
}
