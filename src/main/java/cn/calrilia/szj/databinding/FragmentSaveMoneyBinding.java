/*
 * Declares the typed binding for the fragment_save_money layout. It holds the layout's twelve
 * mapped views as public final fields plus a bindable SaveMoneyViewModel, and offers static
 * inflate and bind factories. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * the same layout resource, so the concrete binding class for that layout does the actual view
 * mapping.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.calrilia.szj.R;
import cn.calrilia.szj.fragment.save.SaveMoneyViewModel;
import cn.calrilia.szj.widget.slidingtab.SlidingTabLayout;

public abstract class FragmentSaveMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager fragmentPager;

  @NonNull
  public final View guideLine;

  @NonNull
  public final TextView messageCountTv;

  @NonNull
  public final ImageView moreCategoryIv;

  @NonNull
  public final ImageView moreCategoryShadowIv;

  @NonNull
  public final ImageView msgIv;

  @NonNull
  public final LinearLayout netErrorLayout;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ImageView topBgIv;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, and it is null until a
   * model is set.
   */
  @Bindable
  protected SaveMoneyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already cast from the subclass's bindings array.
   */
  protected FragmentSaveMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager fragmentPager, View guideLine, TextView messageCountTv, ImageView moreCategoryIv,
      ImageView moreCategoryShadowIv, ImageView msgIv, LinearLayout netErrorLayout,
      TextView refresh, TextView searchTv, SlidingTabLayout tabLayout, ImageView topBgIv,
      ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPager = fragmentPager;
    this.guideLine = guideLine;
    this.messageCountTv = messageCountTv;
    this.moreCategoryIv = moreCategoryIv;
    this.moreCategoryShadowIv = moreCategoryShadowIv;
    this.msgIv = msgIv;
    this.netErrorLayout = netErrorLayout;
    this.refresh = refresh;
    this.searchTv = searchTv;
    this.tabLayout = tabLayout;
    this.topBgIv = topBgIv;
    this.topLayout = topLayout;
  }

  public abstract void setViewModel(@Nullable SaveMoneyViewModel viewModel);

  @Nullable
  public SaveMoneyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated root is added to
   * root.
   */
  @NonNull
  public static FragmentSaveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSaveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed as this class for the named layout, so that layout must map to a
    // subclass of this class.
    return ViewDataBinding.<FragmentSaveMoneyBinding>inflateInternal(inflater, R.layout.fragment_save_money, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaveMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSaveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSaveMoneyBinding>inflateInternal(inflater, R.layout.fragment_save_money, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated from this layout instead of inflating a new one,
   * using the default component.
   */
  public static FragmentSaveMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSaveMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the given component to the base class bind together with the same layout resource as
    // inflate, then casts the result to this type.
    return (FragmentSaveMoneyBinding)bind(component, view, R.layout.fragment_save_money);
  }
}
