/*
 * Binds the gift-exchange item layout's twelve id'd views to the fields of
 * ItemGiftExchangeBinding; there are no data variables and no binding expressions. The public
 * constructor has mapBindings walk the inflated root and fill a 13-slot array. Slot 0 is the root
 * ConstraintLayout and slots 1 to 12 are the views listed in sViewsWithIds. The private
 * constructor casts those slots in the order the superclass constructor takes them. A binding pass
 * only clears mDirtyFlags, so after the first pass the binding reports no pending work.
 */
package cn.calrilia.szj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;

public class ItemGiftExchangeBindingImpl extends ItemGiftExchangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the array slot mapBindings fills. The slot number, not the order of
        // these lines, decides which constructor argument a view becomes; for example exchangeCp
        // sits at slot 4 and is passed second.
        sViewsWithIds.put(R.id.advertIv, 1);
        sViewsWithIds.put(R.id.timeTv, 2);
        sViewsWithIds.put(R.id.statusTv, 3);
        sViewsWithIds.put(R.id.exchangeCp, 4);
        sViewsWithIds.put(R.id.limitCp, 5);
        sViewsWithIds.put(R.id.limitTv, 6);
        sViewsWithIds.put(R.id.limitAfterCp, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.hasExchangeCp, 9);
        sViewsWithIds.put(R.id.hasExchangeTv, 10);
        sViewsWithIds.put(R.id.hasExchangeAfterCp, 11);
        sViewsWithIds.put(R.id.needScoreTv, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemGiftExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root at slot 0 plus slots 1 to 12 above. It must stay one more
        // than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemGiftExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Sets the dirty flag to 0x1 and schedules the first pass, which only resets the flag to
        // 0.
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
        // With no layout variables, every id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write into the views. Clearing the flags is what makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
