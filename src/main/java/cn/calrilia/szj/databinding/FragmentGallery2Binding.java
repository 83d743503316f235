/*
 * Declares the typed view fields and two bindable variables for the fragment_gallery2 layout, plus
 * the inflate and bind entry points. The view model and the actions listener live in protected
 * fields. The subclass implements their abstract setters, while the public getters only read the
 * fields back. The views are fixed at construction, but the two variables start as null and can be
 * replaced at any time.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.fragment.GalleryActionsListener;
import cn.calrilia.szj.viewmodel.GalleryViewModel;

public abstract class FragmentGallery2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView actionText;

  /**
   * Null until a view model is set; getViewModel returns it exactly as stored.
   */
  @Bindable
  protected GalleryViewModel mViewModel;

  /**
   * Null until an actions listener is set.
   */
  @Bindable
  protected GalleryActionsListener mActionsListener;

  /**
   * Every view argument is assigned as passed; this binding registers no included bindings.
   */
  protected FragmentGallery2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView titleText, Guideline guideline, ImageView iconImage,
      ImageView closeImage, LinearLayout actionsLayout, RecyclerView listRecyclerView,
      TextView subtitleText, TextView timeText, TextView priceText, TextView countText,
      TextView labelText, TextView detailText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.guideline = guideline;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    this.actionsLayout = actionsLayout;
    this.listRecyclerView = listRecyclerView;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.countText = countText;
    this.labelText = labelText;
    this.detailText = detailText;
    this.actionText = actionText;
  }

  /**
   * null is accepted, as the annotation allows; getViewModel reads back mViewModel.
   */
  public abstract void setViewModel(@Nullable GalleryViewModel viewModel);

  public abstract void setActionsListener(@Nullable GalleryActionsListener actionsListener);

  @Nullable
  public GalleryViewModel getViewModel() {
    // Returns the field directly, so it is null before any view model is set.
    return mViewModel;
  }

  @Nullable
  public GalleryActionsListener getActionsListener() {
    return mActionsListener;
  }

  @NonNull
  public static FragmentGallery2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGallery2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentGallery2Binding>inflateInternal(inflater, R.layout.fragment_gallery2, null, false, component);
  }

  @NonNull
  public static FragmentGallery2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params, and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGallery2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGallery2Binding>inflateInternal(inflater, R.layout.fragment_gallery2, root, attachToRoot, component);
  }

  public static FragmentGallery2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGallery2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build; the cast assumes view came from
    // fragment_gallery2.
    return (FragmentGallery2Binding)bind(component, view, R.layout.fragment_gallery2);
  }
}
