/*
 * Shows a SettleBean.ItemsBean in four text views: a label derived from its type, its money, its
 * order count as text, and its benefit money. setItemsBean sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x4. executeBindings snapshots and clears the flags under the
 * object's lock, recomputes all four values when either bit is set, and then writes them. The view
 * model is stored but never read by the pass.
 */
package cn.calrilia.szj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;

public class ItemSettleBindingImpl extends ItemSettleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three static labels need ids. Slots 1 to 4 hold expression-bound views that
        // mapBindings finds through their binding tags.
        sViewsWithIds.put(R.id.textView169, 5);
        sViewsWithIds.put(R.id.textView170, 6);
        sViewsWithIds.put(R.id.textView171, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSettleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the bound views at 1 to 4, and the labels at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSettleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. typeTv comes from slot 1, the labels from slots
        // 5 to 7, and then moneyTv, orderNumTv and benefitMoneyTv from slots 2 to 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the binding tags that mapBindings used to locate the four bound views.
        this.typeTv.setTag(null);
        this.moneyTv.setTag(null);
        this.orderNumTv.setTag(null);
        this.benefitMoneyTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a full pass. The 0x5 mask in executeBindings includes it, so the
                // first pass runs even before an item is set.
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
        // Id 11 routes to the view model and id 5 to the item. Any other id returns false.
        if (11 == variableId) {
            setViewModel((cn.calrilia.szj.activity.listdata.ui.list.ListViewModel) variable);
        }
        else if (5 == variableId) {
            setItemsBean((cn.calrilia.szj.bean.SettleBean.ItemsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.calrilia.szj.activity.listdata.ui.list.ListViewModel ViewModel) {
        // Stored without touching mDirtyFlags or requesting a rebind; nothing in executeBindings
        // reads it.
        this.viewModel = ViewModel;
    }
    @Override
    public void setItemsBean(@Nullable cn.calrilia.szj.bean.SettleBean.ItemsBean ItemsBean) {
        this.itemsBean = ItemsBean;
        synchronized(this) {
            // OR-ing keeps a pending 0x4 bit while marking the item as changed.
            mDirtyFlags |= 0x1L;
        }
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
            // The copy and the reset happen in one locked step. Bits set by a setter during the
            // pass survive for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String typeLabel = null;
        int itemsBeanType = 0;
        java.lang.String itemsBeanMoney = null;
        int itemsBeanOrderNum = 0;
        java.lang.String javalangStringValueOfItemsBeanOrderNum = null;
        cn.calrilia.szj.bean.SettleBean.ItemsBean itemsBean = this.itemsBean;
        java.lang.String itemsBeanBenefitMoney = null;

        // Runs when the item changed (0x1) or everything was invalidated (0x4). The null check
        // guards only the getters. String.valueOf and getDateLabel still run with their defaults
        // of 0, so a null item shows "0" for the order count and whatever getDateLabel(0) returns
        // for the type, while both money views get null text. For example, orderNum 12 becomes
        // "12".
        if ((dirtyFlags & 0x5L) != 0) {
                if (itemsBean != null) {
                    // read itemsBean.money
                    itemsBeanMoney = itemsBean.getMoney();
                    // read itemsBean.benefitMoney
                    itemsBeanBenefitMoney = itemsBean.getBenefitMoney();
                    // read itemsBean.orderNum
                    itemsBeanOrderNum = itemsBean.getOrderNum();
                    // read itemsBean.type
                    itemsBeanType = itemsBean.getType();
                }

                // read String.valueOf(itemsBean.orderNum)
                javalangStringValueOfItemsBeanOrderNum = java.lang.String.valueOf(itemsBeanOrderNum);
            // read cn.calrilia.szj.util.TransformationUtil.getDateLabel(itemsBean.type)
            typeLabel = cn.calrilia.szj.util.TransformationUtil.getDateLabel(itemsBeanType);
        }
        // Same mask as above, so the four texts are written exactly when they were recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTv, typeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTv, itemsBeanMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumTv, javalangStringValueOfItemsBeanOrderNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.benefitMoneyTv, itemsBeanBenefitMoney);
        }
    }
    // pending rebind flags; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
