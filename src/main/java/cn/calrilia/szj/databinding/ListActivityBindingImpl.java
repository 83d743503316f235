/*
 * Wires list_activity to its two variables. The icon gets one fixed click callback that forwards
 * to whichever listener is set at click time. titleText shows the current value of
 * viewModel.title, a LiveData observed through local field 0. Each setter stores its value, sets
 * its dirty bit and requests a rebind, and a reported change in the observed title sets bit 0x1.
 * executeBindings takes and clears the bits under the lock, then updates only the views those bits
 * call for.
 */
package cn.calrilia.szj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.listdata.ui.list.ListViewModel;
import cn.calrilia.szj.generated.callback.OnClickListener;

public class ListActivityBindingImpl extends ListActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 do not appear in the table; the constructor reads them as icon and
        // titleText, and slot 0 is the root.
        sViewsWithIds.put(R.id.topLayout, 3);
        // R.id.title lands in slot 4, which the constructor passes up as titleLayout, a
        // RelativeLayout, not as titleText.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.container, 5);
    }
    /**
     * Created once, with source id 1, and installed on icon. Because it reads mOnClickListener at
     * click time, a new listener works without rewiring the icon.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleText;

    public ListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 for the root, 1 and 2 for icon and titleText, and 3 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: viewModel.title, registered at local id 0 in executeBindings.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[5]
                , (RelativeLayout) bindings[4]
                , (LinearLayout) bindings[3]
                );
        this.icon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll requests the rebind that installs it on icon.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, yet both branches of executeBindings run: 0x8 & 0xd is 0x8, so the
            // title is reread and set, and 0x8 & 0x8 is nonzero, so the icon listener is set.
            mDirtyFlags = 0x8L;
        }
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
        // Returns false for an unrecognised id, so the caller can tell the variable was not taken.
        boolean variableSet = true;
        // 6: onClickListener, 10: viewModel
        if (6 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setViewModel((ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 is in neither mask tested by executeBindings, so no view is rewritten. The
            // new listener is instead read on the next click by _internalCallbackOnClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so the next pass re-registers the title observation on the
            // new model and resets the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that executeBindings passes to updateLiveDataRegistration for
        // viewModel.title.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        // A LiveData change arrives with fieldId 0. Setting bit 0x1 and returning true makes the
        // base class schedule a rebind, which rereads the title.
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
            // Taking a copy and clearing it in one locked step means a change that arrives
            // mid-pass sets a new bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass even if setViewModel runs during it.
        ListViewModel viewModel = mViewModel;
        String viewModelTitleGetValue = null;
        LiveData<String> viewModelTitle = null;

        // Mask 0xd covers viewModel.title (0x1), viewModel (0x4) and full invalidation (0x8). For
        // example, setViewModel alone leaves 0x4, and 0x4 & 0xd is nonzero, so this branch runs.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }
            // With a null model, viewModelTitle stays null, so registering it in slot 0 drops any
            // earlier title observation.
            updateLiveDataRegistration(0, viewModelTitle);

            // The value itself may still be null, and then null is what setText receives below.
            if (viewModelTitle != null) {
                // read viewModel.title.getValue()
                viewModelTitleGetValue = viewModelTitle.getValue();
            }
        }
        // Only invalidateAll sets 0x8, so the callback is installed on a full invalidation and
        // never on a variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.icon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean onClickListenerJavaLangObjectNull = false;
        // Reading the field once means the null check and the call use the same listener even if
        // setOnClickListener runs concurrently.
        View.OnClickListener onClickListener = mOnClickListener;

        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {
            onClickListener.onClick(callbackArg_0);
        }
    }

    /**
     * All ones until the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
