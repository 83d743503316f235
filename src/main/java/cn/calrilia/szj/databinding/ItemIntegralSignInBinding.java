/*
 * Declares typed references to the sign-in item's views (a date text, a gift image and a score
 * text) and the static ways to get a binding for R.layout.item_integral_sign_in. Every inflate
 * overload ends in ViewDataBinding.inflateInternal. The overloads without a component argument
 * fill in DataBindingUtil's default. bind wraps a view that has already been inflated, and the
 * concrete subclass supplies the views through the protected constructor.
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

public abstract class ItemIntegralSignInBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final TextView scoreTv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * ItemIntegralSignInBindingImpl passes 0.
   */
  protected ItemIntegralSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTv, ImageView giftIv, TextView scoreTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.giftIv = giftIv;
    this.scoreTv = scoreTv;
  }

  @NonNull
  public static ItemIntegralSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntegralSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, LayoutInflater uses root only to build layout params and does
    // not add the view to it.
    return ViewDataBinding.<ItemIntegralSignInBinding>inflateInternal(inflater, R.layout.item_integral_sign_in, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemIntegralSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntegralSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent together with false returns a detached root that has no parent layout params.
    return ViewDataBinding.<ItemIntegralSignInBinding>inflateInternal(inflater, R.layout.item_integral_sign_in, null, false, bindingComponent);
  }

  public static ItemIntegralSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntegralSignInBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from item_integral_sign_in.
    return (ItemIntegralSignInBinding)bind(bindingComponent, view, R.layout.item_integral_sign_in);
  }
}
