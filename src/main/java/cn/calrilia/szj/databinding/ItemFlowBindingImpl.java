/*
 * Binds one withdrawal record into a list row: its date and price go into two text views, and its
 * status picks both the text and the colour of a third. Each setter stores its value, ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object lock and writes only the views whose inputs changed. Bit 0x1 marks a new record and
 * 0x4 a full invalidation, so the mask 0x5 means either one. The view model is stored, but no
 * binding reads it.
 */
package cn.calrilia.szj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.R;

public class ItemFlowBindingImpl extends ItemFlowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 of the mapped bindings array is filled by looking up this id rather than a
        // binding tag.
        sViewsWithIds.put(R.id.withDrawName, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, the three bound text views in 1 to 3, and the id-mapped view
        // in 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the views that carry binding expressions; the slot-4 view found
        // by id is left untouched.
        this.mboundView0.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to fill every view, because 0x4 falls inside the
        // 0x5 mask even before any record is set.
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
        // Any id other than 5 or 11 returns false, so the caller can tell that this layout has no
        // such variable.
        if (5 == variableId) {
            setWithdrawRecord((cn.calrilia.szj.bean.WithDrawRecordBean.WithdrawRecord) variable);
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
    public void setWithdrawRecord(@Nullable cn.calrilia.szj.bean.WithDrawRecordBean.WithdrawRecord WithdrawRecord) {
        this.mWithdrawRecord = WithdrawRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.calrilia.szj.activity.listdata.ui.list.ListViewModel ViewModel) {
        // Only the field is stored: no dirty bit, notification or rebind follows, so setting the
        // view model alone never refreshes the views.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting the flags under the lock means a setter that runs during this pass
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.calrilia.szj.bean.WithDrawRecordBean.WithdrawRecord withdrawRecord = mWithdrawRecord;
        java.lang.String statusText = null;
        java.lang.String pendingOrRejectedText = null;
        java.lang.String withdrawRecordWithdrawalDate = null;
        java.lang.String withdrawRecordWithdrawalPrice = null;
        int withdrawRecordStatus = 0;
        boolean withdrawRecordStatusEquals1 = false;
        boolean withdrawRecordStatusEquals0 = false;
        int statusColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null record the status stays 0, so the row shows the withdraw_ing text in
                // theme_orange, with a null date and price.
                if (withdrawRecord != null) {
                    // read withdrawRecord.withdrawalDate
                    withdrawRecordWithdrawalDate = withdrawRecord.getWithdrawalDate();
                    // read withdrawRecord.status
                    withdrawRecordStatus = withdrawRecord.getStatus();
                    // read withdrawRecord.withdrawalPrice
                    withdrawRecordWithdrawalPrice = withdrawRecord.getWithdrawalPrice();
                }


                // read withdrawRecord.status == 1
                withdrawRecordStatusEquals1 = (withdrawRecordStatus) == (1);
            // Bit 0x20 is added only when the status is not 1; it gates the block below, so the
            // pending-or-rejected text is looked up only when it can be shown.
            if((dirtyFlags & 0x5L) != 0) {
                if(withdrawRecordStatusEquals1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // successful withdrawals are grey, all others orange
            statusColor = ((withdrawRecordStatusEquals1) ? (getColorFromResource(textView8, R.color.gray_999)) : (getColorFromResource(textView8, R.color.theme_orange)));
        }
        // Reached only when the status is not 1: status 0 yields withdraw_ing, and any other
        // value, for example 2, yields rejected.
        if ((dirtyFlags & 0x20L) != 0) {

                // read withdrawRecord.status == 0
                withdrawRecordStatusEquals0 = (withdrawRecordStatus) == (0);
            if((dirtyFlags & 0x20L) != 0) {
                if(withdrawRecordStatusEquals0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                pendingOrRejectedText = ((withdrawRecordStatusEquals0) ? (textView8.getResources().getString(R.string.withdraw_ing)) : (textView8.getResources().getString(R.string.rejected)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Status 1 gives withdraw_success; otherwise the text chosen in the 0x20 block is
                // used, so status 2 shows rejected.
                statusText = ((withdrawRecordStatusEquals1) ? (textView8.getResources().getString(R.string.withdraw_success)) : (pendingOrRejectedText));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All four view writes share one mask, so a new record refreshes the date, price,
            // status text and colour together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, withdrawRecordWithdrawalDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, withdrawRecordWithdrawalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, statusText);
            this.textView8.setTextColor(statusColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
