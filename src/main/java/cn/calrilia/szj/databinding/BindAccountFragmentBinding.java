/*
 * Declares the views and the view model slot for bind_account_fragment, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it.
 * Subclasses supply setViewModel. The view fields are fixed at construction, while mViewModel is
 * written by the subclass setter and read through getViewModel.
 */
package cn.calrilia.szj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.cashout.ui.cashout.CashOutViewModel;

public abstract class BindAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the CashOutViewModel given to setViewModel; it is null until one is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected CashOutViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass registers; the view arguments come
   * from the subclass's mapped binding array.
   */
  protected BindAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextView codeText, EditText phoneEdit, EditText accountEdit,
      EditText nameEdit, TextView mobileText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.codeText = codeText;
    this.phoneEdit = phoneEdit;
    this.accountEdit = accountEdit;
    this.nameEdit = nameEdit;
    this.mobileText = mobileText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CashOutViewModel viewModel);

  @Nullable
  public CashOutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BindAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot has the usual LayoutInflater meaning,
    // adding the inflated root to root when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static BindAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindAccountFragmentBinding>inflateInternal(inflater, R.layout.bind_account_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BindAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BindAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and its layout_ params from the
    // XML are not applied.
    return ViewDataBinding.<BindAccountFragmentBinding>inflateInternal(inflater, R.layout.bind_account_fragment, null, false, component);
  }

  public static BindAccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static BindAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a bind_account_fragment layout; the cast assumes the lookup
    // returns a binding of this type.
    return (BindAccountFragmentBinding)bind(component, view, R.layout.bind_account_fragment);
  }
}
