/*
 * Binds fragment_user_center to a MeViewModel. It maps the layout's 77 view slots once (0 the root,
 * 1 to 14 the views found by their binding tags, 15 to 76 the views with ids), observes the view
 * model's agentMessage and isNeedLogin LiveData, and on each rebind writes the balance figures
 * (balance, total rebate, amount withdrawn, amount to settle; "0.00" when missing) and shows the
 * login prompt only while isNeedLogin is not true. Changes arrive as bits in mDirtyFlags: 0x1 when
 * agentMessage changes, 0x2 when isNeedLogin changes, 0x4 when a new view model is set and 0x8 for
 * a full invalidation. Nine click listeners, built once in the constructor and attached on full
 * invalidation, send the taps to the view model's entries and read it at click time.
 */
package cn.calrilia.szj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.AgentMessageBean;
import cn.calrilia.szj.fragment.MeViewModel;

public class FragmentUserCenterBindingImpl extends FragmentUserCenterBinding implements cn.calrilia.szj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the views that carry no binding tag to their fixed slots 15 to 76.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutFirst, 15);
        sViewsWithIds.put(R.id.balanceCard, 16);
        sViewsWithIds.put(R.id.cardSecond, 17);
        sViewsWithIds.put(R.id.cardThird, 18);
        sViewsWithIds.put(R.id.dividerFirst, 19);
        sViewsWithIds.put(R.id.bottom_banner, 20);
        sViewsWithIds.put(R.id.bottom_banner_card, 21);
        sViewsWithIds.put(R.id.cardFifth, 22);
        sViewsWithIds.put(R.id.eyeIv, 23);
        sViewsWithIds.put(R.id.eyeLl, 24);
        sViewsWithIds.put(R.id.elmOrderTv, 25);
        sViewsWithIds.put(R.id.relativeLayoutFirst, 26);
        sViewsWithIds.put(R.id.imageSecond, 27);
        sViewsWithIds.put(R.id.imageThird, 28);
        sViewsWithIds.put(R.id.imageFourth, 29);
        sViewsWithIds.put(R.id.iv_me_user_header, 30);
        sViewsWithIds.put(R.id.iv_me_user_level, 31);
        sViewsWithIds.put(R.id.ll_edit, 32);
        sViewsWithIds.put(R.id.dividerSecond, 33);
        sViewsWithIds.put(R.id.cardSixth, 34);
        sViewsWithIds.put(R.id.jdOrderTv, 35);
        sViewsWithIds.put(R.id.dividerThird, 36);
        sViewsWithIds.put(R.id.dividerFourth, 37);
        sViewsWithIds.put(R.id.cardSeventh, 38);
        sViewsWithIds.put(R.id.dividerFifth, 39);
        sViewsWithIds.put(R.id.makeMoneyTv, 40);
        sViewsWithIds.put(R.id.rl_wx_kf, 41);
        sViewsWithIds.put(R.id.settleTipLL, 42);
        sViewsWithIds.put(R.id.tv_into_address, 43);
        sViewsWithIds.put(R.id.tv_into_exchange, 44);
        sViewsWithIds.put(R.id.tv_into_message, 45);
        sViewsWithIds.put(R.id.tv_into_new_family, 46);
        sViewsWithIds.put(R.id.tv_make_money, 47);
        sViewsWithIds.put(R.id.tv_my_coupon, 48);
        sViewsWithIds.put(R.id.tv_my_fans, 49);
        sViewsWithIds.put(R.id.tv_my_k, 50);
        sViewsWithIds.put(R.id.tv_my_kid, 51);
        sViewsWithIds.put(R.id.tv_user_mobile, 52);
        sViewsWithIds.put(R.id.tv_user_name, 53);
        sViewsWithIds.put(R.id.tv_wx_kf, 54);
        sViewsWithIds.put(R.id.tx_order_elm, 55);
        sViewsWithIds.put(R.id.tx_order_jd, 56);
        sViewsWithIds.put(R.id.tx_order_mt, 57);
        sViewsWithIds.put(R.id.tx_order_tb, 58);
        sViewsWithIds.put(R.id.tx_order_xk, 59);
        sViewsWithIds.put(R.id.mtOrderTv, 60);
        sViewsWithIds.put(R.id.myAddressTv, 61);
        sViewsWithIds.put(R.id.myCouponTv, 62);
        sViewsWithIds.put(R.id.settleTipTv, 63);
        sViewsWithIds.put(R.id.tbOrderTv, 64);
        sViewsWithIds.put(R.id.tv_add_new_family, 65);
        sViewsWithIds.put(R.id.tvIntoExchange, 66);
        sViewsWithIds.put(R.id.tv_my_kid_node, 67);
        sViewsWithIds.put(R.id.tv_tuya_message, 68);
        sViewsWithIds.put(R.id.tvXiaoKOrder, 69);
        sViewsWithIds.put(R.id.textFortyFirst, 70);
        sViewsWithIds.put(R.id.imageEighth, 71);
        sViewsWithIds.put(R.id.dividerSixth, 72);
        sViewsWithIds.put(R.id.dividerSeventh, 73);
        sViewsWithIds.put(R.id.layoutSixth, 74);
        sViewsWithIds.put(R.id.textFortyThird, 75);
        sViewsWithIds.put(R.id.textFortyFourth, 76);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    /**
     * Named by callback id; executeBindings attaches 1 to the QR icon (openQrCode), 2 to settings
     * (openSettings), 3 to the binding prompt (onVerifyClick), 4 to the invite row (copyInviteCode),
     * 5 to cash-out (openCashOut), 6 to income details, 7 to withdraw records, 8 to device details
     * (openCommissionList) and 9 to second-level agents (openSecondAgentDetail).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    private FragmentUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: agentMessage (0) and isNeedLogin (1).
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.view.View) bindings[19]
            , (com.youth.banner.Banner) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.ImageView) bindings[71]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[73]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            );
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textFourth.setTag(null);
        this.imageFifth.setTag(null);
        this.imageSeventh.setTag(null);
        this.layoutFourth.setTag(null);
        this.textSeventh.setTag(null);
        this.textEighth.setTag(null);
        this.textNinth.setTag(null);
        this.textTenth.setTag(null);
        this.textFifteenth.setTag(null);
        this.textTwentyFirst.setTag(null);
        this.textTwentyFourth.setTag(null);
        this.textFortySecond.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 4);
        mCallback5 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 5);
        mCallback6 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 6);
        mCallback7 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 7);
        mCallback8 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 8);
        mCallback9 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 9);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (10 == variableId) {
            setViewModel((cn.calrilia.szj.fragment.MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.calrilia.szj.fragment.MeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgentMessage((androidx.lifecycle.MutableLiveData<cn.calrilia.szj.bean.AgentMessageBean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNeedLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgentMessage(androidx.lifecycle.MutableLiveData<cn.calrilia.szj.bean.AgentMessageBean> ViewModelAgentMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNeedLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        MeViewModel viewModel = mViewModel;
        String balance = null;
        String totalRebate = null;
        String haveWithdrawalAmount = null;
        String toSettleAmount = null;
        int loginVisibility = 0;

        if ((dirtyFlags & 0xdL) != 0) {
            // agentMessage, the view model or a full invalidation: the figures are read again.
            LiveData<AgentMessageBean> agentMessage = viewModel != null ? viewModel.agentMessage : null;
            updateLiveDataRegistration(0, agentMessage);
            AgentMessageBean value = agentMessage != null ? agentMessage.getValue() : null;
            AgentMessageBean.ResultUserBean resultUser = value != null ? value.getResultUser() : null;
            if (resultUser != null) {
                balance = resultUser.getBalance();
                totalRebate = resultUser.getTotalRebate();
                haveWithdrawalAmount = resultUser.getHaveWithdrawalAmount();
                toSettleAmount = resultUser.getToSettleAmount();
            }
            balance = balance == null ? "0.00" : balance;
            totalRebate = totalRebate == null ? "0.00" : totalRebate;
            haveWithdrawalAmount = haveWithdrawalAmount == null ? "0.00" : haveWithdrawalAmount;
            toSettleAmount = toSettleAmount == null ? "0.00" : toSettleAmount;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // isNeedLogin holds true once the user is signed in; the login prompt shows otherwise.
            MutableLiveData<Boolean> isNeedLogin = viewModel != null ? viewModel.isNeedLogin : null;
            updateLiveDataRegistration(1, isNeedLogin);
            boolean signedIn = androidx.databinding.ViewDataBinding.safeUnbox(isNeedLogin != null ? isNeedLogin.getValue() : null);
            loginVisibility = signedIn ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.textFortySecond, balance);
            TextViewBindingAdapter.setText(this.textSecond, totalRebate);
            TextViewBindingAdapter.setText(this.textFourth, haveWithdrawalAmount);
            TextViewBindingAdapter.setText(this.textSeventh, toSettleAmount);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.textFifteenth.setVisibility(loginVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageFifth.setOnClickListener(mCallback1);
            this.imageSeventh.setOnClickListener(mCallback2);
            this.textEighth.setOnClickListener(mCallback3);
            this.layoutFourth.setOnClickListener(mCallback4);
            this.textFirst.setOnClickListener(mCallback5);
            this.textTenth.setOnClickListener(mCallback6);
            this.textTwentyFourth.setOnClickListener(mCallback7);
            this.textNinth.setOnClickListener(mCallback8);
            this.textTwentyFirst.setOnClickListener(mCallback9);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mViewModel when clicked and does nothing while it is null.
        MeViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                viewModel.openQrCode(callbackArg_0);
                break;
            case 2:
                viewModel.openSettings(callbackArg_0);
                break;
            case 3:
                viewModel.onVerifyClick(callbackArg_0);
                break;
            case 4:
                viewModel.copyInviteCode(callbackArg_0);
                break;
            case 5: {
                // The account, name and balance are read null-safely from the current agent message.
                AgentMessageBean value = viewModel.agentMessage.getValue();
                AgentMessageBean.ResultUserBean resultUser = value != null ? value.getResultUser() : null;
                viewModel.openCashOut(callbackArg_0, resultUser != null ? resultUser.getAliPayNum() : null,
                        resultUser != null ? resultUser.getRealName() : null, resultUser != null ? resultUser.getBalance() : null);
                break;
            }
            case 6:
                viewModel.openIncomeDetail(callbackArg_0);
                break;
            case 7:
                viewModel.openWithdrawRecord(callbackArg_0);
                break;
            case 8:
                viewModel.openCommissionList(callbackArg_0);
                break;
            case 9:
                viewModel.openSecondAgentDetail(callbackArg_0);
                break;
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.agentMessage
        flag 1 (0x2L): viewModel.isNeedLogin
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
