package cn.calrilia.szj.activity.gift;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;
import cn.calrilia.szj.widget.slidingtab.SlidingTabLayout;

/**
 * Connects GiftListActivity's two bound view fields to views found under a root view, and clears
 * them again on unbind. The single-argument constructor uses the activity window's decor view as
 * that root. unbind may run only once: a second call finds target null and throws
 * IllegalStateException.
 */
public class GiftListActivity_ViewBinding implements Unbinder {
  private GiftListActivity target;

  @UiThread
  public GiftListActivity_ViewBinding(GiftListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftListActivity_ViewBinding(GiftListActivity target, View source) {
    this.target = target;

    target.fragmentPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'fragmentPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes any later unbind call fail at the null check.
    this.target = null;

    target.fragmentPager = null;
    target.tabLayout = null;
  }
}
