/*
 * Connects UpdateDeviceVersionActivity's five text fields to the layout by id and routes clicks on
 * the update button to the activity's onViewClicked. The button is kept in a field of its own so
 * that unbind can remove its click listener. unbind then nulls the text fields and drops the
 * activity reference, and a second call throws an IllegalStateException.
 */
package cn.calrilia.szj.activity.home.myk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class UpdateDeviceVersionActivity_ViewBinding implements Unbinder {
  private UpdateDeviceVersionActivity target;

  /**
   * Kept only so that unbind can remove the click listener set in the constructor.
   */
  private View updateButton;

  @UiThread
  public UpdateDeviceVersionActivity_ViewBinding(UpdateDeviceVersionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateDeviceVersionActivity_ViewBinding(final UpdateDeviceVersionActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvDeviceSerial = Utils.findRequiredViewAsType(source, R.id.tv_device_serial, "field 'tvDeviceSerial'", TextView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
    target.tvDeviceCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_device_current_version, "field 'tvDeviceCurrentVersion'", TextView.class);
    target.tvNewerVersion = Utils.findRequiredViewAsType(source, R.id.tv_newer_version, "field 'tvNewerVersion'", TextView.class);
    // The button is not written into the activity; it is fetched here just to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_update_now, "method 'onViewClicked'");
    updateButton = view;
    // ButterKnife's DebouncingOnClickListener drops repeated clicks that arrive in quick
    // succession, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateDeviceVersionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceName = null;
    target.tvDeviceSerial = null;
    target.tvOnline = null;
    target.tvDeviceCurrentVersion = null;
    target.tvNewerVersion = null;

    // Removing the listener stops the button's anonymous handler from keeping a reference to the
    // activity after unbinding.
    updateButton.setOnClickListener(null);
    updateButton = null;
  }
}
