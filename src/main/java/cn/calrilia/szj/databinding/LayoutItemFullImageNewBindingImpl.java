/*
 * Concrete binding for layout_item_full_image_new. The constructor collects the root and the
 * PhotoView through mapBindings, tags the root with this binding and requests a first pass. Three
 * variables arrive either through their typed setters or through setVariable, which dispatches by
 * numeric id; the setters only store references. executeBindings evaluates nothing and just clears
 * mDirtyFlags, so the stored values reach no view here.
 */
package cn.calrilia.szj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.fullimage.ui.fullimagenew.FullImageNewViewModel;
import cn.calrilia.szj.bean.FileBean;

public class LayoutItemFullImageNewBindingImpl extends LayoutItemFullImageNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id iv_full_image fills slot 1 and becomes the fullImageView field.
        sViewsWithIds.put(R.id.iv_full_image, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutItemFullImageNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 covers the root in slot 0 and the PhotoView in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutItemFullImageNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit. Because hasPendingBindings only checks for a nonzero value,
                // any set bit keeps a pass pending until executeBindings clears it.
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
        // Ids 5, 7 and 11 route to setFileBean, setBindableInteger and setViewModel, and any other
        // id returns false. A value of another type throws ClassCastException at the cast, while
        // null passes through.
        if (5 == variableId) {
            setFileBean((FileBean) variable);
        }
        else if (7 == variableId) {
            setBindableInteger((Integer) variable);
        }
        else if (11 == variableId) {
            setViewModel((FullImageNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileBean(@Nullable FileBean FileBean) {
        // Only assigns the field. No dirty bit is set and no rebind is requested, so a change made
        // here leaves hasPendingBindings as it was.
        this.mFileBean = FileBean;
    }
    @Override
    public void setBindableInteger(@Nullable Integer BindableInteger) {
        this.mBindableInteger = BindableInteger;
    }
    @Override
    public void setViewModel(@Nullable FullImageNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
