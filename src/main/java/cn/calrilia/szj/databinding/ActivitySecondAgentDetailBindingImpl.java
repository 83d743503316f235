/*
 * Binds the second-agent detail screen to a ListViewModel. It shows the empty image and text only
 * while refreshing and secondAgentEmpty are both true, hands secondAgentDetails to
 * SecondAgentBindingAdapter for the list, and forwards back-button clicks to clickListener.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings then takes and clears those bits and updates only the views they cover. The bits
 * are: 0x1 refreshing, 0x2 list, 0x4 secondAgentEmpty, 0x8 clickListener, 0x10 viewModel, 0x20
 * full invalidation.
 */
package cn.calrilia.szj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;

public class ActivitySecondAgentDetailBindingImpl extends ActivitySecondAgentDetailBinding implements cn.calrilia.szj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions take slots 5 and 6 after the five bound views,
        // which gives the 7 slots requested from mapBindings.
        sViewsWithIds.put(R.id.topLayout, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivitySecondAgentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array is ordered 0 root, 1 back button, 2 list, 3 empty image, 4 empty text, 5
     * top layout, 6 title bar. The 3 passed to super is the number of LiveData slots that
     * onFieldChange switches over.
     */
    private ActivitySecondAgentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback2 is assigned, because the first pass sees bit 0x20 and
        // attaches mCallback2 to the back button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone falls inside every mask tested in
                // executeBindings (0x37, 0x35, 0x32 and 0x20), so the next pass redoes every view.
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
        // Ids 6 and 10 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, so the caller learns the variable does not belong here.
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
            // No mask in executeBindings tests 0x8, so a new listener triggers no view update; it
            // still takes effect because the click callback reads the field each time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.calrilia.szj.activity.listdata.ui.list.ListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies inside 0x35 and 0x32, so the next pass re-reads the new model's refreshing
            // and secondAgentDetails and moves their registrations to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for refreshing, 1 for
        // secondAgentDetails, 2 for secondAgentEmpty. Each handler turns a whole-value change
        // (field id 0) into its own dirty bit and returns true so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onPrimaryFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onListChanged((androidx.lifecycle.MutableLiveData<java.util.List<cn.calrilia.szj.bean.SecondAgentDetailBean.SecondAgentDetail>>) object, fieldId);
            case 2 :
                return onSecondaryFlagChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onPrimaryFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListViewModel_primaryFlag, int fieldId) {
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
    private boolean onListChanged(androidx.lifecycle.MutableLiveData<java.util.List<cn.calrilia.szj.bean.SecondAgentDetailBean.SecondAgentDetail>> ListViewModel_list, int fieldId) {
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
    private boolean onSecondaryFlagChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ListViewModel_secondaryFlag, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<cn.calrilia.szj.bean.SecondAgentDetailBean.SecondAgentDetail> listViewModelList = null;
        boolean secondaryFlagRefreshing = false;
        java.lang.Boolean secondaryFlagGetValue = null;
        boolean emptyViewShown = false;
        int emptyListSecondaryFlagRefreshingSecondaryFlagViewVISIBLE = 0;
        cn.calrilia.szj.activity.listdata.ui.list.ListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x35L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> listViewModelPrimaryFlag = null;
                    if (viewModel != null) {
                        // read viewModel.refreshing
                        listViewModelPrimaryFlag = viewModel.refreshing;
                    }
                    // This runs even when the model is null; passing null clears slot 0, so an old
                    // model's LiveData stops marking bit 0x1.
                    updateLiveDataRegistration(0, listViewModelPrimaryFlag);


                    // read viewModel.refreshing.getValue()
                    secondaryFlagRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(listViewModelPrimaryFlag != null ? listViewModelPrimaryFlag.getValue() : null);
                // safeUnbox above turns a null value into false. 0x80 is a local marker meaning
                // the ternary below will need secondAgentEmpty.
                if((dirtyFlags & 0x35L) != 0) {
                    if(secondaryFlagRefreshing) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    androidx.lifecycle.LiveData<java.util.List<cn.calrilia.szj.bean.SecondAgentDetailBean.SecondAgentDetail>> listViewModelListData = null;
                    if (viewModel != null) {
                        // read viewModel.secondAgentDetails
                        listViewModelListData = viewModel.secondAgentDetails;
                    }
                    updateLiveDataRegistration(1, listViewModelListData);


                    if (listViewModelListData != null) {
                        // read viewModel.secondAgentDetails.getValue()
                        listViewModelList = listViewModelListData.getValue();
                    }
            }
        }
        // secondAgentEmpty is read and observed only when refreshing is true, because the ternary
        // below never consults it otherwise.
        if ((dirtyFlags & 0x80L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> listViewModelSecondaryFlag = null;
                if (viewModel != null) {
                    // read viewModel.secondAgentEmpty
                    listViewModelSecondaryFlag = viewModel.secondAgentEmpty;
                }
                updateLiveDataRegistration(2, listViewModelSecondaryFlag);


                if (listViewModelSecondaryFlag != null) {
                    // read viewModel.secondAgentEmpty.getValue()
                    secondaryFlagGetValue = listViewModelSecondaryFlag.getValue();
                }
        }
        // Worked cases: refreshing true with secondAgentEmpty true gives VISIBLE; refreshing true
        // with secondAgentEmpty null unboxes to false, giving GONE; refreshing false gives GONE
        // without reading secondAgentEmpty.
        if ((dirtyFlags & 0x35L) != 0) {
                // the empty views show only when refreshing and secondAgentEmpty are both true
                emptyViewShown = androidx.databinding.ViewDataBinding.safeUnbox(((secondaryFlagRefreshing) ? (secondaryFlagGetValue) : (java.lang.Boolean.FALSE)));
            if((dirtyFlags & 0x35L) != 0) {
                if(emptyViewShown) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                emptyListSecondaryFlagRefreshingSecondaryFlagViewVISIBLE = ((emptyViewShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Only a full invalidation attaches the listener, which happens after construction or
        // after an explicit invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            this.emptyImage.setVisibility(emptyListSecondaryFlagRefreshingSecondaryFlagViewVISIBLE);
            this.emptyText.setVisibility(emptyListSecondaryFlagRefreshingSecondaryFlagViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The list passes through as read, so it is null when the model, its LiveData or its
            // value is null.
            cn.calrilia.szj.adapter.binding.SecondAgentBindingAdapter.setSecondAgentDetails(this.recyclerView, listViewModelList);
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
        if (clickListenerJavaLangObjectNull) {

            // sourceId is not checked because mCallback2 is the only callback; when no listener is
            // set, a click does nothing.
            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
