/*
 * Declares the typed view holder for the fragment_make_money layout and the static entry points
 * that create it. The inflate overloads build that layout through ViewDataBinding.inflateInternal,
 * either detached or under a given parent. bind wraps a view that has already been inflated. The
 * concrete subclass fills the public view fields from the layout's views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.calrilia.szj.R;

import com.sunfusheng.marqueeview.MarqueeView;

public abstract class FragmentMakeMoneyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView exchangeRV;

  /**
   * Filled from the view with id iv_back.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final MarqueeView marqueeView;

  /**
   * The layout's root view, which is slot 0 in the subclass.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareTextView;

  /**
   * Filled from the view with id title, which is a RelativeLayout rather than a text view.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView topBgIv;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0. The views must
   * arrive in exactly this parameter order.
   */
  protected FragmentMakeMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView exchangeRV, ImageView backIv, MarqueeView marqueeView,
      SwipeRefreshLayout swipeRefreshLayout, ImageView shareIv, LinearLayout shareLayout,
      TextView shareTextView, RelativeLayout titleLayout, ImageView topBgIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeRV = exchangeRV;
    this.backIv = backIv;
    this.marqueeView = marqueeView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.shareIv = shareIv;
    this.shareLayout = shareLayout;
    this.shareTextView = shareTextView;
    this.titleLayout = titleLayout;
    this.topBgIv = topBgIv;
  }

  @NonNull
  public static FragmentMakeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_make_money, null, false, component);
  }

  @NonNull
  public static FragmentMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMakeMoneyBinding>inflateInternal(inflater, R.layout.fragment_make_money, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already holds this layout. The cast relies on bind returning a binding made
   * for R.layout.fragment_make_money.
   */
  public static FragmentMakeMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMakeMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMakeMoneyBinding)bind(component, view, R.layout.fragment_make_money);
  }
}
