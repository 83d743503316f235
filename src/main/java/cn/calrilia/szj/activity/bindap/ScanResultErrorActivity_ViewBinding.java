/*
 * Binds ScanResultErrorActivity's result TextView and forwards taps on the bottom button to tel().
 * A binding keeps the activity and the button view until unbind() clears both, and unbind() can
 * run only once.
 */
package cn.calrilia.szj.activity.bindap;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class ScanResultErrorActivity_ViewBinding implements Unbinder {
  private ScanResultErrorActivity target;

  private View telView;

  @UiThread
  public ScanResultErrorActivity_ViewBinding(ScanResultErrorActivity target) {
    // The window's decor view is the search root, so the ids must lie within the activity's own
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanResultErrorActivity_ViewBinding(final ScanResultErrorActivity target, View source) {
    this.target = target;

    View view;
    // tv_result is a field only and needs no listener, so it is not kept in this class.
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    // btn_bottom is bound to a method only. The activity has no field for it, and the view is kept
    // just so unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_bottom, "method 'tel'");
    telView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanResultErrorActivity target = this.target;
    // A null target means unbind() already ran once, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_result = null;

    telView.setOnClickListener(null);
    telView = null;
  }
}
