/*
 * Pushes the fields of a TitleBean into the title bar views: texts, icons, click listeners, and a
 * colour scheme chosen by the bean's white flag. Every change goes through the bits in
 * mDirtyFlags. setTitleBean and setVariable set bit 0x1, and invalidateAll replaces the whole set
 * with 0x2; both then ask for a rebind. The later executeBindings takes and clears the bits under
 * the object lock, then writes every view if either bit was set. The constructor must end with
 * invalidateAll so that the first pass fills every view.
 */
package cn.calrilia.szj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.ImageBindings;
import cn.calrilia.szj.bean.TitleBean;

public class CommonTitleBindingImpl extends CommonTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id table, mapBindings finds all eight views through
        // their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CommonTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views of root into an array of 8 slots, which the
        // private constructor casts and passes on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommonTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers pair each view with its field; for example, slot 0 is the left
        // container and slot 1 the title background. A local field count of 0 means nothing inside
        // this binding is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // The tags were only needed to locate the views, so each is cleared once its view is held
        // in a field.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rightSecondIcon.setTag(null);
        this.titleBar.setTag(null);
        this.leftContainer.setTag(null);
        this.rightText.setTag(null);
        this.titleText.setTag(null);
        this.titleBackground.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all views even before a bean
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough because executeBindings tests
                // the mask 0x3, which covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the all-bits starting value before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 belongs to this binding. Any other id leaves the state untouched and
        // returns false, so a caller can tell the variable was not taken.
        if (9 == variableId) {
            setTitleBean((cn.calrilia.szj.bean.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable cn.calrilia.szj.bean.TitleBean TitleBean) {
        // The field is written before the flag, so the rebind that follows reads the new bean.
        // Changes made inside the bean afterwards are not observed, because onFieldChange always
        // returns false. They show only after another setTitleBean or invalidateAll.
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Taking and clearing the flags in one locked step matters: a change that arrives
            // during this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so every view in this pass is filled from the same
        // object.
        TitleBean titleBean = mTitleBean;
        String titleBeanRightTitle = null;
        boolean titleBeanIsWhite = false;
        View.OnClickListener titleBeanRightOnClickListener = null;
        View.OnClickListener titleBeanLeftOnClickListener = null;
        String titleBeanTitle = null;
        int rightRes1 = 0;
        int leftRes = 0;
        int rightRes = 0;
        int rightTextColor = 0;
        int titleBackgroundColor = 0;
        int titleTextColor = 0;
        int titleBarColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the defaults above stay in place: null texts and listeners,
                // zero image resources, and isWhite false, which selects white text on a
                // transparent bar.
                if (titleBean != null) {
                    // read titleBean.white
                    titleBeanIsWhite = titleBean.isWhite();
                    // read titleBean.rightRes1
                    rightRes1 = titleBean.getRightRes1();
                    // read titleBean.rightTitle
                    titleBeanRightTitle = titleBean.getRightTitle();
                    // read titleBean.title
                    titleBeanTitle = titleBean.getTitle();
                    // read titleBean.rightOnClickListener
                    titleBeanRightOnClickListener = titleBean.getRightOnClickListener();
                    // read titleBean.leftRes
                    leftRes = titleBean.getLeftRes();
                    // read titleBean.rightRes
                    rightRes = titleBean.getRightRes();
                    // read titleBean.leftOnClickListener
                    titleBeanLeftOnClickListener = titleBean.getLeftOnClickListener();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(titleBeanIsWhite) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                }
            }

            // a white title bar gets dark text, otherwise white text on a transparent bar
            rightTextColor = ((titleBeanIsWhite) ? (getColorFromResource(rightText, R.color.text_28354C)) : (getColorFromResource(rightText, android.R.color.white)));
            titleBackgroundColor = ((titleBeanIsWhite) ? (getColorFromResource(titleBackground, android.R.color.white)) : (getColorFromResource(titleBackground, android.R.color.transparent)));
            titleTextColor = ((titleBeanIsWhite) ? (getColorFromResource(titleText, R.color.text_28354C)) : (getColorFromResource(titleText, android.R.color.white)));
            titleBarColor = ((titleBeanIsWhite) ? (getColorFromResource(titleBar, android.R.color.white)) : (getColorFromResource(titleBar, android.R.color.transparent)));
        }
        // Every view is written on each pass that has a dirty bit, even if only one value changed.
        // For example, a bean with title "A" and isWhite true gives titleText the text A in the
        // text_28354C colour and gives the bar a white background.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener from the bean replaces any listener set on an earlier pass.
            this.leftIcon.setOnClickListener(titleBeanLeftOnClickListener);
            ImageBindings.bindImageResource(this.leftIcon, leftRes);
            ImageBindings.bindImageResource(this.rightIcon, rightRes);
                ImageBindings.bindImageResource(this.rightSecondIcon, rightRes1);
            // Converters turns the colour int into a drawable so it can be used as the background.
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(titleBarColor));
                this.rightText.setOnClickListener(titleBeanRightOnClickListener);
            TextViewBindingAdapter.setText(this.rightText, titleBeanRightTitle);
            this.rightText.setTextColor(rightTextColor);
                TextViewBindingAdapter.setText(this.titleText, titleBeanTitle);
            this.titleText.setTextColor(titleTextColor);
            ViewBindingAdapter.setBackground(this.titleBackground, Converters.convertColorToDrawable(titleBackgroundColor));
        }
    }
    // dirty flag: 0x1L titleBean, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
