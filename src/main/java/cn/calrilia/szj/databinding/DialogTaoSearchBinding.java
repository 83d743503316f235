/*
 * Declares the view holder for the dialog_tao_search layout. It exposes seven views as final
 * fields and keeps three bindable values: a SearchCallback, an int visibility and a
 * TaoCommandBean. Callers get an instance from one of the static inflate or bind methods, then
 * push data in through the abstract setters, which the subclass turns into view updates. The
 * getters only return what was last set.
 */
package cn.calrilia.szj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.TaoCommandBean;
import cn.calrilia.szj.util.callback.SearchCallback;

/**
 * Subclasses must implement the three setters so that storing a value also schedules a rebind. The
 * getters read the protected fields directly and trigger nothing.
 */
public abstract class DialogTaoSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button searchButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView makeMoneyText;

  @NonNull
  public final TextView descriptionText;

  /**
   * The implementation reads this when a button is clicked, not when binding runs, so it can be
   * replaced at any time. While it is null, clicks do nothing.
   */
  @Bindable
  protected SearchCallback mCallback;

  /**
   * The implementation applies this only to couponText, never to the root view.
   */
  @Bindable
  protected int mVisibility;

  /**
   * Supplies the image, title, coupon, rebate and description content. While it is null, the
   * implementation falls back to 0f prices and null strings.
   */
  @Bindable
  protected TaoCommandBean mCommandBean;

  /**
   * Receives views that the subclass has already located and cast from its bindings array.
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected DialogTaoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button searchButton, ImageView closeButton, ImageView itemImage, TextView titleText,
      TextView couponText, TextView makeMoneyText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchButton = searchButton;
    this.closeButton = closeButton;
    this.itemImage = itemImage;
    this.titleText = titleText;
    this.couponText = couponText;
    this.makeMoneyText = makeMoneyText;
    this.descriptionText = descriptionText;
  }

  @Nullable
  public SearchCallback getCallback() {
    return mCallback;
  }

  public int getVisibility() {
    return mVisibility;
  }

  @Nullable
  public TaoCommandBean getCommandBean() {
    return mCommandBean;
  }

  public abstract void setCallback(@Nullable SearchCallback callback);

  public abstract void setVisibility(int visibility);

  public abstract void setCommandBean(@Nullable TaoCommandBean commandBean);

  @NonNull
  public static DialogTaoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTaoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_tao_search. When attachToRoot is false, root only supplies layout
    // params and the view stays detached.
    return ViewDataBinding.<DialogTaoSearchBinding>inflateInternal(inflater, R.layout.dialog_tao_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTaoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the binding's root
    // view itself.
    return ViewDataBinding.<DialogTaoSearchBinding>inflateInternal(inflater, R.layout.dialog_tao_search, null, false, component);
  }

  public static DialogTaoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaoSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated, rather than inflating a new one.
    return (DialogTaoSearchBinding)bind(component, view, R.layout.dialog_tao_search);
  }
}
