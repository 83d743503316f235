/*
 * Abstract binding for the second-agent detail row. It holds four text views and two bindable
 * variables: a ListViewModel and a SecondAgentDetailBean.SecondAgentDetail. Both setters are
 * abstract and are implemented by the subclass; the getters just return the stored fields.
 * Instances come from the inflate overloads, which pass R.layout.item_second_agent_detail to
 * ViewDataBinding.inflateInternal, or from bind on a view already inflated from that layout.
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
import cn.calrilia.szj.bean.SecondAgentDetailBean;

public abstract class ItemSecondAgentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView agentNameTv;

  @NonNull
  public final TextView secondAgentNameTv;

  @NonNull
  public final TextView benefitTv;

  @NonNull
  public final TextView settleProfitTv;

  @Bindable
  protected ListViewModel viewModel;

  /**
   * The row's data. ItemSecondAgentDetailBindingImpl reads its agentName and benefit into
   * agentNameTv and benefitTv.
   */
  @Bindable
  protected SecondAgentDetailBean.SecondAgentDetail secondAgentDetail;

  protected ItemSecondAgentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agentNameTv, TextView secondAgentNameTv, TextView benefitTv,
      TextView settleProfitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentNameTv = agentNameTv;
    this.secondAgentNameTv = secondAgentNameTv;
    this.benefitTv = benefitTv;
    this.settleProfitTv = settleProfitTv;
  }

  /**
   * In ItemSecondAgentDetailBindingImpl this only stores the value and does not trigger a rebind.
   */
  public abstract void setViewModel(@Nullable ListViewModel viewModel);

  @Nullable
  public ListViewModel getViewModel() {
    return viewModel;
  }

  /**
   * In ItemSecondAgentDetailBindingImpl this stores the value, marks it dirty, notifies property
   * id 5 and requests a rebind.
   */
  public abstract void setSecondAgentDetail(@Nullable SecondAgentDetailBean.SecondAgentDetail secondAgentDetail);

  @Nullable
  public SecondAgentDetailBean.SecondAgentDetail getSecondAgentDetail() {
    return secondAgentDetail;
  }

  @NonNull
  public static ItemSecondAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSecondAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The explicit component is forwarded unchanged; the two-argument overloads supply the default
    // one.
    return ViewDataBinding.<ItemSecondAgentDetailBinding>inflateInternal(inflater, R.layout.item_second_agent_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSecondAgentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSecondAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent together with false inflates the row detached, with no parent layout params.
    return ViewDataBinding.<ItemSecondAgentDetailBinding>inflateInternal(inflater, R.layout.item_second_agent_detail, null, false, bindingComponent);
  }

  public static ItemSecondAgentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecondAgentDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from item_second_agent_detail.
    return (ItemSecondAgentDetailBinding)bind(bindingComponent, view, R.layout.item_second_agent_detail);
  }
}
