/*
 * Feeds the labels list of a ListViewModel into the layout's RecyclerView. setViewModel or
 * setVariable sets bit 0x2, a change to the labels LiveData (observed slot 0) sets 0x1, and
 * invalidateAll sets 0x4. executeBindings copies and clears those bits under the object lock. It
 * then registers labels again and passes its current value on.
 */
package cn.calrilia.szj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SignAreaListFragmentBindingImpl extends SignAreaListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the layout has no includes and no id-only views, so the bindings
        // array holds only the root at 0 and the RecyclerView at 1; that gives 2 slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SignAreaListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SignAreaListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed local field: the labels LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the mask 0x7, so the next pass rereads labels and resets the
                // list.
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
        // Only id 10 is handled and sent to setViewModel through an unchecked cast; other ids
        // return false.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabels((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the list value changed: bit 0x1 is set and true is returned so a rebind
     * follows; other ids are ignored.
     */
    private boolean onChangeViewModelLabels(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelLabels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.util.List<java.lang.String> viewModelLabelsGetValue = null;
        cn.calrilia.szj.activity.listdata.ui.list.ListViewModel viewModelObj = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelLabels = null;

        // Any of the three bits rereads labels. A null model registers null in slot 0, which ends
        // the old observation.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModelObj != null) {
                    // read viewModel.labels
                    viewModelLabels = viewModelObj.labels;
                }
                updateLiveDataRegistration(0, viewModelLabels);


                if (viewModelLabels != null) {
                    // read viewModel.labels.getValue()
                    viewModelLabelsGetValue = viewModelLabels.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list may be null when there is no model or no value yet; it is passed as is,
            // together with the RecyclerView.
            cn.calrilia.szj.adapter.binding.StringListBindingAdapter.setStringItems(this.recyclerView, viewModelLabelsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.labels
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
