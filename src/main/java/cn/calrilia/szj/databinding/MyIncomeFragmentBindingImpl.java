/*
 * Keeps the income screen's text views in step with the amounts in a view model's benefit
 * LiveData. A caller hands over the view model through setViewModel or setVariable. That sets a
 * dirty bit and asks for a rebind. executeBindings then reads benefit, registers it as observed
 * field 0, and writes all ten bound text views from its current value. When that LiveData later
 * changes, onFieldChange sets bit 0x1, so the next pass repeats the same reads. The setters, the
 * change callback and executeBindings share mDirtyFlags, and each of them touches it only while
 * holding the lock on this object.
 */
package cn.calrilia.szj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.R;

public class MyIncomeFragmentBindingImpl extends MyIncomeFragmentBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no binding expression to its slot in the bindings
        // array. Slots 11 to 33 come after the root at 0 and the ten bound text views at 1 to 10,
        // which is why mapBindings is asked for 34 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.textView137, 12);
        sViewsWithIds.put(R.id.constraintLayout2, 13);
        sViewsWithIds.put(R.id.textView138, 14);
        sViewsWithIds.put(R.id.textView140, 15);
        sViewsWithIds.put(R.id.textView144, 16);
        sViewsWithIds.put(R.id.textView145, 17);
        sViewsWithIds.put(R.id.view4, 18);
        sViewsWithIds.put(R.id.view5, 19);
        sViewsWithIds.put(R.id.view6, 20);
        sViewsWithIds.put(R.id.constraintLayout5, 21);
        sViewsWithIds.put(R.id.textView148, 22);
        sViewsWithIds.put(R.id.textView149, 23);
        sViewsWithIds.put(R.id.textView151, 24);
        sViewsWithIds.put(R.id.view9, 25);
        sViewsWithIds.put(R.id.view7, 26);
        sViewsWithIds.put(R.id.constraintLayout6, 27);
        sViewsWithIds.put(R.id.textView153, 28);
        sViewsWithIds.put(R.id.textView154, 29);
        sViewsWithIds.put(R.id.textView156, 30);
        sViewsWithIds.put(R.id.view10, 31);
        sViewsWithIds.put(R.id.view12, 32);
        sViewsWithIds.put(R.id.toolbar, 33);
    }
    /**
     * The layout's root, taken from slot 0 of the bindings array; it is kept so its tag can be
     * cleared in the constructor.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * mapBindings walks the inflated view tree once and fills a 34-slot array with the views it
     * finds; the private constructor then unpacks that array into typed fields.
     */
    public MyIncomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private MyIncomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the benefit LiveData, at index 0. Each
        // cast must match the view type at that slot of the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[33]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[25]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root and the ten text views that executeBindings writes carried layout tags so
        // mapBindings could find them; those tags are cleared now that the views sit in fields.
        this.rootLayout.setTag(null);
        this.cumulativeCommissionText.setTag(null);
        this.balanceText.setTag(null);
        this.thisMonthSettleText.setTag(null);
        this.lastMonthSettleText.setTag(null);
        this.thisMonthPayText.setTag(null);
        this.lastMonthPayText.setTag(null);
        this.todayPayNumText.setTag(null);
        this.todayCommissionText.setTag(null);
        this.yesterdayPayNumText.setTag(null);
        this.yesterdayCommissionText.setTag(null);
        // setRootTag ties the root view to this binding, so the binding can be looked up from the
        // view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single bit 0x4, so the
        // first executeBindings pass recomputes every view.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4 and drops any other pending bits. Every branch in executeBindings tests
     * the mask 0x7, so this one bit is enough to redo all reads and writes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment a setter, the change callback or invalidateAll sets a bit until
     * executeBindings clears the field. The layout has no child bindings, so nothing else is
     * checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 10, which it sends to setViewModel through an unchecked cast, so an
     * object of another type passed for id 10 throws a ClassCastException. Any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((cn.calrilia.szj.activity.myincome.ui.myincome.MyIncomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x2, notifies observers of id 10 and schedules a rebind. A null
     * model is allowed: the next pass then unregisters benefit and shows the zero placeholders.
     */
    @Override
    public void setViewModel(@Nullable cn.calrilia.szj.activity.myincome.ui.myincome.MyIncomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Index 0 is the benefit LiveData registered in executeBindings. Any other index returns
     * false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBenefit((androidx.lifecycle.MutableLiveData<cn.calrilia.szj.bean.MyBenefitBean>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the LiveData's value changed. It sets bit 0x1 and returns true, which
     * makes the base class schedule a rebind. Any other fieldId returns false and leaves the flags
     * untouched.
     */
    private boolean onChangeViewModelBenefit(androidx.lifecycle.MutableLiveData<cn.calrilia.szj.bean.MyBenefitBean> ViewModelBenefit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before any reads. A change that arrives
     * while this pass runs therefore sets fresh bits and triggers another pass, rather than being
     * wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false. With no view model, no benefit or no value yet,
        // the later steps fall through to the placeholders.
        java.lang.String viewModelBenefitGetLastMonthPayAccess = null;
        int viewModelBenefitGetTodayPayNum = 0;
        int viewModelBenefitGetYesterdayPayNum = 0;
        java.lang.String stringValueOfViewModelBenefitGetYesterdayPayNum = null;
        cn.calrilia.szj.activity.myincome.ui.myincome.MyIncomeViewModel viewModelObj = mViewModel;
        java.lang.String viewModelBenefitGetBalance = null;
        java.lang.String viewModelBenefitGetThisMonthSettleAccess = null;
        java.lang.String viewModelBenefitGetTotalBenefit = null;
        java.lang.String viewModelBenefitGetYesterdayCommissionAccess = null;
        java.lang.String stringValueOfViewModelBenefitGetTodayPayNum = null;
        java.lang.String viewModelBenefitGetThisMonthPayAccess = null;
        cn.calrilia.szj.bean.MyBenefitBean viewModelBenefitGetValue = null;
        java.lang.String viewModelBenefitGetLastMonthSettleAccess = null;
        java.lang.String viewModelBenefitGetTodayCommissionAccess = null;
        boolean viewModelBenefitGetLastMonthPayAccessIsNull = false;
        boolean viewModelBenefitGetThisMonthSettleAccessIsNull = false;
        boolean viewModelBenefitGetLastMonthSettleAccessIsNull = false;
        boolean viewModelBenefitGetThisMonthPayAccessIsNull = false;
        boolean viewModelBenefitGetYesterdayCommissionAccessIsNull = false;
        boolean viewModelBenefitGetTodayCommissionAccessIsNull = false;
        boolean viewModelBenefitGetTotalBenefitIsNull = false;
        boolean viewModelBenefitGetBalanceIsNull = false;

        // Set only when the view model is present; otherwise it stays null, and passing null to
        // updateLiveDataRegistration removes any earlier observation in slot 0.
        androidx.lifecycle.LiveData<cn.calrilia.szj.bean.MyBenefitBean> viewModelBenefit = null;
        java.lang.String cumulativeCommissionTextAndroidStringCumulativeEstimateCommissionViewModelBenefitGetTotalBenefit = null;
        java.lang.String viewModelBenefitGetBalanceOrZero = null;
        java.lang.String yuanViewModelBenefitGetThisMonthSettleAccess = null;
        java.lang.String yuanViewModelBenefitGetLastMonthSettleAccess = null;
        java.lang.String yuanViewModelBenefitGetThisMonthPayAccess = null;
        java.lang.String yuanViewModelBenefitGetLastMonthPayAccess = null;
        java.lang.String yuanViewModelBenefitGetTodayCommissionAccess = null;
        java.lang.String yuanViewModelBenefitGetYesterdayCommissionAccess = null;

        // 0x7 covers bits 0x1, 0x2 and 0x4. A benefit change, a new view model and invalidateAll
        // all lead to the same full recomputation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModelObj != null) {
                    // read viewModel.benefit
                    viewModelBenefit = viewModelObj.benefit;
                }
                // Registers the LiveData as observed field 0 before reading its value, and
                // replaces whatever was registered there before. A swapped view model therefore
                // stops driving updates from its old benefit object.
                updateLiveDataRegistration(0, viewModelBenefit);


                if (viewModelBenefit != null) {
                    // read viewModel.benefit.getValue()
                    viewModelBenefitGetValue = viewModelBenefit.getValue();
                }

                if ((dirtyFlags & 0x7L) != 0) {
                    // When the LiveData holds no value yet, all eight amount strings stay null and
                    // both pay counts stay 0.
                    if (viewModelBenefitGetValue != null) {
                        // read viewModel.benefit.getValue().todayPayNum
                        viewModelBenefitGetTodayPayNum = viewModelBenefitGetValue.getTodayPayNum();
                        // read viewModel.benefit.getValue().lastMonthPayAccess
                        viewModelBenefitGetLastMonthPayAccess = viewModelBenefitGetValue.getLastMonthPayAccess();
                        // read viewModel.benefit.getValue().thisMonthSettleAccess
                        viewModelBenefitGetThisMonthSettleAccess = viewModelBenefitGetValue.getThisMonthSettleAccess();
                        // read viewModel.benefit.getValue().lastMonthSettleAccess
                        viewModelBenefitGetLastMonthSettleAccess = viewModelBenefitGetValue.getLastMonthSettleAccess();
                        // read viewModel.benefit.getValue().thisMonthPayAccess
                        viewModelBenefitGetThisMonthPayAccess = viewModelBenefitGetValue.getThisMonthPayAccess();
                        // read viewModel.benefit.getValue().yesterdayCommissionAccess
                        viewModelBenefitGetYesterdayCommissionAccess = viewModelBenefitGetValue.getYesterdayCommissionAccess();
                        // read viewModel.benefit.getValue().yesterdayPayNum
                        viewModelBenefitGetYesterdayPayNum = viewModelBenefitGetValue.getYesterdayPayNum();
                        // read viewModel.benefit.getValue().todayCommissionAccess
                        viewModelBenefitGetTodayCommissionAccess = viewModelBenefitGetValue.getTodayCommissionAccess();
                        // read viewModel.benefit.getValue().totalBenefit
                        viewModelBenefitGetTotalBenefit = viewModelBenefitGetValue.getTotalBenefit();
                        // read viewModel.benefit.getValue().balance
                        viewModelBenefitGetBalance = viewModelBenefitGetValue.getBalance();
                    }
                }
            // read String.valueOf(viewModel.benefit.getValue().todayPayNum)
            stringValueOfViewModelBenefitGetTodayPayNum = java.lang.String.valueOf(viewModelBenefitGetTodayPayNum);
            // Each null test is done once here and then reused twice: for the bit marks below and
            // for the placeholder choice further down.
            viewModelBenefitGetLastMonthPayAccessIsNull = (viewModelBenefitGetLastMonthPayAccess) == (null);
            viewModelBenefitGetThisMonthSettleAccessIsNull = (viewModelBenefitGetThisMonthSettleAccess) == (null);
            viewModelBenefitGetLastMonthSettleAccessIsNull = (viewModelBenefitGetLastMonthSettleAccess) == (null);
            viewModelBenefitGetThisMonthPayAccessIsNull = (viewModelBenefitGetThisMonthPayAccess) == (null);
            viewModelBenefitGetYesterdayCommissionAccessIsNull = (viewModelBenefitGetYesterdayCommissionAccess) == (null);
            // read String.valueOf(viewModel.benefit.getValue().yesterdayPayNum)
            stringValueOfViewModelBenefitGetYesterdayPayNum = java.lang.String.valueOf(viewModelBenefitGetYesterdayPayNum);
            viewModelBenefitGetTodayCommissionAccessIsNull = (viewModelBenefitGetTodayCommissionAccess) == (null);
            viewModelBenefitGetTotalBenefitIsNull = (viewModelBenefitGetTotalBenefit) == (null);
            viewModelBenefitGetBalanceIsNull = (viewModelBenefitGetBalance) == (null);

            // Each of these blocks records, as one of a pair of bits in the local copy, which way
            // the null test went for one amount. mDirtyFlags itself is not changed here.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelBenefitGetLastMonthPayAccessIsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelBenefitGetThisMonthSettleAccessIsNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelBenefitGetLastMonthSettleAccessIsNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelBenefitGetThisMonthPayAccessIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelBenefitGetYesterdayCommissionAccessIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelBenefitGetTodayCommissionAccessIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelBenefitGetTotalBenefitIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelBenefitGetBalanceIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Worked example with a null benefit value: thisMonthPayText gets "¥" + "0.00" = "¥0.00",
        // and both count fields get String.valueOf(0) = "0". cumulativeCommissionText gets the
        // cumulative_estimate_commission resource text with "0.00" appended; the text is read
        // through that view's resources, so it follows the current configuration.
        if ((dirtyFlags & 0x7L) != 0) {
            // missing amounts are shown as "0.00"
            cumulativeCommissionTextAndroidStringCumulativeEstimateCommissionViewModelBenefitGetTotalBenefit = cumulativeCommissionText.getResources().getString(R.string.cumulative_estimate_commission) + ((viewModelBenefitGetTotalBenefitIsNull) ? ("0.00") : (viewModelBenefitGetTotalBenefit));
            // Balance is the only amount shown without the "¥" prefix. The amounts are used
            // exactly as the bean returns them, with no reformatting, so a value of "12.5" is
            // shown as "12.5".
            viewModelBenefitGetBalanceOrZero = ((viewModelBenefitGetBalanceIsNull) ? ("0.00") : (viewModelBenefitGetBalance));
            // read "¥" + viewModel.benefit.getValue().thisMonthPayAccess
            yuanViewModelBenefitGetThisMonthPayAccess = "¥" + ((viewModelBenefitGetThisMonthPayAccessIsNull) ? ("0.00") : (viewModelBenefitGetThisMonthPayAccess));
            // read "¥" + viewModel.benefit.getValue().yesterdayCommissionAccess
            yuanViewModelBenefitGetYesterdayCommissionAccess = "¥" + ((viewModelBenefitGetYesterdayCommissionAccessIsNull) ? ("0.00") : (viewModelBenefitGetYesterdayCommissionAccess));
            // read "¥" + viewModel.benefit.getValue().todayCommissionAccess
            yuanViewModelBenefitGetTodayCommissionAccess = "¥" + ((viewModelBenefitGetTodayCommissionAccessIsNull) ? ("0.00") : (viewModelBenefitGetTodayCommissionAccess));
            // read "¥" + viewModel.benefit.getValue().lastMonthPayAccess
            yuanViewModelBenefitGetLastMonthPayAccess = "¥" + ((viewModelBenefitGetLastMonthPayAccessIsNull) ? ("0.00") : (viewModelBenefitGetLastMonthPayAccess));
            // read "¥" + viewModel.benefit.getValue().lastMonthSettleAccess
            yuanViewModelBenefitGetLastMonthSettleAccess = "¥" + ((viewModelBenefitGetLastMonthSettleAccessIsNull) ? ("0.00") : (viewModelBenefitGetLastMonthSettleAccess));
            // read "¥" + viewModel.benefit.getValue().thisMonthSettleAccess
            yuanViewModelBenefitGetThisMonthSettleAccess = "¥" + ((viewModelBenefitGetThisMonthSettleAccessIsNull) ? ("0.00") : (viewModelBenefitGetThisMonthSettleAccess));
        }
        // All ten text views are written under the same mask, so a change in any one amount
        // rewrites every one of them.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cumulativeCommissionText, cumulativeCommissionTextAndroidStringCumulativeEstimateCommissionViewModelBenefitGetTotalBenefit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, viewModelBenefitGetBalanceOrZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisMonthSettleText, yuanViewModelBenefitGetThisMonthSettleAccess);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastMonthSettleText, yuanViewModelBenefitGetLastMonthSettleAccess);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisMonthPayText, yuanViewModelBenefitGetThisMonthPayAccess);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastMonthPayText, yuanViewModelBenefitGetLastMonthPayAccess);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayPayNumText, stringValueOfViewModelBenefitGetTodayPayNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayCommissionText, yuanViewModelBenefitGetTodayCommissionAccess);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yesterdayPayNumText, stringValueOfViewModelBenefitGetYesterdayPayNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yesterdayCommissionText, yuanViewModelBenefitGetYesterdayCommissionAccess);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.benefit
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
