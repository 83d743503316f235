/*
 * Fills an item_device_rebate row from a FollowRebateListBean.RecordsBean. setRebateRecord sets
 * dirty bit 0x1 and requests a rebind. executeBindings copies the record's node id and total
 * rebate into two text views whenever bit 0x1 or the full-refresh bit 0x4 is pending. The flags
 * share one long guarded by the object's lock, and the view model is stored but used by no view.
 */
package cn.calrilia.szj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.activity.listdata.ui.list.ListViewModel;
import cn.calrilia.szj.bean.FollowRebateListBean;

public class ItemDeviceRebateBindingImpl extends ItemDeviceRebateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemDeviceRebateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots are needed: the root at 0 and the two bound text views at 1 and 2; there are no
    // id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemDeviceRebateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nodeIdText.setTag(null);
    this.totalRebateText.setTag(null);
    setRootTag(root);
    // Queues the first full bind, so both views are written even before a record is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the item variable id, 11 the view model variable id
    if (5 == variableId) {
      setRebateRecord((FollowRebateListBean.RecordsBean) variable);
    }
    else if (11 == variableId) {
      setViewModel((ListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRebateRecord(@Nullable FollowRebateListBean.RecordsBean RebateRecord) {
    this.mRebateRecord = RebateRecord;
    synchronized(this) {
      // For example, flags of 0 become 0x1, which passes the 0x5 test, so both texts are rewritten
      // on the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable ListViewModel ViewModel) {
    // Stores the reference only; nothing is marked dirty, because no view reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot of the flags and resets them under the lock, so a setter running during
      // this pass leaves a bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FollowRebateListBean.RecordsBean rebateRecord = mRebateRecord;
    java.lang.String rebateRecordTotalRebate = null;
    java.lang.String rebateRecordNodeId = null;

    if ((dirtyFlags & 0x5L) != 0) {



                // A null record leaves both strings null, and those nulls are still handed to
                // setText.
                if (rebateRecord != null) {
                    // read rebateRecord.totalRebate
                    rebateRecordTotalRebate = rebateRecord.getTotalRebate();
                    // read rebateRecord.nodeId
                    rebateRecordNodeId = rebateRecord.getNodeId();
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nodeIdText, rebateRecordNodeId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalRebateText, rebateRecordTotalRebate);
    }
  }
}
