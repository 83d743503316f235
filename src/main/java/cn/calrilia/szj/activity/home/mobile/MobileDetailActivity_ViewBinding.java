/*
 * Binds MobileDetailActivity's view fields and two click handlers to views in its layout, and
 * later clears them. The constructor looks up each view by resource id under a source view (the
 * window's decor view by default) and stores it on the activity. It keeps the two clickable views
 * in its own fields so that unbind can detach their listeners. unbind must run only once after
 * construction, because a second call throws once target is null.
 */
package cn.calrilia.szj.activity.home.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

import com.suke.widget.SwitchButton;

public class MobileDetailActivity_ViewBinding implements Unbinder {
  private MobileDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener, since the activity has no field for
   * this view.
   */
  private View modifyDeviceNameView;

  private View deviceInfoView;

  @UiThread
  public MobileDetailActivity_ViewBinding(MobileDetailActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileDetailActivity_ViewBinding(final MobileDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivDeviceType = Utils.findRequiredViewAsType(source, R.id.iv_device_type, "field 'ivDeviceType'", ImageView.class);
    target.llUserNameWrapper = Utils.findRequiredViewAsType(source, R.id.ll_user_name_wrapper, "field 'llUserNameWrapper'", LinearLayout.class);
    target.swbOnlineAlarm = Utils.findRequiredViewAsType(source, R.id.sw_online_alarm, "field 'swbOnlineAlarm'", SwitchButton.class);
    target.swbBlacklisting = Utils.findRequiredViewAsType(source, R.id.swb_blacklisting, "field 'swbBlacklisting'", SwitchButton.class);
    target.tvDownloadSpeed = Utils.findRequiredViewAsType(source, R.id.tv_download_speed, "field 'tvDownloadSpeed'", TextView.class);
    target.swbSpeedLimit = Utils.findRequiredViewAsType(source, R.id.swb_speed_limit, "field 'swbSpeedLimit'", SwitchButton.class);
    target.sbUploadSpeed = Utils.findRequiredViewAsType(source, R.id.sb_upload_speed, "field 'sbUploadSpeed'", SeekBar.class);
    target.tvUploadSpeed = Utils.findRequiredViewAsType(source, R.id.tv_upload_speed, "field 'tvUploadSpeed'", TextView.class);
    target.sbDownloadSpeed = Utils.findRequiredViewAsType(source, R.id.sb_download_speed, "field 'sbDownloadSpeed'", SeekBar.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvDeviceTime = Utils.findRequiredViewAsType(source, R.id.tv_device_time, "field 'tvDeviceTime'", TextView.class);
    target.tvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'tvDeviceStatus'", TextView.class);
    target.swbOnlineChildren = Utils.findRequiredViewAsType(source, R.id.sw_online_children, "field 'swbOnlineChildren'", SwitchButton.class);
    // findRequiredView fails if the layout lacks this id; the string names the handler method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_modify_device_name, "method 'onmodifyDeviceNameClicked'");
    modifyDeviceNameView = view;
    // The debounced listener forwards the click to the activity with no arguments, so the clicked
    // view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onmodifyDeviceNameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_info, "method 'onTvDeviceInfoClicked'");
    deviceInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvDeviceInfoClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileDetailActivity target = this.target;
    // Clearing target first makes any later call hit this check instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDeviceType = null;
    target.llUserNameWrapper = null;
    target.swbOnlineAlarm = null;
    target.swbBlacklisting = null;
    target.tvDownloadSpeed = null;
    target.swbSpeedLimit = null;
    target.sbUploadSpeed = null;
    target.tvUploadSpeed = null;
    target.sbDownloadSpeed = null;
    target.tvDeviceName = null;
    target.tvDeviceTime = null;
    target.tvDeviceStatus = null;
    target.swbOnlineChildren = null;

    // The listener is removed before the reference is dropped, so the view no longer holds an
    // anonymous listener that captures the activity.
    modifyDeviceNameView.setOnClickListener(null);
    modifyDeviceNameView = null;
    deviceInfoView.setOnClickListener(null);
    deviceInfoView = null;
  }
}
