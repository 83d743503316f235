/*
 * Looks up the device list and the empty layout of TuyaDeviceFragment in the given view and routes
 * taps on the add button to addDevice. unbind nulls those fields, which is why the fragment checks
 * them for null before use.
 */
package cn.calrilia.szj.activity.tuya.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class TuyaDeviceFragment_ViewBinding implements Unbinder {
  private TuyaDeviceFragment target;

  /**
   * Kept so that unbind can remove its click listener.
   */
  private View addView;

  @UiThread
  public TuyaDeviceFragment_ViewBinding(final TuyaDeviceFragment target, View source) {
    this.target = target;

    target.devRy = Utils.findRequiredViewAsType(source, R.id.devRy, "field 'devRy'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    addView = Utils.findRequiredView(source, R.id.addTv, "method 'addDevice'");
    // DebouncingOnClickListener ignores rapid repeated taps, so a quick double tap calls addDevice
    // once.
    addView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.addDevice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TuyaDeviceFragment target = this.target;
    // Clearing target right after this check makes any second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.devRy = null;
    target.emptyRl = null;

    addView.setOnClickListener(null);
    addView = null;
  }
}
