/*
 * Binds a scrolling cash-out screen to a CashOutViewModel. Seven LiveData fields of the view model
 * are observed in numbered slots and feed the balance line, the withdraw text and its visibility,
 * two labels, and the code button's text and enabled state. Four click listeners reach view model
 * actions through _internalCallbackOnClick, which dispatches on source id. Setters and observers
 * only OR bits into mDirtyFlags and request a rebind; executeBindings snapshots and clears those
 * bits, then recomputes and writes only what the hit masks cover. The constructor's closing
 * invalidateAll makes the first pass bind every view and attach the listeners.
 */
package cn.calrilia.szj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;

public class CashOutFragmentBindingImpl extends CashOutFragmentBinding implements cn.calrilia.szj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Untagged views are found by id and placed at indices 9 to 24. Indices 0 to 8 hold the
        // tagged views, making up the 25 slots given to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.imageView31, 10);
        sViewsWithIds.put(R.id.view13, 11);
        sViewsWithIds.put(R.id.view14, 12);
        sViewsWithIds.put(R.id.view15, 13);
        sViewsWithIds.put(R.id.view19, 14);
        sViewsWithIds.put(R.id.view16, 15);
        sViewsWithIds.put(R.id.view18, 16);
        sViewsWithIds.put(R.id.textView160, 17);
        sViewsWithIds.put(R.id.textView161, 18);
        sViewsWithIds.put(R.id.textView188, 19);
        sViewsWithIds.put(R.id.textView163, 20);
        sViewsWithIds.put(R.id.textView164, 21);
        sViewsWithIds.put(R.id.editText5, 22);
        sViewsWithIds.put(R.id.editText7, 23);
        sViewsWithIds.put(R.id.view17, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CashOutFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private CashOutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots, numbered 0 to 6 in the order executeBindings registers them.
        super(bindingComponent, root, 7
            , (cn.calrilia.szj.widget.NoDoubleClickTextView) bindings[7]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags on the tagged views removes the markers mapBindings used to find them.
        this.submitButton.setTag(null);
        // bindings[0] is the root ScrollView, kept here as a private field.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.balanceText.setTag(null);
        this.aliPayNumText.setTag(null);
        this.codeButton.setTag(null);
        this.withdrawTextView.setTag(null);
        this.realNameText.setTag(null);
        this.ruleButton.setTag(null);
        this.allInButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 4);
        mCallback3 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 3);
        mCallback2 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 2);
        mCallback1 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit. Every mask below includes it, and the listener
                // block (mask 0x100) runs only for it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones initial value that exists before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted and goes to setViewModel; other ids return false.
        if (10 == variableId) {
            setViewModel((cn.calrilia.szj.activity.cashout.ui.cashout.CashOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.calrilia.szj.activity.cashout.ui.cashout.CashOutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 marks the view model as replaced. Every value mask includes it, so each
            // observed field is re-registered on the new object and reread, while the listeners
            // stay as they are.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number decides what changed, not the handler's name. Slot n is the LiveData
        // registered through updateLiveDataRegistration(n, ...) in executeBindings, and its
        // handler sets bit 1 << n. Example: slot 0 is viewModel.withdrawText, so its change sets
        // 0x1 and refreshes withdrawTextView.
        switch (localFieldId) {
            case 0 :
                return onBalanceChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onAmountChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onRuleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onHintChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onBalanceChanged(androidx.lifecycle.MutableLiveData<java.lang.String> BalanceData, int fieldId) {
        // Field id 0 is the only id treated as a value change; each handler below follows the same
        // rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAmountChanged(androidx.lifecycle.MutableLiveData<java.lang.String> AmountData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRuleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> RuleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintChanged(androidx.lifecycle.MutableLiveData<java.lang.String> HintData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EnabledData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The field is cleared before any value is read, so bits raised by observers during
            // the pass stay in mDirtyFlags for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAliPayNumGetValue = null;
        java.lang.String balanceTextViewResourcesGetStringR_string_usable_balanceJavaLangStringBalanceTextViewResourcesGetStringR_string_yuan = null;
        boolean viewModelIsWithdrawalTypeOneGetValueBoolean = false;
        cn.calrilia.szj.activity.cashout.ui.cashout.CashOutViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWithdrawText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeButtonText = null;
        int viewModelIsWithdrawalTypeOneGetValueBooleanViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsWithdrawalTypeOne = null;
        java.lang.Boolean viewModelIsWithdrawalTypeOneGetValue = null;
        java.lang.String viewModelTitleJavaLangStringBalanceValueJavaLangStringNULLJavaLangStringUsableBalanceAndYuan = null;
        java.lang.String viewModelWithdrawTextGetValue = null;
        boolean viewModelBalanceGetValueJavaLangStringNULL = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBalance = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAliPayNum = null;
        java.lang.String viewModelCodeButtonTextGetValue = null;
        java.lang.String viewModelBalanceGetValue = null;
        java.lang.String viewModelRealNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRealName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCodeButtonEnabled = null;
        java.lang.Boolean viewModelCodeButtonEnabledGetValue = null;
        boolean viewModelCodeButtonEnabledGetValueBoolean = false;

        // 0x1ff covers every input bit; when none is set, nothing is computed and no view is
        // written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 = withdrawText (0x1) | viewModel (0x80) | full rebind (0x100). Each following
            // block pairs its own field bit with the same two shared bits.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withdrawText
                        viewModelWithdrawText = viewModel.withdrawText;
                    }
                    updateLiveDataRegistration(0, viewModelWithdrawText);


                    if (viewModelWithdrawText != null) {
                        // read viewModel.withdrawText.getValue()
                        viewModelWithdrawTextGetValue = viewModelWithdrawText.getValue();
                    }
            }
            // 0x182 covers balance. Example: a new balance of "12.50" sets only 0x2, so just this
            // block and the balanceText write run.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balance
                        viewModelBalance = viewModel.balance;
                    }
                    updateLiveDataRegistration(1, viewModelBalance);


                    // A null viewModel, a null balance LiveData or a null value all show "0.00".
                    // The text is usable_balance + amount + yuan from balanceText's resources,
                    // concatenated with no separators, so "12.50" sits directly between the two
                    // resource strings.
                    if (viewModelBalance != null) {
                        // read viewModel.balance.getValue()
                        viewModelBalanceGetValue = viewModelBalance.getValue();
                    }


                    // read viewModel.balance.getValue() == null
                    viewModelBalanceGetValueJavaLangStringNULL = (viewModelBalanceGetValue) == (null);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelBalanceGetValueJavaLangStringNULL) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.balance.getValue() == null ? "0.00" : viewModel.balance.getValue()
                    viewModelBalanceGetValue = ((viewModelBalanceGetValueJavaLangStringNULL) ? ("0.00") : (viewModelBalanceGetValue));


                    // read BalanceText.getResources().getString(R.string.usable_balance) + viewModel.balance.getValue() == null ? "0.00" : viewModel.balance.getValue()
                    balanceTextViewResourcesGetStringR_string_usable_balanceJavaLangStringBalanceTextViewResourcesGetStringR_string_yuan = (balanceText.getResources().getString(R.string.usable_balance)) + (viewModelBalanceGetValue);


                    // read BalanceText.getResources().getString(R.string.usable_balance) + viewModel.balance.getValue() == null ? "0.00" : viewModel.balance.getValue() + BalanceText.getResources().getString(R.string.yuan)
                    viewModelTitleJavaLangStringBalanceValueJavaLangStringNULLJavaLangStringUsableBalanceAndYuan = (balanceTextViewResourcesGetStringR_string_usable_balanceJavaLangStringBalanceTextViewResourcesGetStringR_string_yuan) + (balanceText.getResources().getString(R.string.yuan));
            }
            // 0x184 covers isWithdrawalTypeOne, and a null value unboxes to false. True yields
            // View.VISIBLE and false View.GONE; the result is applied to both withdrawTextView and
            // allInButton.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWithdrawalTypeOne
                        viewModelIsWithdrawalTypeOne = viewModel.isWithdrawalTypeOne;
                    }
                    updateLiveDataRegistration(2, viewModelIsWithdrawalTypeOne);


                    if (viewModelIsWithdrawalTypeOne != null) {
                        // read viewModel.isWithdrawalTypeOne.getValue()
                        viewModelIsWithdrawalTypeOneGetValue = viewModelIsWithdrawalTypeOne.getValue();
                    }


                    // read safeUnbox(viewModel.isWithdrawalTypeOne.getValue())
                    viewModelIsWithdrawalTypeOneGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWithdrawalTypeOneGetValue);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelIsWithdrawalTypeOneGetValueBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read safeUnbox(viewModel.isWithdrawalTypeOne.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsWithdrawalTypeOneGetValueBooleanViewVISIBLEViewGONE = ((viewModelIsWithdrawalTypeOneGetValueBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x188 covers aliPayNum; its value, possibly null, goes to aliPayNumText unchanged.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aliPayNum
                        viewModelAliPayNum = viewModel.aliPayNum;
                    }
                    updateLiveDataRegistration(3, viewModelAliPayNum);


                    if (viewModelAliPayNum != null) {
                        // read viewModel.aliPayNum.getValue()
                        viewModelAliPayNumGetValue = viewModelAliPayNum.getValue();
                    }
            }
            // 0x190 covers realName, whose value goes to realNameText unchanged.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realName
                        viewModelRealName = viewModel.realName;
                    }
                    updateLiveDataRegistration(4, viewModelRealName);


                    if (viewModelRealName != null) {
                        // read viewModel.realName.getValue()
                        viewModelRealNameGetValue = viewModelRealName.getValue();
                    }
            }
            // 0x1a0 covers codeButtonText, which becomes the text of codeButton.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeButtonText
                        viewModelCodeButtonText = viewModel.codeButtonText;
                    }
                    updateLiveDataRegistration(5, viewModelCodeButtonText);


                    if (viewModelCodeButtonText != null) {
                        // read viewModel.codeButtonText.getValue()
                        viewModelCodeButtonTextGetValue = viewModelCodeButtonText.getValue();
                    }
            }
            // 0x1c0 covers codeButtonEnabled; an unset or null value unboxes to false, so
            // codeButton is disabled until the value is true.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeButtonEnabled
                        viewModelCodeButtonEnabled = viewModel.codeButtonEnabled;
                    }
                    updateLiveDataRegistration(6, viewModelCodeButtonEnabled);


                    if (viewModelCodeButtonEnabled != null) {
                        // read viewModel.codeButtonEnabled.getValue()
                        viewModelCodeButtonEnabledGetValue = viewModelCodeButtonEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.codeButtonEnabled.getValue())
                    viewModelCodeButtonEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCodeButtonEnabledGetValue);
            }
        }
        // Writes happen outside the compute block, so each view is touched only when its own mask
        // is hit.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, viewModelTitleJavaLangStringBalanceValueJavaLangStringNULLJavaLangStringUsableBalanceAndYuan);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aliPayNumText, viewModelAliPayNumGetValue);
        }
        // Listeners depend on no value, so they are attached only on a full rebind. Pairings:
        // codeButton gets id 3 (sendVerificationCode), ruleButton id 2 (cancelBind), allInButton
        // id 1 (openWithdrawRecord), and submitButton id 4 (submitWithdrawal).
        if ((dirtyFlags & 0x100L) != 0) {

            this.codeButton.setOnClickListener(mCallback3);
            this.ruleButton.setOnClickListener(mCallback2);
            this.allInButton.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback4);
        }
        // codeButton's enabled state and text come from separate slots (6 and 5), so each one
        // updates alone.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.codeButton.setEnabled(viewModelCodeButtonEnabledGetValueBoolean);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeButton, viewModelCodeButtonTextGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawTextView, viewModelWithdrawTextGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Both views share one visibility value, so they are always shown or hidden together.
            this.withdrawTextView.setVisibility(viewModelIsWithdrawalTypeOneGetValueBooleanViewVISIBLEViewGONE);
            this.allInButton.setVisibility(viewModelIsWithdrawalTypeOneGetValueBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameText, viewModelRealNameGetValue);
        }
    }
    /**
     * Nothing happens when the view model is null. Source ids 1 to 3 pass only the clicked view to
     * one view model method. Id 4 also needs amountEdit, accountEdit and both their texts to be
     * non-null, and otherwise does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // accountEdit
        android.widget.EditText accountEdit = this.accountEdit;
        // accountEdit.getText()
        android.text.Editable accountEditGetText = null;
        // accountEdit.getText().toString()
        java.lang.String accountEditGetTextToString = null;
        // amountEdit
        android.widget.EditText amountEdit = this.amountEdit;
        // viewModel
        cn.calrilia.szj.activity.cashout.ui.cashout.CashOutViewModel viewModel = mViewModel;
        // amountEdit.getText().toString()
        java.lang.String amountEditGetTextToString = null;
        // amountEdit.getText()
        android.text.Editable amountEditGetText = null;
        // amountEdit.getText() != null
        boolean amountEditGetTextJavaLangObjectNull = false;
        // amountEdit.content
        java.lang.String amountEditContent = null;
        // accountEdit.getText() != null
        boolean accountEditGetTextJavaLangObjectNull = false;
        // amountEdit != null
        boolean amountEditJavaLangObjectNull = false;
        // accountEdit.content
        java.lang.String accountEditContent = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            switch(sourceId) {
                case 4: {
                    // amountEdit != null
                    amountEditJavaLangObjectNull = (amountEdit) != (null);
                    if (amountEditJavaLangObjectNull) {


                        amountEditGetText = amountEdit.getText();

                        amountEditGetTextJavaLangObjectNull = (amountEdit.getText()) != (null);
                        if (amountEditGetTextJavaLangObjectNull) {


                            amountEditGetTextToString = amountEditGetText.toString();


                            amountEditContent = amountEditGetTextToString;


                            accountEditGetTextJavaLangObjectNull = (accountEdit) != (null);
                            if (accountEditGetTextJavaLangObjectNull) {


                                accountEditGetText = accountEdit.getText();

                                accountEditGetTextJavaLangObjectNull = (accountEdit.getText()) != (null);
                                if (accountEditGetTextJavaLangObjectNull) {


                                    accountEditGetTextToString = accountEditGetText.toString();


                                    accountEditContent = accountEditGetTextToString;
                                    // Argument order is clicked view, amount text, account text,
                                    // both exactly as typed; no validation happens here.
                                    viewModel.submitWithdrawal(callbackArg_0, amountEditContent, accountEditContent);
                                }
                            }
                        }
                    }
                    break;
                }
                case 3: {
                    // Only the clicked view is passed; whether codeButton can be clicked at all is
                    // set separately through codeButtonEnabled.
                    viewModel.sendVerificationCode(callbackArg_0);
                    break;
                }
                case 2: {
                    viewModel.cancelBind(callbackArg_0);
                    break;
                }
                case 1: {
                    viewModel.openWithdrawRecord(callbackArg_0);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.withdrawText
        flag 1 (0x2L): viewModel.balance
        flag 2 (0x4L): viewModel.isWithdrawalTypeOne
        flag 3 (0x8L): viewModel.aliPayNum
        flag 4 (0x10L): viewModel.realName
        flag 5 (0x20L): viewModel.codeButtonText
        flag 6 (0x40L): viewModel.codeButtonEnabled
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): safeUnbox(viewModel.isWithdrawalTypeOne.getValue()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): safeUnbox(viewModel.isWithdrawalTypeOne.getValue()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.balance.getValue() == null ? "0.00" : viewModel.balance.getValue()
        flag 12 (0x1000L): viewModel.balance.getValue() == null ? "0.00" : viewModel.balance.getValue()
    flag mapping end*/
}
