/*
 * Binds GuideTwoFragment's bottom bar field and wires its next button to toNext through a
 * debouncing click listener. nextView holds the button only so unbind can detach the listener.
 * unbind clears target before the field and listener, so calling it twice throws
 * IllegalStateException.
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

public class GuideTwoFragment_ViewBinding implements Unbinder {
  private GuideTwoFragment target;

  private View nextView;

  @UiThread
  public GuideTwoFragment_ViewBinding(GuideTwoFragment target, View source) {
    this.target = target;

    View view;
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", BottomBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'toNext'");
    nextView = view;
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
    GuideTwoFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.bottomBar = null;

    // Removing the listener stops clicks from reaching a fragment whose bindings have been
    // cleared.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
