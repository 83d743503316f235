/*
 * Keeps the follow-rebate list screen in step with two LiveData values of a ListViewModel.
 * followRebates fills the RecyclerView, and followRebateNotEmpty hides or shows the empty image
 * and text. Slot 0 observes followRebates and slot 1 observes followRebateNotEmpty. A change sets
 * bit 0x1 or 0x2, a new model sets 0x4 and invalidateAll sets 0x8. executeBindings redoes only the
 * branches whose mask overlaps the snapshot, and 0x10 and 0x20 merely record which visibility
 * branch ran.
 */
package cn.calrilia.szj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;

public class FollowRebateListFragmentBindingImpl extends FollowRebateListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no binding expressions. mapBindings places
        // constraintLayout7, textView179 and textView180 in slots 4, 5 and 6, which become
        // contentLayout, footerText and headerText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout7, 4);
        sViewsWithIds.put(R.id.textView179, 5);
        sViewsWithIds.put(R.id.textView180, 6);
    }
    // dirty flags of the pending bindings
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FollowRebateListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, three tagged views and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FollowRebateListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Only the tagged views have their tags cleared, and the id-mapped ones are left alone.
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
                // 0x8 is part of both masks used later, 0xd and 0xe, so it alone forces every
                // update.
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
        // Only variable id 10 is recognised.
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
            // Bit 0x4 reruns both branches, so the new model's LiveData get registered in slots 0
            // and 1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls. Slot 0 holds followRebates, and
        // slot 1, handled by onLoadingChanged, holds followRebateNotEmpty.
        switch (localFieldId) {
            case 0 :
                return onRecordsChanged((androidx.lifecycle.MutableLiveData<java.util.List<cn.calrilia.szj.bean.FollowRebateListBean.RecordsBean>>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change, and it sets bit 0x1.
     */
    private boolean onRecordsChanged(androidx.lifecycle.MutableLiveData<java.util.List<cn.calrilia.szj.bean.FollowRebateListBean.RecordsBean>> ViewModelFollowRebates, int fieldId) {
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
     * Only fieldId 0 counts as a change, and it sets bit 0x2 when followRebateNotEmpty changes.
     */
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFollowRebateNotEmpty, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so concurrent setters mark the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.calrilia.szj.activity.listdata.ui.list.ListViewModel viewModel = mViewModel;
        int viewModelFollowRebateNotEmptyViewVisibilityInt8Int0 = 0;
        androidx.lifecycle.LiveData<java.util.List<cn.calrilia.szj.bean.FollowRebateListBean.RecordsBean>> viewModelFollowRebates = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFollowRebateNotEmpty = null;
        java.util.List<cn.calrilia.szj.bean.FollowRebateListBean.RecordsBean> viewModelFollowRebatesValue = null;
        java.lang.Boolean viewModelFollowRebateNotEmptyValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines records 0x1, model 0x4 and full 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followRebates
                        viewModelFollowRebates = viewModel.followRebates;
                    }
                    // Runs even with null, so slot 0 follows the current model's LiveData, or none
                    // if there is no model.
                    updateLiveDataRegistration(0, viewModelFollowRebates);


                    if (viewModelFollowRebates != null) {
                        // read viewModel.followRebates.getValue()
                        viewModelFollowRebatesValue = viewModelFollowRebates.getValue();
                    }
            }
            // 0xe combines notEmpty 0x2, model 0x4 and full 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followRebateNotEmpty
                        viewModelFollowRebateNotEmpty = viewModel.followRebateNotEmpty;
                    }
                    updateLiveDataRegistration(1, viewModelFollowRebateNotEmpty);


                    if (viewModelFollowRebateNotEmpty != null) {
                        // read viewModel.followRebateNotEmpty.getValue()
                        viewModelFollowRebateNotEmptyValue = viewModelFollowRebateNotEmpty.getValue();
                    }
                // read viewModel.followRebateNotEmpty.getValue(), null as false
                boolean viewModelFollowRebateNotEmptyBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFollowRebateNotEmptyValue);
                // A null value unboxes to false, so the empty views show until the LiveData holds
                // true. For example, true gives GONE, while false or null gives VISIBLE.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelFollowRebateNotEmptyBooleanValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read viewModel.followRebateNotEmpty.getValue() ? View.GONE : View.VISIBLE
                viewModelFollowRebateNotEmptyViewVisibilityInt8Int0 = viewModelFollowRebateNotEmptyBooleanValue ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The image and text always share one visibility value.
                emptyImage.setVisibility(viewModelFollowRebateNotEmptyViewVisibilityInt8Int0);
                emptyText.setVisibility(viewModelFollowRebateNotEmptyViewVisibilityInt8Int0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The records list is null when the model or its value is missing, and goes to
            // FollowRebateBindingAdapter.setFollowRebateRecords.
            cn.calrilia.szj.adapter.binding.FollowRebateBindingAdapter.setFollowRebateRecords(this.recyclerView, viewModelFollowRebatesValue);
        }
    }
}
