/*
 * Binds a gallery screen layout to a GalleryViewModel and a GalleryActionsListener. Six LiveData
 * fields of the view model are observed through slots 0 to 5, and a change in any of them sets its
 * own bit in mDirtyFlags. setViewModel, setActionsListener and invalidateAll set bits 0x80, 0x40
 * and 0x100 in the same word. executeBindings takes and clears those bits under the lock, reads
 * only the values the bits call for, and pushes visibility, enabled state and text onto the views.
 * Ten click callbacks, each built with its own source id, all come back through
 * _internalCallbackOnClick, which reads the listener field at tap time and forwards to it.
 */
package cn.calrilia.szj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.R;

/**
 * Implements OnClickListener.Listener so that one method, _internalCallbackOnClick, can serve all
 * ten view callbacks, told apart by the source id each was built with.
 */
public class FragmentGallery2BindingImpl extends FragmentGallery2Binding implements cn.calrilia.szj.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are merged into this one, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag, each paired with the slot it fills in the
     * bindings array: guideline5 goes to 13, recyclerView to 14 and emptyView to 15. Slots 0 to 12
     * are the tagged views that carry expressions or listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline5, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.emptyView, 15);
    }
    /**
     * The root ConstraintLayout from slot 0 and the TextView from slot 3 are held here rather than
     * in the superclass fields. titleView only ever receives a click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;

    /**
     * mapBindings walks the view tree under root once and fills a 16-entry array. Slots 0 to 12
     * come from binding tags and slots 13 to 15 from the ids in sViewsWithIds.
     */
    public FragmentGallery2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentGallery2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots used by onFieldChange and
        // updateLiveDataRegistration: title, refreshing, allSelected, uploading, loading and
        // editing. The remaining arguments hand each slot's view to the superclass in the order
        // its constructor declares.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Each tagged view has its binding tag cleared once it has been captured. setRootTag then
        // links root to this binding.
        this.actionText.setTag(null);
        this.coverImage.setTag(null);
        this.countText.setTag(null);
        this.detailText.setTag(null);
        this.iconImage.setTag(null);
        this.closeImage.setTag(null);
        this.actionsLayout.setTag(null);
        this.labelText.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 1);
        mCallback9 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 9);
        mCallback5 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 5);
        mCallback2 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 2);
        mCallback10 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 10);
        mCallback3 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 3);
        mCallback7 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 7);
        mCallback6 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 6);
        mCallback8 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 8);
        mCallback4 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 4);
        // Must come after the callbacks exist, because the first pass attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        if (6 == variableId) {
            setActionsListener((cn.calrilia.szj.fragment.GalleryActionsListener) variable);
        }
        else if (11 == variableId) {
            setViewModel((cn.calrilia.szj.viewmodel.GalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionsListener(@Nullable cn.calrilia.szj.fragment.GalleryActionsListener ActionsListener) {
        this.mActionsListener = ActionsListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.calrilia.szj.viewmodel.GalleryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAllSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUploading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEditing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method sets bit 1 << slot (here 0x1) when fieldId is 0, which is the field id
     * a LiveData change is reported with. It then returns true so the change leads to a rebind.
     * Any other field id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which feeds both the swapping visibility groups and the actions-row test.
     */
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10. That bit is part of mask 0x192, so a loading change also re-reads refreshing
     * before deciding whether loading is read at all.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0. A null view model or a null LiveData value
        // therefore binds as no title, not refreshing, disabled and a hidden actions row.
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUploading = null;
        cn.calrilia.szj.viewmodel.GalleryViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        int viewModelRefreshingViewGONEViewVISIBLE = 0;
        int viewModelRefreshingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshing = null;
        java.lang.Boolean viewModelAllSelectedGetValue = null;
        java.lang.Boolean viewModelUploadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAllSelected = null;
        boolean viewModelRefreshingViewModelRefreshingGetValueViewGONEViewVISIBLE = false;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAllSelectedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEditing = null;
        java.lang.Boolean viewModelEditingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelRefreshingViewGONEViewVISIBLEViewGONEViewVISIBLEViewModelLoadingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValueViewVISIBLEViewGONE = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditingGetValue = false;

        // 0x1bf is every low bit except 0x40, so a listener change on its own reads nothing.
        if ((dirtyFlags & 0x1bfL) != 0) {


                // Mask 0x181 means the title, the view model or a full rebind changed.
                if ((dirtyFlags & 0x181L) != 0) {
                        // With a null view model, viewModelTitle stays null. The registration
                        // below then drops slot 0's observer and the text binds as null.
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        // Moves slot 0's observer to the current title LiveData, or drops it when
                        // that is null. Later title changes then come back through onFieldChange
                        // as slot 0.
                        updateLiveDataRegistration(0, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleGetValue = viewModelTitle.getValue();
                        }
                }
                // Mask 0x192 covers refreshing, loading, the view model and a full rebind. Loading
                // is included because the actions-row result below needs the refreshing value as
                // well.
                if ((dirtyFlags & 0x192L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.refreshing
                            viewModelRefreshing = viewModel.refreshing;
                        }
                        updateLiveDataRegistration(1, viewModelRefreshing);


                        if (viewModelRefreshing != null) {
                            // read viewModel.refreshing.getValue()
                            viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
                    // Mask 0x182 leaves out loading, so only refreshing, view model or full-rebind
                    // changes record these branch bits in the local copy.
                    if((dirtyFlags & 0x182L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // Not refreshing adds 0x4000, the bit that lets the loading block below run.
                    // When refreshing is true, 0x2000 is added instead, and loading is neither
                    // read nor re-registered in this pass.
                    if((dirtyFlags & 0x192L) != 0) {
                        if(!androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue()) ? View.GONE : View.VISIBLE
                        viewModelRefreshingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue()) ? View.VISIBLE : View.GONE
                        viewModelRefreshingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
                        viewModelRefreshingViewModelRefreshingGetValueViewGONEViewVISIBLE = !androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue;
                }
                // Mask 0x184 means allSelected, the view model or a full rebind changed. A null
                // value unboxes to false.
                if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.allSelected
                            viewModelAllSelected = viewModel.allSelected;
                        }
                        // Moves slot 2's observer to the current allSelected LiveData, or drops it
                        // when that is null.
                        updateLiveDataRegistration(2, viewModelAllSelected);


                        if (viewModelAllSelected != null) {
                            // read viewModel.allSelected.getValue()
                            viewModelAllSelectedGetValue = viewModelAllSelected.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.allSelected.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAllSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllSelectedGetValue);
                }
                // Mask 0x188 means uploading, the view model or a full rebind changed. A null
                // value unboxes to false.
                if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.uploading
                            viewModelUploading = viewModel.uploading;
                        }
                        updateLiveDataRegistration(3, viewModelUploading);


                        if (viewModelUploading != null) {
                            // read viewModel.uploading.getValue()
                            viewModelUploadingGetValue = viewModelUploading.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uploading.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUploadingGetValue);
                }
                // Mask 0x1a0 means editing, the view model or a full rebind changed. A null value
                // unboxes to false.
                if ((dirtyFlags & 0x1a0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.editing
                            viewModelEditing = viewModel.editing;
                        }
                        updateLiveDataRegistration(5, viewModelEditing);


                        if (viewModelEditing != null) {
                            // read viewModel.editing.getValue()
                            viewModelEditingGetValue = viewModelEditing.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editing.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEditingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditingGetValue);
                }
        }
        // Reached only when refreshing unboxed to false in this pass, which matches the ternary
        // below that ignores loading while refreshing. For example, refreshing true with loading
        // true skips this block, and the actions row goes GONE.
        if ((dirtyFlags & 0x4000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Slot 4 is registered only on passes where refreshing is false.
                updateLiveDataRegistration(4, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
        }

        // Example: refreshing false with loading true gives true and VISIBLE. Refreshing false
        // with loading null unboxes to false and gives GONE.
        if ((dirtyFlags & 0x192L) != 0) {

                // read !refreshing ? safeUnbox(viewModel.loading.getValue()) : false
                androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValueViewVISIBLEViewGONE = ((viewModelRefreshingViewModelRefreshingGetValueViewGONEViewVISIBLE) ? (androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue)) : (false));
            // 0x1000 marks a visible actions row and 0x800 a hidden one, in the local copy only.
            if((dirtyFlags & 0x192L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValueViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // the actions row shows only while loading and not refreshing
                viewModelRefreshingViewGONEViewVISIBLEViewGONEViewVISIBLEViewModelLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValueViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Refreshing splits nine views into two groups that swap. When it is true, actionText,
        // detailText, closeImage and labelText are VISIBLE, while coverImage, iconImage,
        // countText, priceText and timeText are GONE. False reverses this, and a null view model
        // counts as false.
        if ((dirtyFlags & 0x182L) != 0) {

            this.actionText.setVisibility(viewModelRefreshingViewVISIBLEViewGONE);
            this.coverImage.setVisibility(viewModelRefreshingViewGONEViewVISIBLE);
            this.detailText.setVisibility(viewModelRefreshingViewVISIBLEViewGONE);
            this.iconImage.setVisibility(viewModelRefreshingViewGONEViewVISIBLE);
            this.closeImage.setVisibility(viewModelRefreshingViewVISIBLEViewGONE);
            this.labelText.setVisibility(viewModelRefreshingViewVISIBLEViewGONE);
            this.countText.setVisibility(viewModelRefreshingViewGONEViewVISIBLE);
            this.priceText.setVisibility(viewModelRefreshingViewGONEViewVISIBLE);
            this.timeText.setVisibility(viewModelRefreshingViewGONEViewVISIBLE);
        }

        // The callback objects never change, so only a full invalidation attaches them. Which
        // number each tap passes on is decided in _internalCallbackOnClick.
        if ((dirtyFlags & 0x100L) != 0) {

            this.actionText.setOnClickListener(mCallback8);


            this.coverImage.setOnClickListener(mCallback9);


            this.countText.setOnClickListener(mCallback5);


            this.detailText.setOnClickListener(mCallback6);


            this.iconImage.setOnClickListener(mCallback1);


            this.closeImage.setOnClickListener(mCallback10);


            this.labelText.setOnClickListener(mCallback7);


            this.priceText.setOnClickListener(mCallback4);


            this.timeText.setOnClickListener(mCallback3);


            this.titleView.setOnClickListener(mCallback2);
        }

        // Runs on loading changes as well as refreshing changes, because the row's visibility
        // depends on both values.
        if ((dirtyFlags & 0x192L) != 0) {

            this.actionsLayout.setVisibility(viewModelRefreshingViewGONEViewVISIBLEViewGONEViewVISIBLEViewModelLoadingViewVISIBLEViewGONE);
        }
        // The title value goes to subtitleText, not to titleView.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleGetValue);
        }
        // Enabled states follow the unboxed booleans: labelText follows allSelected, detailText
        // follows editing and actionText follows uploading. A null value leaves the view disabled.
        if ((dirtyFlags & 0x184L) != 0) {

            this.labelText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelAllSelectedGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.detailText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEditingGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.actionText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingGetValue);
        }
    }
    /**
     * One final callback per clickable view, built in the constructor with source ids 1 to 10 and
     * kept for the binding's lifetime.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Tap on iconImage.
            case 1: {
                // localize variables for thread safety
                // actionsListener != null
                boolean actionsListenerJavaLangObjectNull = false;
                // actionsListener.onItemClick2(callbackArg_0, 4)
                cn.calrilia.szj.fragment.GalleryActionsListener actionsListener = mActionsListener;



                actionsListenerJavaLangObjectNull = (actionsListener) != (null);
                if (actionsListenerJavaLangObjectNull) {


                    actionsListener.onItemClick2(callbackArg_0, 4);
                }
                break;
            }
            // Tap on coverImage, which goes to onBackClick rather than onItemClick2.
            case 9: {
                // localize variables for thread safety
                // actionsListener != null
                boolean actionsListenerJavaLangObjectNull = false;
                // actionsListener.onBackClick()
                cn.calrilia.szj.fragment.GalleryActionsListener actionsListener = mActionsListener;



                actionsListenerJavaLangObjectNull = (actionsListener) != (null);
                if (actionsListenerJavaLangObjectNull) {


                    actionsListener.onBackClick();
                }
                break;
            }
            // Tap on countText.
            case 5: {
                // localize variables for thread safety
                // actionsListener != null
                boolean actionsListenerJavaLangObjectNull = false;
                // actionsListener.onItemClick2(callbackArg_0, 3)
                cn.calrilia.szj.fragment.GalleryActionsListener actionsListener = mActionsListener;



                actionsListenerJavaLangObjectNull = (actionsListener) != (null);
                if (actionsListenerJavaLangObjectNull) {


                    actionsListener.onItemClick2(callbackArg_0, 3);
                }
                break;
            }
            // Tap on titleView.
            case 2: {
                // localize variables for thread safety
                // actionsListener != null
                boolean actionsListenerJavaLangObjectNull = false;
                // actionsListener.onItemClick2(callbackArg_0, 5)
                cn.calrilia.szj.fragment.GalleryActionsListener actionsListener = mActionsListener;



                actionsListenerJavaLangObjectNull = (actionsListener) != (null);
                if (actionsListenerJavaLangObjectNull) {


                    actionsListener.onItemClick2(callbackArg_0, 5);
                }
                break;
            }
            // Tap on closeImage, which goes to onRefresh.
            case 10: {
                // localize variables for thread safety
                // actionsListener != null
                boolean actionsListenerJavaLangObjectNull = false;
                // actionsListener.onRefresh()
                cn.calrilia.szj.fragment.GalleryActionsListener actionsListener = mActionsListener;



                actionsListenerJavaLangObjectNull = (actionsListener) != (null);
                if (actionsListenerJavaLangObjectNull) {


                    actionsListener.onRefresh();
                }
                break;
            }
            // Tap on timeText.
            case 3: {
                // localize variables for thread safety
                // actionsListener != null
                boolean actionsListenerJavaLangObjectNull = false;
                // actionsListener.onItemClick2(callbackArg_0, 1)
                cn.calrilia.szj.fragment.GalleryActionsListener actionsListener = mActionsListener;



                actionsListenerJavaLangObjectNull = (actionsListener) != (null);
                if (actionsListenerJavaLangObjectNull) {


                    actionsListener.onItemClick2(callbackArg_0, 1);
                }
                break;
            }
            // Tap on labelText.
            case 7: {
                // localize variables for thread safety
                // actionsListener != null
                boolean actionsListenerJavaLangObjectNull = false;
                // actionsListener.onItemClick2(callbackArg_0, 7)
                cn.calrilia.szj.fragment.GalleryActionsListener actionsListener = mActionsListener;



                actionsListenerJavaLangObjectNull = (actionsListener) != (null);
                if (actionsListenerJavaLangObjectNull) {


                    actionsListener.onItemClick2(callbackArg_0, 7);
                }
                break;
            }
            // Tap on detailText.
            case 6: {
                // localize variables for thread safety
                // actionsListener != null
                boolean actionsListenerJavaLangObjectNull = false;
                // actionsListener.onItemClick2(callbackArg_0, 6)
                cn.calrilia.szj.fragment.GalleryActionsListener actionsListener = mActionsListener;



                actionsListenerJavaLangObjectNull = (actionsListener) != (null);
                if (actionsListenerJavaLangObjectNull) {


                    actionsListener.onItemClick2(callbackArg_0, 6);
                }
                break;
            }
            // Tap on actionText.
            case 8: {
                // localize variables for thread safety
                // actionsListener != null
                boolean actionsListenerJavaLangObjectNull = false;
                // actionsListener.onItemClick2(callbackArg_0, 8)
                cn.calrilia.szj.fragment.GalleryActionsListener actionsListener = mActionsListener;



                actionsListenerJavaLangObjectNull = (actionsListener) != (null);
                if (actionsListenerJavaLangObjectNull) {


                    actionsListener.onItemClick2(callbackArg_0, 8);
                }
                break;
            }
            // Tap on priceText.
            case 4: {
                // localize variables for thread safety
                // actionsListener != null
                boolean actionsListenerJavaLangObjectNull = false;
                // actionsListener.onItemClick2(callbackArg_0, 2)
                cn.calrilia.szj.fragment.GalleryActionsListener actionsListener = mActionsListener;



                actionsListenerJavaLangObjectNull = (actionsListener) != (null);
                if (actionsListenerJavaLangObjectNull) {


                    actionsListener.onItemClick2(callbackArg_0, 2);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x100.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.refreshing
        flag 2 (0x4L): viewModel.allSelected
        flag 3 (0x8L): viewModel.uploading
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): viewModel.editing
        flag 6 (0x40L): actionsListener
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flags 9 to 16 (0x200L to 0x10000L): branches of the refreshing and loading conditions
    flag mapping end*/
}
