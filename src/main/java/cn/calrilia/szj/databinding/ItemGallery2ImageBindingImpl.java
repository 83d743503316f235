/*
 * Drives a gallery image cell from its section, its view model and a refreshing flag, and forwards
 * check-box clicks to an actions listener. Each setter stores its value, ORs in a bit (0x2
 * section, 0x4 position, 0x8 listener, 0x10 view model) and requests a rebind; a change in the
 * refreshing LiveData sets 0x1, and invalidateAll sets 0x20. executeBindings snapshots and clears
 * the flags, then redraws only the views whose masks overlap them. The masks are 0x22 for the
 * check state and thumbnail, 0x32 for the badge, 0x31 for check-box visibility and 0x20 for
 * attaching the click listener.
 */
package cn.calrilia.szj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

public class ItemGallery2ImageBindingImpl extends ItemGallery2ImageBinding implements cn.calrilia.szj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1, then attached to the check box during the
     * first full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemGallery2ImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found by binding tag: the root in 0, the thumbnail in 1, the check box
        // in 2 and the badge in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGallery2ImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: slot 0 holds the view model's refreshing LiveData.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.checkBox.setTag(null);
        this.thumbnailView.setTag(null);
        this.badgeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, so the first pass, flagged 0x20, can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (5 == variableId) {
            setSection((cn.calrilia.szj.bean.local.GalleryImageSection) variable);
        }
        else if (7 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setActionsListener((cn.calrilia.szj.adapter.GalleryItemActionsListener) variable);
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
    public void setSection(@Nullable cn.calrilia.szj.bean.local.GalleryImageSection Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position is in no view mask, so the rebind that follows writes no views; the new
            // value is picked up only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setActionsListener(@Nullable cn.calrilia.szj.adapter.GalleryItemActionsListener ActionsListener) {
        this.mActionsListener = ActionsListener;
        synchronized(this) {
            // As with position, no view depends on bit 0x8, so the listener only takes effect at
            // click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.calrilia.szj.viewmodel.GalleryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 re-evaluates the badge and the refreshing registration, because both of
            // them read the view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the refreshing LiveData registered in executeBindings; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        // Field id 0 means the whole value changed: it raises 0x1, and returning true lets the
        // library schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Snapshotting and resetting under the lock keeps any change made during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        cn.calrilia.szj.bean.local.GalleryImageSection section = mSection;
        cn.calrilia.szj.viewmodel.GalleryViewModel viewModel = mViewModel;
        int checkBoxVisibility = 0;
        int badgeVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshing = null;
        cn.calrilia.szj.bean.FileBean sectionData = null;
        boolean sectionDataIsCheck = false;
        java.lang.String sectionThumbPath = null;
        boolean sectionThumbPathIsNull = false;
        java.lang.String imagePath = null;

        if ((dirtyFlags & 0x32L) != 0) {

                // Assumes the section's payload t is a FileBean; a payload of any other type fails
                // this cast.
                if (section != null) {
                    // read section.data
                    sectionData = (cn.calrilia.szj.bean.FileBean) ((SectionMultiEntity) section).t;
                }
            // Only a new section or a full invalidation rereads the check state and thumbnail
            // path; a change to the view model alone leaves them as they are.
            if ((dirtyFlags & 0x22L) != 0) {

                if(sectionData != null) {
                    // read section.data.isCheck()
                    sectionDataIsCheck = sectionData.isCheck();
                    // read section.data.thumbPath
                    sectionThumbPath = sectionData.getThumbPath();
                }


                // read section.data.thumbPath == null
                sectionThumbPathIsNull = (sectionThumbPath) == (null);
                if((dirtyFlags & 0x22L) != 0) {
                    // Bit 0x800 records that the thumbnail must be read as the fallback further
                    // down.
                    if(sectionThumbPathIsNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x32L) != 0) {
                boolean viewModelIsBackedUp = false;
                // isBackedUp is still called when sectionData is null, for example when no section
                // has been set.
                if(viewModel != null) {
                        // read viewModel.isBackedUp(section.data)
                        viewModelIsBackedUp = viewModel.isBackedUp(sectionData);
                }
                if((dirtyFlags & 0x32L) != 0) {
                    // Example: isBackedUp true makes the badge visible (0), while false hides it
                    // with GONE (8).
                    if(viewModelIsBackedUp) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read viewModel.isBackedUp(section.data) ? View.VISIBLE : View.GONE
                badgeVisibility = ((viewModelIsBackedUp) ? (0) : (8));
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.refreshing;
                }
                // Re-registering slot 0 moves observation to the current LiveData, or drops it
                // when the view model or its field is null.
                updateLiveDataRegistration(0, viewModelRefreshing);


                // read viewModel.refreshing.getValue()
                boolean viewModelRefreshingValue = safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelRefreshingValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.refreshing.getValue() ? View.VISIBLE : View.GONE
                checkBoxVisibility = (viewModelRefreshingValue) ? (0) : (8);
            }
        }

        // Must run after the 0x22 block, because 0x800 is only ever set there.
        if ((dirtyFlags & 0x800L) != 0) {
            if (sectionData != null) {
                // read section.data.thumbnail
                imagePath = sectionData.getThumbnail();
            }
        }
        // Example: thumbPath "a" binds "a"; a null thumbPath with thumbnail "b" binds "b"; with no
        // section set, null is bound.
        if ((dirtyFlags & 0x22L) != 0) {
                // read section.data.thumbPath == null ? section.data.thumbnail : section.data.thumbPath
                imagePath = ((sectionThumbPathIsNull) ? (imagePath) : (sectionThumbPath));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, sectionDataIsCheck);
            cn.calrilia.szj.base.ImageBindings.bindImage(this.thumbnailView, imagePath);
        }
        // Attached only on a full invalidation; the listener itself reads the current values each
        // time it fires.
        if ((dirtyFlags & 0x20L) != 0) {

            this.checkBox.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.checkBox.setVisibility(checkBoxVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.badgeView.setVisibility(badgeVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The fields are read at click time, so the latest section and position reach the listener
        // even when no rebind has run.
        cn.calrilia.szj.bean.local.GalleryImageSection actionsListenerSection = mSection;
        java.lang.Integer actionsListenerPosition = mPosition;
        cn.calrilia.szj.adapter.GalleryItemActionsListener actionsListener = mActionsListener;
        // actionsListener != null
        boolean actionsListenerNotNull = (actionsListener) != (null);


        // With no listener set, the click is dropped; the section and position passed on may still
        // be null.
        if (actionsListenerNotNull) {



            actionsListener.onItemAction(view, actionsListenerSection, actionsListenerPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
