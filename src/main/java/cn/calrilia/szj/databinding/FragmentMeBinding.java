/*
 * Data binding class of the fragment_me layout: typed fields for its views with ids, the bound
 * variables, and the inflate and bind entry points. FragmentMeBindingImpl fills the fields from the views
 * that mapBindings finds through their tags and ids, and implements the setters.
 */
package cn.calrilia.szj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;

public abstract class FragmentMeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final androidx.cardview.widget.CardView cardView10;

    @NonNull
    public final androidx.cardview.widget.CardView cardAgent;

    @NonNull
    public final androidx.cardview.widget.CardView cardView8;

    @NonNull
    public final androidx.cardview.widget.CardView cardView9;

    @NonNull
    public final android.widget.ImageView imageView111;

    @NonNull
    public final android.widget.ImageView imageView133;

    @NonNull
    public final android.widget.ImageView imageView191;

    @NonNull
    public final android.widget.ImageView imageView196;

    @NonNull
    public final android.widget.ImageView ivPartner;

    @NonNull
    public final android.widget.ImageView ivCommissionList;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivMeUserHeader;

    @NonNull
    public final android.widget.ImageView ivSettings;

    @NonNull
    public final android.widget.TextView tvPartnerCnt;

    @NonNull
    public final android.widget.TextView textView101;

    @NonNull
    public final android.widget.TextView textView102;

    @NonNull
    public final android.widget.TextView textView103;

    @NonNull
    public final android.widget.TextView textView104;

    @NonNull
    public final android.widget.TextView textView105;

    @NonNull
    public final android.widget.TextView tvRegistered;

    @NonNull
    public final android.widget.TextView tvOpen;

    @NonNull
    public final android.widget.TextView tvOperator;

    @NonNull
    public final android.widget.TextView signAreaText;

    @NonNull
    public final android.widget.TextView textView114;

    @NonNull
    public final android.widget.TextView tvBalance;

    @NonNull
    public final android.widget.TextView tvApply;

    @NonNull
    public final android.widget.TextView textView123;

    @NonNull
    public final android.widget.TextView tvCurrentMonthCommission;

    @NonNull
    public final android.widget.TextView textView126;

    @NonNull
    public final android.widget.TextView textView127;

    @NonNull
    public final android.widget.TextView tvCurrentWeekCommission;

    @NonNull
    public final android.widget.TextView textView129;

    @NonNull
    public final android.widget.TextView tvTotalCommission;

    @NonNull
    public final android.widget.TextView textView131;

    @NonNull
    public final android.widget.TextView textView132;

    @NonNull
    public final android.widget.TextView textView135;

    @NonNull
    public final android.widget.TextView textView99;

    @NonNull
    public final android.widget.TextView tvIntoBenefits;

    @NonNull
    public final android.widget.TextView tvIntoNewFamily;

    @NonNull
    public final android.widget.TextView tvMyK;

    @NonNull
    public final android.widget.TextView tvMyKid;

    @NonNull
    public final android.widget.TextView tvCurrentMonthCommissionList;

    @NonNull
    public final android.widget.TextView tvUserName;

    @NonNull
    public final android.view.View view;

    @NonNull
    public final android.widget.LinearLayout view14;

    @NonNull
    public final android.view.View view2;

    @NonNull
    public final android.view.View view3;

    @NonNull
    public final android.widget.LinearLayout signAreaLayout;

    @Bindable
    protected cn.calrilia.szj.fragment.MeViewModel mViewModel;

    protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView, androidx.cardview.widget.CardView cardView10, androidx.cardview.widget.CardView cardAgent, androidx.cardview.widget.CardView cardView8, androidx.cardview.widget.CardView cardView9, android.widget.ImageView imageView111, android.widget.ImageView imageView133, android.widget.ImageView imageView191, android.widget.ImageView imageView196, android.widget.ImageView ivPartner, android.widget.ImageView ivCommissionList, de.hdodenhof.circleimageview.CircleImageView ivMeUserHeader, android.widget.ImageView ivSettings, android.widget.TextView tvPartnerCnt, android.widget.TextView textView101, android.widget.TextView textView102, android.widget.TextView textView103, android.widget.TextView textView104, android.widget.TextView textView105, android.widget.TextView tvRegistered, android.widget.TextView tvOpen, android.widget.TextView tvOperator, android.widget.TextView signAreaText, android.widget.TextView textView114, android.widget.TextView tvBalance, android.widget.TextView tvApply, android.widget.TextView textView123, android.widget.TextView tvCurrentMonthCommission, android.widget.TextView textView126, android.widget.TextView textView127, android.widget.TextView tvCurrentWeekCommission, android.widget.TextView textView129, android.widget.TextView tvTotalCommission, android.widget.TextView textView131, android.widget.TextView textView132, android.widget.TextView textView135, android.widget.TextView textView99, android.widget.TextView tvIntoBenefits, android.widget.TextView tvIntoNewFamily, android.widget.TextView tvMyK, android.widget.TextView tvMyKid, android.widget.TextView tvCurrentMonthCommissionList, android.widget.TextView tvUserName, android.view.View view, android.widget.LinearLayout view14, android.view.View view2, android.view.View view3, android.widget.LinearLayout signAreaLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cardView10 = cardView10;
        this.cardAgent = cardAgent;
        this.cardView8 = cardView8;
        this.cardView9 = cardView9;
        this.imageView111 = imageView111;
        this.imageView133 = imageView133;
        this.imageView191 = imageView191;
        this.imageView196 = imageView196;
        this.ivPartner = ivPartner;
        this.ivCommissionList = ivCommissionList;
        this.ivMeUserHeader = ivMeUserHeader;
        this.ivSettings = ivSettings;
        this.tvPartnerCnt = tvPartnerCnt;
        this.textView101 = textView101;
        this.textView102 = textView102;
        this.textView103 = textView103;
        this.textView104 = textView104;
        this.textView105 = textView105;
        this.tvRegistered = tvRegistered;
        this.tvOpen = tvOpen;
        this.tvOperator = tvOperator;
        this.signAreaText = signAreaText;
        this.textView114 = textView114;
        this.tvBalance = tvBalance;
        this.tvApply = tvApply;
        this.textView123 = textView123;
        this.tvCurrentMonthCommission = tvCurrentMonthCommission;
        this.textView126 = textView126;
        this.textView127 = textView127;
        this.tvCurrentWeekCommission = tvCurrentWeekCommission;
        this.textView129 = textView129;
        this.tvTotalCommission = tvTotalCommission;
        this.textView131 = textView131;
        this.textView132 = textView132;
        this.textView135 = textView135;
        this.textView99 = textView99;
        this.tvIntoBenefits = tvIntoBenefits;
        this.tvIntoNewFamily = tvIntoNewFamily;
        this.tvMyK = tvMyK;
        this.tvMyKid = tvMyKid;
        this.tvCurrentMonthCommissionList = tvCurrentMonthCommissionList;
        this.tvUserName = tvUserName;
        this.view = view;
        this.view14 = view14;
        this.view2 = view2;
        this.view3 = view3;
        this.signAreaLayout = signAreaLayout;
    }

    public abstract void setViewModel(@Nullable cn.calrilia.szj.fragment.MeViewModel viewModel);

    @Nullable
    public cn.calrilia.szj.fragment.MeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
    }

    public static FragmentMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMeBinding) bind(component, view, R.layout.fragment_me);
    }
}
