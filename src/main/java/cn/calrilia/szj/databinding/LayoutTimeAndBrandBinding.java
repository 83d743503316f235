/*
 * Holds a typed, final reference to each view with an id in the layout_time_and_brand layout, so
 * callers use fields instead of looking views up by id. The static inflate overloads create a new
 * hierarchy from that layout resource, and the bind overloads attach to a view that was already
 * inflated from it. The overloads without a component all pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, and only those
 * reach ViewDataBinding. The constructor is protected and only stores the views a concrete
 * subclass hands in. The class declares no bindable variables, so its fields are view handles
 * only.
 */
package cn.calrilia.szj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;

/**
 * Abstract so that a subclass finds the views in the inflated hierarchy and passes them up; each
 * field is assigned once in the constructor, so one binding instance always refers to the same
 * view objects.
 */
public abstract class LayoutTimeAndBrandBinding extends ViewDataBinding {
  /**
   * Every field below is annotated non-null, so callers use it without a null check; the subclass
   * must never pass null for any of them.
   */
  @NonNull
  public final TextView brandCpTv;

  @NonNull
  public final CardView brandEmptyCard;

  @NonNull
  public final ImageView brandEmptyIv;

  @NonNull
  public final ConstraintLayout brandLayout;

  @NonNull
  public final ImageView brandOneGoodsIv;

  @NonNull
  public final ImageView brandSecondGoodsIv;

  @NonNull
  public final TextView brandTipTv;

  @NonNull
  public final TextView crazyRobCpTv;

  @NonNull
  public final ImageView crazyRobEmptyIv;

  @NonNull
  public final ImageView crazyRobIv;

  @NonNull
  public final ConstraintLayout crazyRobLayout;

  @NonNull
  public final TextView crazyRobMarketPriceTv;

  @NonNull
  public final LinearLayout crazyRobPriceLayout;

  @NonNull
  public final TextView crazyRobPriceTv;

  @NonNull
  public final TextView crazyRobTipTv;

  @NonNull
  public final TextView daySellCpTv;

  @NonNull
  public final ImageView daySellEmptyIv;

  @NonNull
  public final ImageView daySellIv;

  @NonNull
  public final ConstraintLayout daySellLayout;

  @NonNull
  public final TextView daySellMarketPriceTv;

  @NonNull
  public final LinearLayout daySellPriceLayout;

  @NonNull
  public final TextView daySellPriceTv;

  @NonNull
  public final TextView daySellTipTv;

  @NonNull
  public final TextView dredgeCpTv;

  @NonNull
  public final ImageView dredgeEmptyIv;

  @NonNull
  public final ImageView dredgeIv;

  @NonNull
  public final ConstraintLayout dredgeLayout;

  @NonNull
  public final TextView dredgeMarketPriceTv;

  @NonNull
  public final LinearLayout dredgePriceLayout;

  @NonNull
  public final TextView dredgePriceTv;

  @NonNull
  public final TextView dredgeTipTv;

  /**
   * The ConstraintLayout at the top of this hierarchy; the subclass in this document fills it from
   * slot 0 of its bindings array, which is the root view passed to it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView limitCpTv;

  @NonNull
  public final CardView limitEmptyCard;

  @NonNull
  public final ImageView limitEmptyIv;

  @NonNull
  public final ConstraintLayout limitLayout;

  @NonNull
  public final ImageView limitOneGoodsIv;

  @NonNull
  public final ImageView limitSecondGoodsIv;

  /**
   * line1 and line2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * The one*, second*, oneBrand* and secondBrand* text fields are separate TextViews, each set
   * independently; nothing in this class ties a price field to its matching market price field.
   */
  @NonNull
  public final TextView oneBrandGoodsRmbCpTv;

  @NonNull
  public final TextView oneBrandMarketPriceRmbCpTv;

  @NonNull
  public final TextView oneBrandMarketPriceTv;

  @NonNull
  public final TextView oneBrandPriceTv;

