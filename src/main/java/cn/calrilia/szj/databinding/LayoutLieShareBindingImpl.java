/*
 * Concrete binding for layout_lie_share with no variables. The constructor fills a 13-slot array
 * through mapBindings, passes every view, including the root in slot 0, to the base constructor,
 * tags the root with this binding and asks for a first pass. mDirtyFlags is guarded by
 * synchronized(this): hasPendingBindings reads it, and executeBindings only clears it because
 * nothing is bound to data.
 */
package cn.calrilia.szj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;

public class LayoutLieShareBindingImpl extends LayoutLieShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Twelve ids take slots 1 to 12; slot 0 is reserved for the root, so no id maps to it.
        sViewsWithIds.put(R.id.startIdleCp, 1);
        sViewsWithIds.put(R.id.startMakeMoneyCp, 2);
        sViewsWithIds.put(R.id.yesterdayRewardCp, 3);
        sViewsWithIds.put(R.id.yesterdayRewardUnitCp, 4);
        sViewsWithIds.put(R.id.yesterdayRewardTv, 5);
        sViewsWithIds.put(R.id.yesterdayCl, 6);
        sViewsWithIds.put(R.id.yesterdayCommissionCp, 7);
        sViewsWithIds.put(R.id.yesterdayCommissionUnitCp, 8);
        sViewsWithIds.put(R.id.yesterdayCommissionTv, 9);
        sViewsWithIds.put(R.id.totalRewardCp, 10);
        sViewsWithIds.put(R.id.totalRewardUnitCp, 11);
        sViewsWithIds.put(R.id.totalRewardTv, 12);
    }

    public LayoutLieShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 covers the root slot plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutLieShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the base class's rootLayout, so this class keeps no root field of its
        // own. The remaining arguments follow parameter order; for example, totalRewardTv reads
        // bindings[12] although it is the fifth argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Relies on super having already assigned rootLayout from slot 0; setRootTag then stores
        // this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
