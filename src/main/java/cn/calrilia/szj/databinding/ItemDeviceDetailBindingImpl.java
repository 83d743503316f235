/*
 * Fills an item_device_detail row from a DeviceDetailListBean. The setter marks bit 0x1 and
 * requests a rebind. executeBindings then reads the node id, isActive and status, turns the two
 * codes into text through TransformationUtil, and picks a text color for each by testing the code
 * against 1. All three views are written whenever bit 0x1 (item set) or bit 0x4 (full refresh) is
 * pending. The flags live in one long guarded by the object's lock, and the view model is stored
 * but drives nothing.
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
import cn.calrilia.szj.bean.DeviceDetailListBean;

public class ItemDeviceDetailBindingImpl extends ItemDeviceDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Every bit is set at first, so pending bindings are reported until the first pass; the
   * constructor narrows the value to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemDeviceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemDeviceDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags on the root and the three bound views once mapping is done.
    this.mboundView0.setTag(null);
    this.activeText.setTag(null);
    this.nodeIdText.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    // Queues the first full bind, so texts and colors are applied even if no item is ever set.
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
      setDeviceDetail((DeviceDetailListBean) variable);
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
  public void setDeviceDetail(@Nullable DeviceDetailListBean DeviceDetail) {
    this.mDeviceDetail = DeviceDetail;
    synchronized(this) {
      // Marks the item dirty. A value of 0x1 passes the 0x5 test in executeBindings, so texts and
      // colors are recomputed together.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable ListViewModel ViewModel) {
    // Stores the reference only; no dirty bit or rebind follows, because no view reads it.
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
      // Takes a snapshot of the flags and resets them under the lock, so a setter running at the
      // same time leaves a new bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeviceDetailListBean deviceDetail = mDeviceDetail;
    java.lang.String activationStatusText = null;
    int activeTextColor = 0;
    boolean deviceDetailIsActiveEq1 = false;
    java.lang.String deviceDetailNodeId = null;
    int statusTextColor = 0;
    java.lang.String onlineStatusText = null;
    int deviceDetailIsActive = 0;
    boolean deviceDetailStatusEq1 = false;
    int deviceDetailStatus = 0;

    if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves nodeId null and both codes 0. Both colors then take the non-1
                // branch, and TransformationUtil receives 0 for each code.
                if (deviceDetail != null) {
                    // read deviceDetail.nodeId
                    deviceDetailNodeId = deviceDetail.getNodeId();
                    // read deviceDetail.isActive
                    deviceDetailIsActive = deviceDetail.getIsActive();
                    // read deviceDetail.status
                    deviceDetailStatus = deviceDetail.getStatus();
                }


                // read TransformationUtil.getActivationStatus(deviceDetail.isActive)
                activationStatusText = cn.calrilia.szj.util.TransformationUtil.getActivationStatus(deviceDetailIsActive);


                // read deviceDetail.isActive == 1
                deviceDetailIsActiveEq1 = (deviceDetailIsActive) == (1);


                // read TransformationUtil.getOnlineStatus(deviceDetail.status)
                onlineStatusText = cn.calrilia.szj.util.TransformationUtil.getOnlineStatus(deviceDetailStatus);


                // read deviceDetail.status == 1
                deviceDetailStatusEq1 = (deviceDetailStatus) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceDetailIsActiveEq1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceDetailStatusEq1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // active devices are shown in blue, others in grey
                activeTextColor = android.graphics.Color.parseColor(deviceDetailIsActiveEq1 ? "#4F90F9" : "#666666");
                // status 1 is shown in red, others in grey
                statusTextColor = android.graphics.Color.parseColor(deviceDetailStatusEq1 ? "#FF383F" : "#666666");
    }
    // Worked case: isActive 1 and status 2 give activeText its first color and statusText the grey
    // one, with texts from getActivationStatus(1) and getOnlineStatus(2).
    if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nodeIdText, deviceDetailNodeId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activeText, activationStatusText);
            // The color is set on every pass together with the text, so a reused row does not keep
            // the previous item's color.
            this.activeText.setTextColor(activeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, onlineStatusText);
            this.statusText.setTextColor(statusTextColor);
    }
  }
}
