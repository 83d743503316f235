/*
 * Binds the income report's views and click handlers to IncomeDetailActivity and releases them
 * again. The constructor looks up each required view in the source tree and assigns it to the
 * activity's field. For clickable views it also installs a debouncing listener that forwards to
 * the activity's handler method. Those clickable views are kept in fields here so unbind can
 * detach their listeners after clearing the activity's fields, and unbind may run only once.
 */
package cn.calrilia.szj.activity.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class IncomeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private IncomeDetailActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener after the activity fields are
   * cleared; some of them, such as the more and fans rows, have no activity field at all.
   */
  private View viewDetailList;

  private View viewFans;

  private View viewMore;

  private View viewOrderDetail;

  private View viewToday;

  private View viewSevenDay;

  private View viewYesterday;

  private View viewThirtyDay;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDetailActivity_ViewBinding(final IncomeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has another type, so a field is never left silently null.
    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
    target.cash_out_ll = Utils.findRequiredViewAsType(source, R.id.cash_out_ll, "field 'cash_out_ll'", LinearLayout.class);
    target.tv_byyg = Utils.findRequiredViewAsType(source, R.id.tv_byyg, "field 'tv_byyg'", TextView.class);
    target.tv_syyg = Utils.findRequiredViewAsType(source, R.id.tv_syyg, "field 'tv_syyg'", TextView.class);
    target.tv_cjje = Utils.findRequiredViewAsType(source, R.id.tv_cjje, "field 'tv_cjje'", TextView.class);
    target.tv_cjdd = Utils.findRequiredViewAsType(source, R.id.tv_cjdd, "field 'tv_cjdd'", TextView.class);
    target.tv_ygddyj = Utils.findRequiredViewAsType(source, R.id.tv_ygddyj, "field 'tv_ygddyj'", TextView.class);
    target.tv_ygjssy = Utils.findRequiredViewAsType(source, R.id.tv_ygjssy, "field 'tv_ygjssy'", TextView.class);
    target.tv_ygzgyj = Utils.findRequiredViewAsType(source, R.id.tv_ygzgyj, "field 'tv_ygzgyj'", TextView.class);
    target.tv_ygfcyj = Utils.findRequiredViewAsType(source, R.id.tv_ygfcyj, "field 'tv_ygfcyj'", TextView.class);
    target.tv_xzzsfs = Utils.findRequiredViewAsType(source, R.id.tv_xzzsfs, "field 'tv_xzzsfs'", TextView.class);
    target.tv_xzejfs = Utils.findRequiredViewAsType(source, R.id.tv_xzejfs, "field 'tv_xzejfs'", TextView.class);
    // Views that are both a field and a click target are found once, cast for the field, and kept
    // in viewToday for the listener.
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tv_today' and method 'today'");
    target.tv_today = Utils.castView(view, R.id.tv_today, "field 'tv_today'", TextView.class);
    viewToday = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // rapid double tap calls today only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.today(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yesterday, "field 'tv_yesterday' and method 'yesterday'");
    target.tv_yesterday = Utils.castView(view, R.id.tv_yesterday, "field 'tv_yesterday'", TextView.class);
    viewYesterday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.yesterday(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seven_day, "field 'tv_seven_day' and method 'seven_day'");
    target.tv_seven_day = Utils.castView(view, R.id.tv_seven_day, "field 'tv_seven_day'", TextView.class);
    viewSevenDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.seven_day(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_thirty_day, "field 'tv_thirty_day' and method 'thirty'");
    target.tv_thirty_day = Utils.castView(view, R.id.tv_thirty_day, "field 'tv_thirty_day'", TextView.class);
    viewThirtyDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.thirty(clicked);
      }
    });
    target.jl_month_tv = Utils.findRequiredViewAsType(source, R.id.jl_month_tv, "field 'jl_month_tv'", TextView.class);
    target.jl_month_rl = Utils.findRequiredViewAsType(source, R.id.jl_month_rl, "field 'jl_month_rl'", RelativeLayout.class);
    target.jl_cjje_tv = Utils.findRequiredViewAsType(source, R.id.jl_cjje_tv, "field 'jl_cjje_tv'", TextView.class);
    target.jl_cjdd_tv = Utils.findRequiredViewAsType(source, R.id.jl_cjdd_tv, "field 'jl_cjdd_tv'", TextView.class);
    target.jl_jssy_tv = Utils.findRequiredViewAsType(source, R.id.jl_jssy_tv, "field 'jl_jssy_tv'", TextView.class);
    target.js_month_rl = Utils.findRequiredViewAsType(source, R.id.js_month_rl, "field 'js_month_rl'", RelativeLayout.class);
    target.js_month_tv = Utils.findRequiredViewAsType(source, R.id.js_month_tv, "field 'js_month_tv'", TextView.class);
    target.js_cjje_tv = Utils.findRequiredViewAsType(source, R.id.js_cjje_tv, "field 'js_cjje_tv'", TextView.class);
    target.js_cjdd_tv = Utils.findRequiredViewAsType(source, R.id.js_cjdd_tv, "field 'js_cjdd_tv'", TextView.class);
    target.js_jssy_tv = Utils.findRequiredViewAsType(source, R.id.js_jssy_tv, "field 'js_jssy_tv'", TextView.class);
    target.js_zgyj_tv = Utils.findRequiredViewAsType(source, R.id.js_zgyj_tv, "field 'js_zgyj_tv'", TextView.class);
    target.js_fcyj_tv = Utils.findRequiredViewAsType(source, R.id.js_fcyj_tv, "field 'js_fcyj_tv'", TextView.class);
    target.js_gxjl_tv = Utils.findRequiredViewAsType(source, R.id.js_gxjl_tv, "field 'js_gxjl_tv'", TextView.class);
    // fen_view is declared as a plain View, so no cast is needed.
    target.fen_view = Utils.findRequiredView(source, R.id.fen_view, "field 'fen_view'");
    target.gxjl_ll = Utils.findRequiredViewAsType(source, R.id.gxjl_ll, "field 'gxjl_ll'", LinearLayout.class);
    // Click-only views are found and kept here, but are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.more_rl, "method 'toMore'");
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail_rl, "method 'toOrderDetail'");
    viewOrderDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toOrderDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_rl, "method 'toFans'");
    viewFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toFans();
      }
    });
    view = Utils.findRequiredView(source, R.id.income_detail_list_rl, "method 'toDetailList'");
    viewDetailList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toDetailList();
      }
    });
  }

  /**
   * May be called at most once, and because of CallSuper any subclass override must call this
   * version.
   */
  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailActivity target = this.target;
    // A second call fails here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every reference the activity holds to its bound views.
    target.balance_tv = null;
    target.cash_out_ll = null;
    target.tv_byyg = null;
    target.tv_syyg = null;
    target.tv_cjje = null;
    target.tv_cjdd = null;
    target.tv_ygddyj = null;
    target.tv_ygjssy = null;
    target.tv_ygzgyj = null;
    target.tv_ygfcyj = null;
    target.tv_xzzsfs = null;
    target.tv_xzejfs = null;
    target.tv_today = null;
    target.tv_yesterday = null;
    target.tv_seven_day = null;
    target.tv_thirty_day = null;
    target.jl_month_tv = null;
    target.jl_month_rl = null;
    target.jl_cjje_tv = null;
    target.jl_cjdd_tv = null;
    target.jl_jssy_tv = null;
    target.js_month_rl = null;
    target.js_month_tv = null;
    target.js_cjje_tv = null;
    target.js_cjdd_tv = null;
    target.js_jssy_tv = null;
    target.js_zgyj_tv = null;
    target.js_fcyj_tv = null;
    target.js_gxjl_tv = null;
    target.fen_view = null;
    target.gxjl_ll = null;

    // Each listener captures the target, so it is removed to stop the views from holding on to the
    // activity.
    viewToday.setOnClickListener(null);
    viewToday = null;
    viewYesterday.setOnClickListener(null);
    viewYesterday = null;
    viewSevenDay.setOnClickListener(null);
    viewSevenDay = null;
    viewThirtyDay.setOnClickListener(null);
    viewThirtyDay = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewOrderDetail.setOnClickListener(null);
    viewOrderDetail = null;
    viewFans.setOnClickListener(null);
    viewFans = null;
    viewDetailList.setOnClickListener(null);
    viewDetailList = null;
  }
}
