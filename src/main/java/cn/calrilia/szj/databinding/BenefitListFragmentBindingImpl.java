/*
 * Keeps a four-view list screen in step with a ListViewModel. The loading LiveData sets the
 * visibility of backButton and emptyText, and the list LiveData is handed to
 * BenefitBindingAdapter.setBenefitItems for the RecyclerView. Setters and LiveData observers only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the same lock and recomputes only the expressions whose masks they hit. The constructor
 * ends with invalidateAll so the first pass binds everything.
 */
package cn.calrilia.szj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BenefitListFragmentBindingImpl extends BenefitListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public BenefitListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 4-slot array; the indices read below (0 root, 1
        // list, 2 back button, 3 empty text) must match that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BenefitListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds viewModel.loading and slot 1
        // viewModel.list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.backButton.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces it with
        // the single 0x8 bit, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; it lies inside both 0xd and 0xe, so the next pass
                // rereads both loading and list.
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
        // Only variable id 10 is accepted and it routes to setViewModel; any other id returns
        // false so the caller knows the variable was not applied.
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
            // 0x4 marks the view model itself as replaced; it is in both 0xd and 0xe, so a new
            // view model refreshes the visibility and the list and re-registers both LiveData
            // slots on the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration; returning true
        // means the change scheduled a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onListChanged((androidx.lifecycle.MutableLiveData<java.util.List<cn.calrilia.szj.bean.BenefitItemBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingData, int fieldId) {
        // Only field id 0 is treated as a change of the LiveData's value; other ids leave the
        // flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onListChanged(androidx.lifecycle.MutableLiveData<java.util.List<cn.calrilia.szj.bean.BenefitItemBean>> ListData, int fieldId) {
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
            // Snapshot, then clear under the lock: bits that observers set while this pass runs
            // stay in mDirtyFlags and start the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.calrilia.szj.activity.listdata.ui.list.ListViewModel viewModel = mViewModel;
        java.util.List<cn.calrilia.szj.bean.BenefitItemBean> viewModelListValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingVisibilityAndroidViewGoneViewVisible = 0;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.util.List<cn.calrilia.szj.bean.BenefitItemBean>> viewModelList = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = loading (0x1) | viewModel (0x4) | full rebind (0x8). Example: if only loading
            // changed, dirtyFlags is 0x1, so this block runs and the list block (0xe) is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.benefitNotEmpty;
                    }
                    // Registering on every pass keeps slot 0 pointed at the current
                    // viewModel.loading, even when the view model was replaced or is null.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // A null viewModel, a null LiveData or a null value all reach safeUnbox as
                    // null, which yields false; false maps to View.VISIBLE and true to View.GONE,
                    // so backButton and emptyText hide only while loading is true.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadingGetValueBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read safeUnbox(viewModel.loading.getValue()) ? View.GONE : View.VISIBLE
                    viewModelLoadingVisibilityAndroidViewGoneViewVisible = ((viewModelLoadingGetValueBoolean) ? (View.GONE) : (View.VISIBLE));
            }
            // 0xe = list (0x2) | viewModel (0x4) | full rebind (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.benefitItems;
                    }
                    updateLiveDataRegistration(1, viewModelList);


                    if (viewModelList != null) {
                        // read viewModel.list.getValue()
                        viewModelListValue = viewModelList.getValue();
                    }
            }
        }
        // Views are written only when their own mask is hit, so a list-only change (0x2) leaves
        // the visibility untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.backButton.setVisibility(viewModelLoadingVisibilityAndroidViewGoneViewVisible);
            this.emptyText.setVisibility(viewModelLoadingVisibilityAndroidViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // viewModelListValue is null when there is no view model, no list LiveData or no value
            // yet, and setBenefitItems receives it as is.
            cn.calrilia.szj.adapter.binding.BenefitBindingAdapter.setBenefitItems(this.recyclerView, viewModelListValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.list
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(viewModel.loading.getValue()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): safeUnbox(viewModel.loading.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
