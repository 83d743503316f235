/*
 * Connects TuyaDeviceListActivity to its layout. The constructor sets tabLayout, and sets
 * viewPager from the fragmentPager id, both from the root view. Debounced taps on moreRoomIv go to
 * toRoomSetting. unbind nulls both fields and detaches the listener; a second call throws
 * IllegalStateException, because target is already null.
 */
package cn.calrilia.szj.activity.tuya;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;
import cn.calrilia.szj.widget.slidingtab.SlidingTabLayout;

public class TuyaDeviceListActivity_ViewBinding implements Unbinder {
  private TuyaDeviceListActivity target;

  private View viewMoreRoomIv;

  @UiThread
  public TuyaDeviceListActivity_ViewBinding(TuyaDeviceListActivity target) {
    // With no view given, the window's decor view is used as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuyaDeviceListActivity_ViewBinding(final TuyaDeviceListActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragmentPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.moreRoomIv, "method 'toRoomSetting'");
    // moreRoomIv has no field in the activity, so this reference is what lets unbind detach its
    // listener.
    viewMoreRoomIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toRoomSetting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TuyaDeviceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    viewMoreRoomIv.setOnClickListener(null);
    viewMoreRoomIv = null;
  }
}
