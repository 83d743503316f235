/*
 * Binds GuideThreeFragment's bottom bar field and wires its next button to toNext. The button is
 * kept in nextView so unbind can remove the listener. unbind clears target first, then the field
 * and the listener, so a repeated call throws IllegalStateException.
 */
package cn.calrilia.szj.activity.guide;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

import com.chaychan.library.BottomBarLayout;

public class GuideThreeFragment_ViewBinding implements Unbinder {
  private GuideThreeFragment target;

  private View nextView;

  @UiThread
  public GuideThreeFragment_ViewBinding(GuideThreeFragment target, View source) {
    this.target = target;

    View view;
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", BottomBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'toNext'");
    nextView = view;
    // Clicks pass through ButterKnife's debouncing listener, which filters rapid repeats, before
    // toNext runs.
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
    GuideThreeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.bottomBar = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
