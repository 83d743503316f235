/*
 * Binds a layout showing an agent's balance, benefit figures, node counts and role-dependent
 * sections to a MeViewModel. It maps 55 view slots once, observes the view model's agentMessage
 * LiveData, and on each rebind turns that value's agent, benefit and user sections into texts and
 * visibilities. Changes arrive as bits in mDirtyFlags: 0x1 when the observed LiveData changes, 0x2
 * when a new view model is set, and 0x4 for a full invalidation. executeBindings takes and clears
 * these bits under the object lock, then writes the views. Six click listeners are built once in
 * the constructor and attached only on full invalidation, and each reads the current view model
 * when clicked.
 */
package cn.calrilia.szj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.AgentMessageBean;
import cn.calrilia.szj.fragment.MeViewModel;

import java.util.List;

/**
 * Implements the callback Listener so that each of the six OnClickListener instances, built with
 * ids 1 to 6, routes its click back to _internalCallbackOnClick with that id.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding implements cn.calrilia.szj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to fixed slots 22 to 54 in the bindings array; slots 0 to 21 hold the
     * views found by their binding tags, which the constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves only this layout's own views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 22);
        sViewsWithIds.put(R.id.iv_settings, 23);
        sViewsWithIds.put(R.id.tv_user_mobile, 24);
        sViewsWithIds.put(R.id.tv_user_name, 25);
        sViewsWithIds.put(R.id.iv_me_user_header, 26);
        sViewsWithIds.put(R.id.view3, 27);
        sViewsWithIds.put(R.id.cardView, 28);
        sViewsWithIds.put(R.id.textView99, 29);
        sViewsWithIds.put(R.id.textView101, 30);
        sViewsWithIds.put(R.id.textView102, 31);
        sViewsWithIds.put(R.id.textView103, 32);
        sViewsWithIds.put(R.id.textView104, 33);
        sViewsWithIds.put(R.id.textView105, 34);
        sViewsWithIds.put(R.id.cardView8, 35);
        sViewsWithIds.put(R.id.textView135, 36);
        sViewsWithIds.put(R.id.textView114, 37);
        sViewsWithIds.put(R.id.cardView9, 38);
        sViewsWithIds.put(R.id.textView123, 39);
        sViewsWithIds.put(R.id.imageView111, 40);
        sViewsWithIds.put(R.id.view2, 41);
        sViewsWithIds.put(R.id.textView127, 42);
        sViewsWithIds.put(R.id.textView126, 43);
        sViewsWithIds.put(R.id.textView129, 44);
        sViewsWithIds.put(R.id.textView131, 45);
        sViewsWithIds.put(R.id.cardView10, 46);
        sViewsWithIds.put(R.id.imageView133, 47);
        sViewsWithIds.put(R.id.textView132, 48);
        sViewsWithIds.put(R.id.imageView191, 49);
        sViewsWithIds.put(R.id.imageView196, 50);
        sViewsWithIds.put(R.id.tv_into_new_family, 51);
        sViewsWithIds.put(R.id.tv_my_kid, 52);
        sViewsWithIds.put(R.id.tv_into_benefits, 53);
        sViewsWithIds.put(R.id.tv_my_k, 54);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * These views are kept only for binding: mboundView18 carries the withdraw-record click,
     * mboundView19 and mboundView20 follow the partner visibility, mboundView2 the second-agent
     * visibility, mboundView21 the role-card visibility and mboundView6 the sign-area arrow.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Listeners are named by their callback id; executeBindings attaches 1 to signAreaLayout, 2 to
     * ivCommissionList, 3 to tvApply, 4 to tvCurrentMonthCommissionList, 5 to mboundView18 and 6
     * to mboundView20.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the root view and fills a 55-slot array, indices 0 to 54, which the
     * private constructor then casts into the typed fields.
     */
    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the agentMessage LiveData,
        // registered as local field 0 in executeBindings. Each other argument is a view taken from
        // its mapped slot, so the slot numbers here must match sViewsWithIds and the layout's
        // tags.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clearing the tags removes the binding markers that mapBindings relied on, leaving these
        // views with a null tag.
        this.cardAgent.setTag(null);
        this.ivCommissionList.setTag(null);
        this.ivPartner.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.cardview.widget.CardView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.signAreaText.setTag(null);
        this.tvPartnerCnt.setTag(null);
        this.tvRegistered.setTag(null);
        this.tvOpen.setTag(null);
        this.tvOperator.setTag(null);
        this.tvBalance.setTag(null);
        this.tvApply.setTag(null);
        this.tvCurrentMonthCommission.setTag(null);
        this.tvCurrentWeekCommission.setTag(null);
        this.tvTotalCommission.setTag(null);
        this.tvCurrentMonthCommissionList.setTag(null);
        this.signAreaLayout.setTag(null);
        // Links the root view to this binding so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 3);
        // The listeners must exist before invalidateAll below, because the first executeBindings
        // attaches all six.
        mCallback2 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 2);
        mCallback1 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 1);
        mCallback5 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 5);
        mCallback6 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 6);
        mCallback4 = new cn.calrilia.szj.generated.callback.OnClickListener(this, 4);
        // Sets the full-invalidation bit 0x4 and requests the first rebind, which reads the view
        // model if one is set and attaches every click listener.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4 instead of ORing them in. Every step of executeBindings
     * tests a mask that includes 0x4, so this forces all texts, visibilities and listeners to be
     * rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; the check uses the same lock that
     * executeBindings holds while taking and clearing the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 10 is handled, cast to MeViewModel and passed to setViewModel. Any other id
     * returns false so the caller knows this binding has no such variable, and a value of the
     * wrong type throws ClassCastException.
     */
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
        // Stores the model, sets bit 0x2, notifies observers of property 10 and asks for a rebind.
        // The LiveData observer moves to the new model's agentMessage only when executeBindings
        // calls updateLiveDataRegistration. Null is accepted and makes the next bind fall back to
        // zero and empty values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the agentMessage LiveData, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgentMessage((androidx.lifecycle.MutableLiveData<cn.calrilia.szj.bean.AgentMessageBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the LiveData value itself changed: bit 0x1 is set and true is returned,
     * which tells the base class to schedule a rebind. Any other field id is ignored.
     */
    private boolean onChangeViewModelAgentMessage(androidx.lifecycle.MutableLiveData<cn.calrilia.szj.bean.AgentMessageBean> ViewModelAgentMessage, int fieldId) {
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
        // Copies the dirty bits and clears the shared field under the lock, so a change that
        // arrives while the views are being written sets fresh bits for the next pass. All later
        // tests use the local copy. Bits above 0x7 are only ORed in to record which branch each
        // condition took, and of those only 0x400000 is read again.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeViewModel viewModel = mViewModel;
        // Any of 0x1, 0x2 or 0x4 means the view model's data must be read again.
        long viewModelDirty = dirtyFlags & 0x7L;
        List<String> signArea;
        String totalBenefitAccess;
        String lastMonthBenefitAccess;
        boolean hasSignArea;
        String onlineNodeNumText;
        boolean totalBenefitAccessMissing;
        boolean lastMonthBenefitAccessMissing;
        boolean thisMonthBenefitAccessMissing;
        boolean isPartner;
        boolean balanceMissing;
        String operatePlatText;
        int roleCardVisibility;
        int secondAgentVisibility;
        String totalNodeNumText;
        String activateNodeNumText;
        String signAreaString;
        int partnerVisibility;
        boolean isSecondAgent;
        String balance;
        String thisMonthBenefitAccess;
        if (viewModelDirty != 0L) {
            LiveData<AgentMessageBean> agentMessage;
            if (viewModel != null) {
                agentMessage = viewModel.agentMessage;
            } else {
                agentMessage = null;
            }
            // Registers agentMessage as local field 0, replacing any earlier registration, so a
            // later value change reaches onFieldChange; passing null, as with a null view model,
            // clears the registration.
            updateLiveDataRegistration(0, agentMessage);
            AgentMessageBean value;
            if (agentMessage != null) {
                value = agentMessage.getValue();
            } else {
                value = null;
            }
            AgentMessageBean.AgentInfoBean agentInfo;
            AgentMessageBean.BenefitInfoBean benefitInfo;
            AgentMessageBean.ResultUserBean resultUser;
            // A missing value, agent, benefit or user section leaves its variables at null or 0
            // instead of failing, so an empty model still binds.
            if (value != null) {
                agentInfo = value.getAgentInfo();
                benefitInfo = value.getBenefitInfo();
                resultUser = value.getResultUser();
            } else {
                resultUser = null;
                agentInfo = null;
                benefitInfo = null;
            }
            int totalNodeNum;
            int activateNodeNum;
            int onlineNodeNum;
            if (agentInfo != null) {
                totalNodeNum = agentInfo.getTotalNodeNum();
                activateNodeNum = agentInfo.getActivateNodeNum();
                signAreaString = agentInfo.getSignAreaString();
                signArea = agentInfo.getSignArea();
                onlineNodeNum = agentInfo.getOnlineNodeNum();
            } else {
                onlineNodeNum = 0;
                totalNodeNum = 0;
                activateNodeNum = 0;
                signAreaString = null;
                signArea = null;
            }
            if (benefitInfo != null) {
                totalBenefitAccess = benefitInfo.getTotalBenefitAccess();
                lastMonthBenefitAccess = benefitInfo.getLastMonthBenefitAccess();
                thisMonthBenefitAccess = benefitInfo.getThisMonthBenefitAccess();
            } else {
                thisMonthBenefitAccess = null;
                totalBenefitAccess = null;
                lastMonthBenefitAccess = null;
            }
            int role;
            if (resultUser != null) {
                role = resultUser.getRole();
                balance = resultUser.getBalance();
            } else {
                balance = null;
                role = 0;
            }
            // Counts become text even when zero, so a missing agentInfo shows "0" in all three
            // node counters.
            totalNodeNumText = String.valueOf(totalNodeNum);
            activateNodeNumText = String.valueOf(activateNodeNum);
            hasSignArea = signArea != null;
            onlineNodeNumText = String.valueOf(onlineNodeNum);
            totalBenefitAccessMissing = totalBenefitAccess == null;
            lastMonthBenefitAccessMissing = lastMonthBenefitAccess == null;
            thisMonthBenefitAccessMissing = thisMonthBenefitAccess == null;
            // Role drives the sections: 1 is partner, 2 is second agent, and any value except -1
            // counts as having a role. A null resultUser gives role 0, which still has a role, so
            // the role card shows while the partner and second-agent views stay hidden.
            isSecondAgent = role == 2;
            isPartner = role == 1;
            boolean hasRole = role != -1;
            balanceMissing = balance == null;
            if (viewModelDirty != 0L) {
                // Bit 0x400000 records that a sign-area list exists; the overflow check after this
                // block reads it to decide whether to count the list.
                dirtyFlags |= hasSignArea ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= totalBenefitAccessMissing ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= lastMonthBenefitAccessMissing ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= thisMonthBenefitAccessMissing ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= isSecondAgent ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                if (isPartner) {
                    dirtyFlags |= 0x100L | 0x40000L | 0x1000000L;
                } else {
                    dirtyFlags |= 0x80L | 0x20000L | 0x800000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= hasRole ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= balanceMissing ? 0x40L : 0x20L;
            }
            // These two are computed before the partner override further down, so for role 1
            // mboundView2 stays GONE while the agent card still shows.
            secondAgentVisibility = isSecondAgent ? View.VISIBLE : View.GONE;
            partnerVisibility = isPartner ? View.VISIBLE : View.GONE;
            // Picks the operator text from string resources by role: the partner string for role
            // 1, and the second-agent string for every other role, including 0 and -1.
            operatePlatText = isPartner ? this.tvOperator.getResources().getString(R.string.partner_operate_plat)
                    : this.tvOperator.getResources().getString(R.string.second_agent_operate_plat);
            roleCardVisibility = hasRole ? View.VISIBLE : View.GONE;
        } else {
            // With none of the low three bits set, nothing is re-read. These defaults only satisfy
            // definite assignment, because the view writes below are skipped in the same case.
            activateNodeNumText = null;
            operatePlatText = null;
            roleCardVisibility = 0;
            onlineNodeNumText = null;
            signAreaString = null;
            secondAgentVisibility = 0;
            balanceMissing = false;
            partnerVisibility = 0;
            totalNodeNumText = null;
            balance = null;
            thisMonthBenefitAccess = null;
            isSecondAgent = false;
            signArea = null;
            totalBenefitAccess = null;
            lastMonthBenefitAccess = null;
            hasSignArea = false;
            totalBenefitAccessMissing = false;
            lastMonthBenefitAccessMissing = false;
            thisMonthBenefitAccessMissing = false;
            isPartner = false;
        }
        // the "more" arrow shows when more than three sign areas exist
        boolean signAreaOverflow = (dirtyFlags & 0x400000L) != 0L && (signArea != null ? signArea.size() : 0) > 3;
        long textDirty = dirtyFlags & 0x7L;
        int agentCardVisibility;
        String lastMonthBenefitText;
        String totalBenefitText;
        if (textDirty != 0L) {
            // A missing balance or this-month benefit is replaced in place with "0.00"; the
            // last-month and total figures go into separate text variables with the same default.
            if (balanceMissing) {
                balance = "0.00";
            }
            // partners see the agent card as well
            if (isPartner) {
                // Example: role 1 sets isPartner, so isSecondAgent becomes true here and
                // agentCardVisibility is VISIBLE. Role 2 gets the same result directly, and any
                // other role leaves the card GONE.
                isSecondAgent = true;
            }
            if (thisMonthBenefitAccessMissing) {
                thisMonthBenefitAccess = "0.00";
            }
            // lastMonthBenefitText is what tvCurrentWeekCommission displays below.
            lastMonthBenefitText = lastMonthBenefitAccessMissing ? "0.00" : lastMonthBenefitAccess;
            totalBenefitText = totalBenefitAccessMissing ? "0.00" : totalBenefitAccess;
            if (textDirty != 0L) {
                dirtyFlags |= isSecondAgent ? 0x100000L : 0x80000L;
            }
            agentCardVisibility = isSecondAgent ? View.VISIBLE : View.GONE;
        } else {
            balance = null;
            agentCardVisibility = 0;
            thisMonthBenefitAccess = null;
            totalBenefitText = null;
            lastMonthBenefitText = null;
        }
        long signAreaDirty = dirtyFlags & 0x7L;
        int signAreaMoreVisibility;
        if (signAreaDirty != 0L) {
            // A null list forces the arrow hidden whatever the earlier check found, so the arrow
            // needs both a list and a size over three.
            if (!hasSignArea) {
                signAreaOverflow = false;
            }
            if (signAreaDirty != 0L) {
                dirtyFlags |= signAreaOverflow ? 0x10L : 0x8L;
            }
            signAreaMoreVisibility = signAreaOverflow ? View.VISIBLE : View.GONE;
        } else {
            signAreaMoreVisibility = 0;
        }
        // All texts and visibilities are written together whenever any of the three main bits is
        // set, even if only one source value changed. TextViewBindingAdapter.setText skips the
        // write when the text content is unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            this.cardAgent.setVisibility(agentCardVisibility);
            this.ivPartner.setVisibility(partnerVisibility);
            this.mboundView19.setVisibility(partnerVisibility);
            this.mboundView2.setVisibility(secondAgentVisibility);
            this.mboundView20.setVisibility(partnerVisibility);
            this.mboundView21.setVisibility(roleCardVisibility);
            this.mboundView6.setVisibility(signAreaMoreVisibility);
            TextViewBindingAdapter.setText(this.signAreaText, signAreaString);
            TextViewBindingAdapter.setText(this.tvPartnerCnt, totalNodeNumText);
            TextViewBindingAdapter.setText(this.tvRegistered, activateNodeNumText);
            TextViewBindingAdapter.setText(this.tvOpen, onlineNodeNumText);
            TextViewBindingAdapter.setText(this.tvOperator, operatePlatText);
            TextViewBindingAdapter.setText(this.tvBalance, balance);
            TextViewBindingAdapter.setText(this.tvCurrentMonthCommission, thisMonthBenefitAccess);
            TextViewBindingAdapter.setText(this.tvCurrentWeekCommission, lastMonthBenefitText);
            TextViewBindingAdapter.setText(this.tvTotalCommission, totalBenefitText);
        }
        // The listeners do not depend on data, so they are attached only on a full invalidation
        // (bit 0x4) and not when the view model or its value changes; each one reads mViewModel at
        // click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivCommissionList.setOnClickListener(mCallback2);
            this.mboundView18.setOnClickListener(mCallback5);
            this.mboundView20.setOnClickListener(mCallback6);
            this.tvApply.setOnClickListener(mCallback3);
            this.tvCurrentMonthCommissionList.setOnClickListener(mCallback4);
            this.signAreaLayout.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by callback id. Every case reads mViewModel when clicked and does nothing
        // when it is null, so clicks before a view model is set are ignored.
        switch(sourceId) {
            // The sign-area click passes the current agentInfo's sign-area list; if the LiveData,
            // its value or agentInfo is null, the click is dropped.
            case 1: {
                MeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveData<AgentMessageBean> viewModelAgentMessage = viewModel.agentMessage;
                    if (viewModelAgentMessage != null) {
                        AgentMessageBean viewModelAgentMessageValue = viewModelAgentMessage.getValue();
                        if (viewModelAgentMessageValue != null) {
                            AgentMessageBean.AgentInfoBean viewModelAgentMessageAgentInfo = viewModelAgentMessageValue.getAgentInfo();
                            if (viewModelAgentMessageAgentInfo != null) {
                                viewModel.openSignAreaList(callbackArg_0, viewModelAgentMessageAgentInfo.getSignArea());
                            }
                        }
                    }
                }
                break;
            }
            // Clicking the commission-list icon opens the commission list.
            case 2: {
                MeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openCommissionList(callbackArg_0);
                }
                break;
            }
            // Clicking tvApply opens the second-agent detail.
            case 3: {
                MeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openSecondAgentDetail(callbackArg_0);
                }
                break;
            }
            // Clicking tvCurrentMonthCommissionList opens the income detail.
            case 4: {
                MeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openIncomeDetail(callbackArg_0);
                }
                break;
            }
            // Clicking mboundView18 opens the withdraw record.
            case 5: {
                MeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openWithdrawRecord(callbackArg_0);
                }
                break;
            }
            // Clicking mboundView20, shown only for partners, goes to onPlaceholderClick.
            case 6: {
                MeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPlaceholderClick(callbackArg_0);
                }
                break;
            }
            // Unknown callback ids are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
