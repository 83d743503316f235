/*
 * Wires GuideOneFragment's next button to its toNext method and removes that listener on unbind.
 * The button view is kept in nextView so unbind can detach the click listener. A second unbind
 * throws IllegalStateException because target is already null.
 */
package cn.calrilia.szj.activity.guide;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class GuideOneFragment_ViewBinding implements Unbinder {
  private GuideOneFragment target;

  private View nextView;

  @UiThread
  public GuideOneFragment_ViewBinding(GuideOneFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'toNext'");
    nextView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach toNext.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNext(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
