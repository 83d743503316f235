/*
 * Concrete binding for layout_integral_info with no variables. The constructor asks mapBindings to
 * walk the root once into a 17-slot array, hands slots 1 to 16 to the base constructor, keeps slot
 * 0 as rootLayout, tags the root with this binding and requests a first pass. mDirtyFlags, touched
 * only inside synchronized(this), signals pending work. executeBindings just clears it because
 * there are no expressions to evaluate.
 */
package cn.calrilia.szj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;

public class LayoutIntegralInfoBindingImpl extends LayoutIntegralInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot in the mapBindings array where that view is stored. For
        // example, the view with id walletCL lands in bindings[3] and is cast to ConstraintLayout
        // below.
        sViewsWithIds.put(R.id.usableIntegralCp, 1);
        sViewsWithIds.put(R.id.integralUnitCp, 2);
        sViewsWithIds.put(R.id.walletCL, 3);
        sViewsWithIds.put(R.id.accountUsableIntegralTv, 4);
        sViewsWithIds.put(R.id.equalRmbTv, 5);
        sViewsWithIds.put(R.id.upScaleTv, 6);
        sViewsWithIds.put(R.id.upScaleSignIv, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.historyInfoLL, 9);
        sViewsWithIds.put(R.id.yesterdayGetIntegralCp, 10);
        sViewsWithIds.put(R.id.yesterdayGetIntegralUnitCp, 11);
        sViewsWithIds.put(R.id.yesterdayGetIntegralTv, 12);
        sViewsWithIds.put(R.id.totalGetIntegralCp, 13);
        sViewsWithIds.put(R.id.totalGetIntegralUnitCp, 14);
        sViewsWithIds.put(R.id.totalGetIntegralTv, 15);
        sViewsWithIds.put(R.id.ruleCL, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutIntegralInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 is one root slot plus the sixteen ids listed above; adding an id needs a
        // larger count and its own slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutIntegralInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order.
        // accountUsableIntegralTv comes first but reads bindings[4], and usableIntegralCp reads
        // bindings[1] as the twelfth argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit so that hasPendingBindings reports true; requestRebind then
                // schedules executeBindings to clear it.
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
        // Stores nothing and returns true for every id, since this binding holds no variable
        // fields.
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
