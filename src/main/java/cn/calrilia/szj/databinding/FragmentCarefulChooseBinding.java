/*
 * Exposes the views of the fragment_careful_choose layout as typed final fields, and provides the
 * entry points that inflate that layout or wrap a root that is already inflated. Both inflate and
 * bind end in the library's ViewDataBinding machinery, which builds the concrete subclass and
 * passes every mapped view into the protected constructor. Two fields hold nested bindings for
 * included layouts rather than plain views. The constructor registers those two as contained, so
 * their updates pass through this binding.
 */
package cn.calrilia.szj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.widget.NoDoubleClickImageView;
import cn.calrilia.szj.widget.NoScrollViewPager;
import cn.calrilia.szj.widget.VpSwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

/**
 * Abstract so that only the subclass created by inflate or bind supplies the views; every field is
 * final and set once, so a binding keeps the same view tree for its whole life.
 */
public abstract class FragmentCarefulChooseBinding extends ViewDataBinding {
  @NonNull
  public final NoDoubleClickImageView activeIcon;

  @NonNull
  public final ImageView advert1;

  @NonNull
  public final ImageView advert2;

  @NonNull
  public final ImageView advert3;

  @NonNull
  public final ImageView advert4;

  @NonNull
  public final ImageView advert5;

  @NonNull
  public final ImageView advert6;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bgBannerView;

  @NonNull
  public final NoScrollViewPager bottomViewPager;

  @NonNull
  public final ImageView centerAdvert;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View emptyAdvert;

  @NonNull
  public final RecyclerView iconRecyclerView;

  /**
   * This is a nested binding for an included layout, not a view; the views inside the include are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutBottomTabBinding layoutBottomTab;

  @NonNull
  public final View progressBehind;

  @NonNull
  public final View progressFore;

  @NonNull
  public final VpSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LayoutTimeAndBrandBinding layoutTimeAndBrand;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final CardView topBannerCard;

  @NonNull
  public final ImageView upIcon;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the implementation
   * passes 2, one per included binding.
   */
  protected FragmentCarefulChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDoubleClickImageView activeIcon, ImageView advert1, ImageView advert2, ImageView advert3,
      ImageView advert4, ImageView advert5, ImageView advert6, AppBarLayout appBarLayout,
      ImageView bgBannerView, NoScrollViewPager bottomViewPager, ImageView centerAdvert,
      CoordinatorLayout coordinatorLayout, View emptyAdvert, RecyclerView iconRecyclerView,
      LayoutBottomTabBinding layoutBottomTab, View progressBehind, View progressFore,
      VpSwipeRefreshLayout swipeRefreshLayout, LayoutTimeAndBrandBinding layoutTimeAndBrand,
      Banner topBanner, CardView topBannerCard, ImageView upIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeIcon = activeIcon;
    this.advert1 = advert1;
    this.advert2 = advert2;
    this.advert3 = advert3;
    this.advert4 = advert4;
    this.advert5 = advert5;
    this.advert6 = advert6;
    this.appBarLayout = appBarLayout;
    this.bgBannerView = bgBannerView;
    this.bottomViewPager = bottomViewPager;
    this.centerAdvert = centerAdvert;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyAdvert = emptyAdvert;
    this.iconRecyclerView = iconRecyclerView;
    this.layoutBottomTab = layoutBottomTab;
    // Makes this binding the container of the included one, so a rebind request raised inside the
    // include is routed through this binding; it reads the field, so it must follow the assignment
    // above.
    setContainedBinding(this.layoutBottomTab);
    this.progressBehind = progressBehind;
    this.progressFore = progressFore;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.layoutTimeAndBrand = layoutTimeAndBrand;
    // The second included binding gets the same registration, again only after its field is
    // assigned.
    setContainedBinding(this.layoutTimeAndBrand);
    this.topBanner = topBanner;
    this.topBannerCard = topBannerCard;
    this.upIcon = upIcon;
  }

  @NonNull
  public static FragmentCarefulChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the returned root is detached and gets
    // no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarefulChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false the layout is inflated detached, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentCarefulChooseBinding>inflateInternal(inflater, R.layout.fragment_careful_choose, null, false, component);
  }

  @NonNull
  public static FragmentCarefulChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarefulChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarefulChooseBinding>inflateInternal(inflater, R.layout.fragment_careful_choose, root, attachToRoot, component);
  }

  public static FragmentCarefulChooseBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_careful_choose without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarefulChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build; the cast assumes the view came from this layout.
    return (FragmentCarefulChooseBinding)bind(component, view, R.layout.fragment_careful_choose);
  }
}
