/*
 * Binds the user-search layout to a ListViewModel by observing its userSearchList and
 * userSearchLoading LiveData and writing their values into the views. setViewModel and
 * onFieldChange only record what changed, as bits in mDirtyFlags, and request a rebind;
 * executeBindings then swaps the bits out under the lock and recomputes just the affected outputs.
 * Bit 0x1 means the list changed, 0x2 the loading flag, 0x4 the model itself and 0x8 everything.
 * The view ids and the RecyclerView adapter call match the device-search binding, so both layouts
 * render the same FollowRebateListBean records.
 */
package cn.calrilia.szj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;

public class FragmentWithUserSearchBindingImpl extends FragmentWithUserSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 4 to 6 are the views located by id; the root and the views that receive bound values
   * take slots 0 to 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout7, 4);
    sViewsWithIds.put(R.id.textView179, 5);
    sViewsWithIds.put(R.id.textView180, 6);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentWithUserSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 7-slot array by walking the root's view tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentWithUserSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observer slots are reserved: slot 0 for the list and slot 1 for the loading LiveData.
    // The array indices pick each view: 4 constraintLayout, 2 imageView, 1 recyclerView, 3
    // emptyText, 5 nameText, 6 countText.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Removes the lookup tags these views carried during mapping.
    this.imageView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.emptyText.setTag(null);
    // Links the root view back to this binding for later bind lookups.
    setRootTag(root);
    // Ensures the first pass binds every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 8 lies in both 0xd and 0xe, so both outputs are redone.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means some input has changed since the last pass.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 10, which is also the id setViewModel announces, is accepted; any other id returns
    // false.
    if (10 == variableId) {
      setViewModel((cn.calrilia.szj.activity.listdata.ui.list.ListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.calrilia.szj.activity.listdata.ui.list.ListViewModel ViewModel) {
    // Bit 0x4 falls in both masks, so swapping the model refreshes both outputs and re-registers
    // both observers.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot given to updateLiveDataRegistration: 0 is the list and 1 the
    // loading flag.
    switch (localFieldId) {
      case 0 :
        return onListChanged((androidx.lifecycle.MutableLiveData<java.util.List<cn.calrilia.szj.bean.FollowRebateListBean.RecordsBean>>) object, fieldId);
      case 1 :
        return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onListChanged(androidx.lifecycle.MutableLiveData<java.util.List<cn.calrilia.szj.bean.FollowRebateListBean.RecordsBean>> ViewModelList, int fieldId) {
    // Marks the list dirty only for fieldId 0; for other ids it returns false and no bit is set.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // Same rule for the loading LiveData, which sets bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen together under the lock, so updates arriving mid-pass set new bits
    // for another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.calrilia.szj.activity.listdata.ui.list.ListViewModel viewModel = this.viewModel;
    java.util.List<cn.calrilia.szj.bean.FollowRebateListBean.RecordsBean> viewModelListGetValue = null;
    int viewModelLoadingVisibility = 0;
    androidx.lifecycle.LiveData<java.util.List<cn.calrilia.szj.bean.FollowRebateListBean.RecordsBean>> viewModelList = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
    java.lang.Boolean viewModelLoadingGetValue = null;

    // 0xf is the union of all input bits.
    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd holds 0x1, 0x4 and 0x8; a loading-only change (0x2) does not reread the list.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.userSearchList
                    viewModelList = viewModel.followRebates;
                }
                // Called even with no model, so the observer in slot 0 is dropped or moved to the
                // current list LiveData.
                updateLiveDataRegistration(0, viewModelList);

                if (viewModelList != null) {
                    // read viewModel.userSearchList.getValue()
                    viewModelListGetValue = viewModelList.getValue();
                }
        }

        // 0xe holds 0x2, 0x4 and 0x8; a list-only change (0x1) leaves visibility unchanged.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.userSearchLoading
                    viewModelLoading = viewModel.followRebateNotEmpty;
                }
                // Re-points the loading observer, or clears it when the model is null.
                updateLiveDataRegistration(1, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.userSearchLoading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // A null value unboxes to false. true gives GONE for the image and the empty text,
                // and false, an unset value or no model gives VISIBLE.
                boolean viewModelLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelLoadingSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.userSearchLoading.getValue() == true ? View.GONE : View.VISIBLE
                viewModelLoadingVisibility = ((viewModelLoadingSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // Both views use the one visibility value, so they toggle together.
        this.imageView.setVisibility(viewModelLoadingVisibility);
        this.emptyText.setVisibility(viewModelLoadingVisibility);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Receives null whenever the model, its list LiveData or the current value is null.
        cn.calrilia.szj.adapter.binding.FollowRebateBindingAdapter.setFollowRebateRecords(this.recyclerView, viewModelListGetValue);
    }
  }
  /**
   * Every bit starts set, and invalidateAll in the constructor narrows it to 8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
