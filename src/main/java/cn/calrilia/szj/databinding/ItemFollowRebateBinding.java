/*
 * Declares the typed view holder for a follow-rebate list row: two text views, plus the record and
 * list view model it binds. The setters are abstract, so a concrete subclass decides how each
 * assignment marks work and triggers a rebind. The getters just return the protected fields. Every
 * static inflate and bind overload ends in the library with R.layout.item_follow_rebate, using the
 * default binding component unless one is passed.
 */
package cn.calrilia.szj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.listdata.ui.list.ListViewModel;
import cn.calrilia.szj.bean.FollowRebateListBean;

public abstract class ItemFollowRebateBinding extends ViewDataBinding {

  @NonNull
  public final TextView nickNameText;
  @NonNull
  public final TextView totalRebateText;

  /**
   * Marked bindable so that a subclass can announce changes to it through notifyPropertyChanged.
   */
  @Bindable
  protected FollowRebateListBean.RecordsBean mRecord;
  @Bindable
  protected ListViewModel mViewModel;

  /**
   * The subclass passes the views it has already located in the inflated layout; _localFieldCount
   * is the number of observable fields it watches.
   */
  protected ItemFollowRebateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nickNameText, TextView totalRebateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickNameText = nickNameText;
    this.totalRebateText = totalRebateText;
  }

  public abstract void setRecord(@Nullable FollowRebateListBean.RecordsBean Record);

  @Nullable
  public FollowRebateListBean.RecordsBean getRecord() {
    return mRecord;
  }

  public abstract void setViewModel(@Nullable ListViewModel ViewModel);

  @Nullable
  public ListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFollowRebateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowRebateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowRebateBinding>inflateInternal(inflater, R.layout.item_follow_rebate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowRebateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the row is inflated without any parent layout parameters.
    return ViewDataBinding.<ItemFollowRebateBinding>inflateInternal(inflater, R.layout.item_follow_rebate, null, false, component);
  }

  public static ItemFollowRebateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowRebateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // item_follow_rebate.
    return (ItemFollowRebateBinding)bind(component, view, R.layout.item_follow_rebate);
  }
}
