/*
 * Connects the settle list layout to a ListViewModel. The empty image and text hide or show
 * according to settleNotEmpty, and the RecyclerView receives settleItems. setViewModel or
 * setVariable sets bit 0x4, the observers for the two LiveData set 0x1 and 0x2, and invalidateAll
 * sets 0x8. executeBindings takes these bits under the object lock and updates only the views
 * whose inputs changed. Each LiveData sits in its own observed slot, 0 or 1, which is how
 * onFieldChange tells them apart.
 */
package cn.calrilia.szj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettleListFragmentBindingImpl extends SettleListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no includes and no views with an id but no binding
        // expression; the bindings array holds only the root and the three bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SettleListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the RecyclerView at 1, the empty image at 2 and the empty
        // text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettleListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: settleNotEmpty in slot 0 and settleItems in slot 1.
        super(bindingComponent, root, 2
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
                // Sets only 0x8, which lies in both masks 0xd and 0xe, so the visibility and the
                // list are both recomputed.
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
        // Only id 10 is accepted and sent to setViewModel through an unchecked cast; any other id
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * The slot numbers match the updateLiveDataRegistration calls in executeBindings; an unknown
     * slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettleNotEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSettleItems((androidx.lifecycle.MutableLiveData<java.util.List<cn.calrilia.szj.bean.SettleBean.ItemsBean>>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the Boolean value changed, so bit 0x1 is set and true is returned; any
     * other fieldId is ignored.
     */
    private boolean onChangeViewModelSettleNotEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSettleNotEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettleItems(androidx.lifecycle.MutableLiveData<java.util.List<cn.calrilia.szj.bean.SettleBean.ItemsBean>> ViewModelSettleItems, int fieldId) {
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
        java.lang.Boolean viewModelSettleNotEmptyValue = null;
        int viewModelSettleNotEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelSettleNotEmptyValueInt1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSettleNotEmpty = null;
        cn.calrilia.szj.activity.listdata.ui.list.ListViewModel viewModelObj = mViewModel;
        java.util.List<cn.calrilia.szj.bean.SettleBean.ItemsBean> viewModelSettleItemsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<cn.calrilia.szj.bean.SettleBean.ItemsBean>> viewModelSettleItems = null;

        // 0xf matches any flag. 0xd (bits 0x1, 0x4, 0x8) drives the visibility and 0xe (bits 0x2,
        // 0x4, 0x8) drives the list, so a change to settleItems alone never rereads
        // settleNotEmpty.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModelObj != null) {
                    // read viewModel.settleNotEmpty
                    viewModelSettleNotEmpty = viewModelObj.settleNotEmpty;
                }
                updateLiveDataRegistration(0, viewModelSettleNotEmpty);


                if (viewModelSettleNotEmpty != null) {
                    // read viewModel.settleNotEmpty.getValue()
                    viewModelSettleNotEmptyValue = viewModelSettleNotEmpty.getValue();
                }


                // safeUnbox turns a null Boolean into false. With no model, or no value yet, the
                // empty image and text are therefore VISIBLE.
                viewModelSettleNotEmptyValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSettleNotEmptyValue);

                // Marks in the local copy which way the test went, 0x20 or 0x10; mDirtyFlags is
                // unaffected.
                if ((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSettleNotEmptyValueInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.settleNotEmpty.getValue() ? View.GONE : View.VISIBLE
                viewModelSettleNotEmptyViewGONEViewVISIBLE = ((viewModelSettleNotEmptyValueInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModelObj != null) {
                    // read viewModel.settleItems
                    viewModelSettleItems = viewModelObj.settleItems;
                }
                // Registers settleItems in slot 1 before reading it; a null model clears that
                // slot's observation.
                updateLiveDataRegistration(1, viewModelSettleItems);


                if (viewModelSettleItems != null) {
                    // read viewModel.settleItems.getValue()
                    viewModelSettleItemsGetValue = viewModelSettleItems.getValue();
                }
            }
        }
        // The image and the text always receive the same visibility value.
        if ((dirtyFlags & 0xdL) != 0) {

            this.emptyImage.setVisibility(viewModelSettleNotEmptyViewGONEViewVISIBLE);
            this.emptyText.setVisibility(viewModelSettleNotEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The list is null when there is no model or no value yet, and it is passed on as is
            // together with the RecyclerView.
            cn.calrilia.szj.adapter.binding.SettleBindingAdapter.setSettleItems(this.recyclerView, viewModelSettleItemsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.settleNotEmpty
        flag 1 (0x2L): viewModel.settleItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
