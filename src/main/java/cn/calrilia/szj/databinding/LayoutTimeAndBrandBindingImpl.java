/*
 * Concrete binding for layout_time_and_brand. It collects the 58 views of the inflated hierarchy
 * into an array and hands them to the parent constructor in that constructor's parameter order.
 * Its rebind pass writes nothing to the views. The sViewsWithIds table maps each view id to a slot
 * in the array that mapBindings fills: slot 0 is the root view and slots 1 to 57 come from the
 * table. A dirty-flag long guarded by this object's monitor keeps the usual cycle. invalidateAll
 * sets a bit and requests a rebind, executeBindings clears the bits, and hasPendingBindings
 * reports whether any bit is still set.
 */
package cn.calrilia.szj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;

public class LayoutTimeAndBrandBindingImpl extends LayoutTimeAndBrandBinding {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by view id; each value is the slot in the bindings array where mapBindings stores that
     * view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Runs once when the class loads. For example, R.id.limitLayout maps to 1, so bindings[1]
        // holds that view, and the constructor later casts it to ConstraintLayout for limitLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.limitLayout, 1);
        sViewsWithIds.put(R.id.limitCpTv, 2);
        sViewsWithIds.put(R.id.timeCounterTv, 3);
        sViewsWithIds.put(R.id.sceneTv, 4);
        sViewsWithIds.put(R.id.limitOneGoodsIv, 5);
        sViewsWithIds.put(R.id.limitSecondGoodsIv, 6);
        sViewsWithIds.put(R.id.oneGoodsRmbCpTv, 7);
        sViewsWithIds.put(R.id.onePriceTv, 8);
        sViewsWithIds.put(R.id.oneMarketPriceRmbCpTv, 9);
        sViewsWithIds.put(R.id.oneMarketPriceTv, 10);
        sViewsWithIds.put(R.id.secondGoodsRmbCpTv, 11);
        sViewsWithIds.put(R.id.secondPriceTv, 12);
        sViewsWithIds.put(R.id.secondMarketPriceRmbCpTv, 13);
        sViewsWithIds.put(R.id.secondMarketPriceTv, 14);
        sViewsWithIds.put(R.id.limitEmptyCard, 15);
        sViewsWithIds.put(R.id.limitEmptyIv, 16);
        sViewsWithIds.put(R.id.line1, 17);
        sViewsWithIds.put(R.id.brandLayout, 18);
        sViewsWithIds.put(R.id.brandCpTv, 19);
        sViewsWithIds.put(R.id.brandTipTv, 20);
        sViewsWithIds.put(R.id.brandOneGoodsIv, 21);
        sViewsWithIds.put(R.id.brandSecondGoodsIv, 22);
        sViewsWithIds.put(R.id.oneBrandGoodsRmbCpTv, 23);
        sViewsWithIds.put(R.id.oneBrandPriceTv, 24);
        sViewsWithIds.put(R.id.oneBrandMarketPriceRmbCpTv, 25);
        sViewsWithIds.put(R.id.oneBrandMarketPriceTv, 26);
        sViewsWithIds.put(R.id.secondBrandGoodsRmbCpTv, 27);
        sViewsWithIds.put(R.id.secondBrandPriceTv, 28);
        sViewsWithIds.put(R.id.secondBrandMarketPriceRmbCpTv, 29);
        sViewsWithIds.put(R.id.secondBrandMarketPriceTv, 30);
        sViewsWithIds.put(R.id.brandEmptyCard, 31);
        sViewsWithIds.put(R.id.brandEmptyIv, 32);
        sViewsWithIds.put(R.id.line2, 33);
        sViewsWithIds.put(R.id.crazyRobLayout, 34);
        sViewsWithIds.put(R.id.crazyRobCpTv, 35);
        sViewsWithIds.put(R.id.crazyRobTipTv, 36);
        sViewsWithIds.put(R.id.crazyRobIv, 37);
        sViewsWithIds.put(R.id.crazyRobPriceLayout, 38);
        sViewsWithIds.put(R.id.crazyRobPriceTv, 39);
        sViewsWithIds.put(R.id.crazyRobMarketPriceTv, 40);
        sViewsWithIds.put(R.id.crazyRobEmptyIv, 41);
        sViewsWithIds.put(R.id.daySellLayout, 42);
        sViewsWithIds.put(R.id.daySellCpTv, 43);
        sViewsWithIds.put(R.id.daySellTipTv, 44);
        sViewsWithIds.put(R.id.daySellIv, 45);
        sViewsWithIds.put(R.id.daySellPriceLayout, 46);
        sViewsWithIds.put(R.id.daySellPriceTv, 47);
        sViewsWithIds.put(R.id.daySellMarketPriceTv, 48);
        sViewsWithIds.put(R.id.daySellEmptyIv, 49);
        sViewsWithIds.put(R.id.dredgeLayout, 50);
        sViewsWithIds.put(R.id.dredgeCpTv, 51);
        sViewsWithIds.put(R.id.dredgeTipTv, 52);
        sViewsWithIds.put(R.id.dredgeIv, 53);
        sViewsWithIds.put(R.id.dredgePriceLayout, 54);
        sViewsWithIds.put(R.id.dredgePriceTv, 55);
        sViewsWithIds.put(R.id.dredgeMarketPriceTv, 56);
        sViewsWithIds.put(R.id.dredgeEmptyIv, 57);
    }

    public LayoutTimeAndBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is the array length: slots 0 to 57, where 0 is the root and 57 is the highest value
        // in sViewsWithIds. A table index at or above 58 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the real class of the view in that slot, or construction throws
     * ClassCastException. The argument order follows the parent constructor: the first argument,
     * bindings[19], is the slot the table gives R.id.brandCpTv, matching the parent's first
     * parameter, brandCpTv.
     */
    private LayoutTimeAndBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is observed; onFieldChange below always returns false to
        // match.
        super(bindingComponent, root, 0
                , (TextView) bindings[19]
                , (CardView) bindings[31]
                , (ImageView) bindings[32]
                , (ConstraintLayout) bindings[18]
                , (ImageView) bindings[21]
                , (ImageView) bindings[22]
                , (TextView) bindings[20]
                , (TextView) bindings[35]
                , (ImageView) bindings[41]
                , (ImageView) bindings[37]
                , (ConstraintLayout) bindings[34]
                , (TextView) bindings[40]
                , (LinearLayout) bindings[38]
                , (TextView) bindings[39]
                , (TextView) bindings[36]
                , (TextView) bindings[43]
                , (ImageView) bindings[49]
                , (ImageView) bindings[45]
                , (ConstraintLayout) bindings[42]
                , (TextView) bindings[48]
                , (LinearLayout) bindings[46]
                , (TextView) bindings[47]
                , (TextView) bindings[44]
                , (TextView) bindings[51]
                , (ImageView) bindings[57]
                , (ImageView) bindings[53]
                , (ConstraintLayout) bindings[50]
                , (TextView) bindings[56]
                , (LinearLayout) bindings[54]
                , (TextView) bindings[55]
                , (TextView) bindings[52]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (CardView) bindings[15]
                , (ImageView) bindings[16]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (View) bindings[17]
                , (View) bindings[33]
                , (TextView) bindings[23]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[24]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[27]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                , (TextView) bindings[28]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                );
        // rootLayout comes from slot 0, the root view itself, so its tag is cleared before
        // setRootTag records this binding on that same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the rebind it requests sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's monitor, so a thread that sets
        // bits and a thread that clears them in executeBindings do not interleave.
        synchronized (this) {
            // 0x1 is the only bit this class uses; any nonzero value makes hasPendingBindings
            // return true.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock so the scheduling work does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole pass, since no view depends on a variable; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * The field initializer runs right after the super constructor returns, so the value is all
     * ones until invalidateAll in the constructor replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
