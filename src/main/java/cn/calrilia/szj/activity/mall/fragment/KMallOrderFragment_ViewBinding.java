/*
 * Finds KMallOrderFragment's pager, tab layout and top bar by id in the given root view, assigns
 * them to its fields, and nulls them on unbind. A required view that is missing or of the wrong
 * type makes the lookup fail.
 */
package cn.calrilia.szj.activity.mall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;
import cn.calrilia.szj.widget.slidingtab.SlidingTabLayout;

public class KMallOrderFragment_ViewBinding implements Unbinder {
  private KMallOrderFragment target;

  @UiThread
  public KMallOrderFragment_ViewBinding(KMallOrderFragment target, View source) {
    this.target = target;

    target.fragmentPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'fragmentPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.view_top = Utils.findRequiredView(source, R.id.include10, "field 'view_top'");
  }

  @Override
  @CallSuper
  public void unbind() {
    KMallOrderFragment target = this.target;
    // A second unbind throws because the first call already cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentPager = null;
    target.tabLayout = null;
    target.view_top = null;
  }
}
