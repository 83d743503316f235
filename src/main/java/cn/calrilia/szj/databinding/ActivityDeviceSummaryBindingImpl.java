/*
 * Concrete binding for activity_device_summary. The constructor maps the inflated views into an
 * array, hands them to the parent fields and marks the binding for a first pass. Setting the model
 * or listener ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, reads the deviceSummary LiveData, registers to observe it, and
 * writes its three counts into text views. A LiveData change comes back through onFieldChange,
 * sets bit 0x1 and triggers the same refresh, while clicks on backIv reach the current listener
 * through _internalCallbackOnClick.
 */
package cn.calrilia.szj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;
import cn.calrilia.szj.generated.callback.OnClickListener;

public class ActivityDeviceSummaryBindingImpl extends ActivityDeviceSummaryBinding implements cn.calrilia.szj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the bindings array. Slot 0 is the root, and slots 1 to 4 hold
        // views that carry bindings and are found by tag, so none of them appears here.
        sViewsWithIds.put(R.id.topLayout, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.deviceCountLayout, 7);
        sViewsWithIds.put(R.id.deviceCountTv, 8);
        sViewsWithIds.put(R.id.activationLayout, 9);
        sViewsWithIds.put(R.id.activationTv, 10);
        sViewsWithIds.put(R.id.onlineCountLayout, 11);
        sViewsWithIds.put(R.id.onlineCountTv, 12);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout2;
    /**
     * The only click adapter, created once with source id 1 and attached to backIv on the first
     * binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityDeviceSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 plus slots up to 12, the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: the deviceSummary LiveData, registered as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Views found by tag have that tag cleared once they are in the array.
        this.activateNumTv.setTag(null);
        this.backIv.setTag(null);
        this.deviceCountTv.setTag(null);
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.onlineCountTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Requests the first pass, which both fills the texts and attaches the back-button
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags instead of OR-ing them is enough, because 0x8 is tested on
                // its own and is also inside the 0xd mask, so every part of executeBindings runs.
                mDirtyFlags = 0x8L;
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
        // These ids match the ones passed to notifyPropertyChanged in the two setters; any other
        // id returns false.
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Flag 0x2 is outside the 0xd mask, so a new listener changes no text and does not
            // re-attach anything. Clicks still pick it up because the callback reads
            // mClickListener when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.calrilia.szj.activity.listdata.ui.list.ListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 is inside the 0xd mask, so the next pass reads deviceSummary from the new
            // model and moves the LiveData observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings.
                return onChangeViewModelDeviceSummary((androidx.lifecycle.MutableLiveData<cn.calrilia.szj.bean.DeviceSummaryBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceSummary(androidx.lifecycle.MutableLiveData<cn.calrilia.szj.bean.DeviceSummaryBean> ViewModelDeviceSummary, int fieldId) {
        // Field id 0 means the whole value changed. This raises 0x1 and returns true, so a rebind
        // is scheduled.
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
            // Flags are copied and cleared under the same lock the setters use, so a flag raised
            // while bindings run is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jCachedValueOnlineNodeNum = null;
        java.lang.String jCachedValueDeviceSummaryTotalNodeNum = null;
        cn.calrilia.szj.bean.DeviceSummaryBean jCachedDeviceSummaryValue = null;
        cn.calrilia.szj.activity.listdata.ui.list.ListViewModel viewModel = mViewModel;
        java.lang.String jCachedValueDeviceSummaryActivateNodeNum = null;
        androidx.lifecycle.LiveData<cn.calrilia.szj.bean.DeviceSummaryBean> viewModelDeviceSummary = null;

        // 0xd covers flags 0x1, 0x4 and 0x8. For example, after only setViewModel the flags are
        // 0x4, and 0x4 & 0xd is non-zero, so the counts are read again. After only
        // setClickListener the flags are 0x2, 0x2 & 0xd is zero, and this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.deviceSummary
                    viewModelDeviceSummary = viewModel.deviceSummary;
                }
                // Also registers a null LiveData, which drops any observation of an earlier
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelDeviceSummary);


                if (viewModelDeviceSummary != null) {
                    // read viewModel.deviceSummary.getValue()
                    jCachedDeviceSummaryValue = viewModelDeviceSummary.getValue();
                }


                // If the model, the LiveData or its value is missing, all three strings stay null
                // and null is written to the text views.
                if (jCachedDeviceSummaryValue != null) {
                    // read viewModel.deviceSummary.getValue().getTotalNodeNum()
                    jCachedValueDeviceSummaryTotalNodeNum = jCachedDeviceSummaryValue.getTotalNodeNum();
                    // read viewModel.deviceSummary.getValue().getOnlineNodeNum()
                    jCachedValueOnlineNodeNum = jCachedDeviceSummaryValue.getOnlineNodeNum();
                    // read viewModel.deviceSummary.getValue().getActivateNodeNum()
                    jCachedValueDeviceSummaryActivateNodeNum = jCachedDeviceSummaryValue.getActivateNodeNum();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activateNumTv, jCachedValueDeviceSummaryActivateNodeNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCountTv, jCachedValueDeviceSummaryTotalNodeNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineCountTv, jCachedValueOnlineNodeNum);
        }
        // Flag 0x8 is raised only by invalidateAll, so the listener is attached on the first pass
        // and left alone after that.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backIv.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        android.view.View.OnClickListener callbackFlagpageClickListener = mClickListener;
        boolean callbackFlagclickListenerJavaLangObjectNull = false;



        // A null listener means the click is ignored. sourceId is not checked because backIv is
        // the only source.
        callbackFlagclickListenerJavaLangObjectNull = (callbackFlagpageClickListener) != (null);
        if (callbackFlagclickListenerJavaLangObjectNull) {




            callbackFlagpageClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceSummary
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
