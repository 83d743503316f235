/*
 * Binds bind_account_fragment to a CashOutViewModel. The view model's toggle LiveData chooses the
 * text of statusText, and a click on submitButton reads the account and name fields and passes
 * them to viewModel.bindAccount. setViewModel and the toggle observer only set dirty bits;
 * executeBindings then snapshots those bits and updates the views whose masks they hit. The single
 * click listener reaches _internalCallbackOnClick through the callback object with source id 1.
 */
package cn.calrilia.szj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;

public class BindAccountFragmentBindingImpl extends BindAccountFragmentBinding implements cn.calrilia.szj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding tags are looked up by id and stored at indices 3 to 8. Indices 0
        // to 2 hold the tagged root, statusText and submitButton, giving the 9 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.editText4, 4);
        sViewsWithIds.put(R.id.editText3, 5);
        sViewsWithIds.put(R.id.mobile_tv, 6);
        sViewsWithIds.put(R.id.editText2, 7);
        sViewsWithIds.put(R.id.code_tv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView statusText;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BindAccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BindAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 holds viewModel.toggle.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.submitButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[1];
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It is the only bit that reattaches the click
                // listener, and because it lies in 0x7, statusText is also recomputed.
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
        // Only variable id 10 is recognised and routed to setViewModel; other ids return false.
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
            // 0x2 marks the view model as replaced. It is in 0x7, so the toggle registration and
            // statusText are refreshed, but the listener is not reattached because it does not
            // depend on the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToggle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToggle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelToggle, int fieldId) {
        // Only field id 0 counts as a change; the 0x1 bit then makes the next pass recompute
        // statusText.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the bits under the lock so that bits set during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusTextViewModelToggleStatusTextViewResourcesGetStringR_string_modify_ali_pay_accountStatusTextViewResourcesGetStringR_string_bind_ali_pay = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelToggle = null;
        java.lang.Boolean viewModelToggleGetValue = null;
        cn.calrilia.szj.activity.cashout.ui.cashout.CashOutViewModel viewModel = mViewModel;
        boolean viewModelToggleGetValueBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.toggle
                        viewModelToggle = viewModel.toggle;
                    }
                    // Keeps slot 0 on the current toggle LiveData, including when viewModel or
                    // toggle is null.
                    updateLiveDataRegistration(0, viewModelToggle);


                    // A null viewModel, a null toggle or a null value all unbox to false. Example:
                    // toggle true shows the modify_ali_pay_account string, and false or unset
                    // shows bind_ali_pay; both strings come from statusText's resources.
                    if (viewModelToggle != null) {
                        // read viewModel.toggle.getValue()
                        viewModelToggleGetValue = viewModelToggle.getValue();
                    }


                    // read safeUnbox(viewModel.toggle.getValue())
                    viewModelToggleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToggleGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelToggleGetValueBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read safeUnbox(viewModel.toggle.getValue()) ? @string/modify_ali_pay_account : @string/bind_ali_pay
                    statusTextViewModelToggleStatusTextViewResourcesGetStringR_string_modify_ali_pay_accountStatusTextViewResourcesGetStringR_string_bind_ali_pay = ((viewModelToggleGetValueBoolean) ? (statusText.getResources().getString(R.string.modify_ali_pay_account)) : (statusText.getResources().getString(R.string.bind_ali_pay)));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is set only on a full rebind and not on
            // every toggle change.
            this.submitButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, including a change of toggle alone (dirtyFlags 0x1).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextViewModelToggleStatusTextViewResourcesGetStringR_string_modify_ali_pay_accountStatusTextViewResourcesGetStringR_string_bind_ali_pay);
        }
    }
    /**
     * sourceId is not read, since mCallback1 is the only listener routed here. bindAccount is
     * called only when the view model, both EditTexts and both texts are non-null; otherwise the
     * click does nothing. callbackArg_0 is the clicked view and is passed on as the first
     * argument.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.calrilia.szj.activity.cashout.ui.cashout.CashOutViewModel viewModel = mViewModel;
        // accountEdit.content
        java.lang.String accountEditContent = null;
        // accountEdit
        android.widget.EditText accountEdit = this.accountEdit;
        // nameEdit.getText().toString()
        java.lang.String nameEditGetTextToString = null;
        // nameEdit.getText() != null
        boolean nameEditGetTextJavaLangObjectNull = false;
        // nameEdit.getText()
        android.text.Editable nameEditGetText = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // nameEdit
        android.widget.EditText nameEdit = this.nameEdit;
        // accountEdit.getText()
        android.text.Editable accountEditGetText = null;
        // accountEdit.getText() != null
        boolean accountEditGetTextJavaLangObjectNull = false;
        // accountEdit.getText().toString()
        java.lang.String accountEditGetTextToString = null;
        // nameEdit.content
        java.lang.String nameEditContent = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            accountEditGetTextJavaLangObjectNull = (accountEdit) != (null);
            if (accountEditGetTextJavaLangObjectNull) {


                accountEditGetText = accountEdit.getText();

                accountEditGetTextJavaLangObjectNull = (accountEdit.getText()) != (null);
                if (accountEditGetTextJavaLangObjectNull) {


                    accountEditGetTextToString = accountEditGetText.toString();


                    accountEditContent = accountEditGetTextToString;


                    nameEditGetTextJavaLangObjectNull = (nameEdit) != (null);
                    if (nameEditGetTextJavaLangObjectNull) {


                        nameEditGetText = nameEdit.getText();

                        nameEditGetTextJavaLangObjectNull = (nameEdit.getText()) != (null);
                        if (nameEditGetTextJavaLangObjectNull) {


                            nameEditGetTextToString = nameEditGetText.toString();


                            nameEditContent = nameEditGetTextToString;
                            // Argument order is clicked view, accountEdit text, nameEdit text; the
                            // strings are passed exactly as typed, with no trimming or checks
                            // here.
                            viewModel.bindAccount(callbackArg_0, accountEditContent, nameEditContent);
                        }
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toggle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(viewModel.toggle.getValue()) ? @string/modify_ali_pay_account : @string/bind_ali_pay
        flag 4 (0x10L): safeUnbox(viewModel.toggle.getValue()) ? @string/modify_ali_pay_account : @string/bind_ali_pay
    flag mapping end*/
}
