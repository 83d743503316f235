/*
 * Fills a follow-rebate row from its record by copying the nickname and total-rebate strings into
 * the two text views. setRecord stores the record, raises bit 0x1 and asks for a rebind, while
 * invalidateAll raises 0x4. executeBindings clears the flags under the lock and, when either bit
 * is set (mask 0x5), reads the record and writes both views. The view model is stored but never
 * read here.
 */
package cn.calrilia.szj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFollowRebateBindingImpl extends ItemFollowRebateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFollowRebateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the ConstraintLayout root and the two text views, all found by binding tag
        // because no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFollowRebateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickNameText.setTag(null);
        this.totalRebateText.setTag(null);
        setRootTag(root);
        // Setting 0x4 makes the first pass write both views even before any record arrives.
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
        // Ids other than 5 and 11 are reported as not set by returning false.
        if (5 == variableId) {
            setRecord((cn.calrilia.szj.bean.FollowRebateListBean.RecordsBean) variable);
        }
        else if (11 == variableId) {
            setViewModel((cn.calrilia.szj.activity.listdata.ui.list.ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable cn.calrilia.szj.bean.FollowRebateListBean.RecordsBean Record) {
        this.mRecord = Record;
        synchronized(this) {
            // The OR keeps any bit that is already pending, so several setter calls before one
            // pass merge into a single combined rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.calrilia.szj.activity.listdata.ui.list.ListViewModel ViewModel) {
        // No dirty bit, notification or rebind follows this assignment.
        this.mViewModel = ViewModel;
    }

    /**
     * The binding was built with zero local fields, so no observable change ever reaches this
     * method.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.calrilia.szj.bean.FollowRebateListBean.RecordsBean record = mRecord;
        java.lang.String recordTotalRebate = null;
        java.lang.String recordNickName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null record leaves both strings null, and both views are still written with
                // those nulls.
                if (record != null) {
                    // read record.totalRebate
                    recordTotalRebate = record.getTotalRebate();
                    // read record.nickName
                    recordNickName = record.getNickName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, recordNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalRebateText, recordTotalRebate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
