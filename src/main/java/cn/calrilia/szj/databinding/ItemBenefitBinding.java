/*
 * Gives typed access to the views of the item_benefit row layout and declares the row's two data
 * variables, a BenefitItemBean and a ListViewModel. Callers get an instance through the static
 * inflate or bind factories, which all resolve to the item_benefit layout. The concrete subclass
 * supplies the setters and the code that copies item fields into the text views. The getters
 * return whatever the last setter call stored, or null before any call.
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
import cn.calrilia.szj.bean.BenefitItemBean;

public abstract class ItemBenefitBinding extends ViewDataBinding {
  @NonNull
  public final TextView benefitMoneyText;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView orderNumText;

  @NonNull
  public final TextView typeText;

  /**
   * Item last passed to setBenefitItem, which the subclass reads when it refreshes the views;
   * assigning the field directly stores a value but schedules no refresh.
   */
  @Bindable
  protected BenefitItemBean mBenefitItem;

  /**
   * Kept for the layout; the subclass stores it without marking anything dirty.
   */
  @Bindable
  protected ListViewModel mViewModel;

  /**
   * Parameter order differs from field order: typeText comes first and benefitMoneyText last. The
   * subclass passes its mapped views in exactly this order, so reordering either side would attach
   * the wrong view to a field.
   */
  protected ItemBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView typeText, TextView labelText1, TextView labelText2, TextView labelText3,
      TextView moneyText, TextView orderNumText, TextView benefitMoneyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitMoneyText = benefitMoneyText;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.moneyText = moneyText;
    this.orderNumText = orderNumText;
    this.typeText = typeText;
  }

  public abstract void setBenefitItem(@Nullable BenefitItemBean benefitItem);

  @Nullable
  public BenefitItemBean getBenefitItem() {
    return mBenefitItem;
  }

  public abstract void setViewModel(@Nullable ListViewModel viewModel);

  @Nullable
  public ListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the row is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBenefitBinding)ViewDataBinding.<ItemBenefitBinding>inflateInternal(inflater, R.layout.item_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return (ItemBenefitBinding)ViewDataBinding.<ItemBenefitBinding>inflateInternal(inflater, R.layout.item_benefit, null, false, component);
  }

  public static ItemBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_benefit layout; the cast relies on the binding registered
    // for that layout being this class.
    return (ItemBenefitBinding)bind(component, view, R.layout.item_benefit);
  }
}
