/*
 * Maps the inflated careful-choose view tree into a fixed array of slots, hands each slot to the
 * superclass fields, and keeps its two included bindings in step with itself. The shown code binds
 * no variables or expressions. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings therefore either keep track of mDirtyFlags or delegate to the time-and-brand and
 * bottom-tab bindings. A change reported by either child arrives through onFieldChange and sets a
 * dirty bit. The next executeBindings clears that bit and then runs the children's pending
 * bindings. mDirtyFlags is only read or written while holding this object's monitor.
 */
package cn.calrilia.szj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;

public class FragmentCarefulChooseBindingImpl extends FragmentCarefulChooseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both includes sit inside slot 1, the inner root view, and land in slots 2 and 3; 23 is the
    // total slot count, the same count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(1, 
        new String[] {"layout_time_and_brand", "layout_bottom_tab"},
        new int[] {2, 3},
        new int[] {R.layout.layout_time_and_brand,
        R.layout.layout_bottom_tab});
    // These views are found by id; each id maps to its slot, so R.id.topBanner lands in slot 8 and
    // becomes the topBanner argument of the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coordinatorLayout, 4);
    sViewsWithIds.put(R.id.appBarLayout, 5);
    sViewsWithIds.put(R.id.bgBannerView, 6);
    sViewsWithIds.put(R.id.topBannerCard, 7);
    sViewsWithIds.put(R.id.topBanner, 8);
    sViewsWithIds.put(R.id.iconRecyclerView, 9);
    sViewsWithIds.put(R.id.emptyAdvert, 10);
    sViewsWithIds.put(R.id.progress_behind, 11);
    sViewsWithIds.put(R.id.progress_fore, 12);
    sViewsWithIds.put(R.id.centerAdvert, 13);
    sViewsWithIds.put(R.id.advert1, 14);
    sViewsWithIds.put(R.id.advert2, 15);
    sViewsWithIds.put(R.id.advert3, 16);
    sViewsWithIds.put(R.id.advert4, 17);
    sViewsWithIds.put(R.id.advert5, 18);
    sViewsWithIds.put(R.id.advert6, 19);
    sViewsWithIds.put(R.id.bottomViewPager, 20);
    sViewsWithIds.put(R.id.activeIcon, 21);
    sViewsWithIds.put(R.id.upIcon, 22);
  }

  // bit 1: bottom tab changed, bit 2: time and brand changed, bit 4: invalidate all
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentCarefulChooseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and fills the 23-slot array from sIncludes and sViewsWithIds
    // before the private constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragmentCarefulChooseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the local field count, one slot per included binding, and it matches the two cases
    // in onFieldChange; slot 0 is the root refresh layout itself.
    super(bindingComponent, root, 2
      , (cn.calrilia.szj.widget.NoDoubleClickImageView) bindings[21]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.ImageView) bindings[15]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.ImageView) bindings[18]
      , (android.widget.ImageView) bindings[19]
      , (com.google.android.material.appbar.AppBarLayout) bindings[5]
      , (android.widget.ImageView) bindings[6]
      , (cn.calrilia.szj.widget.NoScrollViewPager) bindings[20]
      , (android.widget.ImageView) bindings[13]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
      , (android.view.View) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (cn.calrilia.szj.databinding.LayoutBottomTabBinding) bindings[3]
      , (android.view.View) bindings[11]
      , (android.view.View) bindings[12]
      , (cn.calrilia.szj.widget.VpSwipeRefreshLayout) bindings[0]
      , (cn.calrilia.szj.databinding.LayoutTimeAndBrandBinding) bindings[2]
      , (com.youth.banner.Banner) bindings[8]
      , (androidx.cardview.widget.CardView) bindings[7]
      , (android.widget.ImageView) bindings[22]
      );
    // Slot 1 hosts both includes; it is kept privately here and has no public field.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    // Clears the tags that marked these views for mapping, so the tag is free again once mapping
    // is done.
    this.rootLayout.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    // Associates this binding with the root view, so a later bind on that view finds it instead of
    // mapping again.
    setRootTag(root);
    // Replaces the initial all-ones flag value with 4 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    // The children must be invalidated too; otherwise executeBindings would run them with nothing
    // pending.
    layoutTimeAndBrand.invalidateAll();
    layoutBottomTab.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any dirty bit here, including one set by a child change, counts as pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A child can still have pending work when this binding's own flags are 0.
    if (layoutTimeAndBrand.hasPendingBindings()) {
        return true;
    }
    if (layoutBottomTab.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports true for every variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passed on to both includes, so lifecycle-aware data they observe follows the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    layoutTimeAndBrand.setLifecycleOwner(lifecycleOwner);
    layoutBottomTab.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the bottom tab slot and 1 is the time-and-brand slot; any other slot
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onLayoutBottomTabChanged((cn.calrilia.szj.databinding.LayoutBottomTabBinding) object, fieldId);
      case 1 :
        return onLayoutTimeAndBrandChanged((cn.calrilia.szj.databinding.LayoutTimeAndBrandBinding) object, fieldId);
    }
    return false;
  }
  private boolean onLayoutTimeAndBrandChanged(LayoutTimeAndBrandBinding LayoutTimeAndBrand, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 marks this binding dirty; returning true asks for a rebind, and any other
      // field is ignored.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onLayoutBottomTabChanged(LayoutBottomTabBinding LayoutBottomTab, int fieldId) {
    switch (fieldId) {
      // Same rule as the time-and-brand handler, but it sets its own flag.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so a change reported while they execute sets a
      // new bit and is not lost.
      mDirtyFlags = 0;
    }
    // Each include's pending bindings run in this fixed order, time and brand first.
    executeBindingsOn(layoutTimeAndBrand);
    executeBindingsOn(layoutBottomTab);
  }
}
