/*
 * Binds the search dialog's views to a SearchCallback, a visibility int and a TaoCommandBean,
 * using a bit set of dirty flags. Each setter stores its value, ORs in its bit and requests a
 * rebind. executeBindings later snapshots and clears the bits, then updates only the views those
 * bits feed. Bit 0x8 marks a full rebind and is the only path that attaches the click listeners.
 * Their clicks come back through _internalCallbackOnClick with an id that selects search or
 * cancel.
 */
package cn.calrilia.szj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;
import cn.calrilia.szj.generated.callback.OnClickListener;

public class DialogTaoSearchBindingImpl extends DialogTaoSearchBinding implements OnClickListener.Listener {

    /**
     * Both statics are null because there are no included layouts and no views found only by id.
     * mapBindings therefore locates every bound view by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags of the pending bindings
    private long mDirtyFlags = -1L;
    /**
     * This is bindings[0], and it is used only in the constructor to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once with id 2 and reused for the binding's lifetime. Each OnClickListener forwards
     * the click to _internalCallbackOnClick with its id.
     */
    @Nullable
    private final android.view.View.OnClickListener searchClickListener;
    /**
     * Created once with id 1, which _internalCallbackOnClick treats as the close action.
     */
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;

    public DialogTaoSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 8-slot array. Slot 0 holds the root layout and slots
        // 1 to 7 hold the tagged child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogTaoSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 2 search button, 1 close button, 3 item image, and 4 to 7 the four
        // TextViews. Local field count 0 means no observable values are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views have been found, and setRootTag then records this
        // binding on root.
        this.rootLayout.setTag(null);
        this.searchButton.setTag(null);
        this.closeButton.setTag(null);
        this.itemImage.setTag(null);
        this.titleText.setTag(null);
        this.couponText.setTag(null);
        this.makeMoneyText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Both listeners must exist before invalidateAll, so that the first executeBindings pass
        // can attach them.
        searchClickListener = new cn.calrilia.szj.generated.callback.OnClickListener(this, 2);
        closeClickListener = new cn.calrilia.szj.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x8 set, and that bit covers every view on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone already implies every update: each
                // mask in executeBindings (0xc, 0xa) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x8 after invalidateAll, means executeBindings has not yet
        // consumed the pending changes.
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
        if (2 == variableId) {
            setCallback((cn.calrilia.szj.util.callback.SearchCallback) variable);
        }
        else if (4 == variableId) {
            setVisibility(((Integer) variable).intValue());
        }
        else if (8 == variableId) {
            setCommandBean((cn.calrilia.szj.bean.TaoCommandBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable cn.calrilia.szj.util.callback.SearchCallback Callback) {
        // No mask in executeBindings tests bit 0x1 on its own, so a new callback redraws nothing.
        // The click handler reads mCallback directly instead.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVisibility(int Visibility) {
        // Bit 0x2 is tested only by the 0xa mask, which drives couponText visibility.
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCommandBean(@Nullable cn.calrilia.szj.bean.TaoCommandBean CommandBean) {
        // Bit 0x4 is tested by the 0xc mask, which refreshes the image and all four texts.
        this.mCommandBean = CommandBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter running meanwhile sets bits for
        // the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibility = mVisibility;
        cn.calrilia.szj.bean.TaoCommandBean commandBean = mCommandBean;
        java.lang.String commandBeanRebate = null;
        android.text.Spanned descriptionTextResourcesStringHtmlTaoDialogMCommandBeanItemendpriceStringValueOfMCommandBeanItemendpricecommandBeanCouponMoney = null;
        java.lang.String makeMoneyTextResourcesGetStringMQuotMakeMoneyQuotCommandBeanRebate = null;
        java.lang.String commandBeanItempic = null;
        java.lang.String commandBeanCouponMoneyCouponTextResourcesStringRRstringYuan = null;
        java.lang.String commandBeanTitle = null;
        float commandBeanItemendprice = 0f;
        float commandBeanCouponMoney = 0f;

        // 0xc combines the commandBean bit 0x4 with the full bit 0x8. For example, itemendprice
        // 20.0 and couponMoney 5.0 produce a coupon text of 5.0 followed by the yuan string. They
        // also format html_tao_dialog with the arguments 20.0 and 25.0 (the sum). With a null
        // bean, the same steps run with 0.0 for both prices.
        if ((dirtyFlags & 0xcL) != 0) {



                // If the bean is null, the reads are skipped and the locals keep their defaults:
                // 0f for both prices and null for title, rebate and image.
                if (commandBean != null) {
                    // read commandBean.itemendprice
                    commandBeanItemendprice = commandBean.getItemendprice();
                    // read commandBean.couponMoney
                    commandBeanCouponMoney = commandBean.getCouponMoney();
                    // read commandBean.title
                    commandBeanTitle = commandBean.getTitle();
                    // read commandBean.rebate
                    commandBeanRebate = commandBean.getRebate();
                    // read commandBean.itempic
                    commandBeanItempic = commandBean.getItempic();
                }


                // read String.valueOf(commandBean.itemendprice)
                java.lang.String commandBeanItemendpriceStringValueOfCommandBeanItemendprice = java.lang.String.valueOf(commandBeanItemendprice);
                // read commandBean.couponMoney + @string/yuan
                commandBeanCouponMoneyCouponTextResourcesStringRRstringYuan = (commandBeanCouponMoney) + (couponText.getResources().getString(R.string.yuan));
                // read @string/make_money + commandBean.rebate
                makeMoneyTextResourcesGetStringMQuotMakeMoneyQuotCommandBeanRebate = (makeMoneyText.getResources().getString(R.string.make_money)) + (commandBeanRebate);
                // read String.valueOf(commandBean.itemendprice + commandBean.couponMoney)
                java.lang.String commandBeanItemendpriceCommandBeanCouponMoneyStringValueOfCommandBeanItemendpriceCommandBeanCouponMoney = java.lang.String.valueOf((commandBeanItemendprice) + (commandBeanCouponMoney));
                // read @string/html_tao_dialog
                java.lang.String descriptionTextResourcesStringHtmlTaoDialog = descriptionText.getResources().getString(R.string.html_tao_dialog, commandBeanItemendpriceStringValueOfCommandBeanItemendprice, commandBeanItemendpriceCommandBeanCouponMoneyStringValueOfCommandBeanItemendpriceCommandBeanCouponMoney);


                // read Html.fromHtml(@string/html_tao_dialog)
                descriptionTextResourcesStringHtmlTaoDialogMCommandBeanItemendpriceStringValueOfMCommandBeanItemendpricecommandBeanCouponMoney = android.text.Html.fromHtml(descriptionTextResourcesStringHtmlTaoDialog);
        }
        // Listeners are attached only on a full rebind, and the same instances stay on the views
        // afterwards.
        if ((dirtyFlags & 0x8L) != 0) {

            this.searchButton.setOnClickListener(searchClickListener);
            this.closeButton.setOnClickListener(closeClickListener);
        }
        // Uses the same mask as the computation block above, so these views only ever receive
        // values computed in this pass.
        if ((dirtyFlags & 0xcL) != 0) {

            // Hands the itempic string to ImageBindings.bindImage to load into itemImage.
            cn.calrilia.szj.base.ImageBindings.bindImage(this.itemImage, commandBeanItempic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, commandBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponText, commandBeanCouponMoneyCouponTextResourcesStringRRstringYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.makeMoneyText, makeMoneyTextResourcesGetStringMQuotMakeMoneyQuotCommandBeanRebate);
            // Receives the Spanned from Html.fromHtml, so markup in html_tao_dialog shows as
            // styled text rather than literal tags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, descriptionTextResourcesStringHtmlTaoDialogMCommandBeanItemendpriceStringValueOfMCommandBeanItemendpricecommandBeanCouponMoney);
        }
        // 0xa combines the visibility bit 0x2 with the full bit 0x8, so a new commandBean alone
        // does not reapply visibility.
        if ((dirtyFlags & 0xaL) != 0) {

            // The int goes straight to View.setVisibility, so it needs to be View.VISIBLE,
            // INVISIBLE or GONE.
            this.couponText.setVisibility(visibility);
        }
    }
    /**
     * Reads the current callback and bean at click time rather than at bind time. Id 2 (search)
     * needs both to be non-null and passes the bean's item id to onSearch. Id 1 (close) needs only
     * the callback. Any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // commandBean
        cn.calrilia.szj.bean.TaoCommandBean commandBean = mCommandBean;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        cn.calrilia.szj.util.callback.SearchCallback callback = mCallback;
        // commandBean != null
        boolean commandBeanJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // commandBean != null
                commandBeanJavaLangObjectNull = (commandBean) != (null);
                // A missing bean suppresses the search even when a callback is set.
                if (commandBeanJavaLangObjectNull) {
                    if (callbackJavaLangObjectNull) {

                        callback.onSearch(commandBean.getItemId());
                    }
                }
                break;
            }
            // The close branch ignores the bean, so cancelling works before any data has been set.
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onCancel();
                }
                break;
            }
        }
    }
}
