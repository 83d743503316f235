/*
 * Binds the withdraw-record screen to a ListViewModel. The empty image and text are visible only
 * when withdrawLoaded and withdrawEmpty are both true, withdrawRecords goes to FlowBindingAdapter
 * for the list, and back-button clicks reach clickListener. Setters and LiveData callbacks OR bits
 * into mDirtyFlags and request a rebind; executeBindings takes and clears the bits and redoes only
 * the affected views. The bits are: 0x1 withdrawEmpty (slot 0), 0x2 withdrawLoaded (slot 1), 0x4
 * withdrawRecords (slot 2), 0x8 clickListener, 0x10 viewModel, 0x20 full invalidation.
 */
package cn.calrilia.szj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;

public class ActivityWithdrawRecordBindingImpl extends ActivityWithdrawRecordBinding implements cn.calrilia.szj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The top layout and title are found by id only, in slots 5 and 6, after the five views
        // that carry expressions.
        sViewsWithIds.put(R.id.topLayout, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityWithdrawRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are 0 root RelativeLayout, 1 back button, 2 list, 3 empty image, 4 empty text, 5 top
     * layout, 6 title bar. The 3 passed to super sizes the LiveData registration slots.
     */
    private ActivityWithdrawRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.backButton.setTag(null);
        this.emptyImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 1);
        // Runs last so that mCallback2 already exists when the first pass attaches it under bit
        // 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 matches 0x37, 0x33, 0x34 and 0x20, so every view is refreshed on the next
                // pass.
                mDirtyFlags = 0x20L;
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
        // Any id other than 6 or 10 returns false and leaves both fields untouched.
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setViewModel((cn.calrilia.szj.activity.listdata.ui.list.ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // 0x8 is outside every mask checked while binding; the click callback picks up the new
            // listener by reading the field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.calrilia.szj.activity.listdata.ui.list.ListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of 0x33 and 0x34, so withdrawLoaded and withdrawRecords are read again
            // from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds withdrawEmpty and slot 1 holds withdrawLoaded, as registered in
        // executeBindings, even though the handler names read the other way; each handler sets the
        // bit for its slot.
        switch (localFieldId) {
            case 0 :
                return onPrimaryFlagChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSecondaryFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onListChanged((androidx.lifecycle.MutableLiveData<java.util.List<cn.calrilia.szj.bean.WithDrawRecordBean.WithdrawRecord>>) object, fieldId);
        }
        return false;
    }
    private boolean onPrimaryFlagChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ListViewModel_primaryFlag, int fieldId) {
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
    private boolean onSecondaryFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListViewModel_secondaryFlag, int fieldId) {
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
    private boolean onListChanged(androidx.lifecycle.MutableLiveData<java.util.List<cn.calrilia.szj.bean.WithDrawRecordBean.WithdrawRecord>> ListViewModel_list, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are swapped out under the lock, so bits set while views are updating stay in
            // mDirtyFlags for another pass.
            mDirtyFlags = 0;
        }
        boolean secondaryFlagRefreshing = false;
        boolean emptyViewShown = false;
        int emptyListSecondaryFlagRefreshingSecondaryFlagViewVISIBLE = 0;
        java.util.List<cn.calrilia.szj.bean.WithDrawRecordBean.WithdrawRecord> listViewModelList = null;
        java.lang.Boolean secondaryFlagGetValue = null;
        cn.calrilia.szj.activity.listdata.ui.list.ListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x37L) != 0) {


            // 0x33 covers withdrawLoaded (0x2) and withdrawEmpty (0x1), so a change to either one
            // recomputes the empty-view visibility.
            if ((dirtyFlags & 0x33L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> listViewModelPrimaryFlag = null;
                    if (viewModel != null) {
                        // read viewModel.withdrawLoaded
                        listViewModelPrimaryFlag = viewModel.withdrawLoaded;
                    }
                    // withdrawLoaded uses slot 1, so its changes set 0x2 through
                    // onSecondaryFlagChanged.
                    updateLiveDataRegistration(1, listViewModelPrimaryFlag);


                    // read viewModel.withdrawLoaded.getValue()
                    secondaryFlagRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(listViewModelPrimaryFlag != null ? listViewModelPrimaryFlag.getValue() : null);
                if((dirtyFlags & 0x33L) != 0) {
                    if(secondaryFlagRefreshing) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x34 covers withdrawRecords, the view model and full invalidation, so flag changes
            // alone never touch the list.
            if ((dirtyFlags & 0x34L) != 0) {
                    androidx.lifecycle.LiveData<java.util.List<cn.calrilia.szj.bean.WithDrawRecordBean.WithdrawRecord>> listViewModelListData = null;
                    if (viewModel != null) {
                        // read viewModel.withdrawRecords
                        listViewModelListData = viewModel.withdrawRecords;
                    }
                    updateLiveDataRegistration(2, listViewModelListData);


                    if (listViewModelListData != null) {
                        // read viewModel.withdrawRecords.getValue()
                        listViewModelList = listViewModelListData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> listViewModelSecondaryFlag = null;
                if (viewModel != null) {
                    // read viewModel.withdrawEmpty
                    listViewModelSecondaryFlag = viewModel.withdrawEmpty;
                }
                // withdrawEmpty is only registered in slot 0 after withdrawLoaded reads true,
                // because marker 0x80 is set only in that case.
                updateLiveDataRegistration(0, listViewModelSecondaryFlag);


                if (listViewModelSecondaryFlag != null) {
                    // read viewModel.withdrawEmpty.getValue()
                    secondaryFlagGetValue = listViewModelSecondaryFlag.getValue();
                }
        }
        // Example: withdrawLoaded true with withdrawEmpty false gives GONE; with withdrawEmpty
        // true it gives VISIBLE; withdrawLoaded null unboxes to false, giving GONE.
        if ((dirtyFlags & 0x33L) != 0) {
                // the empty views show only when withdrawLoaded and withdrawEmpty are both true
                emptyViewShown = androidx.databinding.ViewDataBinding.safeUnbox(((secondaryFlagRefreshing) ? (secondaryFlagGetValue) : (java.lang.Boolean.FALSE)));
            if((dirtyFlags & 0x33L) != 0) {
                if(emptyViewShown) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                emptyListSecondaryFlagRefreshingSecondaryFlagViewVISIBLE = ((emptyViewShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x20L) != 0) {

            // Attached once per full invalidation; later clickListener changes need no reattach.
            this.backButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            this.emptyImage.setVisibility(emptyListSecondaryFlagRefreshingSecondaryFlagViewVISIBLE);
            this.emptyText.setVisibility(emptyListSecondaryFlagRefreshingSecondaryFlagViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // listViewModelList stays null when there is no model or no value yet, and the adapter
            // method receives that null.
            cn.calrilia.szj.adapter.binding.FlowBindingAdapter.setWithdrawRecords(this.recyclerView, listViewModelList);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // The listener was copied into a local above, so the null check and the call both see the
        // same reference.
        if (clickListenerJavaLangObjectNull) {

            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
