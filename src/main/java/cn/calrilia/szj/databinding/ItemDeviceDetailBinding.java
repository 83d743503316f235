/*
 * Gives typed access to the three text views of the item_device_detail row and declares its two
 * data variables, a DeviceDetailListBean and a ListViewModel. The static inflate and bind
 * factories all resolve to the item_device_detail layout. They return an instance of the subclass,
 * which implements the setters and copies the node id, activation state and online status into the
 * views. Getters return the last stored value, or null until one is set.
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
import cn.calrilia.szj.bean.DeviceDetailListBean;

public abstract class ItemDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeText;

  @NonNull
  public final TextView nodeIdText;

  @NonNull
  public final TextView statusText;

  /**
   * Device row last passed to setDeviceDetail; the subclass reads it on each refresh.
   */
  @Bindable
  protected DeviceDetailListBean mDeviceDetail;

  @Bindable
  protected ListViewModel mViewModel;

  /**
   * Views arrive as node id, active, then status, and the subclass passes mapped slots 1, 2 and 3
   * in that order. Swapping arguments would put text and colors on the wrong view.
   */
  protected ItemDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nodeIdText, TextView activeText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeText = activeText;
    this.nodeIdText = nodeIdText;
    this.statusText = statusText;
  }

  public abstract void setDeviceDetail(@Nullable DeviceDetailListBean deviceDetail);

  @Nullable
  public DeviceDetailListBean getDeviceDetail() {
    return mDeviceDetail;
  }

  public abstract void setViewModel(@Nullable ListViewModel viewModel);

  @Nullable
  public ListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the row is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDeviceDetailBinding)ViewDataBinding.<ItemDeviceDetailBinding>inflateInternal(inflater, R.layout.item_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned view to a
    // container itself.
    return (ItemDeviceDetailBinding)ViewDataBinding.<ItemDeviceDetailBinding>inflateInternal(inflater, R.layout.item_device_detail, null, false, component);
  }

  public static ItemDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_device_detail layout; the cast relies on that layout's
    // registered binding being this class.
    return (ItemDeviceDetailBinding)bind(component, view, R.layout.item_device_detail);
  }
}
