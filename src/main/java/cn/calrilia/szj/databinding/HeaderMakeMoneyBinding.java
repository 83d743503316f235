/*
 * Exposes the views of the header_make_money layout as final fields: a Banner, three
 * RecyclerViews, several TextViews such as signInBtn and exchangeCp, and an included
 * LayoutIntegralInfoBinding. It also offers static factories that inflate the layout or bind an
 * existing view of it. The constructor stores what the subclass passes in and registers the
 * included binding as a child so its changes reach this binding. The component-less factories fill
 * in DataBindingUtil's default component and delegate to ViewDataBinding.
 */
package cn.calrilia.szj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.R;

import com.youth.banner.Banner;

public abstract class HeaderMakeMoneyBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final RelativeLayout bannerRl;

  @NonNull
  public final TextView exchangeCp;

  @NonNull
  public final TextView exchangeJl;

  /**
   * This is a nested binding rather than a view, so the included layout's views are reached
   * through it.
   */
  @NonNull
  public final LayoutIntegralInfoBinding integralInfo;

  @NonNull
  public final RecyclerView limitGoodRv;

  @NonNull
  public final RelativeLayout limitRl;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView signInBtn;

  @NonNull
  public final TextView signInCenterTv;

  @NonNull
  public final TextView signInCp;

  @NonNull
  public final ImageView signInQsIv;

  @NonNull
  public final RecyclerView signInRv;

  @NonNull
  public final TextView signInTipTv;

  @NonNull
  public final RecyclerView tabRy;

  @NonNull
  public final TextView tvMore;

  /**
   * Parameters follow alphabetical order of field name, not layout order. The subclass passes each
   * slot from its bindings array into the matching position.
   */
  protected HeaderMakeMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CardView bannerCard, RelativeLayout bannerRl, TextView exchangeCp,
      TextView exchangeJl, LayoutIntegralInfoBinding integralInfo, RecyclerView limitGoodRv,
      RelativeLayout limitRl, View line2, TextView signInBtn, TextView signInCenterTv,
      TextView signInCp, ImageView signInQsIv, RecyclerView signInRv, TextView signInTipTv,
      RecyclerView tabRy, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerCard = bannerCard;
    this.bannerRl = bannerRl;
    this.exchangeCp = exchangeCp;
    this.exchangeJl = exchangeJl;
    this.integralInfo = integralInfo;
    // Registers the included binding as a child, so its changes arrive in the subclass's
    // onFieldChange with local field id 0.
    setContainedBinding(this.integralInfo);
    this.limitGoodRv = limitGoodRv;
    this.limitRl = limitRl;
    this.line2 = line2;
    this.signInBtn = signInBtn;
    this.signInCenterTv = signInCenterTv;
    this.signInCp = signInCp;
    this.signInQsIv = signInQsIv;
    this.signInRv = signInRv;
    this.signInTipTv = signInTipTv;
    this.tabRy = tabRy;
    this.tvMore = tvMore;
  }

  @NonNull
  public static HeaderMakeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is chosen by R.layout.header_make_money. With attachToRoot true the inflated root
    // is added to root.
    return ViewDataBinding.<HeaderMakeMoneyBinding>inflateInternal(inflater, R.layout.header_make_money, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<HeaderMakeMoneyBinding>inflateInternal(inflater, R.layout.header_make_money, null, false, component);
  }

  public static HeaderMakeMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderMakeMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated header_make_money layout.
    return (HeaderMakeMoneyBinding)bind(component, view, R.layout.header_make_money);
  }
}
