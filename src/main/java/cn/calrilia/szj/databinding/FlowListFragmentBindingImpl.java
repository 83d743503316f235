/*
 * Keeps the flow list screen in step with three LiveData values of a ListViewModel. withdrawLoaded
 * and withdrawEmpty decide the empty image and text visibility, and withdrawRecords feeds the
 * RecyclerView. Each LiveData sits in a numbered observation slot; a change sets its dirty bit
 * through onFieldChange, and executeBindings reruns only the affected branches. The stored bits
 * are 0x1 loaded, 0x2 empty, 0x4 records, 0x8 new model and 0x10 full rebind. Bits 0x20 to 0x100
 * exist only on the local copy, where they record which branch a pass took.
 */
package cn.calrilia.szj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FlowListFragmentBindingImpl extends FlowListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags of the pending bindings
    private long mDirtyFlags = -1L;
    /**
     * Used only in the constructor to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FlowListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout and three tagged children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FlowListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the image, slot 1 the RecyclerView and slot 3 the text. The value 3 reserves
        // the three LiveData observation slots.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.emptyImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone stands for everything, because both masks used later, 0x1b and 0x1c,
                // include it.
                mDirtyFlags = 0x10L;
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
        // Only variable id 10 is recognised, and all other ids return false.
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
        // Bit 0x8 reruns both the visibility and list branches, which re-register observation on
        // the new model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is withdrawLoaded, slot 1 withdrawEmpty and slot 2 withdrawRecords, matching the
        // updateLiveDataRegistration calls in executeBindings. Returning true tells the base class
        // a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onStateChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onListChanged((androidx.lifecycle.MutableLiveData<java.util.List<cn.calrilia.szj.bean.WithDrawRecordBean.WithdrawRecord>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change, and it sets bit 0x1.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWithdrawLoaded, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change, and it sets bit 0x2 for withdrawEmpty.
     */
    private boolean onStateChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWithdrawEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change, and it sets bit 0x4 for withdrawRecords.
     */
    private boolean onListChanged(androidx.lifecycle.MutableLiveData<java.util.List<cn.calrilia.szj.bean.WithDrawRecordBean.WithdrawRecord>> ViewModelWithdrawRecords, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes arriving during this pass land in the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWithdrawEmpty = null;
        cn.calrilia.szj.activity.listdata.ui.list.ListViewModel viewModel = mViewModel;
        java.util.List<cn.calrilia.szj.bean.WithDrawRecordBean.WithdrawRecord> viewModelWithdrawRecordsValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWithdrawLoaded = null;
        int viewModelWithdrawEmptyViewVisibilityInt8Int0 = 0;
        androidx.lifecycle.LiveData<java.util.List<cn.calrilia.szj.bean.WithDrawRecordBean.WithdrawRecord>> viewModelWithdrawRecords = null;
        boolean viewModelWithdrawLoadedBooleanValue = false;
        java.lang.Boolean viewModelWithdrawEmptyValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b combines loaded 0x1, empty 0x2, model 0x8 and full 0x10, and any of these
            // requires the visibility to be recomputed.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withdrawLoaded
                        viewModelWithdrawLoaded = viewModel.withdrawLoaded;
                    }
                    // Runs even with null, so slot 0 tracks whichever LiveData the current model
                    // holds, or none.
                    updateLiveDataRegistration(0, viewModelWithdrawLoaded);


                    // read viewModel.withdrawLoaded.getValue()
                    viewModelWithdrawLoadedBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithdrawLoaded != null ? viewModelWithdrawLoaded.getValue() : null);
                    // Marks 0x100 when loaded is true and 0x80 otherwise. Only 0x100 leads to
                    // reading withdrawEmpty below.
                    if ((dirtyFlags & 0x1bL) != 0) {
                        if (viewModelWithdrawLoadedBooleanValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
            }
            // 0x1c combines records 0x4, model 0x8 and full 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withdrawRecords
                        viewModelWithdrawRecords = viewModel.withdrawRecords;
                    }
                    updateLiveDataRegistration(2, viewModelWithdrawRecords);


                    if (viewModelWithdrawRecords != null) {
                        // read viewModel.withdrawRecords.getValue()
                        viewModelWithdrawRecordsValue = viewModelWithdrawRecords.getValue();
                    }
            }
        }

        // withdrawEmpty is read and observed only when loaded is true. Otherwise slot 1 keeps
        // whatever registration it had before.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.withdrawEmpty
                    viewModelWithdrawEmpty = viewModel.withdrawEmpty;
                }
                updateLiveDataRegistration(1, viewModelWithdrawEmpty);


                if (viewModelWithdrawEmpty != null) {
                    // read viewModel.withdrawEmpty.getValue()
                    viewModelWithdrawEmptyValue = viewModelWithdrawEmpty.getValue();
                }
        }
        // The result is GONE only when loaded and empty are both true. For example, loaded true
        // and empty true give GONE, while loaded false gives VISIBLE whatever empty holds.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read viewModel.withdrawLoaded.getValue() ? viewModel.withdrawEmpty.getValue().booleanValue() : false
                boolean viewModelWithdrawLoadedAndEmpty = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelWithdrawLoadedBooleanValue ? androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithdrawEmptyValue) : false));
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModelWithdrawLoadedAndEmpty) {
                            // 0x40 and 0x20 only note the branch on the local copy and are never
                            // stored back.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.withdrawLoaded.getValue() ? viewModel.withdrawEmpty.getValue().booleanValue() : false ? View.GONE : View.VISIBLE
                viewModelWithdrawEmptyViewVisibilityInt8Int0 = viewModelWithdrawLoadedAndEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x1bL) != 0) {

                // The image and text always share one visibility value.
                emptyImage.setVisibility(viewModelWithdrawEmptyViewVisibilityInt8Int0);
                emptyText.setVisibility(viewModelWithdrawEmptyViewVisibilityInt8Int0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The list value, which may be null, goes to FlowBindingAdapter.setWithdrawRecords to
            // populate the RecyclerView.
            cn.calrilia.szj.adapter.binding.FlowBindingAdapter.setWithdrawRecords(this.recyclerView, viewModelWithdrawRecordsValue);
        }
    }
}
