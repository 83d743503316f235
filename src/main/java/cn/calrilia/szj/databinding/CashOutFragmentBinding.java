/*
 * Data binding class of the cash_out_fragment layout: typed fields for its views with ids, the bound
 * variables, and the inflate and bind entry points. CashOutFragmentBindingImpl fills the fields from the views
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

public abstract class CashOutFragmentBinding extends ViewDataBinding {
    @NonNull
    public final cn.calrilia.szj.widget.NoDoubleClickTextView ruleButton;

    @NonNull
    public final android.widget.EditText accountEdit;

    @NonNull
    public final android.widget.EditText amountEdit;

    @NonNull
    public final android.widget.ImageView imageView31;

    @NonNull
    public final android.widget.TextView balanceText;

    @NonNull
    public final android.widget.TextView textView160;

    @NonNull
    public final android.widget.TextView textView161;

    @NonNull
    public final android.widget.TextView withdrawTextView;

    @NonNull
    public final android.widget.TextView textView163;

    @NonNull
    public final android.widget.TextView textView164;

    @NonNull
    public final android.widget.TextView codeButton;

    @NonNull
    public final android.widget.TextView allInButton;

    @NonNull
    public final android.widget.TextView textView188;

    @NonNull
    public final android.widget.TextView realNameText;

    @NonNull
    public final android.widget.TextView aliPayNumText;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.view.View view13;

    @NonNull
    public final android.view.View view14;

    @NonNull
    public final android.view.View view15;

    @NonNull
    public final android.view.View view16;

    @NonNull
    public final android.view.View view17;

    @NonNull
    public final android.view.View view18;

    @NonNull
    public final android.view.View view19;

    @NonNull
    public final android.widget.TextView submitButton;

    @Bindable
    protected cn.calrilia.szj.activity.cashout.ui.cashout.CashOutViewModel mViewModel;

    protected CashOutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.calrilia.szj.widget.NoDoubleClickTextView ruleButton, android.widget.EditText accountEdit, android.widget.EditText amountEdit, android.widget.ImageView imageView31, android.widget.TextView balanceText, android.widget.TextView textView160, android.widget.TextView textView161, android.widget.TextView withdrawTextView, android.widget.TextView textView163, android.widget.TextView textView164, android.widget.TextView codeButton, android.widget.TextView allInButton, android.widget.TextView textView188, android.widget.TextView realNameText, android.widget.TextView aliPayNumText, androidx.appcompat.widget.Toolbar toolbar, android.view.View view13, android.view.View view14, android.view.View view15, android.view.View view16, android.view.View view17, android.view.View view18, android.view.View view19, android.widget.TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ruleButton = ruleButton;
        this.accountEdit = accountEdit;
        this.amountEdit = amountEdit;
        this.imageView31 = imageView31;
        this.balanceText = balanceText;
        this.textView160 = textView160;
        this.textView161 = textView161;
        this.withdrawTextView = withdrawTextView;
        this.textView163 = textView163;
        this.textView164 = textView164;
        this.codeButton = codeButton;
        this.allInButton = allInButton;
        this.textView188 = textView188;
        this.realNameText = realNameText;
        this.aliPayNumText = aliPayNumText;
        this.toolbar = toolbar;
        this.view13 = view13;
        this.view14 = view14;
        this.view15 = view15;
        this.view16 = view16;
        this.view17 = view17;
        this.view18 = view18;
        this.view19 = view19;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable cn.calrilia.szj.activity.cashout.ui.cashout.CashOutViewModel viewModel);

    @Nullable
    public cn.calrilia.szj.activity.cashout.ui.cashout.CashOutViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CashOutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CashOutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CashOutFragmentBinding>inflateInternal(inflater, R.layout.cash_out_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static CashOutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CashOutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CashOutFragmentBinding>inflateInternal(inflater, R.layout.cash_out_fragment, null, false, component);
    }

    public static CashOutFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CashOutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (CashOutFragmentBinding) bind(component, view, R.layout.cash_out_fragment);
    }
}
