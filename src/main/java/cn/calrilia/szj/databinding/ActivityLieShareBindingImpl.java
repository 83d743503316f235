/*
 * Concrete binding for activity_lie_share with no variables and no observed data. The constructor
 * finds the 31 mapped views, passes them to the parent fields, clears the root tag and requests
 * one binding pass. That pass only resets the dirty flags, and setVariable and onFieldChange have
 * nothing to act on, so every view is driven by the code holding the binding.
 */
package cn.calrilia.szj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;

public class ActivityLieShareBindingImpl extends ActivityLieShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 30 are all found by id, and slot 0 is the root; no other view is found by
        // tag, because none carries a binding expression.
        sViewsWithIds.put(R.id.topV, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
        sViewsWithIds.put(R.id.backIv, 4);
        sViewsWithIds.put(R.id.titleQsIv, 5);
        sViewsWithIds.put(R.id.switchLL, 6);
        sViewsWithIds.put(R.id.arrowLL, 7);
        sViewsWithIds.put(R.id.arrowIv, 8);
        sViewsWithIds.put(R.id.toView, 9);
        sViewsWithIds.put(R.id.swb_broadcast, 10);
        sViewsWithIds.put(R.id.deviceRv, 11);
        sViewsWithIds.put(R.id.pointCv, 12);
        sViewsWithIds.put(R.id.pointLL, 13);
        sViewsWithIds.put(R.id.all_lie_tv, 14);
        sViewsWithIds.put(R.id.use_lie_tv, 15);
        sViewsWithIds.put(R.id.line1, 16);
        sViewsWithIds.put(R.id.yesterdayRewardCp, 17);
        sViewsWithIds.put(R.id.yesterdayRewardUnitCp, 18);
        sViewsWithIds.put(R.id.yesterdayRewardTv, 19);
        sViewsWithIds.put(R.id.yesterdayCl, 20);
        sViewsWithIds.put(R.id.yesterdayCommissionCp, 21);
        sViewsWithIds.put(R.id.yesterdayCommissionUnitCp, 22);
        sViewsWithIds.put(R.id.yesterdayCommissionTv, 23);
        sViewsWithIds.put(R.id.totalRewardCp, 24);
        sViewsWithIds.put(R.id.totalRewardUnitCp, 25);
        sViewsWithIds.put(R.id.totalRewardTv, 26);
        sViewsWithIds.put(R.id.rewardTrendCp, 27);
        sViewsWithIds.put(R.id.monthBtn, 28);
        sViewsWithIds.put(R.id.sevenDayBtn, 29);
        sViewsWithIds.put(R.id.mLineChar, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityLieShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: the root at 0 plus ids at slots 1 through 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityLieShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered. Each slot is cast to the type the
        // parent constructor expects, so a layout view of a different type fails with a
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (cn.calrilia.szj.widget.NestRecyclerView) bindings[11]
            , (android.view.View) bindings[16]
            , (com.github.mikephil.charting.charts.LineChart) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (com.suke.widget.SwitchButton) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        // The root is held only in this subclass; its lookup tag is cleared like those of other
        // mapped views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the single pass whose only effect is to clear mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag is enough, because there is nothing to refresh selectively.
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
        // Returns true for every id and stores nothing; the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change is ever handled and false is always
        // returned.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false afterwards; no views are
            // touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
