/*
 * Connects the search activity's view fields and click handlers to views found under a root view,
 * and detaches them in unbind. The constructor fills every field before any listener can fire.
 * unbind may run only once, because it clears target and a second call throws.
 */
package cn.calrilia.szj.activity.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class KMallSearchListActivity_ViewBinding implements Unbinder {
  private KMallSearchListActivity target;

  private View clearView;

  private View searchView;

  @UiThread
  public KMallSearchListActivity_ViewBinding(KMallSearchListActivity target) {
    // With only the activity given, the window's decor view is the lookup root, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KMallSearchListActivity_ViewBinding(KMallSearchListActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", RelativeLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    View view;
    // iv_clear is both a field and a click target, so one lookup serves both, and the view is kept
    // in clearView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'clearEdit'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    clearView = view;
    // Butter Knife's debouncing listener drops a click that comes too soon after another, so rapid
    // taps call clearEdit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearEdit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen, "method 'toSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSearch(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KMallSearchListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the activity's view fields lets the rv_list check in loadGoods' callback detect that
    // views are gone.
    this.target = null;

    target.rv_list = null;
    target.refresh_layout = null;
    target.emptyRl = null;
    target.emptyTv = null;
    target.et_search = null;
    target.iv_clear = null;

    // Removing listeners stops the views from calling back into an activity whose bindings are
    // cleared.
    clearView.setOnClickListener(null);
    clearView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
