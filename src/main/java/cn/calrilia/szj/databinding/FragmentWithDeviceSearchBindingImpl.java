/*
 * Binds the device-search layout to a ListViewModel by watching its deviceSearchList and
 * deviceSearchLoading LiveData and pushing their values into the views. Inputs arrive through
 * setViewModel or onFieldChange, and each one ORs a bit into mDirtyFlags and asks for a rebind.
 * Later, executeBindings takes and clears those bits under the lock and recomputes only what they
 * affect. Bit 0x1 marks a list change, 0x2 a loading change, 0x4 a new view model and 0x8 a full
 * invalidate. The list goes to the RecyclerView through FollowRebateBindingAdapter, and the
 * loading flag drives the visibility of the image and the empty text.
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

public class FragmentWithDeviceSearchBindingImpl extends FragmentWithDeviceSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps ids of views that are found by id rather than by tag to their slots in the bindings
   * array; slots 0 to 3 hold the root and the views that have bound values.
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

  public FragmentWithDeviceSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's tree and fills a 7-slot array, one slot for each view the
    // binding keeps.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentWithDeviceSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves two observer slots: 0 for the list LiveData and 1 for the loading LiveData.
    // Slot order: 4 constraintLayout, 2 imageView, 1 recyclerView, 3 emptyText, 5 nameText, 6
    // countText.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tags that were used to find these views during mapping.
    this.imageView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.emptyText.setTag(null);
    // Ties the root view to this binding so a later bind call on it can find this instance.
    setRootTag(root);
    // Forces the first pass to bind every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 8 instead of ORing it in; 8 & 0xd and 8 & 0xe are both nonzero, so either way
        // both outputs are recomputed.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a rebind is still pending.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The id 10 is the same id setViewModel passes to notifyPropertyChanged; any other id is
    // ignored and reported as not set.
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
    // Bit 0x4 lies in both 0xd and 0xe, so a new model refreshes the list and the loading state
    // and re-registers both observers on the new model's LiveData.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateLiveDataRegistration: 0 for the list and 1
    // for the loading flag.
    switch (localFieldId) {
      case 0 :
        return onListChanged((androidx.lifecycle.MutableLiveData<java.util.List<cn.calrilia.szj.bean.FollowRebateListBean.RecordsBean>>) object, fieldId);
      case 1 :
        return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onListChanged(androidx.lifecycle.MutableLiveData<java.util.List<cn.calrilia.szj.bean.FollowRebateListBean.RecordsBean>> ViewModelList, int fieldId) {
    // Only fieldId 0 marks the list dirty; for any other id this returns false, so the change sets
    // no bit.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // Same rule as the list, but for the loading LiveData's bit 0x2.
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
    // Takes the bits and clears them in one locked step; a change that lands during this pass sets
    // fresh bits, which schedules another pass and is not lost.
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

    // 0xf covers all four input bits; with none set, nothing is read.
    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is 0x1, 0x4 and 0x8 together, so a change to the loading flag alone (0x2) skips
        // rereading the list.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.deviceSearchList
                    viewModelList = viewModel.secondFollowRebates;
                }
                // Runs even when the model is null, so slot 0 moves to the current LiveData or to
                // none, and an old model's list stops driving this binding.
                updateLiveDataRegistration(0, viewModelList);

                if (viewModelList != null) {
                    // read viewModel.deviceSearchList.getValue()
                    viewModelListGetValue = viewModelList.getValue();
                }
        }

        // 0xe is 0x2, 0x4 and 0x8 together, so a list-only change (0x1) leaves visibility
        // untouched.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.deviceSearchLoading
                    viewModelLoading = viewModel.secondFollowRebateNotEmpty;
                }
                // Like slot 0, this re-points the loading observer at the current LiveData, or at
                // none when the model is null.
                updateLiveDataRegistration(1, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.deviceSearchLoading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // safeUnbox turns null into false. A true value hides the image and the empty text
                // (GONE), while false, an unset value or no model shows them (VISIBLE).
                boolean viewModelLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelLoadingSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.deviceSearchLoading.getValue() == true ? View.GONE : View.VISIBLE
                viewModelLoadingVisibility = ((viewModelLoadingSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // Both views share the one computed visibility, so they always appear or hide together.
        this.imageView.setVisibility(viewModelLoadingVisibility);
        this.emptyText.setVisibility(viewModelLoadingVisibility);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Passes the current list value, which is null when the model, its LiveData or the value
        // is null.
        cn.calrilia.szj.adapter.binding.FollowRebateBindingAdapter.setFollowRebateRecords(this.recyclerView, viewModelListGetValue);
    }
  }
  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with 8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
