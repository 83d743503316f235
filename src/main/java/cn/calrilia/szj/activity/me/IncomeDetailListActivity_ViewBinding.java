/*
 * Connects IncomeDetailListActivity to its layout. The constructor looks up each bound view by id,
 * stores it in the activity's fields and attaches click listeners that forward to changeType,
 * changeType(View) or dissmiss. The clickable views are also kept here, so unbind can detach their
 * listeners and drop every reference; after that the binding cannot be used again.
 */
package cn.calrilia.szj.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class IncomeDetailListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private IncomeDetailListActivity target;

  /**
   * Views that carry click listeners, held only so unbind can remove those listeners.
   */
  private View incomeTypeView;
  private View allTypeView;
  private View incomeTypeTextView;
  private View outTypeView;
  private View dismissView;

  /**
   * Uses the activity window's decor view as the root, so every id is searched across the whole
   * window content.
   */
  @UiThread
  public IncomeDetailListActivity_ViewBinding(IncomeDetailListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDetailListActivity_ViewBinding(final IncomeDetailListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rv_income = Utils.findRequiredViewAsType(source, R.id.rv_income, "field 'rv_income'", RecyclerView.class);
    target.type_ll = Utils.findRequiredViewAsType(source, R.id.type_ll, "field 'type_ll'", LinearLayout.class);
    target.arrow_iv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'arrow_iv'", ImageView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", RelativeLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
    View view;
    // The dropdown header goes to the no-argument changeType, which only toggles the menu.
    view = Utils.findRequiredView(source, R.id.income_type_rl, "method 'changeType'");
    incomeTypeView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeType();
      }
    });
    // The three filter options share one handler and pass the clicked view, so changeType(View)
    // can pick the filter from its id.
    view = Utils.findRequiredView(source, R.id.all_tv, "method 'changeType'");
    allTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeType(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.income_tv, "method 'changeType'");
    incomeTypeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeType(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.out_tv, "method 'changeType'");
    outTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeType(clickedView);
      }
    });
    // view3 only closes the dropdown.
    view = Utils.findRequiredView(source, R.id.view3, "method 'dissmiss'");
    dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dissmiss();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailListActivity target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the views from the activity; any later use of them in the
    // activity fails with a NullPointerException.
    target.swipeRefreshLayout = null;
    target.rv_income = null;
    target.type_ll = null;
    target.arrow_iv = null;
    target.type_tv = null;
    target.emptyRl = null;
    target.emptyTv = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // handlers that point back at the activity.
    incomeTypeView.setOnClickListener(null);
    incomeTypeView = null;
    allTypeView.setOnClickListener(null);
    allTypeView = null;
    incomeTypeTextView.setOnClickListener(null);
    incomeTypeTextView = null;
    outTypeView.setOnClickListener(null);
    outTypeView = null;
    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
