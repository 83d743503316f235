/*
 * Attaches the tab strip and pager from the activity's layout to its fields when constructed,
 * using the window's decor view as the root if no view is given. unbind clears both fields and the
 * stored target, and a second call throws IllegalStateException because the target is already
 * null.
 */
package cn.calrilia.szj.activity.tuya;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;
import cn.calrilia.szj.widget.slidingtab.SlidingTabLayout;

public class TuyaSceneActivity_ViewBinding implements Unbinder {
  private TuyaSceneActivity target;

  @UiThread
  public TuyaSceneActivity_ViewBinding(TuyaSceneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuyaSceneActivity_ViewBinding(TuyaSceneActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field \'tabLayout\'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragmentPager, "field \'viewPager\'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuyaSceneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call fails at once.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
