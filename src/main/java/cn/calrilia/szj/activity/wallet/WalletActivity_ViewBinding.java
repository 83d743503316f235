/*
 * Binds WalletActivity's view fields to the views in its layout and later releases them. Every
 * field is filled at construction and cleared again in unbind.
 */
package cn.calrilia.szj.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

import com.github.mikephil.charting.charts.LineChart;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Without an explicit root, lookups start from the activity window's decor view, which holds
    // the content set for the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    // Each field is assigned from source by its resource id, together with a field description and
    // the view class the field expects.
    target.lookBtn = Utils.findRequiredViewAsType(source, R.id.lookBtn, "field 'lookBtn'", ImageView.class);
    target.useIntegral = Utils.findRequiredViewAsType(source, R.id.use_integral, "field 'useIntegral'", TextView.class);
    target.rmbTv = Utils.findRequiredViewAsType(source, R.id.rmbTv, "field 'rmbTv'", TextView.class);
    target.transferRl = Utils.findRequiredViewAsType(source, R.id.transferRl, "field 'transferRl'", RelativeLayout.class);
    target.walletAddressTv = Utils.findRequiredViewAsType(source, R.id.wallet_addressTv, "field 'walletAddressTv'", TextView.class);
    target.newPrice = Utils.findRequiredViewAsType(source, R.id.new_price, "field 'newPrice'", TextView.class);
    target.addedValue = Utils.findRequiredViewAsType(source, R.id.addedValue, "field 'addedValue'", TextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.mChart, "field 'mLineChart'", LineChart.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.chartTop1 = Utils.findRequiredViewAsType(source, R.id.chart_top_1, "field 'chartTop1'", RelativeLayout.class);
    target.chartTop2 = Utils.findRequiredViewAsType(source, R.id.chart_top_2, "field 'chartTop2'", RelativeLayout.class);
    target.dataTv = Utils.findRequiredViewAsType(source, R.id.dataTv, "field 'dataTv'", TextView.class);
    target.accountTV = Utils.findRequiredViewAsType(source, R.id.accountTV, "field 'accountTV'", TextView.class);
    target.walletAddress = Utils.findRequiredViewAsType(source, R.id.wallet_address, "field 'walletAddress'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views once the binding is
    // released.
    target.lookBtn = null;
    target.useIntegral = null;
    target.rmbTv = null;
    target.transferRl = null;
    target.walletAddressTv = null;
    target.newPrice = null;
    target.addedValue = null;
    target.rate = null;
    target.mLineChart = null;
    target.contentTv = null;
    target.chartTop1 = null;
    target.chartTop2 = null;
    target.dataTv = null;
    target.accountTV = null;
    target.walletAddress = null;
  }
}