  @NonNull
  public final TextView oneGoodsRmbCpTv;

  @NonNull
  public final TextView oneMarketPriceRmbCpTv;

  @NonNull
  public final TextView oneMarketPriceTv;

  @NonNull
  public final TextView onePriceTv;

  @NonNull
  public final TextView sceneTv;

  @NonNull
  public final TextView secondBrandGoodsRmbCpTv;

  @NonNull
  public final TextView secondBrandMarketPriceRmbCpTv;

  @NonNull
  public final TextView secondBrandMarketPriceTv;

  @NonNull
  public final TextView secondBrandPriceTv;

  @NonNull
  public final TextView secondGoodsRmbCpTv;

  @NonNull
  public final TextView secondMarketPriceRmbCpTv;

  @NonNull
  public final TextView secondMarketPriceTv;

  @NonNull
  public final TextView secondPriceTv;

  @NonNull
  public final TextView timeCounterTv;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks; the subclass here passes 0. Many parameters share a type, so swapping two of
   * them would still compile and bind the wrong view; the subclass's argument order must match
   * this list exactly.
   */
  protected LayoutTimeAndBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandCpTv, CardView brandEmptyCard, ImageView brandEmptyIv,
      ConstraintLayout brandLayout, ImageView brandOneGoodsIv, ImageView brandSecondGoodsIv,
      TextView brandTipTv, TextView crazyRobCpTv, ImageView crazyRobEmptyIv, ImageView crazyRobIv,
      ConstraintLayout crazyRobLayout, TextView crazyRobMarketPriceTv,
      LinearLayout crazyRobPriceLayout, TextView crazyRobPriceTv, TextView crazyRobTipTv,
      TextView daySellCpTv, ImageView daySellEmptyIv, ImageView daySellIv,
      ConstraintLayout daySellLayout, TextView daySellMarketPriceTv,
      LinearLayout daySellPriceLayout, TextView daySellPriceTv, TextView daySellTipTv,
      TextView dredgeCpTv, ImageView dredgeEmptyIv, ImageView dredgeIv,
      ConstraintLayout dredgeLayout, TextView dredgeMarketPriceTv, LinearLayout dredgePriceLayout,
      TextView dredgePriceTv, TextView dredgeTipTv, ConstraintLayout rootLayout, TextView limitCpTv,
      CardView limitEmptyCard, ImageView limitEmptyIv, ConstraintLayout limitLayout,
      ImageView limitOneGoodsIv, ImageView limitSecondGoodsIv, View line1, View line2,
      TextView oneBrandGoodsRmbCpTv, TextView oneBrandMarketPriceRmbCpTv,
      TextView oneBrandMarketPriceTv, TextView oneBrandPriceTv, TextView oneGoodsRmbCpTv,
      TextView oneMarketPriceRmbCpTv, TextView oneMarketPriceTv, TextView onePriceTv,
      TextView sceneTv, TextView secondBrandGoodsRmbCpTv, TextView secondBrandMarketPriceRmbCpTv,
      TextView secondBrandMarketPriceTv, TextView secondBrandPriceTv, TextView secondGoodsRmbCpTv,
      TextView secondMarketPriceRmbCpTv, TextView secondMarketPriceTv, TextView secondPriceTv,
      TextView timeCounterTv) {
    // Java requires the super call first, before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandCpTv = brandCpTv;
    this.brandEmptyCard = brandEmptyCard;
    this.brandEmptyIv = brandEmptyIv;
    this.brandLayout = brandLayout;
    this.brandOneGoodsIv = brandOneGoodsIv;
    this.brandSecondGoodsIv = brandSecondGoodsIv;
    this.brandTipTv = brandTipTv;
    this.crazyRobCpTv = crazyRobCpTv;
    this.crazyRobEmptyIv = crazyRobEmptyIv;
    this.crazyRobIv = crazyRobIv;
    this.crazyRobLayout = crazyRobLayout;
    this.crazyRobMarketPriceTv = crazyRobMarketPriceTv;
    this.crazyRobPriceLayout = crazyRobPriceLayout;
    this.crazyRobPriceTv = crazyRobPriceTv;
    this.crazyRobTipTv = crazyRobTipTv;
    this.daySellCpTv = daySellCpTv;
    this.daySellEmptyIv = daySellEmptyIv;
    this.daySellIv = daySellIv;
    this.daySellLayout = daySellLayout;
    this.daySellMarketPriceTv = daySellMarketPriceTv;
    this.daySellPriceLayout = daySellPriceLayout;
    this.daySellPriceTv = daySellPriceTv;
    this.daySellTipTv = daySellTipTv;
    this.dredgeCpTv = dredgeCpTv;
    this.dredgeEmptyIv = dredgeEmptyIv;
    this.dredgeIv = dredgeIv;
    this.dredgeLayout = dredgeLayout;
    this.dredgeMarketPriceTv = dredgeMarketPriceTv;
    this.dredgePriceLayout = dredgePriceLayout;
    this.dredgePriceTv = dredgePriceTv;
    this.dredgeTipTv = dredgeTipTv;
    this.rootLayout = rootLayout;
    this.limitCpTv = limitCpTv;
    this.limitEmptyCard = limitEmptyCard;
    this.limitEmptyIv = limitEmptyIv;
    this.limitLayout = limitLayout;
    this.limitOneGoodsIv = limitOneGoodsIv;
    this.limitSecondGoodsIv = limitSecondGoodsIv;
    this.line1 = line1;
    this.line2 = line2;
    this.oneBrandGoodsRmbCpTv = oneBrandGoodsRmbCpTv;
    this.oneBrandMarketPriceRmbCpTv = oneBrandMarketPriceRmbCpTv;
    this.oneBrandMarketPriceTv = oneBrandMarketPriceTv;
    this.oneBrandPriceTv = oneBrandPriceTv;
    this.oneGoodsRmbCpTv = oneGoodsRmbCpTv;
    this.oneMarketPriceRmbCpTv = oneMarketPriceRmbCpTv;
    this.oneMarketPriceTv = oneMarketPriceTv;
    this.onePriceTv = onePriceTv;
    this.sceneTv = sceneTv;
    this.secondBrandGoodsRmbCpTv = secondBrandGoodsRmbCpTv;
    this.secondBrandMarketPriceRmbCpTv = secondBrandMarketPriceRmbCpTv;
    this.secondBrandMarketPriceTv = secondBrandMarketPriceTv;
    this.secondBrandPriceTv = secondBrandPriceTv;
    this.secondGoodsRmbCpTv = secondGoodsRmbCpTv;
    this.secondMarketPriceRmbCpTv = secondMarketPriceRmbCpTv;
    this.secondMarketPriceTv = secondMarketPriceTv;
    this.secondPriceTv = secondPriceTv;
    this.timeCounterTv = timeCounterTv;
  }

  @NonNull
  public static LayoutTimeAndBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the result matches what the deprecated overload
    // produces when given that same component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutTimeAndBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the inflated view to root.
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<LayoutTimeAndBrandBinding>inflateInternal(inflater, R.layout.layout_time_and_brand, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTimeAndBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutTimeAndBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means no parent layout params are applied and the view stays
    // detached until the caller adds it somewhere.
    return ViewDataBinding.<LayoutTimeAndBrandBinding>inflateInternal(inflater, R.layout.layout_time_and_brand, null, false, component);
  }

  public static LayoutTimeAndBrandBinding bind(@NonNull View view) {
    // Delegates with the default component, the same pattern as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with the given binding component.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutTimeAndBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is told which layout the view belongs to and returns the base type, so
    // the result is cast down to this class.
    return (LayoutTimeAndBrandBinding)bind(component, view, R.layout.layout_time_and_brand);
  }
}
