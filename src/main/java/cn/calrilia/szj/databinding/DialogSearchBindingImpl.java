/*
 * Connects the search dialog views to its two variables: searchText is written into the input
 * field, and clicks on the cancel icon and the search button go to the SearchCallback. The setters
 * and invalidateAll only set bits in mDirtyFlags and ask for a rebind; executeBindings later
 * clears the bits and writes the views. Clicks pass through two OnClickListener objects made once
 * in the constructor. Each calls _internalCallbackOnClick with its own source id, so the callback
 * is looked up when the click happens rather than bound into the views.
 */
package cn.calrilia.szj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;
import cn.calrilia.szj.generated.callback.OnClickListener;

public class DialogSearchBindingImpl extends DialogSearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The close icon is found by id and placed in slot 4, after the tagged views in slots 0 to
        // 3.
        sViewsWithIds.put(R.id.imageView35, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots hold the root, the cancel icon, the search button, the input field and the
        // close icon found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.searchButton.setTag(null);
        this.cancelIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inputText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that attaches the click listeners; setting the text or
                // the callback never reattaches them.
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
        // Id 3 maps to searchText and id 2 to searchCallback; any other id returns false without
        // changing anything.
        if (3 == variableId) {
            setSearchText((java.lang.CharSequence) variable);
        }
        else if (2 == variableId) {
            setSearchCallback((cn.calrilia.szj.util.callback.SearchCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchText(@Nullable java.lang.CharSequence SearchText) {
        this.mSearchText = SearchText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSearchCallback(@Nullable cn.calrilia.szj.util.callback.SearchCallback SearchCallback) {
        this.mSearchCallback = SearchCallback;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2 on its own, so a new callback rewrites no
            // view; the listeners read mSearchCallback when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the text written below is the one current when the flags were taken.
        java.lang.CharSequence searchText = mSearchText;

        if ((dirtyFlags & 0x4L) != 0) {
            this.searchButton.setOnClickListener(mCallback2);
            this.cancelIcon.setOnClickListener(mCallback1);
        }
        // Mask 0x5 covers searchText or everything. For example, setSearchText("abc") sets 0x1.
        // Since 0x1 & 0x4 is 0, the listeners are left alone; since 0x1 & 0x5 is 1, inputText
        // shows abc.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, searchText);
        }
    }
    // callback impls: 1 cancels, 2 searches with the entered text
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // searchCallback != null
        boolean searchCallbackJavaLangObjectNull = false;
        // inputText != null
        boolean inputTextJavaLangObjectNull = false;
        // inputText.getText()
        java.lang.CharSequence inputTextGetText = null;
        // searchCallback
        cn.calrilia.szj.util.callback.SearchCallback searchCallback = mSearchCallback;
        // inputText
        android.widget.TextView inputText = this.inputText;

        // With a null callback either click does nothing; an unknown sourceId matches no case and
        // is ignored.
        switch(sourceId) {
            case 1: {
                // searchCallback != null
                searchCallbackJavaLangObjectNull = (searchCallback) != (null);
                if (searchCallbackJavaLangObjectNull) {
                    searchCallback.onCancel();
                }
                break;
            }
            case 2: {
                // searchCallback != null
                searchCallbackJavaLangObjectNull = (searchCallback) != (null);
                if (searchCallbackJavaLangObjectNull) {
                    // inputText != null
                    inputTextJavaLangObjectNull = (inputText) != (null);
                    // The search sends the field's current text, whatever the user has typed, not
                    // the mSearchText value last bound.
                    if (inputTextJavaLangObjectNull) {
                        // inputText.getText()
                        inputTextGetText = inputText.getText();
                        searchCallback.onSearch(inputTextGetText);
                    }
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L searchText, 0x2L searchCallback, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
