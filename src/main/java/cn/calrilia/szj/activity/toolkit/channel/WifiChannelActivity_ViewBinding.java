/*
 * Uses ButterKnife to bind the two band tabs and the channel RecyclerView of WifiChannelActivity.
 * Clicks on the tabs are routed to set24g and set5g, and unbind clears all of it.
 */
package cn.calrilia.szj.activity.toolkit.channel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class WifiChannelActivity_ViewBinding implements Unbinder {
  private WifiChannelActivity target;

  /**
   * The view is kept here so that unbind can still remove its click listener after the activity's
   * field is nulled.
   */
  private View tv24View;

  private View tv5gView;

  @UiThread
  public WifiChannelActivity_ViewBinding(WifiChannelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiChannelActivity_ViewBinding(WifiChannelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_24, "field 'tv_24' and method 'set24g'");
    target.tv_24 = Utils.castView(view, R.id.tv_24, "field 'tv_24'", TextView.class);
    tv24View = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
    // switches the band only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.set24g(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5g, "field 'tv_5g' and method 'set5g'");
    target.tv_5g = Utils.castView(view, R.id.tv_5g, "field 'tv_5g'", TextView.class);
    tv5gView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.set5g(v);
      }
    });
    target.ry_channel = Utils.findRequiredViewAsType(source, R.id.ry_channel, "field 'ry_channel'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiChannelActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_24 = null;
    target.tv_5g = null;
    target.ry_channel = null;

    // The listeners are removed so that the views no longer call into the released activity.
    tv24View.setOnClickListener(null);
    tv24View = null;
    tv5gView.setOnClickListener(null);
    tv5gView = null;
  }
}
