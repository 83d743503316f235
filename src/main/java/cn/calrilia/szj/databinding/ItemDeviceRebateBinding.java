/*
 * Gives typed access to the node id and total rebate text views of the item_device_rebate row and
 * declares its data variables, a FollowRebateListBean.RecordsBean and a ListViewModel. All static
 * inflate and bind factories resolve to the item_device_rebate layout. The subclass implements the
 * setters and writes the record's fields into the views. Getters return the last stored value, or
 * null until one is set.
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

public abstract class ItemDeviceRebateBinding extends ViewDataBinding {
  @NonNull
  public final TextView nodeIdText;

  @NonNull
  public final TextView totalRebateText;

  /**
   * Rebate record last passed to setRebateRecord; the subclass reads it on each refresh.
   */
  @Bindable
  protected FollowRebateListBean.RecordsBean mRebateRecord;

  @Bindable
  protected ListViewModel mViewModel;

  /**
   * The subclass passes mapped slot 1 as nodeIdText and slot 2 as totalRebateText, so the
   * parameter order must match.
   */
  protected ItemDeviceRebateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nodeIdText, TextView totalRebateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nodeIdText = nodeIdText;
    this.totalRebateText = totalRebateText;
  }

  public abstract void setRebateRecord(@Nullable FollowRebateListBean.RecordsBean rebateRecord);

  @Nullable
  public FollowRebateListBean.RecordsBean getRebateRecord() {
    return mRebateRecord;
  }

  public abstract void setViewModel(@Nullable ListViewModel viewModel);

  @Nullable
  public ListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDeviceRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the row is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDeviceRebateBinding)ViewDataBinding.<ItemDeviceRebateBinding>inflateInternal(inflater, R.layout.item_device_rebate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned view to a
    // container itself.
    return (ItemDeviceRebateBinding)ViewDataBinding.<ItemDeviceRebateBinding>inflateInternal(inflater, R.layout.item_device_rebate, null, false, component);
  }

  public static ItemDeviceRebateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceRebateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_device_rebate layout; the cast relies on that layout's
    // registered binding being this class.
    return (ItemDeviceRebateBinding)bind(component, view, R.layout.item_device_rebate);
  }
}
