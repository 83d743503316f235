/*
 * Abstract binding for the sign-area item layout. It exposes one text view and two bindable
 * variables, a ListViewModel and a String signText, whose setters a subclass implements.
 * getViewModel and getSignText return the stored values. The inflate overloads pass
 * R.layout.item_sign_area2 to ViewDataBinding.inflateInternal, using DataBindingUtil's default
 * component when none is given, and bind wraps a view already inflated from that layout.
 */
package cn.calrilia.szj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.listdata.ui.list.ListViewModel;

public abstract class ItemSignArea2Binding extends ViewDataBinding {
  @NonNull
  public final TextView signAreaTv;

  @Bindable
  protected ListViewModel viewModel;

  /**
   * Held as a plain String. Nothing in this class copies it into signAreaTv; that is left to the
   * subclass's binding pass.
   */
  @Bindable
  protected String signText;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemSignArea2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView signAreaTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signAreaTv = signAreaTv;
  }

  public abstract void setViewModel(@Nullable ListViewModel viewModel);

  @Nullable
  public ListViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setSignText(@Nullable String signText);

  @Nullable
  public String getSignText() {
    return signText;
  }

  @NonNull
  public static ItemSignArea2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignArea2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, LayoutInflater uses root only for layout params and does not add
    // the view to it.
    return ViewDataBinding.<ItemSignArea2Binding>inflateInternal(inflater, R.layout.item_sign_area2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSignArea2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignArea2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent together with false inflates the item detached, with no parent layout params.
    return ViewDataBinding.<ItemSignArea2Binding>inflateInternal(inflater, R.layout.item_sign_area2, null, false, bindingComponent);
  }

  public static ItemSignArea2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignArea2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from item_sign_area2.
    return (ItemSignArea2Binding)bind(bindingComponent, view, R.layout.item_sign_area2);
  }
}
