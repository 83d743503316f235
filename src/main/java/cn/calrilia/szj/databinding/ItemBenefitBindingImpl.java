/*
 * Fills the item_benefit row from a BenefitItemBean. Setting the item marks a dirty bit and
 * requests a rebind; executeBindings later reads the item's money, benefit money, order number and
 * type and writes them into four text views. Dirty state lives in one long guarded by the object's
 * lock: 0x1 means the item changed and 0x4 means a full refresh. executeBindings acts when either
 * bit is set. The three label views are found by id only and are never written here, and the view
 * model is stored but drives no view.
 */
package cn.calrilia.szj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.listdata.ui.list.ListViewModel;
import cn.calrilia.szj.bean.BenefitItemBean;

public class ItemBenefitBindingImpl extends ItemBenefitBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the three id-only label views to binding slots 5 to 7. The root is slot 0 and the four
   * bound text views are slots 1 to 4, which is why mapBindings is asked for 8 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.textView169, 5);
    sViewsWithIds.put(R.id.textView170, 6);
    sViewsWithIds.put(R.id.textView171, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the value to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemBenefitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemBenefitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map to fields in the base constructor's order: 1 typeText, 5 to 7 labelText1 to
    // labelText3, 2 moneyText, 3 orderNumText, 4 benefitMoneyText.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags on the root and the four bound views after mapping; the id-only labels are
    // left untouched.
    this.mboundView0.setTag(null);
    this.benefitMoneyText.setTag(null);
    this.moneyText.setTag(null);
    this.orderNumText.setTag(null);
    this.typeText.setTag(null);
    setRootTag(root);
    // Queues the first full bind, so the views get their values once the pending rebind runs, even
    // if no item is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone is enough, because executeBindings tests against 0x5, which includes it.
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
    // 5 is the item variable id, 11 the view model variable id
    if (5 == variableId) {
      setBenefitItem((BenefitItemBean) variable);
    }
    else if (11 == variableId) {
      setViewModel((ListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBenefitItem(@Nullable BenefitItemBean BenefitItem) {
    this.mBenefitItem = BenefitItem;
    synchronized(this) {
      // Records the item change. For example, flags of 0 become 0x1, and 0x1 & 0x5 is nonzero, so
      // the next pass rewrites all four views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable ListViewModel ViewModel) {
    // Only stores the reference. No flag is set and no rebind is requested, and executeBindings
    // never reads this field.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot of the flags and resets them under the lock. A setter that runs during
      // this pass then sets a fresh bit and triggers another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BenefitItemBean benefitItem = mBenefitItem;
    java.lang.String benefitItemMoney = null;
    java.lang.String benefitItemBenefitMoneyOrderNum = null;
    int benefitItemType = 0;
    java.lang.String stringValueOfBenefitItemOrderNum = null;
    int benefitItemOrderNum = 0;
    java.lang.String dateLabelTypeLabelTypeBenefitItemType = null;

    if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the strings null and the ints 0, so orderNumText is given "0"
                // and getDateLabel receives type 0.
                if (benefitItem != null) {
                    // read benefitItem.money
                    benefitItemMoney = benefitItem.getMoney();
                    // read benefitItem.benefitMoney
                    benefitItemBenefitMoneyOrderNum = benefitItem.getBenefitMoney();
                    // read benefitItem.orderNum
                    benefitItemOrderNum = benefitItem.getOrderNum();
                    // read benefitItem.type
                    benefitItemType = benefitItem.getType();
                }


                // Converts the int order number for display; for example, 1024 becomes "1024".
                stringValueOfBenefitItemOrderNum = java.lang.String.valueOf(benefitItemOrderNum);


                // read TransformationUtil.getDateLabel(type)
                dateLabelTypeLabelTypeBenefitItemType = cn.calrilia.szj.util.TransformationUtil.getDateLabel(benefitItemType);
    }
    if ((dirtyFlags & 0x5L) != 0) {

            // Money and benefit money go to setText exactly as the bean returns them, null
            // included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.benefitMoneyText, benefitItemBenefitMoneyOrderNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, benefitItemMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumText, stringValueOfBenefitItemOrderNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, dateLabelTypeLabelTypeBenefitItemType);
    }
  }
}
