/*
 * Concrete binding for header_make_money whose only dynamic part is the included integral info
 * binding. The constructor maps eighteen slots: the root ConstraintLayout at 0, the include at 1
 * and sixteen id lookups at 2 to 17, then invalidates. Dirty bits record child changes (0x1) and
 * full invalidation (0x2), but executeBindings does no view work of its own; it clears the bits
 * and runs the child's pending bindings. Lifecycle owner, invalidation and pending checks are all
 * forwarded to the child, so the pair behaves as one binding.
 */
package cn.calrilia.szj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.R;

public class HeaderMakeMoneyBindingImpl extends HeaderMakeMoneyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under the root (slot 0) and takes slot 1; every other view is found by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_integral_info"},
            new int[] {1},
            new int[] {R.layout.layout_integral_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.signInCp, 2);
        sViewsWithIds.put(R.id.signInQsIv, 3);
        sViewsWithIds.put(R.id.signInBtn, 4);
        sViewsWithIds.put(R.id.signInRv, 5);
        sViewsWithIds.put(R.id.signInTipTv, 6);
        sViewsWithIds.put(R.id.signInCenterTv, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.banner_rl, 9);
        sViewsWithIds.put(R.id.banner_card, 10);
        sViewsWithIds.put(R.id.banner, 11);
        sViewsWithIds.put(R.id.limit_rl, 12);
        sViewsWithIds.put(R.id.tv_more, 13);
        sViewsWithIds.put(R.id.limit_good_rv, 14);
        sViewsWithIds.put(R.id.exchangeCp, 15);
        sViewsWithIds.put(R.id.exchangeJl, 16);
        sViewsWithIds.put(R.id.tab_ry, 17);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HeaderMakeMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 matches the IncludedLayouts size, that is the highest slot, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HeaderMakeMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, id 0: the included integralInfo that the parent constructor
        // registers with setContainedBinding.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (cn.calrilia.szj.databinding.LayoutIntegralInfoBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[13]
            );
        // The root is the only view located by slot rather than by id, so its binding tag is
        // cleared here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. The child is invalidated too, because it does all the
                // real binding work.
                mDirtyFlags = 0x2L;
        }
        integralInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included integral info binding also counts, so the pair reports busy
        // until both are clean.
        if (integralInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData inside the included binding is observed under the same
        // lifecycle.
        this.integralInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIntegralInfoChanged((cn.calrilia.szj.databinding.LayoutIntegralInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIntegralInfoChanged(cn.calrilia.szj.databinding.LayoutIntegralInfoBinding IntegralInfo, int fieldId) {
        // A fieldId 0 change from the child sets 0x1 and returns true. That triggers a rebind,
        // whose executeBindings then runs the child's bindings.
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
        synchronized(this) {
            // The bits are cleared without being read, since neither 0x1 nor 0x2 changes a view at
            // this level.
            mDirtyFlags = 0;
        }
        // The included binding does the only binding work; running it here keeps its views in step
        // with this pass.
        executeBindingsOn(integralInfo);
    }
}
