/*
 * Gives typed access to four text views of the item_flow row and declares its data variables, a
 * WithDrawRecordBean.WithdrawRecord and a ListViewModel. The static inflate and bind factories all
 * resolve to the item_flow layout. The abstract setters are left to a subclass that writes the
 * record into the views. Getters return the last stored value, or null until one is set.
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
import cn.calrilia.szj.bean.WithDrawRecordBean;

public abstract class ItemFlowBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView textView8;

  /**
   * Withdrawal record last passed to setWithdrawRecord; the subclass setter is responsible for
   * storing it.
   */
  @Bindable
  protected WithDrawRecordBean.WithdrawRecord mWithdrawRecord;

  @Bindable
  protected ListViewModel mViewModel;

  /**
   * The parameter order is date, price, second, status, matching the assignments below, and a
   * subclass must pass its views in that same order.
   */
  protected ItemFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView4, TextView textView5, TextView secondText, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.secondText = secondText;
    this.textView8 = textView8;
  }

  public abstract void setWithdrawRecord(@Nullable WithDrawRecordBean.WithdrawRecord withdrawRecord);

  @Nullable
  public WithDrawRecordBean.WithdrawRecord getWithdrawRecord() {
    return mWithdrawRecord;
  }

  public abstract void setViewModel(@Nullable ListViewModel viewModel);

  @Nullable
  public ListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component; the row is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemFlowBinding)ViewDataBinding.<ItemFlowBinding>inflateInternal(inflater, R.layout.item_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned view to a
    // container itself.
    return (ItemFlowBinding)ViewDataBinding.<ItemFlowBinding>inflateInternal(inflater, R.layout.item_flow, null, false, component);
  }

  public static ItemFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_flow layout; the cast relies on that layout's registered
    // binding being this class.
    return (ItemFlowBinding)bind(component, view, R.layout.item_flow);
  }
}
