/*
 * Data binding class of the my_income_fragment layout: typed fields for its views with ids, the bound
 * variables, and the inflate and bind entry points. MyIncomeFragmentBindingImpl fills the fields from the views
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

public abstract class MyIncomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout5;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout6;

    @NonNull
    public final android.widget.TextView cumulativeCommissionText;

    @NonNull
    public final android.widget.TextView balanceText;

    @NonNull
    public final android.widget.TextView textView137;

    @NonNull
    public final android.widget.TextView textView138;

    @NonNull
    public final android.widget.TextView thisMonthSettleText;

    @NonNull
    public final android.widget.TextView textView140;

    @NonNull
    public final android.widget.TextView lastMonthPayText;

    @NonNull
    public final android.widget.TextView textView144;

    @NonNull
    public final android.widget.TextView textView145;

    @NonNull
    public final android.widget.TextView lastMonthSettleText;

    @NonNull
    public final android.widget.TextView thisMonthPayText;

    @NonNull
    public final android.widget.TextView textView148;

    @NonNull
    public final android.widget.TextView textView149;

    @NonNull
    public final android.widget.TextView todayPayNumText;

    @NonNull
    public final android.widget.TextView textView151;

    @NonNull
    public final android.widget.TextView todayCommissionText;

    @NonNull
    public final android.widget.TextView textView153;

    @NonNull
    public final android.widget.TextView textView154;

    @NonNull
    public final android.widget.TextView yesterdayPayNumText;

    @NonNull
    public final android.widget.TextView textView156;

    @NonNull
    public final android.widget.TextView yesterdayCommissionText;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.ImageView view;

    @NonNull
    public final android.view.View view10;

    @NonNull
    public final android.view.View view12;

    @NonNull
    public final android.view.View view4;

    @NonNull
    public final android.view.View view5;

    @NonNull
    public final android.view.View view6;

    @NonNull
    public final android.view.View view7;

    @NonNull
    public final android.view.View view9;

    @Bindable
    protected cn.calrilia.szj.activity.myincome.ui.myincome.MyIncomeViewModel mViewModel;

    protected MyIncomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, androidx.constraintlayout.widget.ConstraintLayout constraintLayout5, androidx.constraintlayout.widget.ConstraintLayout constraintLayout6, android.widget.TextView cumulativeCommissionText, android.widget.TextView balanceText, android.widget.TextView textView137, android.widget.TextView textView138, android.widget.TextView thisMonthSettleText, android.widget.TextView textView140, android.widget.TextView lastMonthPayText, android.widget.TextView textView144, android.widget.TextView textView145, android.widget.TextView lastMonthSettleText, android.widget.TextView thisMonthPayText, android.widget.TextView textView148, android.widget.TextView textView149, android.widget.TextView todayPayNumText, android.widget.TextView textView151, android.widget.TextView todayCommissionText, android.widget.TextView textView153, android.widget.TextView textView154, android.widget.TextView yesterdayPayNumText, android.widget.TextView textView156, android.widget.TextView yesterdayCommissionText, androidx.appcompat.widget.Toolbar toolbar, android.widget.ImageView view, android.view.View view10, android.view.View view12, android.view.View view4, android.view.View view5, android.view.View view6, android.view.View view7, android.view.View view9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.cumulativeCommissionText = cumulativeCommissionText;
        this.balanceText = balanceText;
        this.textView137 = textView137;
        this.textView138 = textView138;
        this.thisMonthSettleText = thisMonthSettleText;
        this.textView140 = textView140;
        this.lastMonthPayText = lastMonthPayText;
        this.textView144 = textView144;
        this.textView145 = textView145;
        this.lastMonthSettleText = lastMonthSettleText;
        this.thisMonthPayText = thisMonthPayText;
        this.textView148 = textView148;
        this.textView149 = textView149;
        this.todayPayNumText = todayPayNumText;
        this.textView151 = textView151;
        this.todayCommissionText = todayCommissionText;
        this.textView153 = textView153;
        this.textView154 = textView154;
        this.yesterdayPayNumText = yesterdayPayNumText;
        this.textView156 = textView156;
        this.yesterdayCommissionText = yesterdayCommissionText;
        this.toolbar = toolbar;
        this.view = view;
        this.view10 = view10;
        this.view12 = view12;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view9 = view9;
    }

    public abstract void setViewModel(@Nullable cn.calrilia.szj.activity.myincome.ui.myincome.MyIncomeViewModel viewModel);

    @Nullable
    public cn.calrilia.szj.activity.myincome.ui.myincome.MyIncomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MyIncomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyIncomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyIncomeFragmentBinding>inflateInternal(inflater, R.layout.my_income_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MyIncomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyIncomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyIncomeFragmentBinding>inflateInternal(inflater, R.layout.my_income_fragment, null, false, component);
    }

    public static MyIncomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyIncomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyIncomeFragmentBinding) bind(component, view, R.layout.my_income_fragment);
    }
}
