/*
 * Keeps the device list and its empty-state views in step with a ListViewModel by observing two of
 * its LiveData fields. Changes arrive through onFieldChange, setViewModel and invalidateAll. Each
 * of these only sets bits in mDirtyFlags (0x1 deviceNotEmpty, 0x2 deviceDetails, 0x4 viewModel,
 * 0x8 everything) before asking for a rebind. The later executeBindings takes and clears the bits
 * under the lock, registers observers on the current model's LiveData, and writes only the views
 * whose bits are set.
 */
package cn.calrilia.szj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.listdata.ui.list.ListViewModel;
import cn.calrilia.szj.adapter.binding.DeviceDetailBindingAdapter;
import cn.calrilia.szj.bean.DeviceDetailListBean;

import java.util.List;

public class DeviceDetailListFragmentBindingImpl extends DeviceDetailListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 4 to 7 of the bindings array, after the tagged views in
        // slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout7, 4);
        sViewsWithIds.put(R.id.textView179, 5);
        sViewsWithIds.put(R.id.textView180, 6);
        sViewsWithIds.put(R.id.textView181, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceDetailListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots hold the four tagged views plus the four found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceDetailListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1, which executeBindings and
        // onFieldChange use for deviceNotEmpty and deviceDetails.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The tagged views have served their tags to be located, so those tags are cleared; the
        // views found by id are left as they are.
        this.emptyIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.listView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks, 0xd and 0xe, so one full pass rewrites both the
                // empty-state views and the list.
                mDirtyFlags = 0x8L;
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
        // Variable id 10 is the only one accepted. Any other id leaves the binding unchanged and
        // returns false.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 also lies in both masks, so a new model makes both LiveData fields be read
            // and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for deviceNotEmpty, 1
        // for deviceDetails. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onListChanged((androidx.lifecycle.MutableLiveData<java.util.List<cn.calrilia.szj.bean.DeviceDetailListBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDeviceNotEmpty, int fieldId) {
        // Only fieldId 0 sets the flag; any other value returns false and asks for nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onListChanged(androidx.lifecycle.MutableLiveData<java.util.List<cn.calrilia.szj.bean.DeviceDetailListBean>> ViewModelDeviceDetails, int fieldId) {
        // Same rule as onLoadingChanged, but sets bit 0x2 so that only the list is refilled.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0 is View.VISIBLE, the value kept unless deviceNotEmpty is true.
        int emptyViewsVisibility = 0;
        List<DeviceDetailListBean> viewModelDeviceDetails = null;
        LiveData<Boolean> viewModelDeviceNotEmpty = null;
        LiveData<List<DeviceDetailListBean>> viewModelDeviceDetailsData = null;
        ListViewModel viewModel = mViewModel;

        // Mask 0xd covers deviceNotEmpty, viewModel or everything; mask 0xe covers deviceDetails,
        // viewModel or everything. For example, a new list value alone sets 0x2. Since 0x2 & 0xd
        // is 0, visibility is left alone; since 0x2 & 0xe is not 0, only the list is refilled.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.deviceNotEmpty
                    viewModelDeviceNotEmpty = viewModel.deviceNotEmpty;
                }
                // Registering on each pass keeps slot 0 observing the deviceNotEmpty of the
                // current model, not an earlier one.
                updateLiveDataRegistration(0, viewModelDeviceNotEmpty);
                // safeUnbox turns a missing model, a missing LiveData or a null value into false,
                // so the empty-state views stay shown until a true value arrives.
                boolean deviceNotEmpty = safeUnbox(viewModelDeviceNotEmpty != null ? viewModelDeviceNotEmpty.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (deviceNotEmpty) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // the empty-state views are hidden once there are devices
                if (deviceNotEmpty) {
                    emptyViewsVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.deviceDetails
                    viewModelDeviceDetailsData = viewModel.deviceDetails;
                }
                // Slot 1 is registered the same way, so the current model's deviceDetails is the
                // one observed.
                updateLiveDataRegistration(1, viewModelDeviceDetailsData);
                // With no model or no LiveData, the items stay null and setDeviceDetailItems
                // receives null.
                if (viewModelDeviceDetailsData != null) {
                    viewModelDeviceDetails = viewModelDeviceDetailsData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The icon and text share one visibility value, so they always appear and disappear
            // together.
            this.emptyIcon.setVisibility(emptyViewsVisibility);
            this.emptyText.setVisibility(emptyViewsVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            DeviceDetailBindingAdapter.setDeviceDetailItems(this.listView, viewModelDeviceDetails);
        }
    }
    // dirty flag: 0x1L viewModel.deviceNotEmpty, 0x2L viewModel.deviceDetails, 0x4L viewModel, 0x8L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
