/*
 * Binds AdActivity's ad image, token label and skip label from the layout. Clicks on the image go
 * to toJump and clicks on the skip label go to tvPass, each receiving the clicked view. unbind
 * clears those fields and detaches both listeners; afterwards the activity's handler sees tv_pass
 * as null and leaves the label alone.
 */
package cn.calrilia.szj.activity.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class AdActivity_ViewBinding implements Unbinder {
  /**
   * Null only after unbind, which uses this to reject a second call.
   */
  private AdActivity target;

  private View imgDetailView;

  private View tvPassView;

  @UiThread
  public AdActivity_ViewBinding(AdActivity target) {
    // Searches the whole window's decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdActivity_ViewBinding(final AdActivity target, View source) {
    this.target = target;

    View view;
    // img_detail is needed both as a field and as a click source, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.img_detail, "field 'img_detail' and method 'toJump'");
    target.img_detail = Utils.castView(view, R.id.img_detail, "field 'img_detail'", ImageView.class);
    imgDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toJump(v);
      }
    });
    // umtoken has no click handler, but a missing id still throws and stops binding.
    target.umtoken = Utils.findRequiredViewAsType(source, R.id.umtoken, "field 'umtoken'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tv_pass' and method 'tvPass'");
    target.tv_pass = Utils.castView(view, R.id.tv_pass, "field 'tv_pass'", TextView.class);
    tvPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvPass(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdActivity target = this.target;
    // A second unbind throws here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_detail = null;
    target.umtoken = null;
    target.tv_pass = null;

    // Detaching the listeners drops their captured reference to the activity.
    imgDetailView.setOnClickListener(null);
    imgDetailView = null;
    tvPassView.setOnClickListener(null);
    tvPassView = null;
  }
}
