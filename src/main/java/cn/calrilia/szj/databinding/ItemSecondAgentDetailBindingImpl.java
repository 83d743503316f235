/*
 * Writes a SecondAgentDetail's agentName and benefit into agentNameTv and benefitTv.
 * setSecondAgentDetail sets bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets
 * bit 0x4. executeBindings takes and clears the flags under the object's lock, then re-reads the
 * bean and writes both texts when either bit is present. The view model is stored but never read
 * here, so changing only the view model causes no redraw.
 */
package cn.calrilia.szj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;

public class ItemSecondAgentDetailBindingImpl extends ItemSecondAgentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two views without expressions need an id mapping. Slots 1 and 2 are found by
        // mapBindings through their binding tags.
        sViewsWithIds.put(R.id.secondAgentNameTv, 3);
        sViewsWithIds.put(R.id.settleProfitTv, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSecondAgentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the bound views at 1 and 2, and the id'd views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSecondAgentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the binding tags that mapBindings used to find these two views.
        this.agentNameTv.setTag(null);
        this.benefitTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. The 0x5 mask in executeBindings includes it, so both
                // texts are rewritten even when no bean was ever set.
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
        // Ids 5 and 11 are the only ones routed here. Any other id returns false, so the caller
        // can tell it was not applied.
        if (5 == variableId) {
            setSecondAgentDetail((cn.calrilia.szj.bean.SecondAgentDetailBean.SecondAgentDetail) variable);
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
    public void setViewModel(@Nullable cn.calrilia.szj.activity.listdata.ui.list.ListViewModel ViewModel) {
        // Stored without touching mDirtyFlags or requesting a rebind; executeBindings never reads
        // it.
        this.viewModel = ViewModel;
    }
    @Override
    public void setSecondAgentDetail(@Nullable cn.calrilia.szj.bean.SecondAgentDetailBean.SecondAgentDetail SecondAgentDetail) {
        this.secondAgentDetail = SecondAgentDetail;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. OR-ing it in keeps a pending 0x4.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of id 5 before the rebind is queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. A setter that runs during the pass
            // therefore sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String secondAgentDetailAgentName = null;
        java.lang.String secondAgentDetailBenefit = null;
        cn.calrilia.szj.bean.SecondAgentDetailBean.SecondAgentDetail secondAgentDetail = this.secondAgentDetail;

        // 0x5 covers both the bean bit and the invalidateAll bit. With a null bean both strings
        // stay null. For example, the constructor's invalidateAll leaves the flags at 0x4, 0x4 &
        // 0x5 is non-zero, and both views are given null text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (secondAgentDetail != null) {
                    // read secondAgentDetail.agentName
                    secondAgentDetailAgentName = secondAgentDetail.getAgentName();
                    // read secondAgentDetail.benefit
                    secondAgentDetailBenefit = secondAgentDetail.getBenefit();
                }
        }
        // Same mask as above, so the texts are written exactly when they were recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agentNameTv, secondAgentDetailAgentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.benefitTv, secondAgentDetailBenefit);
        }
    }
    // pending rebind flags; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
