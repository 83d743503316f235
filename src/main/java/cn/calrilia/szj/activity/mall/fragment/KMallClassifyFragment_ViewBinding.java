/*
 * Connects KMallClassifyFragment to its inflated layout. The constructor assigns the fragment's
 * three view fields from source and puts debounced click listeners on ll_search and rl_search that
 * call toSearch and toSearch2. unbind reverses this and may run only once per binding.
 */
package cn.calrilia.szj.activity.mall.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class KMallClassifyFragment_ViewBinding implements Unbinder {
  private KMallClassifyFragment target;

  /**
   * Kept so unbind can remove the listener it set.
   */
  private View llSearchView;

  private View rlSearchView;

  @UiThread
  public KMallClassifyFragment_ViewBinding(final KMallClassifyFragment target, View source) {
    this.target = target;

    target.ry_left = Utils.findRequiredViewAsType(source, R.id.ry_left, "field 'ry_left'", RecyclerView.class);
    target.ry_right = Utils.findRequiredViewAsType(source, R.id.ry_right, "field 'ry_right'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'toSearch'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'toSearch2'");
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch2(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KMallClassifyFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's ry_left is null, which the load callback checks so it can skip
    // late replies.
    target.ry_left = null;
    target.ry_right = null;
    target.emptyRl = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
