/*
 * Binds the full-image fragment layout to an optional activity and a FullImageNewViewModel.
 * Setting either variable, or a change in any of six watched LiveData values, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits. It then
 * refreshes only the views whose inputs changed: the visibility of four views, the title bean of
 * the included title binding and the items of the preview recycler. Four click listeners are
 * attached once and route each click through _internalCallbackOnClick to a view model method,
 * reading the current activity and view model at click time.
 */
package cn.calrilia.szj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.fullimage.ui.fullimagenew.FullImageNewViewModel;
import cn.calrilia.szj.adapter.binding.LookBigPicAdapter;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.bean.TitleBean;

import java.util.List;

public class FullImageNewFragmentBindingImpl extends FullImageNewFragmentBinding implements cn.calrilia.szj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots in all. Slot 0 is the root, which includes the common_title
        // layout into slot 6. Slots 1 to 5 are views that mapBindings finds through their binding
        // tags, and slots 7 and 8 are the plain id lookups below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {6},
            new int[] {R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backupIcon, 7);
        sViewsWithIds.put(R.id.backupTv, 8);
    }
    /**
     * Each input has one bit: 0x1 title binding, 0x2 firstVisible, 0x4 secondVisible, 0x8 title,
     * 0x10 files, 0x20 showFlag, 0x40 thirdVisible, 0x80 activity, 0x100 viewModel, 0x200 full
     * invalidation. It starts with every bit set until the constructor's invalidateAll narrows it
     * to 0x200, and every access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FullImageNewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 9-element array indexed by the
        // slots declared in the static block. The private constructor then casts each entry to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FullImageNewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, ids 0 to 6, that onFieldChange can
        // receive.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (cn.calrilia.szj.databinding.CommonTitleBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (cn.calrilia.szj.widget.PreviewRecyclerView) bindings[1]
            );
        // Clearing the tags drops the binding markers mapBindings relied on, leaving each view's
        // tag free for other code.
        this.rootLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageText.setTag(null);
        this.countText.setTag(null);
        this.hintText.setTag(null);
        this.previewRecycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 4);
        mCallback1 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches the listeners and reads
        // every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x200 is set, yet it is part of every mask tested in executeBindings, so
                // this one bit forces every block to run. Invalidating titleBinding as well makes
                // the included title redraw in the same pass.
                mDirtyFlags = 0x200L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts whether it sits here or in the included title binding, so anyone
            // polling this also waits for the title.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: activity variable, 10: viewModel variable
        if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else if (10 == variableId) {
            setViewModel((cn.calrilia.szj.activity.fullimage.ui.fullimagenew.FullImageNewViewModel) variable);
        }
        else {
            // Unknown ids return false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        // Bit 0x80 appears in no mask of executeBindings, so this rebind changes no view. The
        // activity is only read when countText is clicked, and is then handed to onShareClick.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.calrilia.szj.activity.fullimage.ui.fullimagenew.FullImageNewViewModel ViewModel) {
        // Bit 0x100 is in every LiveData mask, so the next pass reads all six fields of the new
        // view model and moves each observer to the new model's LiveData. A null model unregisters
        // all six and hides the four toggled views, because null Booleans unbox to false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included title binding gets the same owner, so its LiveData observers follow the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is either the slot passed to updateLiveDataRegistration (1 to 6) or, for 0,
        // the included title binding. Each handler turns a change into its dirty bit and returns
        // true so the base class schedules a rebind; any other id returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onCommonTitleChanged((cn.calrilia.szj.databinding.CommonTitleBinding) object, fieldId);
            case 1 :
                return onFirstVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSecondVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<cn.calrilia.szj.bean.TitleBean>) object, fieldId);
            case 4 :
                return onFilesChanged((androidx.lifecycle.MutableLiveData<java.util.List<cn.calrilia.szj.bean.FileBean>>) object, fieldId);
            case 5 :
                return onShowFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onThirdVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onCommonTitleChanged(cn.calrilia.szj.databinding.CommonTitleBinding CommonTitle, int fieldId) {
        // fieldId 0 means the whole object changed rather than one bindable property; other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FirstVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SecondVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<cn.calrilia.szj.bean.TitleBean> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFilesChanged(androidx.lifecycle.MutableLiveData<java.util.List<cn.calrilia.szj.bean.FileBean>> Files, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ThirdVisible, int fieldId) {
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
            // Reading the flags and zeroing them under one lock means a change arriving mid-pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FullImageNewViewModel viewModel = mViewModel;
        int viewModelFirstVisibleViewVISIBLEViewGONE = 0;
        int viewModelSecondVisibleViewVISIBLEViewGONE = 0;
        int viewModelShowFlagViewVISIBLEViewGONE = 0;
        int viewModelThirdVisibleViewVISIBLEViewGONE = 0;
        TitleBean viewModelTitleGetValue = null;
        List<FileBean> viewModelFilesGetValue = null;

        // 0x37e is 0x200 | 0x100 | 0x40 | 0x20 | 0x10 | 0x8 | 0x4 | 0x2, the union of every bit a
        // block below tests. If none is set, the pass only forwards to the title binding at the
        // end.
        if ((dirtyFlags & 0x37eL) != 0) {

            // 0x302 = 0x200 | 0x100 | 0x2, so firstVisible is re-read on full invalidation, on a
            // new view model, or when its own LiveData changes. The other blocks follow the same
            // pattern with their own bit.
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<Boolean> viewModelFirstVisible = null;
                if (viewModel != null) {
                    // read viewModel.firstVisible
                    viewModelFirstVisible = viewModel.canBackup;
                }
                // Registering on every pass points slot 1's observer at whatever LiveData the
                // current view model holds, or drops it when that is null. safeUnbox below turns a
                // null Boolean into false. For example, a null viewModel gives a null LiveData,
                // clears registration 1, yields false, and leaves rootLayout GONE.
                updateLiveDataRegistration(1, viewModelFirstVisible);

                // read viewModel.firstVisible.getValue()
                boolean viewModelFirstVisibleGetValue = ViewDataBinding.safeUnbox(viewModelFirstVisible != null ? viewModelFirstVisible.getValue() : null);
                if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModelFirstVisibleGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModel.firstVisible.getValue() ? VISIBLE : GONE
                viewModelFirstVisibleViewVISIBLEViewGONE = viewModelFirstVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<Boolean> viewModelSecondVisible = null;
                if (viewModel != null) {
                    // read viewModel.secondVisible
                    viewModelSecondVisible = viewModel.canDownload;
                }
                updateLiveDataRegistration(2, viewModelSecondVisible);

                // read viewModel.secondVisible.getValue()
                boolean viewModelSecondVisibleGetValue = ViewDataBinding.safeUnbox(viewModelSecondVisible != null ? viewModelSecondVisible.getValue() : null);
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModelSecondVisibleGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read viewModel.secondVisible.getValue() ? VISIBLE : GONE
                viewModelSecondVisibleViewVISIBLEViewGONE = viewModelSecondVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<TitleBean> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Slot 3 follows the title LiveData. When the view model or its value is null,
                // viewModelTitleGetValue stays null and null is what setTitleBean receives below.
                updateLiveDataRegistration(3, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<List<FileBean>> viewModelFiles = null;
                if (viewModel != null) {
                    // read viewModel.files
                    viewModelFiles = viewModel.fileList;
                }
                // Slot 4 follows the file list. As with the title, a missing view model or unset
                // value leaves the list null for setBigPicItems.
                updateLiveDataRegistration(4, viewModelFiles);

                if (viewModelFiles != null) {
                    // read viewModel.files.getValue()
                    viewModelFilesGetValue = viewModelFiles.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<Boolean> viewModelShowFlag = null;
                if (viewModel != null) {
                    // read viewModel.showFlag
                    viewModelShowFlag = viewModel.canDelete;
                }
                updateLiveDataRegistration(5, viewModelShowFlag);

                // read viewModel.showFlag.getValue()
                boolean viewModelShowFlagGetValue = ViewDataBinding.safeUnbox(viewModelShowFlag != null ? viewModelShowFlag.getValue() : null);
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModelShowFlagGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read viewModel.showFlag.getValue() ? VISIBLE : GONE
                viewModelShowFlagViewVISIBLEViewGONE = viewModelShowFlagGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<Boolean> viewModelThirdVisible = null;
                if (viewModel != null) {
                    // read viewModel.thirdVisible
                    viewModelThirdVisible = viewModel.canShare;
                }
                updateLiveDataRegistration(6, viewModelThirdVisible);

                // read viewModel.thirdVisible.getValue()
                boolean viewModelThirdVisibleGetValue = ViewDataBinding.safeUnbox(viewModelThirdVisible != null ? viewModelThirdVisible.getValue() : null);
                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModelThirdVisibleGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewModel.thirdVisible.getValue() ? VISIBLE : GONE
                viewModelThirdVisibleViewVISIBLEViewGONE = viewModelThirdVisibleGetValue ? View.VISIBLE : View.GONE;
            }
        }
        // Listeners are attached only on full invalidation. Since they read the view model at
        // click time, a new view model needs no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {
            this.rootLayout.setOnClickListener(mCallback3);
            this.pageText.setOnClickListener(mCallback4);
            this.countText.setOnClickListener(mCallback1);
            this.hintText.setOnClickListener(mCallback2);
        }
        // Each view is updated only under the same mask that computed its value above. The local
        // visibility ints are therefore never applied at their default 0, which equals
        // View.VISIBLE.
        if ((dirtyFlags & 0x302L) != 0) {
            this.rootLayout.setVisibility(viewModelFirstVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.titleBinding.setTitleBean(viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.hintText.setVisibility(viewModelShowFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.pageText.setVisibility(viewModelSecondVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.countText.setVisibility(viewModelThirdVisibleViewVISIBLEViewGONE);
        }
        // The recycler and its new item list are handed to LookBigPicAdapter.setBigPicItems, which
        // receives null when there is no view model or value.
        if ((dirtyFlags & 0x310L) != 0) {
            LookBigPicAdapter.setBigPicItems(this.previewRecycler, viewModelFilesGetValue);
        }
        // Runs the included title binding's pending work now, so the bean given to setTitleBean
        // above shows in this same pass.
        executeBindingsOn(titleBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        android.app.Activity activity = mActivity;
        // viewModel
        cn.calrilia.szj.activity.fullimage.ui.fullimagenew.FullImageNewViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Source ids match the listener fields: 1 countText to onShareClick, 2 hintText to
        // onDeleteClick, 3 rootLayout to onUploadClick, 4 pageText to download. Every case checks
        // the view model first, so clicks are dropped while it is null. The activity goes to
        // onShareClick as is, and stays null if setActivity was never called.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShareClick(callbackArg_0, activity);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeleteClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUploadClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.download(callbackArg_0);
                }
                break;
            }
        }
    }
}
