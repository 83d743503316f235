/*
 * Holds typed references to the twelve views of the gift-exchange row layout and offers static
 * ways to inflate or bind it. No bindable variables are declared, so callers fill the views
 * directly through the public final fields. Every inflate and bind overload ends in the library
 * with R.layout.item_gift_exchange, using the default binding component unless one is passed.
 */
package cn.calrilia.szj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;

public abstract class ItemGiftExchangeBinding extends ViewDataBinding {

  /**
   * The order of these fields differs from the constructor's parameter order; only the parameter
   * order matters to a subclass that passes the views in.
   */
  @NonNull
  public final View divider;
  @NonNull
  public final TextView action;
  @NonNull
  public final TextView count;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView label;
  @NonNull
  public final TextView points;
  @NonNull
  public final TextView price;
  @NonNull
  public final TextView status;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final TextView time;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView value;

  /**
   * A subclass must pass the views in exactly this order: icon, title, subtitle, price, points,
   * status, time, count, divider, label, value, action. Swapping two TextViews still compiles but
   * wires the wrong view to the field.
   */
  protected ItemGiftExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, TextView subtitle, TextView price, TextView points,
      TextView status, TextView time, TextView count, View divider, TextView label, TextView value,
      TextView action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.action = action;
    this.count = count;
    this.icon = icon;
    this.label = label;
    this.points = points;
    this.price = price;
    this.status = status;
    this.subtitle = subtitle;
    this.time = time;
    this.title = title;
    this.value = value;
  }

  @NonNull
  public static ItemGiftExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftExchangeBinding>inflateInternal(inflater, R.layout.item_gift_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemGiftExchangeBinding>inflateInternal(inflater, R.layout.item_gift_exchange, null, false, component);
  }

  public static ItemGiftExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_gift_exchange.
    return (ItemGiftExchangeBinding)bind(component, view, R.layout.item_gift_exchange);
  }
}
