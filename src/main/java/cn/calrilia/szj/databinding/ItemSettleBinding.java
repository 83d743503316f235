/*
 * Abstract binding for a settlement row. It has seven text views, four of which
 * ItemSettleBindingImpl fills from a SettleBean.ItemsBean, and two bindable variables: that item
 * and a ListViewModel. Both setters are abstract and are implemented by the subclass; the getters
 * just return the fields. The static inflate overloads route to ViewDataBinding.inflateInternal
 * with R.layout.item_settle and use DataBindingUtil's default component when none is given. bind
 * attaches to an existing view of that layout.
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
import cn.calrilia.szj.bean.SettleBean;

public abstract class ItemSettleBinding extends ViewDataBinding {
  @NonNull
  public final TextView typeTv;

  /**
   * textView169 to textView171 receive no data from the item. They are only located by id.
   */
  @NonNull
  public final TextView textView169;

  @NonNull
  public final TextView textView170;

  @NonNull
  public final TextView textView171;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView benefitMoneyTv;

  @Bindable
  protected ListViewModel viewModel;

  /**
   * The item whose type, money, orderNum and benefitMoney the subclass shows in typeTv, moneyTv,
   * orderNumTv and benefitMoneyTv.
   */
  @Bindable
  protected SettleBean.ItemsBean itemsBean;

  /**
   * The parameter order, not the layout order, decides which view each field receives. The
   * subclass casts its slots to match this order.
   */
  protected ItemSettleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView typeTv, TextView textView169, TextView textView170, TextView textView171,
      TextView moneyTv, TextView orderNumTv, TextView benefitMoneyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeTv = typeTv;
    this.textView169 = textView169;
    this.textView170 = textView170;
    this.textView171 = textView171;
    this.moneyTv = moneyTv;
    this.orderNumTv = orderNumTv;
    this.benefitMoneyTv = benefitMoneyTv;
  }

  /**
   * In ItemSettleBindingImpl this only stores the model and does not schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ListViewModel viewModel);

  @Nullable
  public ListViewModel getViewModel() {
    return viewModel;
  }

  /**
   * In ItemSettleBindingImpl this stores the item, sets a dirty bit, notifies property id 5 and
   * requests a rebind.
   */
  public abstract void setItemsBean(@Nullable SettleBean.ItemsBean itemsBean);

  @Nullable
  public SettleBean.ItemsBean getItemsBean() {
    return itemsBean;
  }

  @NonNull
  public static ItemSettleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The explicit component is forwarded unchanged; the two-argument overloads supply the default
    // one.
    return ViewDataBinding.<ItemSettleBinding>inflateInternal(inflater, R.layout.item_settle, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent together with false returns a detached root with no parent layout params.
    return ViewDataBinding.<ItemSettleBinding>inflateInternal(inflater, R.layout.item_settle, null, false, bindingComponent);
  }

  public static ItemSettleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from item_settle.
    return (ItemSettleBinding)bind(bindingComponent, view, R.layout.item_settle);
  }
}
