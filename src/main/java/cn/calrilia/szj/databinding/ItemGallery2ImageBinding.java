/*
 * Declares the typed holder for a gallery image cell: a check box, a thumbnail and a badge image.
 * It also holds four bindable inputs: the image section, an item-actions listener, the row
 * position and the gallery view model. Concrete subclasses implement the four setters and decide
 * which of them redraw views; the getters return the protected fields. The static inflate and bind
 * helpers resolve R.layout.item_gallery2_image through the library, using the default component
 * unless one is given.
 */
package cn.calrilia.szj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.GalleryItemActionsListener;
import cn.calrilia.szj.bean.local.GalleryImageSection;
import cn.calrilia.szj.viewmodel.GalleryViewModel;

public abstract class ItemGallery2ImageBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox checkBox;
  @NonNull
  public final ImageView thumbnailView;
  @NonNull
  public final ImageView badgeView;

  /**
   * Bindable inputs written by the subclass setters; in ItemGallery2ImageBindingImpl, the listener
   * and position are read only when the check box is clicked.
   */
  @Bindable
  protected GalleryImageSection mSection;
  @Bindable
  protected GalleryItemActionsListener mActionsListener;
  /**
   * Boxed, so it may be null; ItemGallery2ImageBindingImpl hands a null position on to the
   * listener unchanged.
   */
  @Bindable
  protected Integer mPosition;
  @Bindable
  protected GalleryViewModel mViewModel;

  /**
   * A subclass must pass the check box, thumbnail and badge in exactly this order, matching the
   * slots it reads them from.
   */
  protected ItemGallery2ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView thumbnailView, ImageView badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.thumbnailView = thumbnailView;
    this.badgeView = badgeView;
  }

  public abstract void setSection(@Nullable GalleryImageSection Section);

  @Nullable
  public GalleryImageSection getSection() {
    return mSection;
  }

  public abstract void setActionsListener(@Nullable GalleryItemActionsListener ActionsListener);

  @Nullable
  public GalleryItemActionsListener getActionsListener() {
    return mActionsListener;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable GalleryViewModel ViewModel);

  @Nullable
  public GalleryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGallery2ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the cell is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGallery2ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGallery2ImageBinding>inflateInternal(inflater, R.layout.item_gallery2_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGallery2ImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGallery2ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemGallery2ImageBinding>inflateInternal(inflater, R.layout.item_gallery2_image, null, false, component);
  }

  public static ItemGallery2ImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGallery2ImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_gallery2_image.
    return (ItemGallery2ImageBinding)bind(component, view, R.layout.item_gallery2_image);
  }
}
